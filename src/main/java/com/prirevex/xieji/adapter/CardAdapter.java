/*
 * Binds saved-card rows: last four digits, expiry as month/year, and a check box ticked only for
 * the card whose id equals the default source given at construction. Taps on the check box and the
 * delete view go to the screen's child-click listener.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.Card;

import java.util.List;

/**
 * Saved bank cards; the default card's box is ticked.
 */
public class CardAdapter extends BaseQuickAdapter<Card.SourcesBean.DataBean, BaseViewHolder> {
    private String defaultSource;

    public CardAdapter(int layoutResId, @Nullable List<Card.SourcesBean.DataBean> data, String defaultSource) {
        super(layoutResId, data);
        this.defaultSource = defaultSource;
    }

    @Override
    protected void convert(BaseViewHolder helper, Card.SourcesBean.DataBean item) {
        // Only the last four digits are shown, after "..."; example: last4 "4242" shows "...4242".
        helper.setText(R.id.card_tv, "..." + item.getLast4());
        helper.setText(R.id.date_tv, item.getExpMonth() + "/" + item.getExpYear());
        CheckBox check = helper.getView(R.id.check);
        // Compared by id, so a null defaultSource ticks no card.
        check.setChecked(item.getId().equals(defaultSource));
        // The adapter does not change defaultSource itself, so the screen must build a new adapter
        // for a new default to show.
        helper.addOnClickListener(R.id.check, R.id.delete);
    }
}
