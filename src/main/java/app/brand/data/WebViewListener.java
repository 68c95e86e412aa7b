/*
 * Callbacks for pausing and resuming a web view.
 */
package app.brand.data;

public interface WebViewListener {
    void onPauseWebView();
    void onResumeWebView();
}
