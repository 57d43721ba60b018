/*
 * Abstract base binding for the bind-wechat screen, holding final references to six views of
 * activity_bind_wechat that the protected constructor assigns once. The inflate and bind factories
 * all end in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_bind_wechat;
 * overloads without a component substitute DataBindingUtil.getDefaultComponent() before
 * delegating.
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
import android.widget.Switch;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityBindWechatBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final Switch rememberSwitch;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores views already located by a subclass; ActivityBindWechatBindingImpl passes 0 as
     * _localFieldCount, and its onFieldChange reports no changes.
     */
    protected ActivityBindWechatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText emailEt, TextView getcode, Button loginBtn, EditText passwordEt, Switch rememberSwitch, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.getcode = getcode;
        this.loginBtn = loginBtn;
        this.passwordEt = passwordEt;
        this.rememberSwitch = rememberSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the new tree is added to root or root only lends its layout
        // parameters.
        return DataBindingUtil.<ActivityBindWechatBinding>inflate(inflater, R.layout.activity_bind_wechat, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Parentless inflation: no root is given and nothing is attached.
        return DataBindingUtil.<ActivityBindWechatBinding>inflate(inflater, R.layout.activity_bind_wechat, null, false, component);
    }

    public static ActivityBindWechatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindWechatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view must be the root of an activity_bind_wechat tree for this cast to hold.
        return (ActivityBindWechatBinding)bind(component, view, R.layout.activity_bind_wechat);
    }
}
