/*
 * Lists shop brands for a pop-up selector and gives chosen brands a different background. Tapping
 * a row does not change the list or the brand itself. Instead it broadcasts the row position and
 * the toggled state under BoradcastType.ChoseShopBrand, so the highlight changes only when
 * something updates isChose and refreshes this adapter.
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.shopBand;
import com.prirevex.xieji.util.BoradcastType;

import java.util.List;

public class ShopBrandPopAdapter extends BaseAdapter {
    private Context context;

    private List<shopBand> brands;

    public ShopBrandPopAdapter(Context context, List<shopBand> brands) {
        this.context = context;
        this.brands = brands;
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
        return position;
    }
    /**
     * The holder is stored in the row's tag, so findViewById runs only when a row is first
     * inflated.
     */
    public class ViewHoder {
        TextView textView;
        RelativeLayout relativeLayout;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_brand_tv, null);
            hoder = new ViewHoder();
            hoder.textView = convertView.findViewById(R.id.tv);
            hoder.relativeLayout = convertView.findViewById(R.id.rl);
            convertView.setTag(hoder);
        } else {
            hoder = (ViewHoder) convertView.getTag();
        }
        hoder.textView.setText(brands.get(position).getBrandName());
        if(brands.get(position).isChose()){
            hoder.relativeLayout.setBackgroundResource(R.drawable.rose_2_backgroud_new);
        }else{
            hoder.relativeLayout.setBackgroundResource(R.drawable.black_brand_2_backgroud_new);
        }

        // A new listener is set on every bind and captures the current position, so a reused row
        // reports the brand it now shows.
        hoder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the inverse of the current state: for example, tapping a chosen brand at
                // position 2 sends position 2 with isCheckd false.
                checkd(position,!brands.get(position).isChose());
            }
        });
        return convertView;
    }

    private void checkd(int position,boolean checked) {
        Intent intent = new Intent(BoradcastType.ChoseShopBrand);
        intent.putExtra("position",position);
        intent.putExtra("isCheckd",checked);
        // The same intent goes out through LocalBroadcastManager and through the Context.
        // Receivers registered either way get it, and one registered both ways gets it twice.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        context.sendBroadcast(intent);
    }
}
