/*
 * Gives typed access to the login information screen's views: a Button, a TextView for the current
 * login email, email and password EditTexts, and a Toolbar. Each static inflate overload resolves
 * to DataBindingUtil.inflate with R.layout.activity_login_information. The overloads fill in the
 * default component and, in the two-argument form, use no parent. The bind overloads attach to a
 * view already built from that layout, and the final fields are assigned once by the protected
 * constructor from views the subclass has looked up.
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
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityLoginInformationBinding extends ViewDataBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final TextView currentLoginEmailTv;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final Toolbar toolbar;

    /**
     * emailEt and passwordEt are both EditText and sit next to each other, so passing them in the
     * wrong order would compile and silently swap the fields.
     */
    protected ActivityLoginInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button btn, TextView currentLoginEmailTv, EditText emailEt, EditText passwordEt, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn = btn;
        this.currentLoginEmailTv = currentLoginEmailTv;
        this.emailEt = emailEt;
        this.passwordEt = passwordEt;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated tree is also added to root; the binding is
        // returned either way.
        return DataBindingUtil.<ActivityLoginInformationBinding>inflate(inflater, R.layout.activity_login_information, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false leaves the new tree detached for the caller to
        // add.
        return DataBindingUtil.<ActivityLoginInformationBinding>inflate(inflater, R.layout.activity_login_information, null, false, component);
    }

    public static ActivityLoginInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityLoginInformationBinding)bind(component, view, R.layout.activity_login_information);
    }
}
