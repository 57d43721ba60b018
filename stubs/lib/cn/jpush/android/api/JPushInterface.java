// Stands in for JPush's JPushInterface: init registers this install once with a made-up id, kept in
// SharedPreferences; getRegistrationID returns it ("" before init).
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public class JPushInterface {
    private static final String KEY = "registration_id";
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    /**
     * The id is made locally here, while JPush assigns the registration id from its servers after
     * init.
     */
    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains(KEY)) {
            prefs.edit().putString(KEY, UUID.randomUUID().toString().replace("-", "")).apply();
        }
        if (debugMode) {
            Log.d("JPush", "registration id " + prefs.getString(KEY, ""));
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString(KEY, "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
    }
}
