/*
 * Binds a hot-goods row: the image loads via Glide and the price is shown after a yuan sign. It
 * registers child clicks on the delete, content and edit views, so taps on them reach the
 * adapter's item-child click listener rather than the item click.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.ShopHot;

import java.util.List;

public class ShopHotAdapter extends BaseQuickAdapter<ShopHot,BaseViewHolder> {
    public ShopHotAdapter(int layoutResId, @Nullable List<ShopHot> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopHot item) {
        Glide.with(mContext).load(item.getGoodsImg()).into((ImageView) helper.getView(R.id.img));
        helper.setText(R.id.price,"￥"+item.getGoodsPrice());
        helper.addOnClickListener(R.id.delete_tv,R.id.content,R.id.edit_rl);
    }
}
