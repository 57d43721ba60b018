package com.prirevex.xieji.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.IndexActivityNavigation;

import java.util.List;

/**
 * Grid adapter for navigation entries, each an icon above its activity name.
 */
public class HomeNavigationAdapter extends BaseAdapter {
    private Context context;
    private List<IndexActivityNavigation> imgs;

    public HomeNavigationAdapter(Context context, List<IndexActivityNavigation> imgs) {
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
        // The holder in the tag lets recycled views skip the view lookups.
        ViewHoder hoder;
        View vie = view;
        if (vie == null) {
            //首次初始化
            vie = View.inflate(context, R.layout.item_home_navigation, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView)vie. findViewById(R.id.navigation_img);
            hoder.tv = (TextView) vie.findViewById(R.id.navigation_tv);
            vie.setTag(hoder);
        } else {
            hoder = (ViewHoder) vie.getTag();
        }

        // Both icon and name are set on every bind so reused cells never show stale entries.
        Glide.with(context).load(imgs.get(i).getActivityIco()).into(hoder.img);
        hoder.tv.setText(imgs.get(i).getActivityName());
        return vie;
    }


    public class ViewHoder {

        ImageView img;
        TextView tv;
    }
}
