/*
 * Binds each points-record row: date and remarks always, then the amount, formatted by
 * BigDecimalUtils.two, goes into either the expenditure or the income column depending on the
 * record type.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.Point;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class PointAdapter extends BaseQuickAdapter<Point.MemberIntegralRecordBean.RecordsBean,BaseViewHolder> {

    public PointAdapter(int layoutResId, @Nullable List<Point.MemberIntegralRecordBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Point.MemberIntegralRecordBean.RecordsBean item) {
        helper.setText(R.id.date_tv,item.getTime());
        helper.setText(R.id.remarks_tv,item.getRemarks());
        // Type -1 marks a deduction; any other type value, including 0, shows as income. Both
        // columns are set on every bind, because a recycled row would otherwise keep the other
        // column's old text.
        if(item.getType()==-1){
            helper.setText(R.id.expenditure_tv,"-"+ BigDecimalUtils.two(item.getIntegral()));
            helper.setText(R.id.income_tv,"");
        }else{
            helper.setText(R.id.income_tv,"+"+ BigDecimalUtils.two(item.getIntegral()));
            helper.setText(R.id.expenditure_tv,"");
        }
    }
}
