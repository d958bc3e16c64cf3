package app.webview;

/**
 * Makes the WebView support features of the installed WebView.
 */
public interface WebViewProviderFactory {
}
