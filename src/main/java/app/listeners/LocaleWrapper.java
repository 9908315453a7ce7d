/*
 * Returns a context whose resources use Locale.getDefault(), and gives back the same context when
 * it already uses that locale.
 */
package app.listeners;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/** Gives activities a context in the app's locale, which is the device's default locale. */
public final class LocaleWrapper {

    private LocaleWrapper() {
    }

    public static Context wrap(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        Locale locale = Locale.getDefault();
        // Only the first configured locale is compared; when it differs, a copy of the
        // configuration gets the default locale and the original stays untouched.
        if (locale.equals(configuration.getLocales().get(0))) {
            return context;
        }
        Configuration localized = new Configuration(configuration);
        localized.setLocale(locale);
        return context.createConfigurationContext(localized);
    }

    public static Context wrapContext(Context context) {
        return wrap(context);
    }
}
