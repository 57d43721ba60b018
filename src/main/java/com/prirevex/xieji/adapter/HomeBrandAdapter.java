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
 * Grid adapter that shows one brand logo per cell from the white item layout.
 */
public class HomeBrandAdapter extends BaseAdapter {
    private Context context;
    private List<IndexBrand> imgs;

    public HomeBrandAdapter(Context context, List<IndexBrand> imgs) {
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
        // Views are reused; the holder stored in the tag avoids repeated findViewById calls.
        ViewHoder hoder;
        View vie = view;
        if (vie == null) {
            //首次初始化
            vie = View.inflate(context, R.layout.item_brand_white, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView)vie. findViewById(R.id.image);
            vie.setTag(hoder);
        } else {
            hoder = (ViewHoder) vie.getTag();
        }

        // Glide loads every time, including on recycled views, so a reused cell never keeps the
        // previous brand's image.
        Glide.with(context).load(imgs.get(i).getBrandImg()).into(hoder.img);
        return vie;
    }


    public class ViewHoder {

        ImageView img;
    }
}
