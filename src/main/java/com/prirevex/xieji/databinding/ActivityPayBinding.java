/*
 * Holds the payment screen's views: three CheckBoxes, a RelativeLayout, two TextViews, a Button
 * and a Toolbar. It gives static ways to inflate activity_pay or bind an existing view to it. Each
 * inflate path ends in DataBindingUtil.inflate. Overloads without a component use the library
 * default, and those without a parent inflate the layout detached.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityPayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox aliPayCheck;
    @NonNull
    public final CheckBox bankCardCheck;
    @NonNull
    public final RelativeLayout bankCardRl;
    @NonNull
    public final TextView cardTv;
    @NonNull
    public final Button payBtn;
    @NonNull
    public final TextView price;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CheckBox wxCheck;

    /**
     * Views must arrive in field declaration order. The three CheckBoxes share one type, so
     * passing them in another order still compiles but leaves each field pointing at a different
     * box.
     */
    protected ActivityPayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox aliPayCheck, CheckBox bankCardCheck, RelativeLayout bankCardRl, TextView cardTv, Button payBtn, TextView price, Toolbar toolbar, CheckBox wxCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aliPayCheck = aliPayCheck;
        this.bankCardCheck = bankCardCheck;
        this.bankCardRl = bankCardRl;
        this.cardTv = cardTv;
        this.payBtn = payBtn;
        this.price = price;
        this.toolbar = toolbar;
        this.wxCheck = wxCheck;
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the view is added to root. Otherwise root only supplies layout
        // parameters, as with LayoutInflater.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, leaving the caller to add the root to a
        // hierarchy.
        return DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, null, false, component);
    }

    public static ActivityPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view. The cast holds only if that view came from activity_pay.
        return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
    }
}
