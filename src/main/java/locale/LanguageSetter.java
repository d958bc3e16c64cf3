/*
 * Switches both the default locale and the activity's resource configuration to a language code,
 * so later string and layout lookups use that language. applyLanguage simply forwards to
 * setLanguage.
 */
package locale;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies the saved language (a code such as "es") to an activity's resources; call it before
 * the layout is inflated. An empty code keeps the device language.
 */
public final class LanguageSetter {

    public static void setLanguage(String languageCode, Activity activity) {
        if (languageCode == null || languageCode.isEmpty()) {
            return;
        }
        Locale locale = new Locale(languageCode);
        // Changes Locale.getDefault() for the whole process, which also affects number formatting
        // elsewhere, such as String.format.
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Updates the activity's Resources in place; views that were already inflated keep their
        // old text.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void applyLanguage(String languageCode, Activity activity) {
        setLanguage(languageCode, activity);
    }
}
