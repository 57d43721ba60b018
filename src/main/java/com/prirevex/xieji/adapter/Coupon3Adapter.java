/*
 * Lists ExpireBean coupons with the same row layout as the other coupon lists. It then switches
 * the background to timed_coupon_back and shows the close view. Taps on close are sent out as
 * child clicks for the owning screen to handle.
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
import com.prirevex.xieji.entity.getCouponByMemberId;

import java.util.List;

public class Coupon3Adapter extends BaseQuickAdapter<getCouponByMemberId.ExpireBean, Coupon3Adapter.MovieViewHolder> {

    public Coupon3Adapter(int layoutResId, @Nullable List<getCouponByMemberId.ExpireBean> data) {
        super(layoutResId, data);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(Coupon3Adapter.MovieViewHolder helper, getCouponByMemberId.ExpireBean item) {
        helper.binding.nameTv.setText(item.getCouponName());
        helper.binding.priceTv.setText(item.getIntegerDigit() + ".");
        helper.binding.price2Tv.setText(item.getDecimalDigit());
        // Background and close visibility are set on every bind, and all rows here get the same
        // values, so recycled rows stay correct.
        helper.binding.rl.setBackgroundResource(R.mipmap.timed_coupon_back);
        helper.binding.timeTv.setText("有效期至：" + item.getUseEndTime());
        helper.binding.close.setVisibility(View.VISIBLE);
        // Without a description the text is cleared, so a recycled row keeps no old text.
        if (item.getCouponDescribe() != null) {
            helper.binding.points2Tv.setText(item.getCouponDescribe());
        } else {
            helper.binding.points2Tv.setText("");
        }
        // As in the other coupon lists, type 0 shows the one-use text and any other value shows
        // the reusable text.
        if (item.getType() == 0) {
            helper.binding.pointsTv.setText("此优惠券只可使用一次");
        } else {
            helper.binding.pointsTv.setText("此优惠券可以重复使用");
        }
        // Makes close a child-click target, so the owner's OnItemChildClickListener receives this
        // row's position.
        helper.addOnClickListener(R.id.close);


    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemCouponBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
