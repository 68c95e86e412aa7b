/*
 * Lets callers show and hide a progress indicator on the implementing component.
 */
package app.brand.data;

public interface ProgressListener {

    void showProgress();

    void hideProgress();
}
