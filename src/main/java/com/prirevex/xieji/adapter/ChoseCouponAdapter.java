/*
 * Shows each usable coupon as a row with its name, usage price and end date, reaching the views
 * through a data-binding view holder.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.databinding.ItemCouponBinding;
import com.prirevex.xieji.entity.getUsableCoupon;

import java.util.List;

public class ChoseCouponAdapter extends BaseQuickAdapter<getUsableCoupon,
        ChoseCouponAdapter.MovieViewHolder> {
    public ChoseCouponAdapter(int layoutResId, @Nullable List<getUsableCoupon> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(MovieViewHolder helper, getUsableCoupon item) {
        helper.binding.nameTv.setText(item.getCouponName());
        // The price is shown as plain string concatenation of getUsePrice, with no symbol or fixed
        // decimals.
        helper.binding.priceTv.setText(""+item.getUsePrice());
        // The end time is shown exactly as the entity returns it, after the label.
        helper.binding.timeTv.setText("有效期至："+item.getUseEndTime());
    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemCouponBinding binding;

        public MovieViewHolder(View view) {
            super(view);
            // Binds the row view to its generated ItemCouponBinding, which convert uses to reach
            // the text views.
            binding = DataBindingUtil.bind(view);
        }
    }
}
