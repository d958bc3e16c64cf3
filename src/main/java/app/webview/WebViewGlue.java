/*
 * Loads a class through the WebView package's class loader by reflection and calls its static
 * factory method. Any failure propagates as one of the declared checked exceptions.
 */
package app.webview;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fetches the provider factory of the installed WebView's support library glue.
 */
public final class WebViewGlue {
    private WebViewGlue() {
    }

    public static InvocationHandler fetchGlueProviderFactoryImpl() throws ClassNotFoundException,
            NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        // Passing false for initialize means this lookup does not run the class's static
        // initializers; the later invoke does.
        Class<?> fetcher = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false,
                WebView.getWebViewClassLoader());
        Method create = fetcher.getDeclaredMethod("createWebViewProviderFactory");
        // A null receiver works because the method is static. The result is cast to
        // InvocationHandler.
        return (InvocationHandler) create.invoke(null);
    }
}
