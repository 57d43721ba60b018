/*
 * Lists the user's collected goods. Each row shows the unit image, goods name, price and unit
 * title, plus a stock text whose colour depends on its value. Taps on add_car_rl, add_car_rl2,
 * specification_rl, delete_rl and content are registered as child clicks, so the owning screen
 * handles them through the adapter's child-click listener.
 */
package com.prirevex.xieji.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.databinding.ItemCollectionBinding;
import com.prirevex.xieji.entity.Collect;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class CollectionAdapter extends BaseQuickAdapter<Collect.RecordsBean, CollectionAdapter.MovieViewHolder> {

    public CollectionAdapter(int layoutResId, @Nullable List<Collect.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(CollectionAdapter.MovieViewHolder helper, Collect.RecordsBean item) {
        Glide.with(mContext)
                .load(item.getUnit().getImgUrl())
                .into(helper.binding.img);

        helper.binding.contentTv.setText(item.getGoodsName());
        // The price goes through BigDecimalUtils.two, and the currency symbol from resources is
        // put before it.
        helper.binding.priceTv.setText(mContext.getResources().getString(R.string.symbol) + BigDecimalUtils.two(item.getUnit().getGoodsNowPrice()));
        helper.binding.specificationTv.setText(item.getUnit().getTitle());
        helper.binding.stockTv.setText(item.getSku());
        // Only a sku text exactly equal to this string keeps the dark colour; any other stock text
        // gets the yewool colour. getSku() must not be null here.
        if (item.getSku().equals("库存充足")) {
            ((TextView) (helper.getView(R.id.stock_tv))).setTextColor(mContext.getResources().getColor(R.color.medium_black));
        } else {
            ((TextView) (helper.getView(R.id.stock_tv))).setTextColor(mContext.getResources().getColor(R.color.yewool));
        }
        // These ids become child-click targets, so taps on them reach the adapter's
        // OnItemChildClickListener along with this row's position.
        helper.addOnClickListener(R.id.add_car_rl, R.id.add_car_rl2, R.id.specification_rl, R.id.delete_rl, R.id.content);
    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemCollectionBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
