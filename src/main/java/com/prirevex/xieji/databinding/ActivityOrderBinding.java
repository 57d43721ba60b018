/*
 * Exposes the order list screen's RecyclerView and Toolbar and gives static ways to inflate
 * activity_order or bind an existing view to it. Overloads without a component pass
 * DataBindingUtil's default one on. Those without a parent inflate detached, and bind wraps a view
 * that is already inflated.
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

import com.prirevex.xieji.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Only a subclass can build this. It passes the views already cast, plus the local field
     * count, straight to ViewDataBinding.
     */
    protected ActivityOrderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recy, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // As with LayoutInflater, attachToRoot decides whether the inflated view is added to root
        // or root only supplies layout parameters.
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, null, false, component);
    }

    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from activity_order. The cast holds because the layout id
        // selects this binding type.
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
