/*
 * Exposes the nineteen widgets of the shop screen layout as public final fields and supplies
 * static factories that either inflate that layout or bind an existing view to it. Each inflate
 * overload without a component fills in DataBindingUtil's default component. It then forwards to
 * the overload that takes one, which passes R.layout.activity_shop to DataBindingUtil. The bind
 * pair works the same way through the base class's bind method. Subclasses supply the widgets
 * through the protected constructor, which stores them after the base class is set up.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityShopBinding extends ViewDataBinding {
    /**
     * Each field is set once in the constructor and never reassigned afterwards.
     */
    @NonNull
    public final RelativeLayout backRl;
    @NonNull
    public final TextView brandTv;
    @NonNull
    public final RecyclerView hotRecycler;
    @NonNull
    public final TextView num1;
    @NonNull
    public final TextView num2;
    @NonNull
    public final RelativeLayout r1;
    @NonNull
    public final RelativeLayout r2;
    @NonNull
    public final EditText search;
    @NonNull
    public final TextView searchTv;
    @NonNull
    public final ImageView shopImg;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final TextView shopPhone;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final View view;
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final ViewPager viewPager;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged. The widget arguments must arrive in
     * this exact order, since each is stored into the field of the same name.
     */
    protected ActivityShopBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout backRl, TextView brandTv, RecyclerView hotRecycler, TextView num1, TextView num2, RelativeLayout r1, RelativeLayout r2, EditText search, TextView searchTv, ImageView shopImg, TextView shopName, TextView shopPhone, TabLayout tabLayout, TextView tv1, TextView tv2, View view, View view1, View view2, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backRl = backRl;
        this.brandTv = brandTv;
        this.hotRecycler = hotRecycler;
        this.num1 = num1;
        this.num2 = num2;
        this.r1 = r1;
        this.r2 = r2;
        this.search = search;
        this.searchTv = searchTv;
        this.shopImg = shopImg;
        this.shopName = shopName;
        this.shopPhone = shopPhone;
        this.tabLayout = tabLayout;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.view = view;
        this.view1 = view1;
        this.view2 = view2;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view stays unattached. With true, the inflated view is also added to root.
        return DataBindingUtil.<ActivityShopBinding>inflate(inflater, R.layout.activity_shop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a container itself.
        return DataBindingUtil.<ActivityShopBinding>inflate(inflater, R.layout.activity_shop, null, false, component);
    }

    public static ActivityShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast to ActivityShopBinding relies on the base bind resolving R.layout.activity_shop
        // to a binding of this type.
        return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
    }
}
