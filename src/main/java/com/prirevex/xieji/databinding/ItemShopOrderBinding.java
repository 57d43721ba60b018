/*
 * Abstract base for the item_shop_order layout that publishes eight views as final fields: a
 * RelativeLayout, an EditText, a RecyclerView and five TextViews. A subclass passes those views to
 * the protected constructor, which stores them after ViewDataBinding's constructor runs. The
 * static inflate and bind overloads fill in DataBindingUtil's default component when none is
 * given. They then inflate R.layout.item_shop_order through DataBindingUtil, or bind an existing
 * view through ViewDataBinding.bind, and cast the result to this type.
 */
package com.prirevex.xieji.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class ItemShopOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout choseCouponRl;

  @NonNull
  public final TextView couponsTv;

  @NonNull
  public final EditText editRemarks;

  @NonNull
  public final TextView freightTv;

  @NonNull
  public final TextView orderMoneyTv;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView subtotalTv;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass each view in the
   * matching position. Five parameters share the TextView type, so swapping two of them would
   * still compile.
   */
  protected ItemShopOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout choseCouponRl, TextView couponsTv, EditText editRemarks,
      TextView freightTv, TextView orderMoneyTv, RecyclerView recy, TextView shopName,
      TextView subtotalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.choseCouponRl = choseCouponRl;
    this.couponsTv = couponsTv;
    this.editRemarks = editRemarks;
    this.freightTv = freightTv;
    this.orderMoneyTv = orderMoneyTv;
    this.recy = recy;
    this.shopName = shopName;
    this.subtotalTv = subtotalTv;
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemShopOrderBinding>inflate(inflater, R.layout.item_shop_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the view unattached, because parent is null and attachToRoot is false.
    return DataBindingUtil.<ItemShopOrderBinding>inflate(inflater, R.layout.item_shop_order, null, false, component);
  }

  public static ItemShopOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShopOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemShopOrderBinding)bind(component, view, R.layout.item_shop_order);
  }
}
