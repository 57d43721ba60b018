/*
 * Drives each account task through the real activities against the test server, then checks the
 * outcome in three places: the toasts and views the user sees, the session held in App and in
 * preferences, and what the server now answers. SMS codes are read back from the server's record
 * of the last code it sent. WeChat is played by handing WXEntryActivity a granted response. A
 * forced logout is set up by making the token stale on the server before MainActivity's first
 * request.
 */
package com.prirevex.xieji.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.BindWxChatActivity;
import com.prirevex.xieji.activity.ChangePasswordActivity;
import com.prirevex.xieji.activity.ForgetPasswordActivity;
import com.prirevex.xieji.activity.LanguageSettingActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.LoginInformationActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.MyAccountActivity;
import com.prirevex.xieji.activity.RegisterActivity;
import com.prirevex.xieji.util.Contact;
import com.prirevex.xieji.util.LanguageUtil;
import com.prirevex.xieji.util.MD5;
import com.prirevex.xieji.util.SPUtils;
import com.prirevex.xieji.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The account jobs, each run through the app's own screens as a user runs it. */
public class AccountJobsTest extends AccountBase {
    static final String PHONE = "13800138000";

    @Test
    public void logInWithPhoneAndSmsCode() {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.email_et, PHONE);
        click(login, R.id.getcode);
        TextView getcode = login.findViewById(R.id.getcode);
        // All three must hold in the same poll: the sent notice toast, the countdown text on the
        // button, and the button disabled.
        waitUntil("the code and its countdown", () -> "验证码已发送至您的手机，请注意查收".equals(toast()) && getcode.getText().toString().startsWith("重新获取（") && !getcode.isEnabled());
        type(login, R.id.password_et, server.lastSmsCode(PHONE));
        // Both the check box and the remember switch are set on; the remembered phone is checked
        // at the end.
        check(login, R.id.check, true);
        check(login, R.id.remember_switch, true);
        click(login, R.id.login_btn);
        waitUntil("the login screen to close", login::isFinishing);

