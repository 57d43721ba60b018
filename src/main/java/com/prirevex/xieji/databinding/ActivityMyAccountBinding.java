/*
 * Holds typed references to the my account screen's views: a Button, an EditText, two
 * RelativeLayouts for login information and receiving address, and a Toolbar. Every inflate
 * overload resolves to DataBindingUtil.inflate with R.layout.activity_my_account, with the shorter
 * forms supplying the default component or inflating with no parent. bind wraps a view already
 * built from that layout, and a subclass fills the final fields through the protected constructor.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.prirevex.xieji.R;

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edit;
    @NonNull
    public final RelativeLayout loginInformationRl;
    @NonNull
    public final RelativeLayout myReceivingAddressRl;
    @NonNull
    public final Toolbar toolbar;

    /**
     * loginInformationRl and myReceivingAddressRl share a type and sit side by side, so argument
     * order is the only thing keeping them apart.
     */
    protected ActivityMyAccountBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, EditText edit, RelativeLayout loginInformationRl, RelativeLayout myReceivingAddressRl, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.edit = edit;
        this.loginInformationRl = loginInformationRl;
        this.myReceivingAddressRl = myReceivingAddressRl;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the binding either way; with attachToRoot true the new tree is also added to
        // root.
        return DataBindingUtil.<ActivityMyAccountBinding>inflate(inflater, R.layout.activity_my_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityMyAccountBinding>inflate(inflater, R.layout.activity_my_account, null, false, component);
    }

    public static ActivityMyAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Assumes the view came from activity_my_account, since the layout id selects the binding
        // class.
        return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
    }
}
