/*
 * Holds typed references to fourteen views of the activity_coupon layout, set once through the
 * protected constructor by a subclass that has already located them. Callers get an instance from
 * the static inflate overloads, which build the tree from the layout, or from bind, which wraps a
 * tree that already exists. Each overload without a component argument supplies DataBindingUtil's
 * default component to its sibling, so every path ends in one call keyed on
 * R.layout.activity_coupon.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityCouponBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout pendingLl;
    @NonNull
    public final RecyclerView pendingRecy;
    @NonNull
    public final RelativeLayout pendingRl;
    @NonNull
    public final TextView pendingTv;
    @NonNull
    public final View pendingView;
    @NonNull
    public final LinearLayout receivedLl;
    @NonNull
    public final RecyclerView receivedRecy;
    @NonNull
    public final RelativeLayout receivedRl;
    @NonNull
    public final RecyclerView receivedTimedRecy;
    @NonNull
    public final TextView receivedTv;
    @NonNull
    public final View receivedView;
    @NonNull
    public final RelativeLayout timedRl;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Views must arrive in this parameter order, which is alphabetical by field name rather than
     * layout order; _localFieldCount is the number of observed local fields passed on to the base
     * class.
     */
    protected ActivityCouponBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout pendingLl, RecyclerView pendingRecy, RelativeLayout pendingRl, TextView pendingTv, View pendingView, LinearLayout receivedLl, RecyclerView receivedRecy, RelativeLayout receivedRl, RecyclerView receivedTimedRecy, TextView receivedTv, View receivedView, RelativeLayout timedRl, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pendingLl = pendingLl;
        this.pendingRecy = pendingRecy;
        this.pendingRl = pendingRl;
        this.pendingTv = pendingTv;
        this.pendingView = pendingView;
        this.receivedLl = receivedLl;
        this.receivedRecy = receivedRecy;
        this.receivedRl = receivedRl;
        this.receivedTimedRecy = receivedTimedRecy;
        this.receivedTv = receivedTv;
        this.receivedView = receivedView;
        this.timedRl = timedRl;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
    /**
     * Supplies DataBindingUtil's default component to the four-argument overload.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Whether the new tree joins root follows attachToRoot, and root may be null.
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, root, attachToRoot, bindingComponent);
    }
    /**
     * Parentless shortcut that forwards to the two-argument overload with the default component.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent with attachToRoot false means the root's layout attributes from the XML are
     * not turned into layout parameters until the caller adds the view somewhere.
     */
    @NonNull
    public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCouponBinding>inflate(inflater, R.layout.activity_coupon, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from activity_coupon, using the default component.
     */
    public static ActivityCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Resolves the binding for view through ViewDataBinding.bind with the coupon layout id; the
     * cast holds only when the view came from activity_coupon.
     */
    public static ActivityCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCouponBinding)bind(bindingComponent, view, R.layout.activity_coupon);
    }
}
