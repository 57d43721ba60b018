/*
 * Gives the fragment_cart layout a typed handle on five widgets: a CheckBox, a TextView, a
 * RecyclerView, a Button and a Toolbar. It also provides static inflate and bind factories for
 * R.layout.fragment_cart. Overloads lacking a DataBindingComponent use DataBindingUtil's default
 * component and delegate to the version that takes one. A subclass passes the widgets to the
 * protected constructor, which stores them after ViewDataBinding is initialised.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prirevex.xieji.R;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allCheck;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final Button settleAccountsBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is allCheck, moneyTv, recy, settleAccountsBtn, toolbar. Mismatched types would
   * not compile, but the only other TextView-like slot risk is swapping same-typed views, so keep
   * this order when changing the signature.
   */
  protected FragmentCartBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox allCheck, TextView moneyTv, RecyclerView recy,
      Button settleAccountsBtn, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.moneyTv = moneyTv;
    this.recy = recy;
    this.settleAccountsBtn = settleAccountsBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Returns the binding for a freshly inflated fragment_cart. root and attachToRoot go to the
    // inflater unchanged.
    return DataBindingUtil.<FragmentCartBinding>inflate(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return DataBindingUtil.<FragmentCartBinding>inflate(inflater, R.layout.fragment_cart, null, false, component);
  }

  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCartBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
