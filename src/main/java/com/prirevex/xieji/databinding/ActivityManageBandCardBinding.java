/*
 * Gives typed access to the views of the activity_manage_band_card layout: the addBankCardRl
 * RelativeLayout, the recy RecyclerView and the Toolbar. Callers create it with an inflate
 * overload, each ending in DataBindingUtil.inflate for that layout, or with bind on an existing
 * view from it. A subclass supplies the views once through the protected constructor, and they
 * stay fixed for the binding's life.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.prirevex.xieji.R;

public abstract class ActivityManageBandCardBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout addBankCardRl;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;

    /**
     * All three parameters have different types, so the casts in the subclass decide which view
     * reaches which field.
     */
    protected ActivityManageBandCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout addBankCardRl, RecyclerView recy, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addBankCardRl = addBankCardRl;
        this.recy = recy;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityManageBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageBandCardBinding>inflate(inflater, R.layout.activity_manage_band_card, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityManageBandCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManageBandCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityManageBandCardBinding>inflate(inflater, R.layout.activity_manage_band_card, null, false, component);
    }

    public static ActivityManageBandCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityManageBandCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Returns the binding for a view built from activity_manage_band_card; the layout id
        // passed tells the library which binding class to use.
        return (ActivityManageBandCardBinding)bind(component, view, R.layout.activity_manage_band_card);
    }
}
