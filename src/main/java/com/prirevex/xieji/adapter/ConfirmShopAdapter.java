/*
 * Binds one card per shop on the confirm-order screen. A card shows shop name, freight, coupon
 * discount, order total and amount to pay, plus a nested vertical list of the shop's goods drawn
 * by ConfirmOrderAdapter. Remark edits go out as AddRemakes broadcasts carrying the shopId.
 * Choosing a coupon starts ChoseCouponActivity through the hosting Activity, for a result with
 * request code Contact.ToChoseCoupon.
 */
package com.prirevex.xieji.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.ChoseCouponActivity;
import com.prirevex.xieji.databinding.ItemShopOrderBinding;
import com.prirevex.xieji.entity.OrderGenerator;
import com.prirevex.xieji.util.BoradcastType;
import com.prirevex.xieji.util.Contact;

import java.util.List;

public class ConfirmShopAdapter extends BaseQuickAdapter<OrderGenerator.ShopInfoVosBean, ConfirmShopAdapter.MovieViewHolder> {
    /**
     * Kept because startActivityForResult is an Activity method that a plain Context such as
     * mContext does not have.
     */
    Activity activity;

    public ConfirmShopAdapter(int layoutResId, @Nullable List<OrderGenerator.ShopInfoVosBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(MovieViewHolder helper, OrderGenerator.ShopInfoVosBean item) {
        helper.binding.shopName.setText(item.getShopName());
        helper.binding.freightTv.setText(mContext.getResources().getString(R.string.symbol) + item.getFreight());
        // A shop with no coupon clears the text, so a recycled card does not show another shop's
        // discount.
        if (item.getCoupon() != null) {
            helper.binding.couponsTv.setText("-￥" + item.getCoupon().getUsePrice());
        } else {
            helper.binding.couponsTv.setText("");
        }
        // The earlier bind's watcher is removed and the text set before this bind's watcher is
        // added, so a recycled EditText sends no remark under another shop's id.
        helper.binding.editRemarks.removeTextChangedListener(helper.remarksWatcher);
        helper.binding.editRemarks.setText(item.getOrderDesc());
        // The watcher captures this bind's item and helper. That is why it is rebuilt on every
        // bind and stored on the holder, so the next bind can remove it.
        helper.remarksWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reads the EditText directly, so the broadcast carries the whole current remark.
                // An empty field sends an empty string, so a cleared remark also reaches
                // listeners.
                if (!helper.binding.editRemarks.getText().toString().isEmpty()) {
                    Intent intent = new Intent(BoradcastType.AddRemakes); //action可以随便定义，但是广播注册和发送的必须一致。
                    intent.putExtra("shopId", item.getShopId());
                    intent.putExtra("str", helper.binding.editRemarks.getEditableText().toString());
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    // The same intent is sent both locally and through the context, so receivers
                    // registered either way get it.
                    mContext.sendBroadcast(intent);
                } else {
                    Intent intent = new Intent(BoradcastType.AddRemakes); //action可以随便定义，但是广播注册和发送的必须一致。
                    intent.putExtra("shopId", item.getShopId());
                    intent.putExtra("str", "");
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                    mContext.sendBroadcast(intent);
                }
            }
        };
        helper.binding.editRemarks.addTextChangedListener(helper.remarksWatcher);
        helper.binding.orderMoneyTv.setText(mContext.getResources().getString(R.string.symbol) + item.getSumTotal());
        helper.binding.subtotalTv.setText(mContext.getResources().getString(R.string.symbol) + item.getNeedPay());
        // The listener is replaced on each bind, so it always targets the shop now shown in this
        // card.
        helper.binding.choseCouponRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChoseCouponActivity.class);
                intent.putExtra("shopId", item.getShopId());
                intent.putExtra("price", item.getSumTotal());
                activity.startActivityForResult(intent, Contact.ToChoseCoupon);
            }
        });

        // A new vertical layout manager and goods adapter are set on every bind, so the nested
        // list always shows this shop's getGoodsInfoVoList.
        setRycvVertical(helper.binding.recy);
        ConfirmOrderAdapter adapter = new ConfirmOrderAdapter(R.layout.item_confitm_order, item.getGoodsInfoVoList());
        helper.binding.recy.setAdapter(adapter);
    }

    /**
     * The orientation is set after the manager is attached; LinearLayoutManager is vertical by
     * default anyway.
     */
    protected void setRycvVertical(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemShopOrderBinding binding;
        /**
         * Holds the watcher from the latest bind so the next bind can detach it; it is null until
         * the first bind.
         */
        TextWatcher remarksWatcher;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
