/*
 * Exposes the two views of the logistics screen, a Toolbar and a WebView, as final fields that
 * callers use directly. The inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.activity_logistics, and the shorter ones supply the default component, a null parent or
 * false for attaching. bind reuses a view already inflated from that layout.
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
import android.webkit.WebView;

import com.prirevex.xieji.R;

public abstract class ActivityLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * toolbar comes before webView here, matching alphabetical field order, so the subclass must
     * pass the views in this order.
     */
    protected ActivityLogisticsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The generic type argument fixes the return type, while the layout id decides which
        // binding DataBindingUtil creates.
        return DataBindingUtil.<ActivityLogisticsBinding>inflate(inflater, R.layout.activity_logistics, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityLogisticsBinding>inflate(inflater, R.layout.activity_logistics, null, false, component);
    }

    public static ActivityLogisticsBinding bind(@NonNull View view) {
        // Uses whatever default component DataBindingUtil holds at call time.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from activity_logistics.
        return (ActivityLogisticsBinding)bind(component, view, R.layout.activity_logistics);
    }
}
