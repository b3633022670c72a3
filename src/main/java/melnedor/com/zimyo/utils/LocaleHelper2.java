/*
 * Applies a language saved in preferences under "language" to a context, and reads back the
 * language a context currently uses. wrap builds a Locale from the stored code and makes it the
 * process default. It writes the locale into the context's configuration through the API 24+
 * setter or the deprecated field, sets the layout direction, and returns a LocaleHelper2 around a
 * context created from that configuration.
 */
package melnedor.com.zimyo.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import java.util.Locale;

public class LocaleHelper2 extends ContextWrapper {

    public LocaleHelper2(Context base) {
        super(base);
    }

    /**
     * Applies the saved app language to the given context, if one is stored.
     */
    public static Context wrap(Context context) {
        // An empty stored value means no language was chosen, and the else branch returns the
        // context untouched.
        String lang= MySharedPrefrences.getStringKey(context,"language");
        if(!lang.equals("")) {
            Configuration config = context.getResources().getConfiguration();
            Locale sysLocale = null;
            sysLocale = new Locale(lang);
            // Locale.setDefault changes the default for the whole process, not only for this
            // context.
            Locale.setDefault(sysLocale);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setSystemLocale(config, sysLocale);
            } else {
                setSystemLocaleLegacy(context, config, sysLocale);
            }
            config.setLayoutDirection(sysLocale);
            // Resources from the returned context resolve strings and layouts for the chosen
            // locale and direction.
            context = context.createConfigurationContext(config);
            return new LocaleHelper2(context);
        }else{
            return context;
        }

    }

    /**
     * Reads the first locale of the given context's own configuration, so a context returned by
     * wrap reports the stored language rather than the device's.
     */
    public static String getSystemLanguage(Context context) {
        String lang="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lang= getSystemLocale(context).getLanguage().toLowerCase();
        } else {
            lang= getSystemLocaleLegacy(context).getLanguage().toLowerCase();
        }
        return lang;
    }

    @SuppressWarnings("deprecation")

    public static Locale getSystemLocaleLegacy(Context context) {

        return context.getResources().getConfiguration().locale;

    }



    @TargetApi(Build.VERSION_CODES.N)

    public static Locale getSystemLocale(Context context) {

        return context.getResources().getConfiguration().getLocales().get(0);

    }



    @SuppressWarnings("deprecation")

    public static void setSystemLocaleLegacy(Context context,Configuration config, Locale locale){

        config.locale = locale;

        Resources resources = context.getResources();

        // On older releases the change is also pushed into the existing Resources object, which
        // updateConfiguration modifies in place.
        resources.updateConfiguration(config, resources.getDisplayMetrics());

    }



    @TargetApi(Build.VERSION_CODES.N)

    public static void setSystemLocale(Configuration config, Locale locale){

        config.setLocale(locale);

    }
}
