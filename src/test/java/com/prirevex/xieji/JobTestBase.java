package com.prirevex.xieji;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import shopserver.ShopServer;

/**
 * Starts the replacement shop server for each test, points the app's base URL at it, and runs the
 * app's io work on the calling thread so that a looper idle delivers each answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTestBase {
    protected ShopServer server;

    @Before
    public void startServer() {
        server = ShopServer.start();
        // Set before any screen opens, so the app's requests go to this server.
        System.setProperty("xieji.baseUrl", server.baseUrl());
        System.setProperty("xieji.imageSearchUrl", server.baseUrl() + "image-search/similar");
        // Work put on the io scheduler runs at once on the subscribing thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // These are static and outlive a test, so each test starts logged out.
        App.isLogin = false;
        App.token = "";
        App.memberId = 0;
    }

    @After
    public void stopServer() {
        // Restores RxJava's own schedulers before they are restarted.
        RxJavaPlugins.reset();
        // Countdowns the test left running would tick into the next test: stop RxJava's threads, then start them anew.
        Schedulers.shutdown();
        Schedulers.start();
        server.stop();
    }

    /** Runs the main looper until nothing is left to do. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        // Each turn runs the looper, then checks; the 20 ms sleeps let real threads such as the
        // server's make progress. A timeout throws an AssertionError naming what was awaited.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given real time, so that background work can land. */
    protected static void settle(long millis) {
        // Relies on waitUntil, so millis of ten seconds or more fails with a timeout.
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** Whether a shown TextView under the activity's window has exactly this text. */
    protected static boolean showsText(Activity activity, String text) {
        return findText(activity.getWindow().getDecorView(), text) != null;
    }

    protected static TextView findText(View view, String text) {
        // A hidden view hides its whole subtree; the first exact match in depth-first order wins.
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Logs the phone in on the server (code sent, then login by code, as LoginActivity asks) and
     * stores the session where the app keeps it. Returns the memberId.
     */
    protected int login(String phone) throws Exception {
        // The code is read from the server's record of sent messages rather than from a phone.
        http("GET", "api/app/v2/member/getCode/" + phone, null);
        JsonObject obj = JsonParser.parseString(http("POST", "api/app/v2/member/login",
                "{\"memberName\":\"" + phone + "\",\"code\":\"" + server.lastSmsCode(phone) + "\",\"loginType\":0}"))
                .getAsJsonObject().getAsJsonObject("obj");
        int memberId = obj.get("memberId").getAsInt();
        // The session goes where the app reads it: the App fields and the stored token and id.
        App.isLogin = true;
        App.token = obj.get("token").getAsString();
        App.memberId = memberId;
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserToken, App.token);
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserId, memberId);
        return memberId;
    }

    /** The pages asked so far, oldest first: the number the pattern's group catches in each request it is found in. */
    protected List<Integer> pagesAsked(String regex) {
        List<Integer> pages = new ArrayList<>();
        for (String line : server.asked()) {
            // Lines the pattern misses are skipped; group 1 must be digits or parseInt throws.
            Matcher m = Pattern.compile(regex).matcher(line);
            if (m.find()) pages.add(Integer.parseInt(m.group(1)));
        }
        return pages;
    }

    /**
     * Opens a paged list while its second page fails, then taps the failed row: that page is asked for
     * again, not the one after it. pages is the list's request, its group the page number.
     */
    protected void failedSecondPageIsAskedAgain(String pages, Supplier<RecyclerView> open, int firstRows, int allRows) {
        // Turns the pattern's literal (\d+) into 2 to fail only the second page, so pages must
        // write its group exactly that way.
        server.failNext(pages.replace("(\\d+)", "2"));
        RecyclerView list = open.get();
        assertEquals(firstRows, list.getChildCount());
        retryLoadMore(list);
        // First page, the failed second, then the second again.
        assertEquals(List.of(1, 2, 2), pagesAsked(pages));
        assertEquals(allRows, list.getChildCount());
    }

    /** Taps the list's failed load-more row, which asks for the next page again. */
    protected static void retryLoadMore(RecyclerView list) {
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).notifyLoadMoreToLoading();
        idle();
    }

    /** One plain request to the server with the current token; returns the answer's text. */
    protected String http(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // Sent even when logged out, with an empty value.
        c.setRequestProperty("token", App.token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        // An HTTP error status makes getInputStream throw, so such an answer fails the caller
        // instead of returning text.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
