/*
 * Abstract base binding for the change-password screen, holding final references to three EditText
 * fields and a Toolbar from activity_change_pass, each set once in the protected constructor. The
 * static inflate and bind overloads pass R.layout.activity_change_pass to DataBindingUtil.inflate
 * or ViewDataBinding.bind, with the shorter overloads filling in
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
import android.widget.EditText;

import com.prirevex.xieji.R;

public abstract class ActivityChangePassBinding extends ViewDataBinding {
    @NonNull
    public final EditText newPassAgainEt;
    @NonNull
    public final EditText newPassEt;
    @NonNull
    public final EditText oldPassEt;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Views arrive already found and cast; _localFieldCount goes to ViewDataBinding, and
     * ActivityChangePassBindingImpl supplies 0.
     */
    protected ActivityChangePassBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText newPassAgainEt, EditText newPassEt, EditText oldPassEt, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newPassAgainEt = newPassAgainEt;
        this.newPassEt = newPassEt;
        this.oldPassEt = oldPassEt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root is used only for layout parameters and the caller adds the
        // view later.
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangePassBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the inflated root takes no layout parameters from a container.
        return DataBindingUtil.<ActivityChangePassBinding>inflate(inflater, R.layout.activity_change_pass, null, false, component);
    }

    public static ActivityChangePassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangePassBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes view is the root of an activity_change_pass tree.
        return (ActivityChangePassBinding)bind(component, view, R.layout.activity_change_pass);
    }
}
