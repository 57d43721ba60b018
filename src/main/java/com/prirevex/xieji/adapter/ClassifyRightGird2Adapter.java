/*
 * Reuses ClassifyRightGirdAdapter's grid cell binding for brand-wall items: it passes a different
 * layout and reads logo and name from AllGoodsBrandBean instead of RecommendGoodsBrandBean.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;

import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.classify;

import java.util.List;

/**
 * Brand wall cells of one letter section: logo over name. ClassifyBrandAdapter handles the clicks.
 */
public class ClassifyRightGird2Adapter extends ClassifyRightGirdAdapter {
    /**
     * The same list the parent holds, kept here with its real element type so the overrides need
     * no cast.
     */
    private List<classify.AllGoodsBrandBean> brands;

    public ClassifyRightGird2Adapter(Context context, List<classify.AllGoodsBrandBean> brands) {
        // The wall layout must still contain R.id.img and R.id.tv, since the parent's getView
        // finds its views by those ids.
        super(context, brands, R.layout.item_brand_wall_grid_item);
        this.brands = brands;
    }

    @Override
    protected String img(int position) {
        return brands.get(position).getBrandImg();
    }

    @Override
    protected String name(int position) {
        return brands.get(position).getBrandName();
    }
}
