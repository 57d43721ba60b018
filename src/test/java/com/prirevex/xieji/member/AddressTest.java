/*
 * Covers the receiving addresses screen, from My account and as the checkout picker. The first
 * test adds, edits, picks and deletes one address, handing each form's result back to the list and
 * checking the server's list. The second blanks each required field in turn and checks that
 * nothing is saved. It then saves with an empty zip. The third checks that changing an upper
 * region wheel resets the wheels below it. spin drags a wheel by touch events scaled to the
 * display's scaledDensity.
 */
package com.prirevex.xieji.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.AddRecevingAddressActivity;
import com.prirevex.xieji.activity.MyAccountActivity;
import com.prirevex.xieji.activity.MyReceivingAddressActivity;
import com.prirevex.xieji.util.Contact;

import org.junit.Test;

/** J19: receiving addresses, from My account and as the checkout picker. */
public class AddressTest extends MemberJobBase {

    @Test
    public void addEditPickAndDeleteAnAddress() throws Exception {
        login("13800000019");
        MyAccountActivity account = open(MyAccountActivity.class, new Intent());
        click(root(account), R.id.my_receiving_address_rl);
        // The intent the account screen started is opened, so the list runs as My account launched
        // it.
        MyReceivingAddressActivity list = open(MyReceivingAddressActivity.class, started(account, MyReceivingAddressActivity.class));

        click(root(list), R.id.btn);
        Intent toForm = started(list, AddRecevingAddressActivity.class);
        AddRecevingAddressActivity form = open(AddRecevingAddressActivity.class, toForm);
        fill(form, "张三", "13900000000", "科技园1号", "518000");
        click(root(form), R.id.chose_city_rl);
        // Wheels are spun top-down: province row 2, city row 1, district row 2 give 广东省,深圳市,南山区.
        spin(form, R.id.pick1, 2);
        spin(form, R.id.pick2, 1);
        spin(form, R.id.pick3, 2);
        click(root(form), R.id.commit);
        assertEquals("广东省,深圳市,南山区", text(root(form), R.id.city_tv));
        click(root(form), R.id.btn);
        assertTrue(form.isFinishing());
        // Hands the finished form's result back to the list, which must then show the new address.
        giveBack(list, toForm, form);
        // The list line is the region, a space, the street, a space and the zip.
        assertEquals("广东省,深圳市,南山区 科技园1号 518000", text(row(root(list), "张三"), R.id.address_tv));

        click(row(root(list), "张三"), R.id.edit_rl);
        toForm = started(list, AddRecevingAddressActivity.class);
        form = open(AddRecevingAddressActivity.class, toForm);
        assertEquals("广东省,深圳市,南山区", text(root(form), R.id.city_tv));
        ((TextView) form.findViewById(R.id.phone_et)).setText("13911111111");
        click(root(form), R.id.btn);
        giveBack(list, toForm, form);
        assertEquals("13911111111", text(row(root(list), "张三"), R.id.phone_tv));

        // Opened with type false, the list acts as a picker: editing is hidden, and tapping a row
        // returns it.
        MyReceivingAddressActivity picker = open(MyReceivingAddressActivity.class, new Intent().putExtra("type", false));
        assertFalse(row(root(picker), "张三").findViewById(R.id.edit_rl).isShown());
        click(row(root(picker), "张三"), R.id.content);
        // The pick returns Contact.choseAddress with the address's phone and server id in a
        // "bundle" extra.
        assertEquals(Contact.choseAddress, shadowOf(picker).getResultCode());
        Bundle chosen = shadowOf(picker).getResultIntent().getBundleExtra("bundle");
        assertEquals("13911111111", chosen.getString("phone"));
        assertEquals(addresses().get("id").getAsInt(), chosen.getInt("id"));

        click(row(root(list), "张三"), R.id.delete_tv);
        // Deleting asks first; only after confirming does the success toast show and the row
        // disappear.
        confirm();
        assertEquals(list.getString(R.string.delete_success), toast());
        assertNull(findText(root(list), "张三"));
        assertEquals(0, obj("GET", "api/app/member-address/list/{m}").getAsJsonArray().size());
    }

