/*
 * Gives typed access to the five id-bearing views of the activity_contact_us layout: a toolbar,
 * its title, and three text views for phone, email and WeChat. A subclass supplies the views
 * through the protected constructor. The static overloads without a component pass the default one
 * on, so creation ends in DataBindingUtil.inflate or the superclass bind.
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
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract  class ActivityContactUsBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView weChatTv;

    /**
     * The view arguments come in field-name order, and the subclass must pass them in that order.
     * Three TextViews in a row would accept a swap without any error.
     */
    protected ActivityContactUsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView emailTv, TextView phoneTv, Toolbar toolbar, TextView toolbarTitle, TextView weChatTv) {
        super(bindingComponent, root, localFieldCount);
        this.emailTv = emailTv;
        this.phoneTv = phoneTv;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.weChatTv = weChatTv;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates into an optional parent with the default component; attachToRoot decides
        // whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The typed result holds only while R.layout.activity_contact_us maps to this binding class.
        return DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, for a caller that sets the root view itself.
        return DataBindingUtil.<ActivityContactUsBinding>inflate(inflater, R.layout.activity_contact_us, null, false, bindingComponent);
    }

    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on view being the root of an activity_contact_us inflation.
        return (ActivityContactUsBinding)bind(bindingComponent, view, R.layout.activity_contact_us);
    }
}
