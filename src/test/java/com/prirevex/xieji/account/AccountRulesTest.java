/*
 * Drives the account screens under Robolectric against the test server to check the rules that
 * decide whether an account action goes ahead. It covers incomplete input, server refusals, WeChat
 * callbacks that are cancelled or denied, the mapping of failures to error codes, and server codes
 * that end a session. Screen tests type into fields, tap views and compare the toast text read
 * after ShadowToast.reset, which clears any earlier toast. The session tests skip the screens:
 * fakeLogin marks a member as logged in, and answer pushes a made-up server reply through
 * HttpRxObservable to see which ApiException the screen gets and what side effects follow.
 */
package com.prirevex.xieji.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.JsonParseException;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.BindWxChatActivity;
import com.prirevex.xieji.activity.ChangePasswordActivity;
import com.prirevex.xieji.activity.ForgetPasswordActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.LoginInformationActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.RegisterActivity;
import com.prirevex.xieji.entity.base.baseBean;
import com.prirevex.xieji.network.exception.ApiException;
import com.prirevex.xieji.network.exception.ExceptionEngine;
import com.prirevex.xieji.network.exception.ServerException;
import com.prirevex.xieji.network.observe.HttpRxObservable;
import com.prirevex.xieji.network.observe.HttpRxObserver;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.SPUtils;
import com.prirevex.xieji.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The rules the account jobs rest on: input checks, server refusals, error codes and the end of a session. */
public class AccountRulesTest extends AccountBase {
    /**
     * One phone number shared by the tests here; the second test registers it with password "pw"
     * and later checks that this password still holds.
     */
    static final String PHONE = "13700137000";

    /** Taps the view and checks the toast that answers, with no request sent. */
    static void refuses(Activity a, int id, String message) {
        // Clearing first means toast() can only return the toast raised by this tap, not one left
        // over from an earlier step.
        ShadowToast.reset();
        click(a, id);
        assertEquals(message, toast());
    }

    /** Taps the "save" item in the password screen's toolbar. */
    static void save(ChangePasswordActivity change) {
        ShadowToast.reset();
        // The save action is found by its visible text in the whole window because the test
        // reaches it through the toolbar and not by a view id.
        findText(change.getWindow().getDecorView(), change.getString(R.string.revise)).performClick();
        idle();
    }

