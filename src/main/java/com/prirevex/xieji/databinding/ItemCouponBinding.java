/*
 * Binding type for the item_coupon layout. It exposes nine of its views, one ImageView, seven
 * TextViews and one RelativeLayout, as public final fields, so callers can fill and wire them
 * without lookups. The protected constructor receives those views already resolved and stores each
 * one once. The inflate and bind overloads create or attach an instance, and those without a
 * DataBindingComponent hand DataBindingUtil's default component to the fuller overload keyed by
 * R.layout.item_coupon.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView points2Tv;

  @NonNull
  public final TextView pointsTv;

  @NonNull
  public final TextView price2Tv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView receiveButton;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView timeTv;

  /**
   * ItemCouponBindingImpl passes each view here from its mapped array slot, in this parameter
   * order. Swapping two TextView arguments would still compile but would bind the wrong views.
   */
  protected ItemCouponBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView close, TextView nameTv, TextView points2Tv, TextView pointsTv,
      TextView price2Tv, TextView priceTv, TextView receiveButton, RelativeLayout rl,
      TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.nameTv = nameTv;
    this.points2Tv = points2Tv;
    this.pointsTv = pointsTv;
    this.price2Tv = price2Tv;
    this.priceTv = priceTv;
    this.receiveButton = receiveButton;
    this.rl = rl;
    this.timeTv = timeTv;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with attachToRoot false leaves the new root detached, so the caller must place
   * it.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, null, false, component);
  }

  /**
   * Pass only views inflated from item_coupon, since the result is cast to ItemCouponBinding.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCouponBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemCouponBinding)bind(component, view, R.layout.item_coupon);
  }
}
