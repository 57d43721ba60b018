/*
 * Drives the add-card screen through four refusals in turn: an empty form, a number that fails its
 * check, an expiry in the past and a two-digit CVC, each read from the latest toast. Afterwards
 * the screen must still be open and the member's card list on the server must be empty.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.prirevex.xieji.App;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.AddBankCardActivity;

import org.junit.Test;

import java.util.Calendar;

/** Rules under J17: the add-card form's checks and their messages; nothing reaches the card vault. */
public class CardRulesTest extends OrderJobBase {

    @Test
    public void invalidCardsAreRefusedWithTheirMessage() throws Exception {
        login("13800000117");
        // The customer id is built from the logged-in member id, so login must run before the
        // screen opens.
        AddBankCardActivity add = open(AddBankCardActivity.class, new Intent().putExtra("customerId", "cus_" + App.memberId));
        BankCardTest.tapAdd(add);
        assertEquals(add.getString(R.string.please_improve_the_information), toast());
        // Expiry years are counted from the current year, so year + 1 always lies ahead and year -
        // 1 with month 12 always lies behind, whenever the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        BankCardTest.fillCard(add, "4242 4242 4242 4241", "Li", "123", year + 1, 1);
        // Apart from its spaces, this number differs from the one used below only in its last
        // digit, so only the number check can refuse it.
        assertEquals("The card number that you entered is invalid", toast());
        BankCardTest.fillCard(add, "4242424242424242", "Li", "123", year - 1, 12);
        assertEquals("The expiration date that you entered is invalid", toast());
        BankCardTest.fillCard(add, "4242424242424242", "Li", "12", year + 1, 1);
        assertEquals("The CVC code that you entered is invalid", toast());
        assertFalse(add.isFinishing());
        assertEquals(0, get("api/app/member-card/list/" + App.memberId).getAsJsonObject("obj")
                .getAsJsonObject("sources").getAsJsonArray("data").size());
    }
}
