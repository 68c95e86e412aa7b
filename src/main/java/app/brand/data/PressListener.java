/*
 * Signals when a press goes down and when it comes back up.
 */
package app.brand.data;

public interface PressListener {
    void onDown();

    void onUp();
}
