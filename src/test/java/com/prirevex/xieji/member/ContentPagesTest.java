/*
 * Checks the content screens: contact details, FAQ, after-sales policy, the home "why" text, the
 * user agreement and the recommend page. Most checks tap an entry on a starting screen, take the
 * intent that tap started and open the target activity with it. They then compare the page's
 * toolbar title and its body. The page helper removes all whitespace before comparing, so the
 * expected strings run heading and body together.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ContactUsActivity;
import com.prirevex.xieji.activity.HtmlMouldActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.activity.QuestionConventionActivity;

import org.junit.Test;

/** J27 contact us, J28 FAQ and after-sales policy, J29 user agreement and the "recommend" page. */
public class ContentPagesTest extends MemberJobBase {

    @Test
    public void contactUsShowsTheShopsContacts() {
        ContactUsActivity a = open(ContactUsActivity.class, new Intent());
        // The contact screen is opened with an empty intent; the phone, email and WeChat fields
        // are read as shown.
        assertEquals("400-100-2000", text(root(a), R.id.phone_tv));
        assertEquals("service@example.com", text(root(a), R.id.email__tv));
        assertEquals("xieji_service", text(root(a), R.id.we_chat__tv));
    }

    @Test
    public void faqAndPolicyOpenFromTheMeTabUnderTheirTitles() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The expected text is the page's body with every whitespace removed, so the question and
        // answer run together.
        page(main, R.id.question_rl, QuestionConventionActivity.class, R.string.question, R.id.content_tv, "常见问题问：多久发货？答：48小时内。");
        page(main, R.id.policy_rl, QuestionConventionActivity.class, R.string.policy, R.id.content_tv, "售后政策签收后7天内可申请退款。");
    }

    @Test
    public void homeWhyTextsOpenTheirPages() {
        MainActivity main = open(MainActivity.class, new Intent());
        assertEquals("极速发货", text(root(main), R.id.why_tv));
        click(root(main), R.id.why_tv);
        // started asserts that the newest started intent targets QuestionConventionActivity.
        // Opening with that same intent passes along whatever extras the tap put in it.
        Activity page = open(QuestionConventionActivity.class, started(main, QuestionConventionActivity.class));
        assertEquals("极速发货", text(root(page), R.id.toolbar_title));
        // Only the outer whitespace is trimmed here, unlike page, which removes every whitespace.
        assertEquals("下单后48小时内发货。", text(root(page), R.id.content_tv).trim());
    }

    @Test
    public void userAgreementFromLoginAndRecommendFromHome() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The user agreement is reached from the login screen, and the recommend page from home.
        page(login, R.id.yhxy, HtmlMouldActivity.class, R.string.User, R.id.content, "用户协议使用本应用即表示同意本协议。");
        MainActivity main = open(MainActivity.class, new Intent());
        page(main, R.id.recom_rl, HtmlMouldActivity.class, R.string.home_recom2, R.id.content, "为你推荐本周好物：海苔脆片与冷萃咖啡。");
    }

    /** Taps the entry, opens the page it starts and checks its title and its text from the server. */
    private static void page(Activity from, int entry, Class<? extends Activity> c, int title, int content, String text) {
        // The click must come before started, because started reads the activity this click has
        // just launched.
        click(root(from), entry);
        Activity page = open(c, started(from, c));
        // The title is resolved from the page's own resources, so the check follows the string
        // resource rather than a literal.
        assertEquals(page.getString(title), text(root(page), R.id.toolbar_title));
        assertEquals(text, text(root(page), content).replaceAll("\\s", ""));
    }
}
