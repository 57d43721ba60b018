/*
 * Binds Address rows for the list adapter. convert fills name and phone, joins the address parts
 * into one line and shows or hides the edit and delete controls according to the editMode flag
 * fixed at construction. Clicks on three child ids go to the hosting screen's child-click
 * listener.
 */
package com.prirevex.xieji.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prirevex.xieji.R;
import com.prirevex.xieji.entity.Address;

import java.util.List;

/**
 * Receiving addresses; edit and delete show only in edit mode (editMode true), not when picking one.
 */
public class AddressAdapter extends BaseQuickAdapter<Address, BaseViewHolder> {
    private boolean editMode;

    public AddressAdapter(int layoutResId, @Nullable List<Address> data, boolean editMode) {
        super(layoutResId, data);
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, Address item) {
        helper.setText(R.id.name_tv, item.getMemberName());
        helper.setText(R.id.phone_tv, item.getReceivePhone());
        StringBuilder address = new StringBuilder();
        // Blank parts are skipped and the rest joined by single spaces. Example: district "A",
        // address null, state "S", postal code "" gives "A S".
        for (String part : new String[]{item.getDictrictName(), item.getAddress(), item.getState(), item.getPostalCode()}) {
            if (part != null && !part.isEmpty()) {
                address.append(address.length() > 0 ? " " : "").append(part);
            }
        }
        helper.setText(R.id.address_tv, address);
        // GONE rather than INVISIBLE, so in picking mode the hidden controls take no room in the
        // row.
        int visibility = editMode ? View.VISIBLE : View.GONE;
        helper.getView(R.id.edit_rl).setVisibility(visibility);
        helper.getView(R.id.delete_tv).setVisibility(visibility);
        // The click ids are registered in both modes; content is what a picker taps, since edit
        // and delete are hidden there.
        helper.addOnClickListener(R.id.edit_rl, R.id.delete_tv, R.id.content);
    }
}
