/*
 * Holds the receiving-address screen's Button, RecyclerView and Toolbar, and gives static ways to
 * build a binding for the activity_my_receiving_address layout. The inflate overloads without a
 * component fill in DataBindingUtil's default and delegate, and each inflate path ends in
 * DataBindingUtil.inflate. bind instead wraps a view that is already inflated. Subclasses supply
 * the views through the protected constructor.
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
import android.widget.Button;

import com.prirevex.xieji.R;

public abstract class ActivityMyReceivingAddressBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass passes the views already cast. They are stored once in final fields, and the
     * local field count goes straight to ViewDataBinding.
     */
    protected ActivityMyReceivingAddressBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, RecyclerView recy, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.recy = recy;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyReceivingAddressBinding>inflate(inflater, R.layout.activity_my_receiving_address, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyReceivingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent with attachToRoot false, so the returned root is unattached and
        // gets no layout parameters from a container. The caller must add it to a hierarchy
        // itself.
        return DataBindingUtil.<ActivityMyReceivingAddressBinding>inflate(inflater, R.layout.activity_my_receiving_address, null, false, component);
    }

    public static ActivityMyReceivingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyReceivingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library which layout the view belongs to. The cast relies on the
        // view having been inflated from activity_my_receiving_address.
        return (ActivityMyReceivingAddressBinding)bind(component, view, R.layout.activity_my_receiving_address);
    }
}
