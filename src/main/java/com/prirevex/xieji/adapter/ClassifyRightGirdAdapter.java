/*
 * A grid adapter whose getView inflates the given layout, caches the image and text views in a
 * ViewHoder tag and fills them through two hooks, img and name. The base hooks cast each item to
 * RecommendGoodsBrandBean. A subclass can pass another item type and layout through the protected
 * constructor and override both hooks.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.classify;

import java.util.List;

/**
 * Grid of recommended brands, each a logo over its name. ClassifyRightGird2Adapter reuses it for
 * the brand wall.
 */
public class ClassifyRightGirdAdapter extends BaseAdapter {
    private Context context;
    /**
     * Typed as List<?> so subclasses can pass another bean type; only img and name need to know
     * the element type.
     */
    private List<?> brands;
    private int layout;

    public ClassifyRightGirdAdapter(Context context, List<classify.RecommendGoodsBrandBean> brands) {
        this(context, brands, R.layout.item_classfiy_right_item);
    }

    /**
     * Protected so only subclasses choose the layout and item type; the public constructor fixes
     * the recommended-brand layout.
     */
    protected ClassifyRightGirdAdapter(Context context, List<?> brands, int layout) {
        this.context = context;
        this.brands = brands;
        this.layout = layout;
    }

    /**
     * The cast fails if the list holds another type, so any subclass with a different bean must
     * override both img and name.
     */
    protected String img(int position) {
        return ((classify.RecommendGoodsBrandBean) brands.get(position)).getBrandImg();
    }

    protected String name(int position) {
        return ((classify.RecommendGoodsBrandBean) brands.get(position)).getBrandName();
    }

    @Override
    public int getCount() {
        return brands.size();
    }

    @Override
    public Object getItem(int position) {
        return brands.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        // A new row is inflated only when none is offered for reuse; reused rows bring their
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, layout, null);
            hoder = new ViewHoder();
            hoder.img = convertView.findViewById(R.id.img);
            hoder.tv = convertView.findViewById(R.id.tv);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        // Glide loads into the recycled ImageView, so an earlier load for that view is replaced by
        // this one.
        Glide.with(context).load(img(position)).into(hoder.img);
        hoder.tv.setText(name(position));
        return convertView;
    }

    public class ViewHoder {
        ImageView img;
        TextView tv;
    }
}
