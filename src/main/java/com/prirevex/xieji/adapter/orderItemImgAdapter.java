/*
 * Shows an order's product thumbnails in an AdapterView. Each image URL string is loaded with
 * Glide into a row whose holder is kept in the view's tag. No more than four images are shown,
 * whatever the list length.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;

import java.util.List;

public class orderItemImgAdapter extends BaseAdapter {
    private Context context;

    private List<String> imgs;

    public orderItemImgAdapter(Context context, List<String> imgs) {
        this.context = context;
        this.imgs = imgs;
    }

    @Override
    public int getCount() {
        // Caps the count: three images give 3, four give 4, and five or more give 4, so getView is
        // never asked for positions past 3.
        if(imgs.size()<5){
            return imgs.size();
        }else
        return 4;
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public class ViewHoder {
        ImageView img;

    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered; otherwise its cached holder
            // is reused.
            convertView = View.inflate(context, R.layout.item_order_img, null);
            hoder = new ViewHoder();
            hoder.img = convertView.findViewById(R.id.img);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        // Glide loads on every bind, replacing any image left from the row's previous position.
        Glide.with(context).load(imgs.get(position)).into(hoder.img);
        return convertView;
    }
}
