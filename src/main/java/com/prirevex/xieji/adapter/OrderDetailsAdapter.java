/*
 * Lists the goods lines of an order detail. Each line shows an image, the name, the price, an
 * optional crossed-out price, the quantity as X and a count, the unit title, and the integral_x_2
 * string. Prices are the symbol resource plus the value from BigDecimalUtils.two.
 */
package com.prirevex.xieji.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.OrderDetails;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class OrderDetailsAdapter extends BaseQuickAdapter<OrderDetails.GoodsListVosBean, BaseViewHolder> {


    public OrderDetailsAdapter(int layoutResId, @Nullable List<OrderDetails.GoodsListVosBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetails.GoodsListVosBean item) {

        Glide.with(mContext).load(item.getGoodsImg()).into((ImageView)helper.getView(R.id.img));
        helper.setText(R.id.name_tv,item.getGoodsName());
        helper.setText(R.id.price_tv,mContext.getResources().getString(R.string.symbol)+BigDecimalUtils.two(item.getGoodsPrice()));
        // A del price of zero hides the crossed-out field. Visibility is set in both branches, so
        // a recycled row never shows another line's value.
        if (item.getDelPrice()!=0){
            helper.setText(R.id.del_price_tv,mContext.getResources().getString(R.string.symbol)+BigDecimalUtils.two(item.getDelPrice()));
            helper.getView(R.id.del_price_tv).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.del_price_tv).setVisibility(View.GONE);
        }
        // Example: a goods count of 3 shows as X3.
        helper.setText(R.id.buy_num_tv,"X"+item.getGoodsNum());
        helper.setText(R.id.unit_tv,item.getTitle());
        helper.setText(R.id.integral_tv,mContext.getResources().getString(R.string.integral_x_2));

        ((TextView)helper.getView(R.id.del_price_tv)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }


}
