/*
 * Binds one goods card inside a home module's horizontal list. Glide loads the image with corners
 * rounded to 16 pixels. The card shows the current price through BigDecimalUtils.two, the goods
 * name, and the show price, which is drawn struck through as the crossed-out price.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.IndexMoudle;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class HomeMoudleItemAdapter extends BaseQuickAdapter<IndexMoudle.ContentsBean, BaseViewHolder> {


    /**
     * The list is passed straight to BaseQuickAdapter; the module adapter builds one of these per
     * bound module row.
     */
    public HomeMoudleItemAdapter(int layoutResId, @Nullable List<IndexMoudle.ContentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexMoudle.ContentsBean item) {

        Glide.with(mContext).load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                .into((ImageView) helper.getView(R.id.img));
        // Only the current price goes through BigDecimalUtils.two; the show price is appended
        // exactly as getShowPrice returns it.
        helper.setText(R.id.price_tv, mContext.getString(R.string.symbol)+ BigDecimalUtils.two(item.getGoodsNowPrice()));
        helper.setText(R.id.name_tv, item.getGoodsName());
        // Strike-through is added to the paint's flags, which keep anti-aliasing.
        helper.setText(R.id.delete_price_tv, mContext.getString(R.string.symbol)+ item.getShowPrice());
        ((TextView) helper.getView(R.id.delete_price_tv)).getPaint().setStrikeThruText(true);
    }
}
