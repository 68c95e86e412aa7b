/*
 * Declares a single no-argument callback, notifyAdapter, which many interfaces in this package
 * extend.
 */
package app.adapter2;

public interface AdapterNotifier {
    void notifyAdapter();
}
