/*
 * Lists GetNewCoupon offers with the shared coupon row layout. The receive button is shown on
 * every row, and taps on it are routed to the owner's child-click listener. Name, split amount,
 * validity end, description and usage text are filled in the same way as in the other coupon
 * adapters.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.databinding.ItemCouponBinding;
import com.prirevex.xieji.entity.GetNewCoupon;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<GetNewCoupon, CouponAdapter.MovieViewHolder> {

    public CouponAdapter(int layoutResId, @Nullable List<GetNewCoupon> data) {
        super(layoutResId, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(CouponAdapter.MovieViewHolder helper, GetNewCoupon item) {
        helper.binding.nameTv.setText(item.getCouponName());
        // The integer part ends with a dot and the decimal part goes in price2Tv, so together they
        // read as one amount.
        helper.binding.priceTv.setText(item.getIntegerDigit() + ".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        helper.binding.timeTv.setText("有效期至：" + item.getUseEndTime());
        helper.binding.receiveButton.setVisibility(View.VISIBLE);
        // A null description clears the text, so a recycled row keeps no previous one.
        if (item.getCouponDescribe() != null) {
            helper.binding.points2Tv.setText(item.getCouponDescribe());
        } else {
            helper.binding.points2Tv.setText("");
        }
        if (item.getType() == 0) {
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        } else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }
        // Makes receive_button a child-click target; the listener gets the row position and can
        // fetch the coupon with getItem.
        helper.addOnClickListener(R.id.receive_button);


    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemCouponBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
