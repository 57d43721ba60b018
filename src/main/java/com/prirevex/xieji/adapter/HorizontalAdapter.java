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
    private List<IndexAdvertisement> brands;

    public HorizontalAdapter(Context context, List<IndexAdvertisement> brands) {
        this.context=context;
        this.brands=brands;

    }

    @Override
    public int getCount() {
        return brands.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        // Example: with 4 ads, item 9 maps to ad 9 % 4 = 1.
        return brands.get(i%brands.size());
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHoder hoder;
        View vie = view;
        // Only freshly inflated views get a new holder; reused ones keep theirs in the tag.
        if (vie == null) {
            //首次初始化
            vie = View.inflate(context, R.layout.item_img, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView)vie. findViewById(R.id.img);
            vie.setTag(hoder);
        } else {
            hoder = (ViewHoder) vie.getTag();
        }
        Log.e("i%brands.size()",i%brands.size()+"xxxxx");
        // Same wraparound index as getItem, so the image matches the reported item.
        Glide.with(context).load(brands.get(i%brands.size()).getImgUrl())
                .into(hoder.img);
        return vie;
    }


    public class ViewHoder {

        ImageView img;
    }
}
