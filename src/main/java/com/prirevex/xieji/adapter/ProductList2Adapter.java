/*
 * Binds a product card for a shop list: it loads the icon with Glide, then sets the name, the
 * optional develop label with its divider, and the current price prefixed by the currency symbol
 * string. Visibilities are set explicitly on each call so a recycled view carries no state from
 * the item it showed before.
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
import com.prirevex.xieji.entity.ShopListBean;

import java.util.List;

public class ProductList2Adapter extends BaseQuickAdapter<ShopListBean.RecordsBean,BaseViewHolder> {
    public ProductList2Adapter(int layoutResId, @Nullable List<ShopListBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopListBean.RecordsBean item) {
        Glide.with(mContext).load(item.getGoodsIcon()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.tv,item.getGoodsName());
        // A null develop hides both the label and the divider. A non-null but empty one keeps the
        // label visible with no text and hides only the divider.
        if(item.getDevelop()!=null){
            helper.getView(R.id.type_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.type_tv,item.getDevelop());
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
            if(item.getDevelop().isEmpty()){
                helper.getView(R.id.view).setVisibility(View.GONE);
            }
        }else{
            helper.getView(R.id.type_tv).setVisibility(View.GONE);
            helper.getView(R.id.view).setVisibility(View.GONE);
        }

        // getNowPrice is concatenated as-is, without the BigDecimalUtils.two formatting used in
        // ProductListAdapter.
        helper.setText(R.id.price_tv,mContext.getResources().getString(R.string.symbol)+item.getNowPrice());


        // setFlags replaces the paint's flags with only the strike-through flag, so text in the
        // old-price view draws crossed out.
        TextView oldPriceTv = helper.getView(R.id.old_price_tv);
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
