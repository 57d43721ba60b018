/*
 * Binds second-level classify rows: each row loads its image with Glide and fills an inner grid
 * through ClassifyRightGird3Adapter.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.classify;
import com.prirevex.xieji.view.MyGridView;

import java.util.List;

public class ClassifyRightAdapter extends BaseQuickAdapter<classify.GoodsClassifiesBean.TwoLevelBean,BaseViewHolder>{
    /**
     * Holds the same list reference that is handed to the base adapter; convert passes this list
     * to the grid of every row.
     */
    List<classify.GoodsClassifiesBean.TwoLevelBean> data;
    public ClassifyRightAdapter(int layoutResId, @Nullable List<classify.GoodsClassifiesBean.TwoLevelBean> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, classify.GoodsClassifiesBean.TwoLevelBean item) {
        Glide.with(mContext).load(item.getClassifyImg()).into((ImageView) helper.getView(R.id.img));

        MyGridView grid=helper.getView(R.id.grid);

        //实例化并且传递集合参数到适配器中
        ClassifyRightGird3Adapter adapter=new ClassifyRightGird3Adapter(mContext,data);
        grid.setAdapter(adapter);

    }
}
