/*
 * Abstract base that exposes seven views of the item_order layout as final public fields and
 * offers static ways to inflate that layout or bind an existing view. The one- and three-argument
 * inflate overloads fill in DataBindingUtil's default component and delegate to the matching
 * component-taking overload, which passes R.layout.item_order to DataBindingUtil.inflate. bind
 * works the same way through ViewDataBinding.bind. A concrete subclass supplies the view
 * references through the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.MyGridView;

public abstract class ItemOrderBinding extends ViewDataBinding {
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final RelativeLayout moreGoodsRl;

  @NonNull
  public final TextView moreGoodsTv;

  @NonNull
  public final TextView numPriceTv;

  @NonNull
  public final TextView orderOn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeTv;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; ItemOrderBindingImpl passes 0 because
   * it observes no fields. The subclass must pass each view in the position of the matching field.
   */
  protected ItemOrderBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyGridView grid, RelativeLayout moreGoodsRl, TextView moreGoodsTv,
      TextView numPriceTv, TextView orderOn, TextView timeTv, TextView typeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.moreGoodsRl = moreGoodsRl;
    this.moreGoodsTv = moreGoodsTv;
    this.numPriceTv = numPriceTv;
    this.orderOn = orderOn;
    this.timeTv = timeTv;
    this.typeTv = typeTv;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached from
    // any container.
    return DataBindingUtil.<ItemOrderBinding>inflate(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemOrderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding for a view already inflated from item_order and casts the result to this
    // type.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
