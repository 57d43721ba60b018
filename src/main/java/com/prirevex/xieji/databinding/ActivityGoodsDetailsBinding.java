/*
 * Holds typed references to thirty views of the activity_goods_details layout, among them a Banner
 * from the com.youth.banner library, two Buttons, several ImageViews, RelativeLayouts and
 * TextViews, a Toolbar and two plain Views. A subclass locates the views and passes them once
 * through the protected constructor; after that the references never change. Instances come from
 * the static inflate overloads, which create the tree from R.layout.activity_goods_details, or
 * from bind, which wraps a tree already created. Overloads without a component argument forward
 * with DataBindingUtil's default component, so each route ends in a single DataBindingUtil or
 * ViewDataBinding call.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.youth.banner.Banner;

public abstract class ActivityGoodsDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button addCarBtn;
    /**
     * Typed as the Banner widget, so the view found for this slot must be of that class.
     */
    @NonNull
    public final Banner banner;
    @NonNull
    public final RelativeLayout bottom;
    @NonNull
    public final Button buyBtn;
    @NonNull
    public final ImageView carImg;
    @NonNull
    public final RelativeLayout carRl;
    @NonNull
    public final ImageView changjiaImg;
    @NonNull
    public final RelativeLayout changjiaRl;
    @NonNull
    public final TextView code;
    @NonNull
    public final ImageView collectImg;
    @NonNull
    public final RelativeLayout collectRl;
    @NonNull
    public final TextView details;
    @NonNull
    public final TextView detailsBottom;
    @NonNull
    public final TextView integralExplain;
    @NonNull
    public final TextView integralTv;
    @NonNull
    public final RelativeLayout modelRl;
    @NonNull
    public final TextView modelTv;
    @NonNull
    public final RelativeLayout numRl;
    @NonNull
    public final TextView numTv;
    @NonNull
    public final TextView oldPriceTv;
    @NonNull
    public final RelativeLayout pointsRl;
    @NonNull
    public final TextView priceTv;
    @NonNull
    public final TextView salesVolumeTv;
    @NonNull
    public final ImageView stockImg;
    @NonNull
    public final TextView stockTv;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView typeTv;
    /**
     * view and view2 are exposed only as View, so anything beyond View methods needs a cast by the
     * caller.
     */
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    /**
     * Arguments follow alphabetical field order, from addCarBtn to view2, not their order in the
     * layout. A subclass has to match this sequence exactly, or a view lands in the wrong field or
     * a cast fails. _localFieldCount goes straight to the base class as the number of observed
     * local fields.
     */
    protected ActivityGoodsDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button addCarBtn, Banner banner, RelativeLayout bottom, Button buyBtn, ImageView carImg, RelativeLayout carRl, ImageView changjiaImg, RelativeLayout changjiaRl, TextView code, ImageView collectImg, RelativeLayout collectRl, TextView details, TextView detailsBottom, TextView integralExplain, TextView integralTv, RelativeLayout modelRl, TextView modelTv, RelativeLayout numRl, TextView numTv, TextView oldPriceTv, RelativeLayout pointsRl, TextView priceTv, TextView salesVolumeTv, ImageView stockImg, TextView stockTv, Toolbar toolbar, TextView toolbarTitle, TextView typeTv, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCarBtn = addCarBtn;
        this.banner = banner;
        this.bottom = bottom;
        this.buyBtn = buyBtn;
        this.carImg = carImg;
        this.carRl = carRl;
        this.changjiaImg = changjiaImg;
        this.changjiaRl = changjiaRl;
        this.code = code;
        this.collectImg = collectImg;
        this.collectRl = collectRl;
        this.details = details;
        this.detailsBottom = detailsBottom;
        this.integralExplain = integralExplain;
        this.integralTv = integralTv;
        this.modelRl = modelRl;
        this.modelTv = modelTv;
        this.numRl = numRl;
        this.numTv = numTv;
        this.oldPriceTv = oldPriceTv;
        this.pointsRl = pointsRl;
        this.priceTv = priceTv;
        this.salesVolumeTv = salesVolumeTv;
        this.stockImg = stockImg;
        this.stockTv = stockTv;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.typeTv = typeTv;
        this.view = view;
        this.view2 = view2;
    }
    /**
     * Supplies DataBindingUtil's default component and keeps the caller's parent and attach
     * choice.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the tree is added to root, which therefore must not be null in
     * that case.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Shortcut for inflating without a parent, forwarding with the default component.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Null parent and attachToRoot false: the caller receives a detached tree and must place it,
     * for example by setting it as activity content.
     */
    @NonNull
    public static ActivityGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGoodsDetailsBinding>inflate(inflater, R.layout.activity_goods_details, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from activity_goods_details, using the default component.
     */
    public static ActivityGoodsDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to ViewDataBinding.bind and casts the result; the cast holds only if
     * view was inflated from activity_goods_details.
     */
    public static ActivityGoodsDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGoodsDetailsBinding)bind(bindingComponent, view, R.layout.activity_goods_details);
    }
}
