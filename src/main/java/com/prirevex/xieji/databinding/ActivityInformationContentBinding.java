/*
 * Typed access to the activity_information_content layout: a toolbar and title TextView, a time
 * TextView and a content TextView. The four final fields are filled once by the protected
 * constructor with views the implementation class has already found. The inflate overloads end in
 * DataBindingUtil.inflate with R.layout.activity_information_content, and the bind overloads end
 * in ViewDataBinding.bind with that id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is passed.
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

public abstract class ActivityInformationContentBinding extends ViewDataBinding {
  /**
   * TextView with id content_tv, which is mapped to slot 4.
   */
  @NonNull
  public final TextView contentTv;

  /**
   * TextView with id time_tv, which is mapped to slot 3.
   */
  @NonNull
  public final TextView timeTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  protected ActivityInformationContentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView contentTv, TextView timeTv, Toolbar toolbar,
      TextView toolbarTitle) {
    // The local field count is supplied by the subclass as 0, since nothing observable is tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentTv = contentTv;
    this.timeTv = timeTv;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_information_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityInformationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInformationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false leave the root unattached, and any layout params in its XML are not
    // applied.
    return DataBindingUtil.inflate(inflater, R.layout.activity_information_content, null, false, bindingComponent);
  }

  public static ActivityInformationContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityInformationContentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class is instantiated; the cast expects
    // activity_information_content.
    return (ActivityInformationContentBinding)bind(bindingComponent, view, R.layout.activity_information_content);
  }
}
