/*
 * Shows one brand logo per entry in an adapter view using the item_brand_gary row layout. It is
 * otherwise laid out like the white brand adapter above. Each row is inflated once, its image view
 * is cached in a tag-held holder, and Glide reloads the brand image on every bind.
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

public class HomeBrandGaryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read directly on every call, so the row count always matches the list's current size.
     */
    private List<IndexBrand> brands;

    public HomeBrandGaryAdapter(Context context, List<IndexBrand> brands) {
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
        // The position doubles as the id, so ids shift if brands are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        View view = convertView;
        if (view == null) {
            //首次初始化
            view = View.inflate(context, R.layout.item_brand_gary, null);
            hoder = new ViewHoder();
            hoder.img = view.findViewById(R.id.image);
            view.setTag(hoder);
        } else {
            hoder = (ViewHoder) view.getTag();
        }

        // Loading on every bind replaces the image left in a recycled row with this brand's image.
        Glide.with(context).load(brands.get(position).getBrandImg()).into(hoder.img);
        return view;
    }


    /**
     * Holds the image view found when the row was first inflated.
     */
    public class ViewHoder {

        ImageView img;
    }
}
