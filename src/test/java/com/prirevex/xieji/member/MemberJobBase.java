package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.prirevex.xieji.App;
import com.prirevex.xieji.JobTestBase;
import com.prirevex.xieji.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers shared by the member and information job tests. */
abstract class MemberJobBase extends JobTestBase {

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup() runs create, start and resume; idle() then lets queued work finish before views
        // are read.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        idle();
        return a;
    }

    /** The intent the activity started last (plain or for a result), checked against the class. */
    static Intent started(Activity from, Class<?> c) {
        // The intent is taken off Robolectric's queue, so each started screen can be read only
        // once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        // The component holds the class name only, so names are compared.
        assertEquals(c.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Hands the finished child's result back to the parent that started it with this intent. */
    static void giveBack(Activity parent, Intent started, Activity child) {
        // The child must already have set its result; its code and intent are read from its
        // shadow.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    static View root(Activity a) {
        // The decor view covers the toolbar as well as the content.
        return a.getWindow().getDecorView();
    }

    /** The list row (RecyclerView child) that shows this text. */
    static View row(View root, String text) {
        View v = findText(root, text);
        // Climbs from the matching text to the RecyclerView's direct child; text outside any list
        // never reaches one.
        assertNotNull("no row shows " + text, v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void click(View root, int id) {
        // Finds the first view with this id under root, so passing a row narrows it to that row.
        root.findViewById(id).performClick();
        idle();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Null when no toast has shown since the last reset.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Confirms the latest confirm popup (BasePops). */
    static void confirm() {
        // Acts on whatever dialog opened last; it must be the confirm popup.
        ShadowDialog.getLatestDialog().findViewById(R.id.commit_tv).performClick();
        idle();
    }

    /** The obj of a server answer, asked with the current token; the path names the member as {m}. */
    JsonElement obj(String method, String path) throws Exception {
        return obj(method, path, null);
    }

    JsonElement obj(String method, String path, String json) throws Exception {
        // {m} is filled from the current session, so call this after login().
        return JsonParser.parseString(http(method, path.replace("{m}", "" + App.memberId), json)).getAsJsonObject().get("obj");
    }

    /** Checks out these shop entries as J15 does (to a new address); returns the first order id. */
    int placeOrder(String cartVo2s) throws Exception {
        // Adds a fresh address on every call.
        http("POST", "api/app/member-address/add?memberName=Li&receivePhone=13700000000&address=Road1", null);
        // Only the first order id is returned, though one id is listed per order created.
        return obj("POST", "api/app/v2/order/confirm", "{\"cartVo2s\":" + cartVo2s + "}").getAsJsonObject().getAsJsonArray("orderIds").get(0).getAsInt();
    }
}
