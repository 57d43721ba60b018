/*
 * Abstract base binding for the collection screen, holding final references to a RecyclerView, a
 * Toolbar and a TextView from activity_collection, each assigned once in the protected
 * constructor. The static inflate and bind overloads pass R.layout.activity_collection to
 * DataBindingUtil.inflate or ViewDataBinding.bind, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivityCollectionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recy;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;

    /**
     * Takes views already found and cast by a subclass; ActivityCollectionBindingImpl passes 0 as
     * _localFieldCount.
     */
    protected ActivityCollectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recy, Toolbar toolbar, TextView toolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recy = recy;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return DataBindingUtil.<ActivityCollectionBinding>inflate(inflater, R.layout.activity_collection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent and no attaching, so the caller places the returned root itself.
        return DataBindingUtil.<ActivityCollectionBinding>inflate(inflater, R.layout.activity_collection, null, false, component);
    }

    public static ActivityCollectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCollectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast is only valid for the root of an activity_collection tree.
        return (ActivityCollectionBinding)bind(component, view, R.layout.activity_collection);
    }
}
