/*
 * Fills an adapter view with one brand logo per entry from the item_brand_white row layout. Glide
 * loads each brand image into the row. Recycled rows are reused through a holder stored in the
 * view's tag, so findViewById runs only when a row is first inflated.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.IndexBrand;

import java.util.List;

public class HomeBrandAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference and read directly by getCount, getItem and getView.
     */
    private List<IndexBrand> brands;

    public HomeBrandAdapter(Context context, List<IndexBrand> brands) {
        this.context=context;
        this.brands=brands;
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
        // Row ids are plain positions, so an id follows the slot rather than a particular brand.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        View view = convertView;
        if (view == null) {
            //首次初始化
            view = View.inflate(context, R.layout.item_brand_white, null);
            hoder = new ViewHoder();
            hoder.img = view.findViewById(R.id.image);
            view.setTag(hoder);
        } else {
            // A recycled view carries the holder that was attached when it was inflated, so no
            // lookup is repeated.
            hoder = (ViewHoder) view.getTag();
        }

        Glide.with(context).load(brands.get(position).getBrandImg()).into(hoder.img);
        return view;
    }


    /**
     * Caches the single image view of one inflated row.
     */
    public class ViewHoder {

        ImageView img;
    }
}
