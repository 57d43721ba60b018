package com.prirevex.xieji.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Saves the chosen app language and applies it to a context's resources.
 */
public class LanguageUtil {
    private static final String KEY = "AppLanguage";

    /**
     * The saved language, or the system default when none was saved.
     */
    public static Locale getAppLocale(Context context) {
        String tag = SPUtils.get(context, KEY, "");
        // An empty tag means nothing was saved. forLanguageTag reads back what toLanguageTag
        // wrote, for example zh-CN.
        return tag.isEmpty() ? Locale.getDefault() : Locale.forLanguageTag(tag);
    }

    public static void changeAppLanguage(Context context, Locale locale, boolean persist) {
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        if (persist) {
            SPUtils.put(context, KEY, locale.toLanguageTag());
        }
    }

    public static boolean isSameWithSetting(Context context) {
        // Compares only with the first configured locale. en and en-US count as different.
        return getAppLocale(context).equals(context.getResources().getConfiguration().getLocales().get(0));
    }
}
