/*
 * Gives typed access to the six id views of activity_register: two EditTexts, a TextView, a
 * Button, a Switch and a Toolbar. The concrete subclass finds these views and passes them to the
 * protected constructor. Application code obtains instances through inflate, which hands
 * R.layout.activity_register to DataBindingUtil, or through bind for a tree already inflated.
 * Overloads that omit a DataBindingComponent call their fuller counterpart with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final TextView loginTv;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final Button registerBtn;
    @NonNull
    public final Switch rememberSwitch;
    @NonNull
    public final Toolbar toolbar;

    /**
     * emailEt and passwordEt are both EditText, so swapping their positions would compile yet bind
     * the wrong field.
     */
    protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText emailEt, TextView loginTv, EditText passwordEt, Button registerBtn, Switch rememberSwitch, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.loginTv = loginTv;
        this.passwordEt = passwordEt;
        this.registerBtn = registerBtn;
        this.rememberSwitch = rememberSwitch;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added under a non-null root; with false it stays
     * detached.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the caller attaches binding.getRoot() where needed.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
    }

    /**
     * Uses the default component; see the two-argument form.
     */
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Resolves the binding for the activity_register id on this view and narrows it to this type.
     */
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
    }
}
