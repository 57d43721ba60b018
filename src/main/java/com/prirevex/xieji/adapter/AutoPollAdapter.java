/*
 * A RecyclerView adapter that reports Integer.MAX_VALUE items and maps each position back onto the
 * advert list by modulo, so scrolling never runs out. Each bound row loads the advert image with
 * Glide and, on tap, opens GoodsDetailsActivity with the advert's fkId as "goodsId".
 */
package com.prirevex.xieji.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prirevex.xieji.R;
import com.prirevex.xieji.activity.GoodsDetailsActivity;
import com.prirevex.xieji.entity.IndexAdvertisement;

import java.util.List;

/**
 * Endless advert strip: Integer.MAX_VALUE positions wrap onto the list (never empty); a tap opens
 * the advert's goods.
 */
public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    /**
     * Held by reference, so changes to the caller's list show on the next bind; it must not be
     * empty or the modulo divides by zero.
     */
    private List<IndexAdvertisement> list;
    private Context context;

    public AutoPollAdapter(List<IndexAdvertisement> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The modulo wraps the virtual position onto the real list. Example: 3 adverts, position 7
        // gives index 1.
        final IndexAdvertisement item = list.get(position % list.size());
        Glide.with(context).load(item.getImgUrl()).into(holder.img);
        // A new listener is set on each bind, so a recycled row always opens the advert it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GoodsDetailsActivity.class);
                intent.putExtra("goodsId", item.getFkId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The adapter reports a count much larger than the list so the strip keeps scrolling; the
        // real list size only matters in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }
}
