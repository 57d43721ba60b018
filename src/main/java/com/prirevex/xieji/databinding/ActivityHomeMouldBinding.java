/*
 * Typed access to the activity_home_mould layout: a toolbar with a title TextView, a second
 * TextView and a MyGridView. The final fields are set once by the protected constructor from views
 * the implementation class finds, and they stay fixed for the life of the binding. The inflate
 * overloads end in DataBindingUtil.inflate with R.layout.activity_home_mould, and the bind
 * overloads end in ViewDataBinding.bind with the same id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.prirevex.xieji.R;
import com.prirevex.xieji.view.MyGridView;

public abstract class ActivityHomeMouldBinding extends ViewDataBinding {
  /**
   * Declared as the project's MyGridView subclass, so the layout must use that class for the
   * implementation's cast to hold.
   */
  @NonNull
  public final MyGridView grid;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityHomeMouldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, MyGridView grid, TextView text, Toolbar toolbar,
      TextView toolbarTitle) {
    // The views are handed in rather than looked up here, so this class never walks the hierarchy
    // itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.grid = grid;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityHomeMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_home_mould, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHomeMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root's layout params from the XML are not applied and the view comes
    // back unattached.
    return DataBindingUtil.inflate(inflater, R.layout.activity_home_mould, null, false, bindingComponent);
  }

  public static ActivityHomeMouldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHomeMouldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id picks which binding class is built; the cast assumes it is an
    // ActivityHomeMouldBinding.
    return (ActivityHomeMouldBinding)bind(bindingComponent, view, R.layout.activity_home_mould);
  }
}
