/*
 * Holds typed references to six views of the activity_guide layout, including a ViewPager, a
 * Button and a LinearLayout container, set once through the protected constructor. Callers obtain
 * it from the inflate overloads, which build the tree from R.layout.activity_guide, or from bind,
 * which wraps an existing tree; overloads without a component use DataBindingUtil's default one.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prirevex.xieji.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    /**
     * A RelativeLayout with its own id inside the tree, separate from the root view.
     */
    @NonNull
    public final RelativeLayout activityGuide;
    @NonNull
    public final ImageView ivRed;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rl;
    @NonNull
    public final Button startBtn;
    @NonNull
    public final ViewPager vpGuide;
    /**
     * Parameters are in alphabetical field order, from activityGuide to vpGuide; a subclass must
     * pass views in exactly this sequence.
     */
    protected ActivityGuideBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout activityGuide, ImageView ivRed, LinearLayout llContainer, RelativeLayout rl, Button startBtn, ViewPager vpGuide) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityGuide = activityGuide;
        this.ivRed = ivRed;
        this.llContainer = llContainer;
        this.rl = rl;
        this.startBtn = startBtn;
        this.vpGuide = vpGuide;
    }
    /**
     * Supplies the default component and keeps the caller's parent and attach choice.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent, not attached: the caller must place the returned root itself.
     */
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGuideBinding>inflate(inflater, R.layout.activity_guide, null, false, bindingComponent);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to ViewDataBinding.bind; the cast holds only for a view inflated from
     * activity_guide.
     */
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
    }
}
