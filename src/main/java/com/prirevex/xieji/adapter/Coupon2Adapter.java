/*
 * Lists the member's coupons. Each row shows the name, the amount split into an integer part with
 * a trailing dot and a decimal part in a second view, and the end of validity. It also shows an
 * optional description and a line saying whether the coupon is for one use or can be reused.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.databinding.ItemCouponBinding;
import com.prirevex.xieji.entity.getCouponByMemberId;

import java.util.List;

public class Coupon2Adapter extends BaseQuickAdapter<getCouponByMemberId.CouponBean, Coupon2Adapter.MovieViewHolder> {

    public Coupon2Adapter(int layoutResId, @Nullable List<getCouponByMemberId.CouponBean> data) {
        super(layoutResId, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(Coupon2Adapter.MovieViewHolder helper, getCouponByMemberId.CouponBean item) {
        helper.binding.nameTv.setText(item.getCouponName());
        // The dot is added here so the two views read as one number; integer 10 and decimal 50,
        // for example, show as "10." and "50".
        helper.binding.priceTv.setText(item.getIntegerDigit() + ".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        helper.binding.timeTv.setText("有效期至：" + item.getUseEndTime());

        // With no description the view is cleared, so a recycled row does not keep the text of an
        // earlier coupon.
        if (item.getCouponDescribe() != null) {
            helper.binding.points2Tv.setText(item.getCouponDescribe());
        } else {
            helper.binding.points2Tv.setText("");
        }

        // Type 0 shows the one-use text; every other type value shows the reusable text.
        if (item.getType() == 0) {
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        } else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }

    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemCouponBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
