/*
 * Goes through the cart and buy-now flow on goods details. The test picks a unit, adds two to the
 * cart and checks both the server cart and the badge. It then uses buy-now and checks the intent
 * it starts, which carries one piece of the chosen unit to order confirmation. Finally the cart
 * entry goes to the main screen's cart tab.
 */
package com.prirevex.xieji.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ConfitmOrderActivity;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.activity.MainActivity;
import com.prirevex.xieji.entity.listShop;

import org.junit.Test;

import java.util.List;

/** J13: from goods details, pick a unit, add two to the cart, buy one now, then go to the cart. */
public class AddToCartTest extends OrderJobBase {

    @Test
    public void pickedUnitGoesToCartAndBuyNowOpensConfirm() throws Exception {
        login("13800000013");
        GoodsDetailsActivity a = open(GoodsDetailsActivity.class, new Intent().putExtra("goodsId", 1));
        // The screen loads its data before the unit text appears, so the test waits for 原味 40g
        // rather than reading at once.
        waitUntil("units", () -> text(a.getWindow().getDecorView(), R.id.model_tv).equals("原味 40g"));
        click(a.getWindow().getDecorView(), R.id.model_rl);
        // The unit sheet that the tap above opened.
        View units = popup();
        clickRow(units, "辣味 40g");
        click(units, R.id.commit_tv);

        click(a.getWindow().getDecorView(), R.id.add_car_btn);
        View sheet = popup();
        click(sheet, R.id.add_rl);
        // One tap on add_rl leaves 2 in the quantity field.
        assertEquals("2", text(sheet, R.id.edit_num));
        click(sheet, R.id.add_car_btn);
        assertEquals(a.getString(R.string.add_shopcar_success), toast());
        // The server cart holds unit 102, the chosen 辣味 40g, with quantity 2.
        assertEquals("102×2", serverCart());
        assertEquals("2", text(a.getWindow().getDecorView(), R.id.num_tv));

        click(a.getWindow().getDecorView(), R.id.buy_btn);
        sheet = popup();
        // Buy-now opens the same sheet, with its button now labelled 立即购买.
        assertEquals("立即购买", text(sheet, R.id.add_car_btn));
        click(sheet, R.id.add_car_btn);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConfitmOrderActivity.class.getName(), next.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        List<listShop> items = (List<listShop>) next.getBundleExtra("bundle").getSerializable("orderItem");
        assertEquals(1, items.get(0).getShopId());
        assertEquals(102, items.get(0).getGoodsInfoList().get(0).getUnitId());
        // Buy-now passes shop 1, unit 102 and quantity 1. The 2 chosen for the cart does not carry
        // over.
        assertEquals(1, items.get(0).getGoodsInfoList().get(0).getBuyNum());

        click(a.getWindow().getDecorView(), R.id.car_rl);
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The cart entry starts MainActivity with type 1 and sets the static MainActivity.show.
        assertTrue(MainActivity.show && next.getIntExtra("type", 0) == 1);
    }
}
