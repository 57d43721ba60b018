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

/**
 * Same as HomeBrandAdapter but inflates the gray item layout; the two must keep the same holder
 * lookup by R.id.image.
 */
public class HomeBrandGaryAdapter extends BaseAdapter {
    private Context context;
    private List<IndexBrand> imgs;

    public HomeBrandGaryAdapter(Context context, List<IndexBrand> imgs) {
        this.context=context;
        this.imgs=imgs;
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int i) {
        return imgs.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Recycled views carry their holder in the tag; a view not inflated here would fail the
        // cast.
        ViewHoder hoder;
        View vie = view;
        if (vie == null) {
            //首次初始化
            vie = View.inflate(context, R.layout.item_brand_gary, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView)vie. findViewById(R.id.image);
            vie.setTag(hoder);
        } else {
            hoder = (ViewHoder) vie.getTag();
        }

        // Reloaded on every bind so recycled cells show the current brand.
        Glide.with(context).load(imgs.get(i).getBrandImg()).into(hoder.img);
        return vie;
    }


    public class ViewHoder {

        ImageView img;
    }
}
