/*
 * Wraps a Chromium support-library boundary interface and forwards isRedirect to it. The
 * constructor stores its argument unchanged, so a null interface throws a NullPointerException
 * only when isRedirect is called.
 */
package app.webkit.boundary;

import org.chromium.support_lib_boundary.WebResourceRequestBoundaryInterface;

public class WebResourceRequestWrapper {
    private final WebResourceRequestBoundaryInterface boundaryInterface;

    public WebResourceRequestWrapper(WebResourceRequestBoundaryInterface webResourceRequestBoundaryInterface) {
        this.boundaryInterface = webResourceRequestBoundaryInterface;
    }

    public boolean isRedirect() {
        return this.boundaryInterface.isRedirect();
    }
}
