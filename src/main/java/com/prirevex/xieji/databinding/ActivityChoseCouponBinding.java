/*
 * Abstract base binding for the coupon-choosing screen, with final references to a TextView, a
 * RecyclerView and a Toolbar from activity_chose_coupon, each set once in the protected
 * constructor. Every static factory reaches DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_chose_coupon, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent() first.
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
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityChoseCouponBinding extends ViewDataBinding {
    @NonNull
    public final TextView doNotUseCoupon;
    /**
     * The list view; this binding only exposes it, and neither adapter nor layout manager is set
     * here.
     */
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores views a subclass has already located and cast; ActivityChoseCouponBindingImpl passes
     * 0 for _localFieldCount.
     */
    protected ActivityChoseCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView doNotUseCoupon, RecyclerView recy, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doNotUseCoupon = doNotUseCoupon;
        this.recy = recy;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChoseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root; false leaves root as a source of layout
        // parameters only.
        return DataBindingUtil.<ActivityChoseCouponBinding>inflate(inflater, R.layout.activity_chose_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChoseCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChoseCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent or attaching.
        return DataBindingUtil.<ActivityChoseCouponBinding>inflate(inflater, R.layout.activity_chose_coupon, null, false, component);
    }

    public static ActivityChoseCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChoseCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only for the root of an activity_chose_coupon tree.
        return (ActivityChoseCouponBinding)bind(component, view, R.layout.activity_chose_coupon);
    }
}
