/*
 * Lists message records by title and update time. Unread messages get a bold title and a visible
 * style marker. The delete icon is reported through the child-click callback.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.message;

import java.util.List;

public class InformationAdapter extends BaseQuickAdapter<message.RecordsBean, BaseViewHolder> {

    public InformationAdapter(int layoutResId, @Nullable List<message.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, message.RecordsBean item) {
        helper.setText(R.id.content_tv,item.getMessageTitle());
        helper.setText(R.id.time_tv, item.getUpdateTime());
        // The paint belongs to the recycled TextView, so both branches set the bold flag
        // explicitly; setting it in only one would let a read message keep bold left over from an
        // unread one.
        TextPaint paint = ((TextView) helper.getView(R.id.content_tv)).getPaint();
        if (item.isRead()){
            paint.setFakeBoldText(false);
            helper.getView(R.id.style).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.style).setVisibility(View.VISIBLE);
            paint.setFakeBoldText(true);
        }

        // Delete taps go to the child-click listener that the owner sets on this adapter.
        helper.addOnClickListener(R.id.delete_img);
    }
}
