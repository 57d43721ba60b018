/*
 * Typed access to the activity_html_mould layout, which has a toolbar, a toolbar title TextView
 * and a content TextView. The protected constructor stores the three views once; the
 * implementation class locates them and passes them in. All inflate overloads finish in
 * DataBindingUtil.inflate with R.layout.activity_html_mould, and both bind overloads finish in
 * ViewDataBinding.bind with that id. Overloads that take no component fall back to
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

public abstract class ActivityHtmlMouldBinding extends ViewDataBinding {
  /**
   * Comes from the view with id content, which the implementation maps to slot 3.
   */
  @NonNull
  public final TextView content;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityHtmlMouldBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView content, Toolbar toolbar, TextView toolbarTitle) {
    // The local field count comes from the subclass, which passes 0 because nothing observable is
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityHtmlMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_html_mould, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHtmlMouldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlMouldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean XML layout params on the root are not applied and the root is
    // not attached to anything.
    return DataBindingUtil.inflate(inflater, R.layout.activity_html_mould, null, false, bindingComponent);
  }

  public static ActivityHtmlMouldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHtmlMouldBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id chooses which binding class is created; the cast expects the view to have come
    // from activity_html_mould.
    return (ActivityHtmlMouldBinding)bind(bindingComponent, view, R.layout.activity_html_mould);
  }
}
