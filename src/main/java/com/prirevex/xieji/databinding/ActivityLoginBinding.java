/*
 * Holds direct references to the login screen's views: email and password EditTexts, the getcode
 * TextView, a CheckBox with the yhxy TextView, a remember Switch and the login Button. It also
 * holds TextViews for a forgotten password, a new account and wxLogin, plus the Toolbar. Callers
 * get an instance from an inflate overload, which inflates R.layout.activity_login through
 * DataBindingUtil, or from bind on a view that already has that layout. The fields are final and
 * are set only by the protected constructor, which the concrete subclass calls with views already
 * cast to their types.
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
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox check;
    @NonNull
    public final EditText emailEt;
    @NonNull
    public final TextView forgetPasswordTv;
    @NonNull
    public final TextView getcode;
    @NonNull
    public final Button loginBtn;
    @NonNull
    public final EditText passwordEt;
    @NonNull
    public final TextView registerNewAccountTv;
    @NonNull
    public final Switch rememberSwitch;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView wxLogin;
    @NonNull
    public final TextView yhxy;

    /**
     * Parameters follow alphabetical field order, not layout order, so a subclass must match each
     * argument by position. Two EditTexts and five TextViews share types, so swapping any of them
     * would still compile.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, CheckBox check, EditText emailEt, TextView forgetPasswordTv, TextView getcode, Button loginBtn, EditText passwordEt, TextView registerNewAccountTv, Switch rememberSwitch, Toolbar toolbar, TextView wxLogin, TextView yhxy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.emailEt = emailEt;
        this.forgetPasswordTv = forgetPasswordTv;
        this.getcode = getcode;
        this.loginBtn = loginBtn;
        this.passwordEt = passwordEt;
        this.registerNewAccountTv = registerNewAccountTv;
        this.rememberSwitch = rememberSwitch;
        this.toolbar = toolbar;
        this.wxLogin = wxLogin;
        this.yhxy = yhxy;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set there.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects a view inflated from activity_login; the layout id tells the library which
        // binding class to build for it.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
