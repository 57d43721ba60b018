/*
 * Shows brand groups, one row per ClassifySort. The row title is the sort label, and an inner grid
 * lists that group's beans through ClassifyRightGird2Adapter. Tapping a grid cell opens
 * ActivityProductList for that brand and passes the brand type, the brand id and the brand name in
 * a bundle.
 */
package com.prirevex.xieji.adapter;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.activity.ActivityProductList;
import com.prirevex.xieji.databinding.ItemBrandWallItemBinding;
import com.prirevex.xieji.entity.ClassifySort;
import com.prirevex.xieji.entity.classify;
import com.prirevex.xieji.util.Contact;

import java.util.List;

public class ClassifyBrandAdapter extends BaseQuickAdapter<ClassifySort, ClassifyBrandAdapter.MovieViewHolder> {

    public ClassifyBrandAdapter(int layoutResId, @Nullable List<ClassifySort> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ClassifyBrandAdapter.MovieViewHolder helper, ClassifySort item) {
        helper.binding.tv.setText(item.getSort());

        //实例化并且传递集合参数到适配器中
        ClassifyRightGird2Adapter adapter = new ClassifyRightGird2Adapter(mContext, item.getBean());
        helper.binding.myGrid.setAdapter(adapter);

        helper.binding.myGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", Contact.TypeBrand);
                // The element at the tapped position is cast to AllGoodsBrandBean, so
                // item.getBean() must hold only those. Tapping position 2, for example, sends the
                // third brand's id and name.
                bundle.putInt("fkId", ((classify.AllGoodsBrandBean) item.getBean().get(position)).getBrandId());
                bundle.putString("title", ((classify.AllGoodsBrandBean) item.getBean().get(position)).getBrandName());
                Intent intent = new Intent(mContext, ActivityProductList.class);
                // The three values travel nested under the "bundle" extra, not as top-level
                // extras.
                intent.putExtra("bundle", bundle);
                mContext.startActivity(intent);

            }
        });
    }

    public class MovieViewHolder extends BaseViewHolder {
        ItemBrandWallItemBinding binding;

        public MovieViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
