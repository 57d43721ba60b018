/*
 * Binds search results into rows with a Glide-loaded image, the goods name, and the price. The
 * price is prefixed with a literal ￥ sign rather than the symbol string resource.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.SearchBeans;

import java.util.List;

public class ImgProductListAdapter extends BaseQuickAdapter<SearchBeans, BaseViewHolder> {

    public ImgProductListAdapter(int layoutResId, @Nullable List<SearchBeans> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBeans item) {

        Glide.with(mContext).load(item.getUrl()).into((ImageView)helper.getView(R.id.img));
        helper.setText(R.id.tv,item.getGoodsName());
        helper.setText(R.id.price_tv,"￥"+item.getPrice());
        // The view with id view is hidden in every row. old_price_tv gets strike-through although
        // its text is not set here.
        helper.getView(R.id.view).setVisibility(View.GONE);
        ((TextView)helper.getView(R.id.old_price_tv)).getPaint().setStrikeThruText(true);

    }
}
