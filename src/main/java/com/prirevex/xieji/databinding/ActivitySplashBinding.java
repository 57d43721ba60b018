/*
 * Holds the splash layout's image view and text view as public fields and offers static inflate
 * and bind factories for R.layout.activity_splash. Overloads without a DataBindingComponent
 * substitute DataBindingUtil's default one and forward to the overload that takes it.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView tv;

    /**
     * Stores img and tv after the base ViewDataBinding constructor has run. A subclass supplies
     * both from the inflated tree.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView img, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.tv = tv;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Returns the binding for the newly inflated layout. With attachToRoot true, the new views
        // are also added to root.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the root view comes back detached.
        return DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The base bind looks up the binding for activity_splash. The cast to
        // ActivitySplashBinding depends on that layout mapping to this type.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
