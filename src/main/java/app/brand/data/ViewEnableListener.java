/*
 * Single callback that turns a component on or off by flag.
 */
package app.brand.data;

public interface ViewEnableListener {
    void setEnabled(boolean isEnabled);
}
