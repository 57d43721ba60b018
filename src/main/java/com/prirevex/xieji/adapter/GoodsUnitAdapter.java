/*
 * Shows the units of a goods as a checkable list. The row whose unit id equals the held unitId is
 * checked. Units with a unitNum above 0 get dark text and the normal checkbox style, and the rest
 * get pale text and the disabled style. changeSelected moves the check and redraws every row.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.GoodsUnit;

import java.util.List;

public class GoodsUnitAdapter extends BaseQuickAdapter<GoodsUnit, BaseViewHolder> {
    /**
     * Holds the id of the selected unit, compared against each row's getUnitId; if no unit
     * matches, no row is checked.
     */
    int unitId;

    public GoodsUnitAdapter(int layoutResId, @Nullable List<GoodsUnit> data, int unitId) {
        super(layoutResId, data);
        this.unitId = unitId;
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsUnit item) {
        TextView name_tv = helper.getView(R.id.name_tv);
        CheckBox check = helper.getView(R.id.check);
        name_tv.setText(item.getTitle());
        if (unitId == item.getUnitId()) {
            check.setChecked(true);
        } else {
            check.setChecked(false);
        }
        // Only the text colour and the checkbox drawable change here; this adapter never touches
        // the enabled state or click handling.
        if (item.getUnitNum() > 0) {//大于0可点击
            name_tv.setTextColor(mContext.getResources().getColor(R.color.medium_black));
            check.setButtonDrawable(R.drawable.checkbox_style);
        } else {
            name_tv.setTextColor(mContext.getResources().getColor(R.color.very_light_pink));
            check.setButtonDrawable(R.drawable.checkbox_disable_style);
        }
    }

    public void changeSelected(int unitId) { //刷新方法
        if (unitId != this.unitId) {
            this.unitId = unitId;
            notifyDataSetChanged();
        }
    }
}
