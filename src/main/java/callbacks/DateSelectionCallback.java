package callbacks;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.webview.WebViewProviderFactory;

/**
 * Mode 3: the WebView provider factory backed by the installed WebView's glue.
 */
public final class DateSelectionCallback implements WebViewProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface boundary;

    public DateSelectionCallback(WebViewProviderFactoryBoundaryInterface boundary, int mode) {
        this.boundary = boundary;
    }
}
