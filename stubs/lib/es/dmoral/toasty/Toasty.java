// Stands in for Toasty: each style gives a plain Toast with the text (no icon or tint).
package es.dmoral.toasty;

import android.content.Context;
import android.support.annotation.StringRes;
import android.widget.Toast;

public class Toasty {
    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, @StringRes int message) {
        return normal(context, context.getString(message));
    }

    /**
     * Returns the same plain toast as normal, without the red background and error icon that the
     * library's error toast shows.
     */
    public static Toast error(Context context, CharSequence message) {
        return normal(context, message);
    }

    public static Toast error(Context context, @StringRes int message) {
        return normal(context, message);
    }

    public static Toast success(Context context, CharSequence message) {
        return normal(context, message);
    }

    public static Toast success(Context context, @StringRes int message) {
        return normal(context, message);
    }
}
