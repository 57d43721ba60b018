/*
 * Fills an adapter view with activity navigation entries, each shown as an icon and a name from
 * the item_home_navigation layout. Rows are inflated once and reused through a holder kept in the
 * view tag. Glide loads the icon and the name is set on every bind, so reused rows always show the
 * current entry.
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
import com.prirevex.xieji.entity.IndexActivityNavigation;

import java.util.List;

public class HomeNavigationAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read directly by every adapter method; its size is the row count.
     */
    private List<IndexActivityNavigation> navigations;

    public HomeNavigationAdapter(Context context, List<IndexActivityNavigation> navigations) {
        this.context=context;
        this.navigations=navigations;
    }

    @Override
    public int getCount() {
        return navigations.size();
    }

    @Override
    public Object getItem(int position) {
        return navigations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they are not tied to a particular navigation entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        View view = convertView;
        // No view to reuse: inflate the row and look up its icon and label views once, then store
        // them in the tag.
        if (view == null) {
            //首次初始化
            view = View.inflate(context, R.layout.item_home_navigation, null);
            hoder = new ViewHoder();
            hoder.img = view.findViewById(R.id.navigation_img);
            hoder.tv = view.findViewById(R.id.navigation_tv);
            view.setTag(hoder);
        } else {
            // A reused row gives back the holder attached at inflation, which skips findViewById.
            hoder = (ViewHoder) view.getTag();
        }

        // The icon URL and the name both come from the entry at this exact position, with no
        // wrapping.
        Glide.with(context).load(navigations.get(position).getActivityIco()).into(hoder.img);
        hoder.tv.setText(navigations.get(position).getActivityName());
        return view;
    }


    /**
     * Caches the icon and label views of one navigation row.
     */
    public class ViewHoder {

        ImageView img;
        TextView tv;
    }
}
