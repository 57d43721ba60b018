/*
 * Shows advertisement images in a list that reports Integer.MAX_VALUE rows, so scrolling never
 * reaches an end. Each row position wraps onto the supplied ad list with a modulo, and Glide loads
 * that ad's image into the row's img view.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.IndexAdvertisement;

import java.util.List;

public class HomeAdvertisementAdapter extends BaseQuickAdapter<IndexAdvertisement, BaseViewHolder> {
    /**
     * Same list that is handed to the superclass; convert indexes it by the wrapped position.
     */
    List<IndexAdvertisement> data;

    public HomeAdvertisementAdapter(int layoutResId, @Nullable List<IndexAdvertisement> data) {
        super(layoutResId, data);
        this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexAdvertisement item) {
        Log.e("helper.getPosition() ",helper.getPosition()%data.size()+"xxxx");
        // Example: with 3 ads, row 7 loads ad 7 % 3 = 1, so rows 1, 4 and 7 show the same image.
        Glide.with(mContext).load(data.get(helper.getPosition()%data.size()).getImgUrl()).into((ImageView) helper.getView(R.id.img));
    }


    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
