package app.webview;

/**
 * The factory used when the installed WebView has no support library glue: it offers no features.
 */
public class IncompatibleWebViewProviderFactory implements WebViewProviderFactory {
}
