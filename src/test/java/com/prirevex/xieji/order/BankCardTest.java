/*
 * Manages bank cards from the pay screen and pays by card. Card management is opened for a result.
 * One card is added through the form and a second through the API. The test then changes the
 * default, deletes the first card, picks the remaining one and pays. Results are handed back by
 * hand with receiveResult, keeping the intent each screen was started with. The first payment is
 * refused, and a second one succeeds only after the server accepts payments.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.AddBankCardActivity;
import com.prirevex.xieji.activity.ManageBankCardActivity;
import com.prirevex.xieji.activity.PayActivity;
import com.prirevex.xieji.activity.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** J17: from Pay, manage cards — add one through the form, make another the default, delete, pick one and pay by card. */
public class BankCardTest extends OrderJobBase {

    @Test
    public void addDefaultDeletePickAndPayByCard() throws Exception {
        login("13800000017");
        JsonObject placed = placeOrder(1, 3, 301, 1);
        PayActivity pay = open(PayActivity.class, payIntent(placed));
        click(pay.getWindow().getDecorView(), R.id.bank_card_rl);
        // The started intent is kept so the cards screen's result can later be routed back to this
        // request.
        Intent toCards = shadowOf(pay).getNextStartedActivityForResult().intent;
        ManageBankCardActivity cards = open(ManageBankCardActivity.class, toCards);
        View list = cards.findViewById(R.id.recy);
        click(cards.getWindow().getDecorView(), R.id.add_bank_card_rl);
        Intent toAdd = shadowOf(cards).getNextStartedActivityForResult().intent;
        AddBankCardActivity add = open(AddBankCardActivity.class, toAdd);
        // An expiry two years ahead keeps the card from counting as expired, whatever the year the
        // test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 2;
        fillCard(add, "4242 4242 4242 4242", "Li Lei", "123", year, 12);
        assertEquals(add.getString(R.string.add_success), toast());
        // The second card, ending 4444 with expiry month 1, goes straight through the API without
        // the form.
        http("POST", "api/app/member-card/addCard?memberId=" + App.memberId + "&number=5555555555554444&cvc=321&name=Li&exp_month=1&exp_year=" + year
                + "&customerId=cus_" + App.memberId, null);
        // Handing the add screen's result back makes the cards screen reload, so both cards show.
        shadowOf(cards).receiveResult(toAdd, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitUntil("both cards", () -> findText(list, "...4242") != null && findText(list, "...4444") != null);
        // The card added through the form is the default.
        assertTrue(checkOf(list, "...4242").isChecked());

        checkOf(list, "...4444").performClick();
        // Checking the other card must move the default, so exactly one box stays checked.
        waitUntil("new default", () -> checkOf(list, "...4444").isChecked() && !checkOf(list, "...4242").isChecked());
        row(list, "...4242").findViewById(R.id.delete).performClick();
        waitUntil("deleted", () -> findText(list, "...4242") == null);
        assertEquals(cards.getString(R.string.delete_success), toast());

        clickRow(list, "...4444");
        // Picking a row sets the cards screen's result, which is passed back to the pay screen
        // here.
        shadowOf(pay).receiveResult(toCards, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        // The card text joins the last four digits with the expiry: month 1 from the API call and
        // the chosen year.
        assertEquals("...4444   1/" + year, text(pay.getWindow().getDecorView(), R.id.card_tv));
        click(pay.getWindow().getDecorView(), R.id.bank_card_check);
        click(pay.getWindow().getDecorView(), R.id.pay_btn);
        // Until the server accepts payments, paying only gives the unpaid toast.
        waitUntil("unpaid answer", () -> "支付暂不可用，订单未支付".equals(toast()));
        server.setPaymentsAccepted(true);
        click(pay.getWindow().getDecorView(), R.id.pay_btn);
        // The test waits until the pay screen has started its next screen before following it.
        waitUntil("paid", () -> shadowOf(pay).peekNextStartedActivity() != null);
        PaySuccessActivity done = follow(pay, PaySuccessActivity.class);
        // The success screen shows the order number that placeOrder returned.
        assertEquals(placed.getAsJsonArray("orderNos").get(0).getAsString(), text(done.getWindow().getDecorView(), R.id.order_no_tv));
    }

    static void tapAdd(AddBankCardActivity add) {
        // Toasts are cleared first, so the wait in fillCard sees only the toast from this add.
        ShadowToast.reset();
        ((android.widget.Toolbar) add.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_right_tv, 0);
        idle();
    }

    static CheckBox checkOf(View list, String last4) {
        // The default checkbox inside the row that shows these last four digits.
        return row(list, last4).findViewById(R.id.check);
    }

    /** Fills the add-card form (expiry through the date picker) and taps the menu's add. */
    static void fillCard(AddBankCardActivity add, String number, String name, String cvc, int year, int month) {
        ((EditText) add.findViewById(R.id.card_number_et)).setText(number);
        ((EditText) add.findViewById(R.id.name_et)).setText(name);
        ((EditText) add.findViewById(R.id.ccv_et)).setText(cvc);
        // Tapping the expiry field opens the date picker dialog.
        click(add.getWindow().getDecorView(), R.id.expiry_date_et);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, hence month - 1: month 12 is set as 11. The day is fixed
        // at 1.
        picker.updateDate(year, month - 1, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        tapAdd(add);
        // The test waits for the add's toast, which arrives only after the server answers.
        waitUntil("the add answer", () -> toast() != null);
    }
}