    @Test
    public void formNeedsNamePhoneAddressAndRegionButNotStateOrZip() throws Exception {
        login("13800000119");
        int[] needed = {R.id.consignee_name_et, R.id.phone_et, R.id.receiving_address_et, R.id.city_tv};
        // Each pass blanks one required field, the region included, leaving the other three
        // filled.
        for (int blank : needed) {
            AddRecevingAddressActivity form = open(AddRecevingAddressActivity.class, new Intent());
            fill(form, "李四", "13700000000", "人民路2号", "");
            ((TextView) form.findViewById(R.id.city_tv)).setText("北京市,北京市,东城区");
            ((TextView) form.findViewById(blank)).setText("");
            click(root(form), R.id.btn);
            assertEquals(form.getString(R.string.please_improve_the_information), toast());
            assertFalse(form.isFinishing());
        }
        // None of the four failed saves reached the server.
        assertEquals(0, obj("GET", "api/app/member-address/list/{m}").getAsJsonArray().size());

        AddRecevingAddressActivity form = open(AddRecevingAddressActivity.class, new Intent());
        fill(form, "李四", "13700000000", "人民路2号", "");
        ((TextView) form.findViewById(R.id.city_tv)).setText("北京市,北京市,东城区");
        click(root(form), R.id.btn);
        // With the zip empty the save still succeeds, returning Contact.AddAddress and storing an
        // empty postalCode.
        assertEquals(Contact.AddAddress, shadowOf(form).getResultCode());
        assertEquals("", addresses().get("postalCode").getAsString());
    }

    @Test
    public void lowerWheelsStartOverWhenAWheelAboveChanges() {
        AddRecevingAddressActivity form = open(AddRecevingAddressActivity.class, new Intent());
        click(root(form), R.id.chose_city_rl);
        spin(form, R.id.pick1, 2);
        spin(form, R.id.pick3, 3);
        // Changing the city after the district was set resets the district to its first row, so
        // 佛山市 gives 禅城区.
        spin(form, R.id.pick2, 2);
        click(root(form), R.id.commit);
        assertEquals("广东省,佛山市,禅城区", text(root(form), R.id.city_tv));

        click(root(form), R.id.chose_city_rl);
        spin(form, R.id.pick1, 2);
        spin(form, R.id.pick2, 2);
        // Spinning the province back two rows to 北京市 resets city and district to their first rows.
        spin(form, R.id.pick1, -2);
        click(root(form), R.id.commit);
        assertEquals("北京市,北京市,东城区", text(root(form), R.id.city_tv));
    }

    private JsonObject addresses() throws Exception {
        return obj("GET", "api/app/member-address/list/{m}").getAsJsonArray().get(0).getAsJsonObject();
    }

    private static void fill(Activity form, String name, String phone, String address, String zip) {
        ((TextView) form.findViewById(R.id.consignee_name_et)).setText(name);
        ((TextView) form.findViewById(R.id.phone_et)).setText(phone);
        ((TextView) form.findViewById(R.id.receiving_address_et)).setText(address);
        ((TextView) form.findViewById(R.id.zip_code_et)).setText(zip);
    }

    /** Drags a region wheel up by this many rows (down when negative) and lets go. */
    private static void spin(Activity form, int wheel, int rows) {
        View w = form.findViewById(wheel);
        // Each row counts as 32 × scaledDensity; for example rows 2 at scaledDensity 1 ends at
        // 436, a 64-unit drag up from 500.
        float end = 500 - rows * 32 * w.getResources().getDisplayMetrics().scaledDensity;
        // Down, move and up all carry time 0 and x 0, so only the vertical distance decides the
        // drag.
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 500, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, end, 0));
        w.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, end, 0));
    }
}
