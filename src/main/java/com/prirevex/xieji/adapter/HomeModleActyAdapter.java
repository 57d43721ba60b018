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

/**
 * Grid adapter for goods in a sales ranking, showing image, name and currency-prefixed price.
 */
public class HomeModleActyAdapter extends BaseAdapter {
    private Context context;
    private List<salesRanking.GoodsListVosBean> imgs;

    public HomeModleActyAdapter(Context context, List<salesRanking.GoodsListVosBean> imgs) {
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

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int i, View View, ViewGroup viewGroup) {
        ViewHoder hoder;
        View vie = View;
        // Only a fresh view is inflated and gets a holder; reused views already carry one in their
        // tag.
        if (vie == null) {
            //首次初始化
            vie = View.inflate(context, R.layout.item_home_moudle_item, null);
            hoder = new ViewHoder();
            hoder.img = (ImageView) vie.findViewById(R.id.img);
            hoder.titile = (TextView)vie. findViewById(R.id.name_tv);
            hoder.price = (TextView) vie.findViewById(R.id.price_tv);
            vie.setTag(hoder);
        } else {
            hoder = (ViewHoder) vie.getTag();
        }
        Glide.with(context).load(imgs.get(i).getGoodsIcon()).into(hoder.img);
        hoder.titile.setText(imgs.get(i).getGoodsName());
        // Price is the currency symbol resource followed by BigDecimalUtils.two of the current
        // price.
        hoder.price.setText(context.getResources().getString(R.string.symbol)+ BigDecimalUtils.two(imgs.get(i).getGoodsNowPrice()));
        return vie;
    }


    public class ViewHoder {

        ImageView img;
        TextView titile;
        TextView price;
    }
}
