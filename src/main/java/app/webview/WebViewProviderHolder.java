package app.webview;

import java.lang.reflect.InvocationTargetException;

import callbacks.DateSelectionCallback;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import utils.LanguageSetter;

/**
 * The provider factory is built once, when the class is first loaded.
 */
public abstract class WebViewProviderHolder {

    /**
     * The WebView provider factory, or an incompatible fallback when the glue class cannot be found.
     */
    public static final WebViewProviderFactory FACTORY;

    static {
        WebViewProviderFactory factory;
        try {
            // Only a missing class is tolerated, and it yields the incompatible fallback. Any
            // other reflection failure is rethrown, so class initialisation fails and FACTORY is
            // never set.
            factory = new DateSelectionCallback((WebViewProviderFactoryBoundaryInterface) LanguageSetter.createProxy(
                    WebViewProviderFactoryBoundaryInterface.class,
                    android.support.v4.media.session.a_2.h()), 3);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        } catch (ClassNotFoundException e) {
            factory = new IncompatibleWebViewProviderFactory();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
        FACTORY = factory;
    }
}
