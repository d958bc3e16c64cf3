package org.chromium.support_lib_boundary;

/**
 * Stand-in for the WebView support library's boundary interface (androidx.webkit is not in the
 * build): the installed WebView's provider factory, seen through a proxy.
 */
public interface WebViewProviderFactoryBoundaryInterface {
}
