/*
 * Handle whose unregister method undoes the registration it stands for.
 */
package app.registry;

public interface Registration {
    void unregister();
}
