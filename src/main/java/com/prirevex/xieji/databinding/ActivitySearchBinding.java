/*
 * Holds typed references to six id views of activity_search: two TextViews, two FlowLayouts, an
 * EditText and a Toolbar. A subclass gathers them from the inflated tree and hands them to the
 * protected constructor, which keeps them in final fields. The inflate overloads pass
 * R.layout.activity_search to DataBindingUtil, which inflates the layout and builds the binding
 * class registered for that id. The bind overloads wrap an existing root, and variants without a
 * component use DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;
import com.prirevex.xieji.view.FlowLayout;

import com.prirevex.xieji.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancleTv;
    @NonNull
    public final FlowLayout everybodyFlowLayout;
    @NonNull
    public final TextView imgBtn;
    @NonNull
    public final FlowLayout recentFlowLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Two TextViews and two FlowLayouts share types, so positions decide which field gets which
     * view. cancleTv is first and imgBtn third; everybodyFlowLayout is second and recentFlowLayout
     * fourth.
     */
    protected ActivitySearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView cancleTv, FlowLayout everybodyFlowLayout, TextView imgBtn, FlowLayout recentFlowLayout, EditText searchEdit, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancleTv = cancleTv;
        this.everybodyFlowLayout = everybodyFlowLayout;
        this.imgBtn = imgBtn;
        this.recentFlowLayout = recentFlowLayout;
        this.searchEdit = searchEdit;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true and a non-null root, the tree is added as a child. Otherwise root, if
     * given, only supplies layout parameters.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attach, so the caller places binding.getRoot() itself.
     */
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivitySearchBinding>inflate(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * Same as the two-argument form with the default component.
     */
    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Asks the base class for the binding of the activity_search id on this view and casts it.
     */
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
