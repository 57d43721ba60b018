/*
 * Holds the pay-success screen's two TextViews and its Toolbar, and gives static ways to inflate
 * activity_pay_success or bind an existing view to it. Inflate overloads without a component
 * supply DataBindingUtil's default and delegate, and each inflate path ends in
 * DataBindingUtil.inflate. The bind overloads wrap a view that is already inflated.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final TextView orderNoTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * A subclass supplies the cast views in field order: email text, order number text, toolbar.
     * Both TextViews share a type, so swapping them still compiles.
     */
    protected ActivityPaySuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView emailTv, TextView orderNoTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailTv = emailTv;
        this.orderNoTv = orderNoTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated view joins root or only takes layout
        // parameters from it.
        return DataBindingUtil.<ActivityPaySuccessBinding>inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPaySuccessBinding>inflate(inflater, R.layout.activity_pay_success, null, false, component);
    }

    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id tells the library how to bind the view. The cast assumes the view was
        // inflated from activity_pay_success.
        return (ActivityPaySuccessBinding)bind(component, view, R.layout.activity_pay_success);
    }
}
