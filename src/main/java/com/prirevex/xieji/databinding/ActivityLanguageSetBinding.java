/*
 * Declares the typed view holder for the language setting screen, with one field per id-tagged
 * view (two TextViews and a Toolbar) that callers read directly. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_language_set. The short overloads just fill in
 * the default DataBindingComponent or a null parent. The bind overloads wrap an already inflated
 * view instead, and a concrete subclass supplies the views through the protected constructor.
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

public abstract class ActivityLanguageSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView chineseTv;
    @NonNull
    public final TextView englishTv;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The views arrive already found and cast by the subclass, and _localFieldCount is the number
     * of observable fields the base class tracks.
     */
    protected ActivityLanguageSetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView chineseTv, TextView englishTv, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chineseTv = chineseTv;
        this.englishTv = englishTv;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLanguageSetBinding>inflate(inflater, R.layout.activity_language_set, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLanguageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and attachToRoot false, so the new tree is returned unattached
        // for the caller to place.
        return DataBindingUtil.<ActivityLanguageSetBinding>inflate(inflater, R.layout.activity_language_set, null, false, component);
    }

    public static ActivityLanguageSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLanguageSetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view is the root of activity_language_set, since
        // ViewDataBinding.bind looks up the binding for that layout id.
        return (ActivityLanguageSetBinding)bind(component, view, R.layout.activity_language_set);
    }
}
