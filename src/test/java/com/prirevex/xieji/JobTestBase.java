package com.prirevex.xieji;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
        System.setProperty("xieji.baseUrl", server.baseUrl());
        System.setProperty("xieji.imageSearchUrl", server.baseUrl() + "image-search/similar");
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        App.isLogin = false;
        App.token = "";
        App.memberId = 0;
    }

    @After
    public void stopServer() {
        RxJavaPlugins.reset();
        server.stop();
    }

    /** Runs the main looper until nothing is left to do. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds of real time. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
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
        long end = System.currentTimeMillis() + millis;
        waitUntil("time to pass", () -> System.currentTimeMillis() > end);
    }

    /** Stores a session as the login screens do, so that App.onCreate-like state is in place. */
    protected static void loginAs(String token, int memberId) {
        App.isLogin = true;
        App.token = token;
        App.memberId = memberId;
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserToken, token);
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserId, memberId);
    }
}