        assertEquals(login.getString(R.string.login_success), toast());
        assertTrue(App.isLogin && App.memberId > 0);
        assertEquals(App.token, SPUtils.get(login, Contact.UserToken, ""));
        assertEquals(App.memberId, (int) SPUtils.get(login, Contact.UserId, 0));
        // The login must also have given the server the app's push id under this phone.
        assertFalse(App.RegisterId.isEmpty());
        assertEquals(App.RegisterId, server.pushId(PHONE));
        // A fresh login screen comes up with the phone already filled in, stored because the
        // remember switch was on.
        assertEquals(PHONE, text(open(LoginActivity.class), R.id.email_et));
    }

    @Test
    public void registerAnAccount() throws Exception {
        RegisterActivity reg = open(RegisterActivity.class);
        type(reg, R.id.email_et, PHONE);
        type(reg, R.id.password_et, "secret1");
        check(reg, R.id.remember_switch, true);
        click(reg, R.id.register_btn);
        waitUntil("the register screen to close", reg::isFinishing);

        assertEquals(reg.getString(R.string.register_success), toast());
        // Registering does not log the user in.
        assertFalse(App.isLogin);
        assertEquals(PHONE, SPUtils.get(reg, Contact.UserEmail, ""));
        assertTrue(SPUtils.get(reg, Contact.UserRemember, false));
        // Remember keeps the phone, but no password is written to preferences.
        assertEquals("", SPUtils.get(reg, Contact.UserPassword, ""));
        // Logs in through the server directly, then checks the stored password with passwordIs,
        // which asks the server to change the password to itself.
        login(PHONE);
        assertTrue(passwordIs("secret1"));
        assertFalse(passwordIs("secret2"));
    }

    @Test
    public void logOutFromTheMeTab() throws Exception {
        MainActivity main = meTab();
        String token = App.token;
        click(main, R.id.login_out_btn);
        // The confirmation is taken as the latest dialog, and its message and commit view are
        // reached by id.
        Dialog pop = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.sure_login_out), ((TextView) pop.findViewById(R.id.content_tv)).getText().toString());
        pop.findViewById(R.id.commit_tv).performClick();
        waitUntil("the logged-out Me tab", () -> main.findViewById(R.id.no_login_ll).isShown());
        assertLoggedOut(main);
        // Puts the old token back to show the server has dropped it: a request made with it must
        // now answer code 302.
        App.token = token;
        assertEquals(302, answer("GET", "api/app/v2/member/getNickName/0", null).get("code").getAsInt());
    }

    @Test
    public void staleTokenLogsOutOnTheNextRequest() throws Exception {
        login(PHONE);
        // Logging the phone out on the server makes the app's token stale without the app
        // noticing.
        answer("PUT", "api/app/member/logout/" + PHONE, null);
        assertForcedOut(R.string.login_out_time);
    }

    @Test
    public void loginElsewhereLogsOutOnTheNextRequest() throws Exception {
        login(PHONE);
        String first = App.token;
        login(PHONE);
        // A second login issues a new token; putting the first one back in memory and in
        // preferences makes this app the one logged in elsewhere.
        App.token = first;
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserToken, first);
        assertForcedOut(R.string.you_have_logged_in_elsewher);
    }

    /** The Home tab's first request tells this notice, and the Me tab is logged out. */
    void assertForcedOut(int notice) {
        // A fresh MainActivity, whose Home tab's first request carries the rejected token.
        MainActivity main = open(MainActivity.class);
        waitUntil("the notice", () -> ShadowToast.showedToast(main.getString(notice)));
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The notice must not move the pager off Home; the Me tab (index 3) is then opened to
        // check the logged-out panel.
        assertEquals(0, pager.getCurrentItem());
        pager.setCurrentItem(3);
        idle();
        assertLoggedOut(main);
    }

    @Test
    public void logInWithWeChatAndBindAPhone() {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.wx_login);
        // WeChat's reply arrives through WXEntryActivity; with no phone bound to this code yet,
        // the app goes on to the bind screen.
        WXEntryActivity wx = weChatAnswers("wx-auth-1");
        BindWxChatActivity bind = next(wx, BindWxChatActivity.class);
        type(bind, R.id.email_et, PHONE);
        click(bind, R.id.getcode);
        waitUntil("the code", () -> server.lastSmsCode(PHONE) != null);
        type(bind, R.id.password_et, server.lastSmsCode(PHONE));
        click(bind, R.id.login_btn);
        waitUntil("the bind screen to close", bind::isFinishing);
        // Finishing the bind also closes the login screen behind it.
        assertTrue(login.isFinishing());
        assertEquals(bind.getString(R.string.login_success), toast());
        assertTrue(App.isLogin);
        int member = App.memberId;
        assertEquals(App.RegisterId, server.pushId(PHONE));

        // Second round: with the login and stored phone cleared, the same WeChat code must log in
        // straight away as the same member and restore the phone, with no bind screen.
        App.isLogin = false;
        SPUtils.put(bind, Contact.UserEmail, "");
        wx = weChatAnswers("wx-auth-1");
        assertTrue(App.isLogin);
        assertEquals(member, App.memberId);
        assertEquals(PHONE, SPUtils.get(wx, Contact.UserEmail, ""));
    }

    /** The WeChat app's part: it hands the callback screen a granted login with this code. */
    WXEntryActivity weChatAnswers(String code) {
        WXEntryActivity wx = open(WXEntryActivity.class);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // errCode 0 is the SDK's success code, the case that carries an auth code.
        wx.onResp(resp);
        waitUntil("the WeChat callback to close", wx::isFinishing);
        return wx;
    }

    @Test
    public void resetAForgottenPassword() throws Exception {
        // The account is created on the server directly, so the reset request names a known
        // member.
        answer("POST", "api/app/member/add?memberName=ann@example.com&password=x", null);
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.forget_password_tv);
        ForgetPasswordActivity forget = next(login, ForgetPasswordActivity.class);
        type(forget, R.id.email_et, "ann@example.com");
        click(forget, R.id.reset_password_btn);
        waitUntil("the mail notice", () -> forget.getString(R.string.successfully_sent_mail).equals(toast()));
        // The screen stays open after the mail is sent.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void nicknameAndLoginAccount() throws Exception {
        MainActivity main = meTab();
        click(main, R.id.my_account_rl);
        MyAccountActivity account = next(main, MyAccountActivity.class);
        // The nickname field starts out showing the phone.
        assertEquals(PHONE, text(account, R.id.edit));
        type(account, R.id.edit, "小明");
        click(account, R.id.btn);
        // Saving hides the save button, and the server must then return the new nickname.
        waitUntil("the nickname saved", () -> "修改成功".equals(toast()) && !account.findViewById(R.id.btn).isShown());
        assertEquals("小明", answer("GET", "api/app/v2/member/getNickName/0", null).get("obj").getAsString());

        click(account, R.id.login_information_rl);
        LoginInformationActivity info = next(account, LoginInformationActivity.class);
        assertEquals(PHONE, text(info, R.id.current_login_email_tv));
        // Changes the login account to a new phone with password pw1; the server must then refuse
        // to register that phone again and accept pw1 as the password.
        type(info, R.id.email_et, "13900139000");
        type(info, R.id.password_et, "pw1");
        click(info, R.id.btn);
        waitUntil("the account screen to close", info::isFinishing);
        assertEquals(info.getString(R.string.revise_success), toast());
        assertEquals("13900139000", SPUtils.get(info, Contact.UserEmail, ""));
        assertEquals("该账号已注册", answer("POST", "api/app/member/add?memberName=13900139000&password=x", null).get("msg").getAsString());
        assertTrue(passwordIs("pw1"));
    }

    @Test
    public void changePassword() throws Exception {
        // Stores old123 in the MD5 form MD5.md5Decode gives, the same form passwordIs sends, so
        // the screen's old-password check can match.
        answer("POST", "api/app/member/add?memberName=" + PHONE + "&password=" + MD5.md5Decode("old123"), null);
        MainActivity main = meTab();
        click(main, R.id.change_pass_rl);
        ChangePasswordActivity change = next(main, ChangePasswordActivity.class);
        type(change, R.id.old_pass_et, "old123");
        type(change, R.id.new_pass_et, "new456");
        type(change, R.id.new_pass_again_et, "new456");
        // The save control is found by its revise text, not by an id.
        findText(change.getWindow().getDecorView(), change.getString(R.string.revise)).performClick();
        waitUntil("the password screen to close", change::isFinishing);
        assertEquals(change.getString(R.string.revise_success), toast());
        assertTrue(passwordIs("new456"));
    }

    @Test
    public void chooseChinese() {
        MainActivity main = open(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        idle();
        // The Me tab starts out in English; choosing Chinese starts a new MainActivity, whose Me
        // tab must show the Chinese label and whose app locale must report zh.
        assertTrue(showsText(main, "Language"));
        click(main, R.id.language_rl);
        LanguageSettingActivity lang = next(main, LanguageSettingActivity.class);
        click(lang, R.id.chinese_tv);
        MainActivity again = next(lang, MainActivity.class);
        ((ViewPager) again.findViewById(R.id.view_pager)).setCurrentItem(3);
        idle();
        assertTrue(showsText(again, "语言设置"));
        assertEquals("zh", LanguageUtil.getAppLocale(again).getLanguage());
    }

    /** Logs PHONE in and opens the Me tab showing it. */
    MainActivity meTab() throws Exception {
        login(PHONE);
        // Stored so the Me tab shows the phone as the account name.
        SPUtils.put(RuntimeEnvironment.getApplication(), Contact.UserEmail, PHONE);
        MainActivity main = open(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(3);
        waitUntil("the logged-in Me tab", () -> showsText(main, PHONE) && main.findViewById(R.id.login_out_btn).isShown());
        return main;
    }

    /** The session is gone and the Me tab shows the logged-out panel. */
    static void assertLoggedOut(MainActivity main) {
        assertSessionCleared();
        assertTrue(main.findViewById(R.id.no_login_ll).isShown());
        // None of the logged-in rows, their dividers or the logout button may be shown.
        for (int id : new int[]{R.id.login_rl, R.id.login_out_btn, R.id.my_account_rl, R.id.my_account_view,
                R.id.my_coupon_rl, R.id.my_coupon_view, R.id.change_pass_rl, R.id.change_pass_view}) {
            assertFalse(main.findViewById(id).isShown());
        }
    }
}
