/*
 * Declares the typed holder for the fragment_cart layout: four views found at inflation, three
 * bindable variables, and static inflate and bind entry points that delegate to ViewDataBinding. A
 * concrete subclass supplies the setters and the rebinding logic.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.helperinterface.GenericClickListener;
import com.pridavo.customer.view.cart.CartViewModel;

public abstract class FragmentCartBinding extends ViewDataBinding {
  /**
   * These variables are protected so the subclass's setters can assign them. The getters below
   * only return the last value stored, which is null before the first set.
   */
  @Bindable
  protected CartViewModel mViewmodel;

  @Bindable
  protected GenericClickListener mListener;

  @Bindable
  protected String mOrderStatus;

  public final ImageView imgBack;

  public final LinearLayout llBack;

  public final RecyclerView rvProducts;

  public final TextView tvTotal;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBack, RecyclerView rvProducts, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.rvProducts = rvProducts;
    this.tvTotal = tvTotal;
  }

  public abstract void setViewmodel(@Nullable CartViewModel viewmodel);

  public CartViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setListener(@Nullable GenericClickListener listener);

  public GenericClickListener getListener() {
    return mListener;
  }

  public abstract void setOrderStatus(@Nullable String orderStatus);

  public String getOrderStatus() {
    return mOrderStatus;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless the app installed
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, so the object
    // returned is the concrete subclass.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_cart, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_cart. The layout id is passed so the
    // matching binding class is built for it.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
