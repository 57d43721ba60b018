/*
 * A ListView or GridView-style adapter over Brand items, with recycled rows that keep their views
 * in a ViewHoder tag. Each row shows the brand name on a background chosen by isChose. A tap does
 * not change the Brand itself: it sends a ChoseBrand intent with the position and the requested
 * new state, and whoever receives it must update the list and refresh the grid.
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
import com.prirevex.xieji.entity.Brand;
import com.prirevex.xieji.util.BoradcastType;

import java.util.List;

/**
 * Brand filter grid in the product list popup. A tap only broadcasts ChoseBrand with the position
 * and the toggled state; the activity's receiver updates the list.
 */
public class BrandPopAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so a receiver that updates isChose and calls notifyDataSetChanged sees
     * the change in this list.
     */
    private List<Brand> brands;

    public BrandPopAdapter(Context context, List<Brand> brands) {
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

    public class ViewHoder {
        TextView textView;
        RelativeLayout relativeLayout;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHoder hoder;
        // Rows are inflated only when no view is offered for reuse; a reused view carries its
        // holder in the tag.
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
        // The background shows the brand's current isChose flag, so it only changes after the
        // receiver updates the Brand and the grid redraws.
        hoder.relativeLayout.setBackgroundResource(brands.get(position).isChose()
                ? R.drawable.rose_2_backgroud_new : R.drawable.black_brand_2_backgroud_new);
        // The listener is replaced on every getView, so a recycled row always reports its current
        // position.
        hoder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BoradcastType.ChoseBrand);
                intent.putExtra("position", position);
                // isCheckd is the opposite of the brand's state now, which is the state the tap
                // asks for.
                intent.putExtra("isCheckd", !brands.get(position).isChose());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                // The same intent goes both through LocalBroadcastManager and as a system
                // broadcast, so receivers registered either way get it.
                context.sendBroadcast(intent);
            }
        });
        return convertView;
    }
}
