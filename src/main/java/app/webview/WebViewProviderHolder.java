/*
 * Resolves the WebView provider factory once, when the class is first initialized, and keeps it in
 * FACTORY for all callers.
 */
package app.webview;

import androidx.webkit.internal.IncompatibleApkWebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactory;
import androidx.webkit.internal.WebViewProviderFactoryAdapter;

import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

public abstract class WebViewProviderHolder {

    /**
     * The WebView provider factory, or an incompatible fallback when the glue class cannot be found.
     */
    public static final WebViewProviderFactory FACTORY;

    static {
        WebViewProviderFactory factory;
        try {
            // The glue object from WebViewGlue is cast to the boundary interface through
            // reflection, then wrapped in the adapter.
            factory = new WebViewProviderFactoryAdapter(BoundaryInterfaceReflectionUtil.castToSuppLibClass(
                    WebViewProviderFactoryBoundaryInterface.class,
                    WebViewGlue.fetchGlueProviderFactoryImpl()));
        } catch (IllegalAccessException e) {
            // These failures escape the static initializer, so the first use of this class fails
            // with ExceptionInInitializerError and later uses get NoClassDefFoundError.
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            factory = new IncompatibleApkWebViewProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        FACTORY = factory;
    }
}
