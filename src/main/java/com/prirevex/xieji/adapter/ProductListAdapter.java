/*
 * Binds a product-list row from one ProductList.RecordsBean. It loads the product icon and an
 * optional label icon through Glide, then sets the name, an optional develop label, virtual sales,
 * the current price, stock text and a struck-through original price. Every optional view is set to
 * visible or gone on each bind, so a recycled row never keeps the previous item's visibility or
 * color. The stock color and the old-price visibility are chosen from the item's values.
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
import com.prirevex.xieji.entity.ProductList;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class ProductListAdapter extends BaseQuickAdapter<ProductList.RecordsBean,BaseViewHolder> {
    public ProductListAdapter(int layoutResId, @Nullable List<ProductList.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductList.RecordsBean item) {
        Glide.with(mContext).load(item.getGoodsIcon()).into((ImageView) helper.getView(R.id.img));
        // The label icon shows only when present.
        if(item.getLabelIcon()!=null){
            Glide.with(mContext).load(item.getLabelIcon()).into((ImageView) helper.getView(R.id.icon_img));
            helper.getView(R.id.icon_img).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.icon_img).setVisibility(View.GONE);
        }
        helper.setText(R.id.tv,item.getGoodsName());
        // A null develop hides the label and its divider. An empty string keeps the label shown
        // but blank and hides only the divider.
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

        // Sales and price are prefixed by string resources. Only the price passes through
        // BigDecimalUtils.two; sales are appended raw.
        helper.setText(R.id.sales_volume_tv,mContext.getResources().getString(R.string.sales)+item.getGoodsVirtualSales());
        helper.setText(R.id.price_tv,mContext.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(item.getGoodsNowPrice()));
        helper.setText(R.id.stock_tv,item.getSku());

        // The stock text is compared exactly with the in-stock wording, which gets the normal
        // color; any other text gets the highlight color. getSku must be non-null, since equals is
        // called on it.
        if(item.getSku().equals("库存充足")){
            TextView stock_tv = helper.getView(R.id.stock_tv);
            stock_tv.setTextColor(mContext.getResources().getColor(R.color.medium_black));
        }else{
            TextView stock_tv = helper.getView(R.id.stock_tv);
            stock_tv.setTextColor(mContext.getResources().getColor(R.color.yewool));
        }

        // Only a positive show price reveals the old-price view; zero or a negative value hides
        // it.
        if(item.getShowPrice()>0) {
            helper.getView(R.id.old_price_tv).setVisibility(View.VISIBLE);
            helper.setText(R.id.old_price_tv, mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getShowPrice()));
        }else{
            helper.getView(R.id.old_price_tv).setVisibility(View.GONE);
        }

        // The strike-through is reapplied on every bind. setFlags replaces the paint's whole flag
        // set with just this flag.
        TextView oldPriceTv = helper.getView(R.id.old_price_tv);
        oldPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
