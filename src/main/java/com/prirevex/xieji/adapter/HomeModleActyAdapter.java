/*
 * Lists goods from a sales ranking in an adapter view. Each row shows the goods icon, the name,
 * and the current price prefixed with the symbol string resource. Rows come from
 * item_home_moudle_item and are recycled through a holder kept in the view tag. The holder's three
 * child views are looked up only once per inflated row.
 */
package com.prirevex.xieji.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.salesRanking;
import com.prirevex.xieji.util.BigDecimalUtils;

import java.util.List;

public class HomeModleActyAdapter extends BaseAdapter {
    private Context context;
    /**
     * Entries are read by position on each getView call, and the list is never copied.
     */
    private List<salesRanking.GoodsListVosBean> goods;

    public HomeModleActyAdapter(Context context, List<salesRanking.GoodsListVosBean> goods) {
        this.context=context;
        this.goods=goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Suppresses lint's warning about building displayed text by concatenation, as the price line
     * below does.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        View view = convertView;
        if (view == null) {
            //首次初始化
            view = View.inflate(context, R.layout.item_home_moudle_item, null);
            hoder = new ViewHoder();
            hoder.img = view.findViewById(R.id.img);
            hoder.titile = view.findViewById(R.id.name_tv);
            hoder.price = view.findViewById(R.id.price_tv);
            view.setTag(hoder);
        } else {
            // Reuse path: the holder stored at inflation time already points at this row's image,
            // name and price views.
            hoder = (ViewHoder) view.getTag();
        }
        Glide.with(context).load(goods.get(position).getGoodsIcon()).into(hoder.img);
        hoder.titile.setText(goods.get(position).getGoodsName());
        // The price text is the symbol resource followed by the value returned by
        // BigDecimalUtils.two, so number formatting is decided in that helper.
        hoder.price.setText(context.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(goods.get(position).getGoodsNowPrice()));
        return view;
    }


    /**
     * Caches the image, title and price views so that binding does no view lookups.
     */
    public class ViewHoder {

        ImageView img;
        TextView titile;
        TextView price;
    }
}
