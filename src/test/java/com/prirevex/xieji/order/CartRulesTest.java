/*
 * Checks cart rules on three screens: decimal rounding of money strings, the goods sheet's login
 * gate and 9999 cap, and count editing on the cart tab. An entry above the cap is clamped to 9999
 * with a toast. A stock refusal leaves both the shown count and the server cart unchanged.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.EditText;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.LoginActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.util.BigDecimalUtils;
import com.prirevex.xieji.util.BoradcastType;

import org.junit.Test;

/** Rules under J13/J14: money sums, the 9999 quantity cap, the stock limit and the login gate. */
public class CartRulesTest extends OrderJobBase {

    @Test
    public void moneyIsSummedInDecimalHalfUp() {
        assertEquals("29.70", BigDecimalUtils.mul("3", "9.9", 2));
        assertEquals("0.30", BigDecimalUtils.add("0.1", "0.2", 2));
        // As doubles, 2.675 and 1.005 sit just below their halves, so these asserts pass only if
        // two() rounds the decimal form half up.
        assertEquals("2.68", BigDecimalUtils.two(2.675));
        assertEquals("1.01", BigDecimalUtils.two(1.005));
        assertEquals("12.50", BigDecimalUtils.two(12.5));
    }

    @Test
    public void goodsSheetNeedsLoginAndCapsQuantity() throws Exception {
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", 1));
        View root = a.getWindow().getDecorView();
        click(root, R.id.add_car_btn);
        // Without a login, add-to-cart starts LoginActivity instead of showing the sheet.
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        login("13800000113");
        click(root, R.id.add_car_btn);
        View sheet = popup();
        click(sheet, R.id.reduce_rl);
        // Reducing from 1 keeps the count at 1.
        assertEquals("1", text(sheet, R.id.edit_num));
        ((EditText) sheet.findViewById(R.id.edit_num)).setText("10000");
        // The clamp happens on the text change itself, before any button is pressed.
        assertEquals("9999", text(sheet, R.id.edit_num));
        assertEquals("该商品单次最大购买数量为9999", toast());
        // The toast record is cleared so the next assert proves that add at the cap raises the
        // toast again, rather than reading the old one.
        org.robolectric.shadows.ShadowToast.reset();
        click(sheet, R.id.add_rl);
        assertEquals("9999", text(sheet, R.id.edit_num));
        assertEquals("该商品单次最大购买数量为9999", toast());
        click(sheet, R.id.add_car_btn);
        assertEquals("库存不足", toast());
        // The 9999 add is refused for stock and nothing reaches the server, so serverCart() joins
        // no lines and gives "".
        assertEquals("", serverCart());
    }

    @Test
    public void cartTotalsAndCountLimits() throws Exception {
        MainActivity.show = true;
        MainActivity main = open(MainActivity.class, new Intent().putExtra("type", 1));
        View root = (View) main.findViewById(R.id.settle_accounts_btn).getParent().getParent();
        // Before login and any cart load, the total reads ￥0 with no decimals.
        assertEquals("￥0", text(root, R.id.money_tv));

        addToCart(login("13800000114"), 4, 401, 3);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(BoradcastType.RefreshCar));
        waitUntil("the cart", () -> findText(root, "冷萃咖啡") != null);
        click(root, R.id.all_check);
        // Unit 401 ×3 at ￥9.90 gives ￥29.70 once every row is checked.
        assertEquals("￥29.70", text(root, R.id.money_tv));

        click(row(root, "冷萃咖啡"), R.id.num_rl);
        View num = popup();
        ((EditText) num.findViewById(R.id.edit_num)).setText("10000");
        assertEquals("9999", text(num, R.id.edit_num));
        assertEquals("该商品单次最大购买数量为9999", toast());
        click(num, R.id.confirm_tv);
        waitUntil("the refusal", () -> "库存不足".equals(toast()));
        // The refused confirm leaves the row at 3 and the server line at 401×3.
        assertEquals("3", text(row(root, "冷萃咖啡"), R.id.num_tv));
        assertEquals("401×3", serverCart());
    }

    @Test
    public void clearedQuantityIsNotConfirmed() throws Exception {
        addToCart(login("13800000214"), 4, 401, 3);
        View root = cartTab();
        click(row(root, "冷萃咖啡"), R.id.num_rl);
        View num = popup();
        ((EditText) num.findViewById(R.id.edit_num)).setText("");
        // An emptied count is not sent on confirm, so the row and the server both keep 3.
        click(num, R.id.confirm_tv);
        assertEquals("3", text(row(root, "冷萃咖啡"), R.id.num_tv));
        assertEquals("401×3", serverCart());
    }
}
