package com.mitador.kotlin.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Keeps the language the user chose (a language tag such as "en" or "hi") in a preference file of
 * its own, so signing out, which clears the app's preferences, keeps it. Activities read it in
 * attachBaseContext to wrap their context in that locale.
 */
public class LocaleManager {
    private static final String PREFERENCES = "locale_manager";
    private static final String LANGUAGE = "language";
    private static final String DEFAULT_LANGUAGE = "en";

    private final SharedPreferences preferences;

    public LocaleManager(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getLanguage() {
        return preferences.getString(LANGUAGE, DEFAULT_LANGUAGE);
    }

    /**
     * Saves the language and returns the context in its locale. Screens opened afterwards take it
     * up; the callers restart the main activity for that.
     */
    public Context setNewLocale(Context context, String language) {
        preferences.edit().putString(LANGUAGE, language).commit();
        Locale locale = Locale.forLanguageTag(language);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
