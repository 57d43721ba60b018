/*
 * Gives typed entry points for the fragment_product layout. Every inflate and bind overload ends
 * in DataBindingUtil or ViewDataBinding. The shorter overloads fill in the default component, a
 * null parent, or attachToRoot false. The only view exposed is the RecyclerView the subclass
 * passes in.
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

import com.prirevex.xieji.R;

public abstract class FragmentProductBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass found in the layout.
   */
  @NonNull
  public final RecyclerView recy;

  protected FragmentProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recy = recy;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // params.
    return DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached and without parent layout params, because the parent is null.
    return DataBindingUtil.<FragmentProductBinding>inflate(inflater, R.layout.fragment_product, null, false, component);
  }

  public static FragmentProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProductBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Resolves the binding for a view that is already inflated. The cast relies on the fixed
    // layout id R.layout.fragment_product.
    return (FragmentProductBinding)bind(component, view, R.layout.fragment_product);
  }
}
