/*
 * Binds one line of goods inside a shop's order on the confirm-order screen. It shows the image,
 * name, price, quantity as "X" plus the count, unit title and a fixed integral label, and draws
 * the del price with a strike-through.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.OrderGenerator;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class ConfirmOrderAdapter extends BaseQuickAdapter<OrderGenerator.ShopInfoVosBean.GoodsInfoVoListBean,BaseViewHolder>{

    public ConfirmOrderAdapter(int layoutResId, @Nullable List<OrderGenerator.ShopInfoVosBean.GoodsInfoVoListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGenerator.ShopInfoVosBean.GoodsInfoVoListBean item) {
        Glide.with(mContext).load(item.getImgUrl()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.name_tv,item.getGoodsName());
        // Both prices pass through BigDecimalUtils.two before the currency symbol from resources
        // is prefixed.
        helper.setText(R.id.price_tv,mContext.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(item.getPrice()));
        helper.setText(R.id.buy_num_tv,"X"+item.getBuyNum());
        helper.setText(R.id.unit_tv,item.getTitle());
        helper.setText(R.id.integral_tv,mContext.getResources().getString(R.string.integral_x_2));
        // Just after this, the del_price_tv text is struck through by setting the flag on its
        // paint. Every bind does this, so recycled rows stay alike.
        helper.setText(R.id.del_price_tv,mContext.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(item.getDelPrice()));
        ((TextView)(helper.getView(R.id.del_price_tv))).getPaint().setStrikeThruText(true); }
}
