/*
 * Gives the fragment_intro_2 layout a typed binding class, with static factories that either
 * inflate the layout or bind an existing view. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public abstract class FragmentIntro2Binding extends ViewDataBinding {
  /**
   * _localFieldCount sets how many observer slots ViewDataBinding keeps. FragmentIntro2BindingImpl
   * passes 0.
   */
  protected FragmentIntro2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static FragmentIntro2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntro2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentIntro2Binding>inflateInternal(inflater, R.layout.fragment_intro_2, root, attachToRoot, component);
  }

  public static FragmentIntro2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntro2Binding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the inflated root is not attached to anything and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentIntro2Binding>inflateInternal(inflater, R.layout.fragment_intro_2, null, false, component);
  }

  public static FragmentIntro2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntro2Binding bind(View view, Object component) {
    // Looks up the binding for an already inflated view of fragment_intro_2 and casts it to this
    // type.
    return (FragmentIntro2Binding)bind(component, view, R.layout.fragment_intro_2);
  }
}
