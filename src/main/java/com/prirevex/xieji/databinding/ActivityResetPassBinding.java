/*
 * Exposes the email EditText, reset Button and Toolbar of activity_reset_pass as final fields
 * filled by a subclass constructor. Instances come from inflate, which has DataBindingUtil inflate
 * the layout and construct the binding registered for its id. They can also come from bind on an
 * existing root. Each overload lacking a DataBindingComponent inserts the default component and
 * calls the overload that takes one.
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

import com.prirevex.xieji.R;

public abstract class ActivityResetPassBinding extends ViewDataBinding {
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final Button resetPasswordBtn;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The base class receives the root and the local field count; the three views are kept as
     * passed.
     */
    protected ActivityResetPassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText emailEt, Button resetPasswordBtn, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailEt = emailEt;
        this.resetPasswordBtn = resetPasswordBtn;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. With a non-null root and attachToRoot true, the new tree becomes its
     * child.
     */
    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityResetPassBinding>inflate(inflater, R.layout.activity_reset_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, as if root were null.
     */
    @NonNull
    public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityResetPassBinding>inflate(inflater, R.layout.activity_reset_pass, null, false, component);
    }

    public static ActivityResetPassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding found for activity_reset_pass on this view.
     */
    public static ActivityResetPassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityResetPassBinding)bind(component, view, R.layout.activity_reset_pass);
    }
}
