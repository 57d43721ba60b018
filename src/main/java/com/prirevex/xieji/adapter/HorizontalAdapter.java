/*
 * Feeds advertisement images from item_img rows to a horizontally scrolling adapter view. getItem
 * and getView both reduce the raw position modulo the ad count. Views are recycled through a
 * holder kept in the tag, so each row's image view is looked up only once.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.IndexAdvertisement;

import java.util.List;

/**
 * Reports Integer.MAX_VALUE items so the strip scrolls endlessly, wrapping positions around the
 * real list; with no ads it reports none.
 */
public class HorizontalAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; an empty list turns getCount into 0 on its next call.
     */
    private List<IndexAdvertisement> ads;

    public HorizontalAdapter(Context context, List<IndexAdvertisement> ads) {
        this.context=context;
        this.ads=ads;

    }

    @Override
    public int getCount() {
        return ads.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int position) {
        // Example: with 4 ads, item 9 maps to ad 9 % 4 = 1.
        return ads.get(position%ads.size());
    }

    @Override
    public long getItemId(int position) {
        // Ids are the raw, unwrapped positions, so two rows that show the same ad still get
        // different ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        View view = convertView;
        if (view == null) {
            //首次初始化
            view = View.inflate(context, R.layout.item_img, null);
            hoder = new ViewHoder();
            hoder.img = view.findViewById(R.id.img);
            view.setTag(hoder);
        } else {
            hoder = (ViewHoder) view.getTag();
        }
        Log.e("i%brands.size()",position%ads.size()+"xxxxx");
        // getView runs only while getCount is non-zero, so ads is non-empty and the modulo has a
        // divisor. Example: with 3 ads, position 5 loads ad 5 % 3 = 2, the same ad as positions 2
        // and 8.
        Glide.with(context).load(ads.get(position%ads.size()).getImgUrl())
                .into(hoder.img);
        return view;
    }


    /**
     * Holds the row's image view found at inflation.
     */
    public class ViewHoder {

        ImageView img;
    }
}
