/*
 * Draws the left-hand list of top-level classifies and highlights exactly one row. The row at
 * selectedPosition gets a white background, dark text and a visible marker view; every other row
 * gets a grey background, grey text and a hidden marker. Callers move the highlight with
 * changeSelected, which redraws every row.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.classify;

import java.util.List;

public class ClassfiyLeftAdapter extends BaseQuickAdapter<classify.GoodsClassifiesBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted before changeSelected is ever called.
     */
    int selectedPosition = 0;

    public ClassfiyLeftAdapter(int layoutResId, @Nullable List<classify.GoodsClassifiesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, classify.GoodsClassifiesBean item) {
        helper.setText(R.id.tv, item.getClassifyName());
        TextView tv = helper.getView(R.id.tv);
        // Both branches set all three views, so a recycled row never keeps the highlight of the
        // row it showed before.
        if (helper.getAdapterPosition() == selectedPosition) {
            helper.getView(R.id.rl).setBackgroundResource(R.color.white);
            tv.setTextColor(mContext.getResources().getColor(R.color.medium_black));
            helper.getView(R.id.view).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rl).setBackgroundResource(R.color.gary_f6);
            tv.setTextColor(mContext.getResources().getColor(R.color.gary_69));
            helper.getView(R.id.view).setVisibility(View.GONE);
        }

    }


    public void changeSelected(int positon) { //刷新方法
        if (positon != selectedPosition) {
            selectedPosition = positon;
            notifyDataSetChanged();
        }
    }

}
