package com.prirevex.xieji.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.prirevex.xieji.App;
import com.prirevex.xieji.JobTestBase;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.MD5;
import com.prirevex.xieji.util.SPUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Small helpers shared by the account tests: open screens, type, tap, read toasts and server answers. */
abstract class AccountBase extends JobTestBase {
    static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> c) {
        return open(c, null);
    }

    /** Opens the next screen of this class that the app started (passing over the WeChat SDK's own starts). */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        // Started screens of other classes are consumed on the way; running out throws.
        Intent i;
        do {
            i = shadowOf(from).getNextStartedActivity();
            if (i == null) throw new AssertionError("did not open " + c.getSimpleName());
        } while (!c.getName().equals(i.getComponent().getClassName()));
        return open(c, i);
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static void check(Activity a, int id, boolean on) {
        ((CompoundButton) a.findViewById(id)).setChecked(on);
    }

    /** Taps a view the user can see. */
    static void click(Activity a, int id) {
        // A tap on a hidden view would pass unnoticed, so it fails instead; idle lets the tap's
        // work run.
        View v = a.findViewById(id);
        if (!v.isShown()) throw new AssertionError(a.getResources().getResourceEntryName(id) + " is not shown");
        v.performClick();
        idle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        // null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }

    /** No login left in memory or in the stored preferences. */
    static void assertSessionCleared() {
        Context c = RuntimeEnvironment.getApplication();
        // The defaults "x" and -1 differ from the cleared values, so a key that was removed, not
        // just emptied, also fails.
        if (App.isLogin || !App.token.isEmpty() || App.memberId != 0 || !SPUtils.get(c, Contact.UserToken, "x").isEmpty()
                || SPUtils.get(c, Contact.UserId, -1) != 0) throw new AssertionError("the login is still kept");
    }

    /** The server's answer {code, msg, obj} to one request. */
    JsonObject answer(String method, String path, String json) throws Exception {
        return JsonParser.parseString(http(method, path, json)).getAsJsonObject();
    }

    /** Whether the logged-in member's stored password is this one (asked of the server by a no-op change). */
    boolean passwordIs(String password) throws Exception {
        // The app sends passwords as MD5; a change to the same hash succeeds with code 200 only if
        // the old one matches, and leaves the password as it was.
        String md5 = MD5.md5Decode(password);
        return answer("POST", "api/app/member/updatePass?oldPass=" + md5 + "&newPass=" + md5, null).get("code").getAsInt() == 200;
    }
}
