/*
 * Binds order records through a data-bound MovieViewHolder. Each row shows a summary of item count
 * and amount, the order number, the creation time, a status label, and a grid of the order's
 * product images. Two static helpers format an epoch timestamp and ISO date-time text into the
 * same yyyy-MM-dd HH:mm:ss pattern.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.databinding.ItemOrderBinding;
import com.prirevex.xieji.entity.OrderList;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.List;

/**
 * The second type argument makes BaseQuickAdapter create MovieViewHolder rows, each carrying its
 * own binding.
 */
public class OrderAdapter extends BaseQuickAdapter<OrderList.RecordsBean, OrderAdapter.MovieViewHolder> {
    public OrderAdapter(int layoutResId, @Nullable List<OrderList.RecordsBean> data) {
        super(layoutResId, data);
    }

    @SuppressLint("SetTextI18n")
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void convert(OrderAdapter.MovieViewHolder helper, OrderList.RecordsBean item) {
        // The summary reads: the items_ string, the order count, four spaces, the symbol, then the
        // amount from BigDecimalUtils.two.
        helper.binding.numPriceTv.setText(mContext.getString(R.string.items_)+item.getOrderNum()+"    "+mContext.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(item.getOrderNeedPay()));
        helper.binding.orderOn.setText(  mContext.getResources().getString(R.string.order_en)+item.getOrderNo());
        helper.binding.timeTv.setText(""+item.getCreateTime());

        // Example: with 6 images the badge shows +2, the count beyond four; with 4 or fewer images
        // the badge is hidden.
        if (item.getImgList().size()<5){
            helper.binding.moreGoodsRl.setVisibility(View.GONE);
        }else {
            helper.binding.moreGoodsRl.setVisibility(View.VISIBLE);
            helper.binding.moreGoodsTv.setText("+"+(item.getImgList().size()-4));

        }

        // Maps order status to a label; any other status clears it, so a recycled row keeps no
        // previous text.
        if (item.getStatus()==-1){
            helper.binding.typeTv.setText("未支付");
        }else if (item.getStatus()==1){
            helper.binding.typeTv.setText("准备中");
        }else if (item.getStatus()==2){
            helper.binding.typeTv.setText("已发货");
        }else if (item.getStatus()==3){
            helper.binding.typeTv.setText("已收货");
        }
        else if (item.getStatus()==4){
            // Status 4 is the refund branch. A refundStatus of -1 first sets the rejected-request
            // label. A refundStatus2 of 1, 2 or 3 then overwrites it with a label naming the stage
            // the order returned to: preparing, shipped or received.
            if (item.getRefundStatus()==-1) {
                helper.binding.typeTv.setText("申请退款被驳回");

                if (item.getRefundStatus2()==1){
                    helper.binding.typeTv.setText("退款被驳回,订单准备中");
                } else if (item.getRefundStatus2()==2) {
                    helper.binding.typeTv.setText("退款被驳回,订单已发货");
                }else if (item.getRefundStatus2()==3){
                    helper.binding.typeTv.setText("退款被驳回,已收货");
                }

            }
            else if (item.getRefundStatus()==1){
                helper.binding.typeTv.setText("申请退款中");
            }else  if (item.getRefundStatus()==2){
                helper.binding.typeTv.setText("已退款");
            }else {
                helper.binding.typeTv.setText("退款订单");
            }
        }else {
            helper.binding.typeTv.setText("");
        }
        // A fresh image adapter is set on every bind. The grid is made unclickable, unpressed and
        // disabled, so it serves only as a thumbnail display.
        orderItemImgAdapter imgAdapter = new orderItemImgAdapter(mContext,item.getImgList());
        helper.binding.grid.setAdapter(imgAdapter);
        helper.binding.grid.setClickable(false);
        helper.binding.grid.setPressed(false);
        helper.binding.grid.setEnabled(false);
    }



    /**
     * Formats epoch milliseconds with the default time zone and locale. A new SimpleDateFormat is
     * built on each call, so no formatter instance is shared between calls.
     */
    public static final String getTimeString(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(timestamp));
    }

    /**
     * @param data ISO local date-time text
     * @return yyyy-MM-dd HH:mm:ss
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String DateToString2(String data) {
        // Parsing follows ISO_LOCAL_DATE_TIME, so text with a space in place of the T throws
        // DateTimeParseException.
        LocalDateTime localDateTime = LocalDateTime.parse(data);
         String s = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(localDateTime);
        System.out.println(s);
        return s;
    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemOrderBinding binding;
        public MovieViewHolder(View view) {
            super(view);
            // The row layout must be a data-binding layout, or DataBindingUtil.bind cannot attach
            // the generated ItemOrderBinding.
            binding = DataBindingUtil.bind(view);
        }
    }
}
