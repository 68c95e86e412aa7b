/*
 * Hook called when the back key is pressed, returning a boolean result to the caller.
 */
package app.brand.data;

public interface BackKeyListener {

    boolean onBackKeyPressed();
}