    @Test
    public void incompleteInputIsRefusedWithItsMessage() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email_et, PHONE);
        type(login, R.id.password_et, "123456");
        // With phone and password filled but the agreement box unticked, the first refusal is the
        // agreement message, so that check runs before the completeness check.
        refuses(login, R.id.login_btn, login.getString(R.string.readed_login));
        check(login, R.id.check, true);
        type(login, R.id.password_et, "");
        refuses(login, R.id.login_btn, "请完善信息");
        // Neither flag may be set: the refused taps must neither log in nor close the screen.
        assertFalse(App.isLogin || login.isFinishing());

        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.email_et, PHONE);
        refuses(reg, R.id.register_btn, reg.getString(R.string.please_fill_in_the_complete_information));
        assertFalse(reg.isFinishing());

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        refuses(forget, R.id.reset_password_btn, forget.getString(R.string.please_fill_in_login_email));

        Bundle b = new Bundle();
        b.putString("unionId", "wx1");
        // The bind screen is opened with a "bundle" extra that holds a unionId, the shape of
        // intent this screen is given.
        BindWxChatActivity bind = open(BindWxChatActivity.class, new Intent().putExtra("bundle", b));
        type(bind, R.id.email_et, PHONE);
        refuses(bind, R.id.login_btn, "请完善信息");

        LoginInformationActivity info = open(LoginInformationActivity.class);
        type(info, R.id.email_et, "13900139000");
        refuses(info, R.id.btn, info.getString(R.string.please_improve_the_information));

        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        type(change, R.id.old_pass_et, "old");
        type(change, R.id.new_pass_et, "new1");
        // Only two of the three password fields are filled, which gives the incomplete-information
        // message.
        save(change);
        assertEquals(change.getString(R.string.please_improve_the_information), toast());
        type(change, R.id.new_pass_again_et, "new2");
        save(change);
        // Once all three are filled with "new1" and "new2", the message becomes the mismatch one,
        // so completeness is checked before the two new passwords are compared.
        assertEquals(change.getString(R.string.two_password_inconsistencie), toast());
        assertFalse(change.isFinishing());
    }

    @Test
    public void serverRefusalsReachTheUserAndChangeNothing() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email_et, PHONE);
        click(login, R.id.getcode);
        waitUntil("the code", () -> server.lastSmsCode(PHONE) != null);
        // Picks a code sure to differ from the one the server sent: if the server's code is
        // "000000" it types "111111", otherwise "000000".
        type(login, R.id.password_et, server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        check(login, R.id.check, true);
        click(login, R.id.login_btn);
        waitUntil("the refusal", () -> "验证码错误或已过期".equals(toast()));
        assertFalse(App.isLogin || login.isFinishing());

        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.email_et, PHONE);
        type(reg, R.id.password_et, "pw");
        click(reg, R.id.register_btn);
        // The first registration must succeed and close the screen before the same phone can be
        // refused as already registered.
        waitUntil("the first registration", reg::isFinishing);
        reg = open(RegisterActivity.class);
        type(reg, R.id.email_et, PHONE);
        type(reg, R.id.password_et, "other");
        click(reg, R.id.register_btn);
        waitUntil("the refusal", () -> "该账号已注册".equals(toast()));

        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.email_et, "nobody@example.com");
        click(forget, R.id.reset_password_btn);
        waitUntil("the refusal", () -> "账号不存在".equals(toast()));

        // Logs in as the member registered above, whose password is "pw".
        login(PHONE);
        ChangePasswordActivity change = open(ChangePasswordActivity.class);
        type(change, R.id.old_pass_et, "other");
        type(change, R.id.new_pass_et, "new1");
        type(change, R.id.new_pass_again_et, "new1");
        save(change);
        waitUntil("the refusal", () -> "原密码错误".equals(toast()));
        assertFalse(change.isFinishing());
        // The refused change leaves the password at "pw", the value set by the first registration,
        // so the second registration changed nothing either.
        assertTrue(passwordIs("pw"));
    }

    @Test
    public void weChatCancelOrDenialClosesTheCallbackWithoutLogin() {
        // Each error code gets a fresh callback screen, so one run's finishing state cannot carry
        // over to the next.
        for (int err : new int[] {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_AUTH_DENIED}) {
            WXEntryActivity wx = open(WXEntryActivity.class);
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = err;
            wx.onResp(resp);
            idle();
            assertTrue(wx.isFinishing());
            assertFalse(App.isLogin);
        }
    }

    @Test
    public void errorsBecomeCodesAndMessages() throws Exception {
        // A ServerException keeps its own code and message; the other cases map an exception type
        // to a fixed ExceptionEngine constant.
        assertEquals(308, ExceptionEngine.handleException(new ServerException(308, "未绑定")).getCode());
        assertEquals("未绑定", ExceptionEngine.handleException(new ServerException(308, "未绑定")).getMsg());
        assertEquals(ExceptionEngine.ANALYTIC_SERVER_DATA_ERROR, ExceptionEngine.handleException(new JsonParseException("x")).getCode());
        assertEquals(ExceptionEngine.TIME_OUT_ERROR, ExceptionEngine.handleException(new SocketTimeoutException()).getCode());
        assertEquals(ExceptionEngine.CONNECT_ERROR, ExceptionEngine.handleException(new ConnectException()).getCode());
        assertEquals(ExceptionEngine.HTTP_ERROR, ExceptionEngine.handleException(new HttpException(
                Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "")))).getCode());

        int port;
        // Binding to port 0 takes a free loopback port, and the try block closes the socket, so
        // nothing listens on that port afterwards.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = s.getLocalPort();
        }
        // The base URL property is pointed at that closed port, and the code request is then
        // expected to end in the connection-failure toast.
        System.setProperty("xieji.baseUrl", "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + port + "/");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email_et, PHONE);
        click(login, R.id.getcode);
        waitUntil("the connection error", () -> "连接失败".equals(toast()));
    }

    @Test
    public void sessionEndCodesClearTheLoginAndTellTheScreens() {
        MainActivity main = open(MainActivity.class);
        List<Integer> states = new ArrayList<>();
        // Collects the "state" extra of each logout broadcast in order, so the test can see which
        // codes caused one.
        LocalBroadcastManager.getInstance(main).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                states.add(intent.getIntExtra("state", 0));
            }
        }, new IntentFilter(BoradcastType.LOGINOUT));

        fakeLogin();
        // Code 500 only passes its message through: the login stays set and no logout broadcast is
        // sent.
        assertEquals("忙", answer(500, "忙").getMsg());
        assertTrue(App.isLogin && states.isEmpty());
        assertEquals(302, answer(302, "登录已失效").getCode());
        // Code 302 clears the session and shows the expired-login toast; after a second fake
        // login, 307 does the same with the logged-in-elsewhere toast.
        assertSessionCleared();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.login_out_time)));
        fakeLogin();
        answer(307, "别处登录");
        assertSessionCleared();
        assertTrue(ShadowToast.showedToast(main.getString(R.string.you_have_logged_in_elsewher)));
        // Exactly two broadcasts arrive, with states 302 and 307; the earlier 500 added none.
        assertEquals(List.of(302, 307), states);
    }

    /**
     * Sets both the in-memory App fields and the stored preferences, so a session looks logged in
     * without a request to the server.
     */
    static void fakeLogin() {
        App.isLogin = true;
        App.token = "t1";
        App.memberId = 7;
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserToken, "t1");
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserId, 7);
    }

    /** Passes a server reply with this code through the app's request chain; returns the error handed to the screen. */
    @SuppressWarnings("unchecked")
    static ApiException answer(int code, String msg) {
        // Builds a reply with the given status and info, the two fields that decide how the
        // request chain treats it.
        baseBean<Object> bean = new baseBean<>();
        bean.setStatus(code);
        bean.setInfo(msg);
        // A one-element array lets the anonymous observer store the error, since a captured local
        // must be effectively final.
        ApiException[] got = new ApiException[1];
        HttpRxObservable.getObservable(Observable.just(bean)).subscribe(new HttpRxObserver("test") {
            @Override
            protected void onStart(Disposable d) {
            }

            @Override
            protected void onError(ApiException e) {
                got[0] = e;
            }

            @Override
            protected void onSuccess(Object response) {
            }
        });
        // Runs any work that was queued so onError has been delivered before returning; if onError
        // was never called, the result is null.
        idle();
        return got[0];
    }
}
