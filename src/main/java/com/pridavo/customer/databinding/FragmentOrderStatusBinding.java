/*
 * Declares the typed view holder for the order status layout: one final field per view with an id,
 * covering four numbered steps, cancel and congratulation texts, action and share buttons, and
 * spacing views, plus four bindable variables. The variables are a view model, an order, a status
 * string and a boxed new-customer flag. Each has an abstract setter for the subclass and a getter
 * that returns the last value set, possibly null. The static inflate and bind methods produce an
 * instance from R.layout.fragment_order_status, either by inflating it or by wrapping an already
 * inflated root.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.pridavo.customer.R;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel;

public abstract class FragmentOrderStatusBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final Button btnShareWin;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDoor;

  /**
   * The step views share one numbering scheme. ivEllipseStep, ivStep, tvTitleStep, tvDescStep and
   * tvTimeStep each run from 1 to 4, while progress, viewProgress and viewSeparator run from 1 to
   * 3, one fewer than the steps.
   */
  @NonNull
  public final ImageView ivEllipseStep1;

  @NonNull
  public final ImageView ivEllipseStep2;

  @NonNull
  public final ImageView ivEllipseStep3;

  @NonNull
  public final ImageView ivEllipseStep4;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final LinearLayout llBack;

  /**
   * CircularProgressIndicator comes from the Material Components library, so the layout depends on
   * that library.
   */
  @NonNull
  public final CircularProgressIndicator progress1;

  @NonNull
  public final CircularProgressIndicator progress2;

  @NonNull
  public final CircularProgressIndicator progress3;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvCongrat;

  @NonNull
  public final TextView tvCongratMsg;

  @NonNull
  public final TextView tvDescStep1;

  @NonNull
  public final TextView tvDescStep2;

  @NonNull
  public final TextView tvDescStep3;

  @NonNull
  public final TextView tvDescStep4;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectBag;

  @NonNull
  public final TextView tvTimeStep1;

  @NonNull
  public final TextView tvTimeStep2;

  @NonNull
  public final TextView tvTimeStep3;

  @NonNull
  public final TextView tvTimeStep4;

  @NonNull
  public final TextView tvTitleStep1;

  @NonNull
  public final TextView tvTitleStep2;

  @NonNull
  public final TextView tvTitleStep3;

  @NonNull
  public final TextView tvTitleStep4;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewProgress1;

  @NonNull
  public final View viewProgress2;

  @NonNull
  public final View viewProgress3;

  @NonNull
  public final View viewSeparator1;

  @NonNull
  public final View viewSeparator2;

  @NonNull
  public final View viewSeparator3;

  /**
   * The naming is not uniform: viewsSpace1 has an extra s that viewSpace2 and viewSpace3 lack, so
   * search by the exact field name.
   */
  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewTopSpace;

  @NonNull
  public final View viewsSpace1;

  @Bindable
  protected OrderStatusViewModel mViewmodel;

  @Bindable
  protected Order mOrderData;

  /**
   * A plain String, so any text can be set; nothing here limits it to known status values.
   */
  @Bindable
  protected String mOrderStatus;

  /**
   * A boxed Boolean has three states: true, false, and null when unset or cleared. Code that
   * unboxes it must handle null first.
   */
  @Bindable
  protected Boolean mIsNewCustomer;

  /**
   * Arguments are positional and many share a type, so swapping two TextViews or two Views still
   * compiles but points a field at the wrong widget. The parameters follow the field order, which
   * is sorted by field name.
   */
  protected FragmentOrderStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, Button btnShareWin, ImageView imgBack, ImageView imgDoor,
      ImageView ivEllipseStep1, ImageView ivEllipseStep2, ImageView ivEllipseStep3,
      ImageView ivEllipseStep4, ImageView ivStep1, ImageView ivStep2, ImageView ivStep3,
      ImageView ivStep4, LinearLayout llBack, CircularProgressIndicator progress1,
      CircularProgressIndicator progress2, CircularProgressIndicator progress3, TextView tvCancel,
      TextView tvCancelDesc, TextView tvCongrat, TextView tvCongratMsg, TextView tvDescStep1,
      TextView tvDescStep2, TextView tvDescStep3, TextView tvDescStep4, TextView tvDone,
      TextView tvSelectBag, TextView tvTimeStep1, TextView tvTimeStep2, TextView tvTimeStep3,
      TextView tvTimeStep4, TextView tvTitleStep1, TextView tvTitleStep2, TextView tvTitleStep3,
      TextView tvTitleStep4, View view1, View viewProgress1, View viewProgress2,
      View viewProgress3, View viewSeparator1, View viewSeparator2, View viewSeparator3,
      View viewSpace2, View viewSpace3, View viewTopSpace, View viewsSpace1) {
    // super runs first. The count it receives sizes the base class's table of listeners for
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnShareWin = btnShareWin;
    this.imgBack = imgBack;
    this.imgDoor = imgDoor;
    this.ivEllipseStep1 = ivEllipseStep1;
    this.ivEllipseStep2 = ivEllipseStep2;
    this.ivEllipseStep3 = ivEllipseStep3;
    this.ivEllipseStep4 = ivEllipseStep4;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.llBack = llBack;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.tvCancel = tvCancel;
    this.tvCancelDesc = tvCancelDesc;
    this.tvCongrat = tvCongrat;
    this.tvCongratMsg = tvCongratMsg;
    this.tvDescStep1 = tvDescStep1;
    this.tvDescStep2 = tvDescStep2;
    this.tvDescStep3 = tvDescStep3;
    this.tvDescStep4 = tvDescStep4;
    this.tvDone = tvDone;
    this.tvSelectBag = tvSelectBag;
    this.tvTimeStep1 = tvTimeStep1;
    this.tvTimeStep2 = tvTimeStep2;
    this.tvTimeStep3 = tvTimeStep3;
    this.tvTimeStep4 = tvTimeStep4;
    this.tvTitleStep1 = tvTitleStep1;
    this.tvTitleStep2 = tvTitleStep2;
    this.tvTitleStep3 = tvTitleStep3;
    this.tvTitleStep4 = tvTitleStep4;
    this.view1 = view1;
    this.viewProgress1 = viewProgress1;
    this.viewProgress2 = viewProgress2;
    this.viewProgress3 = viewProgress3;
    this.viewSeparator1 = viewSeparator1;
    this.viewSeparator2 = viewSeparator2;
    this.viewSeparator3 = viewSeparator3;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewTopSpace = viewTopSpace;
    this.viewsSpace1 = viewsSpace1;
  }

  /**
   * Abstract so that the subclass can mark its own dirty bit and request a rebind when the view
   * model changes; this class only holds the field.
   */
  public abstract void setViewmodel(@Nullable OrderStatusViewModel viewmodel);

  @Nullable
  public OrderStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  /**
   * Accepts any String or null, and the getter returns the same reference.
   */
  public abstract void setOrderStatus(@Nullable String orderStatus);

  @Nullable
  public String getOrderStatus() {
    return mOrderStatus;
  }

  /**
   * Null is a valid argument and is distinct from false.
   */
  public abstract void setIsNewCustomer(@Nullable Boolean isNewCustomer);

  @Nullable
  public Boolean getIsNewCustomer() {
    return mIsNewCustomer;
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was registered. A
    // non-null root supplies layout params, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root element are not applied until the
    // caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Follows the same path as the four-argument overload, with root set to null and attachToRoot
    // set to false.
    return ViewDataBinding.<FragmentOrderStatusBinding>inflateInternal(inflater, R.layout.fragment_order_status, null, false, component);
  }

  @NonNull
  public static FragmentOrderStatusBinding bind(@NonNull View view) {
    // For a root already inflated from fragment_order_status; the default component is used as in
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentOrderStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id and returns the base ViewDataBinding, hence the cast to
    // this type.
    return (FragmentOrderStatusBinding)bind(component, view, R.layout.fragment_order_status);
  }
}
