/*
 * Holds the six id views of activity_product_list: two TextViews, a TabLayout, a Toolbar, a plain
 * View and a ViewPager. A concrete subclass locates them in the inflated tree and passes them to
 * the protected constructor, which keeps them in final fields. The static inflate overloads route
 * through DataBindingUtil with R.layout.activity_product_list, and the bind overloads wrap an
 * already inflated tree. Each variant without a component uses the default component from
 * DataBindingUtil.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityProductListBinding extends ViewDataBinding {
    @NonNull
    public final TextView brandTv;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    /**
     * Typed only as View, so callers needing a subtype must cast it themselves.
     */
    @NonNull
    public final View view;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Parameters follow the field names alphabetically. A caller that swapped the two TextViews
     * would still compile, yet would wire brandTv to the title view.
     */
    protected ActivityProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView brandTv, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle, View view, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandTv = brandTv;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.view = view;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot then has no effect and the tree comes back detached.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityProductListBinding>inflate(inflater, R.layout.activity_product_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A fixed null parent and false attach give a standalone tree whose root the caller adds
     * itself.
     */
    @NonNull
    public static ActivityProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityProductListBinding>inflate(inflater, R.layout.activity_product_list, null, false, component);
    }

    public static ActivityProductListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the base result for this layout id to the abstract type. The concrete class behind it
     * is whatever DataBindingUtil creates for that id.
     */
    public static ActivityProductListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityProductListBinding)bind(component, view, R.layout.activity_product_list);
    }
}
