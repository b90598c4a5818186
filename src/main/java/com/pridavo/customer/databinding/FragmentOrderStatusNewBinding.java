/*
 * Declares the abstract binding type for the fragment_order_status_new layout. It holds non-null
 * references to that layout's views, four bindable variables that subclass setters fill in, and
 * static factories that inflate the layout or attach to a view already inflated from it. The
 * getters return the protected fields directly, so each one is null until its setter has run. Each
 * factory overload without a component argument passes DataBindingUtil's default component to the
 * deprecated overload that takes one explicitly.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusViewModel;

public abstract class FragmentOrderStatusNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final AppCompatTextView btnBack;

  @NonNull
  public final Button btnShareWin;

  @NonNull
  public final ConstraintLayout cLBottomAction;

  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final ImageView imgDoor;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayoutCompat llBackView;

  @NonNull
  public final RecyclerView recyclerStatuses;

  @NonNull
  public final RelativeLayout rlCart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDesc;

  @NonNull
  public final TextView tvCartBadgeCount;

  @NonNull
  public final TextView tvCongrat;

  @NonNull
  public final TextView tvCongratMsg;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvNoteMessage;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewSpace2;

  @NonNull
  public final View viewSpace3;

  @NonNull
  public final View viewTopSpace;

  @NonNull
  public final View viewsSpace1;

  @Bindable
  protected NewOrderStatusViewModel mViewmodel;

  @Bindable
  protected Order mOrderData;

  @Bindable
  protected String mOrderStatus;

  @Bindable
  protected Boolean mIsNewCustomer;

  /**
   * The concrete subclass looks up each view from the inflated layout and passes it here.
   * _localFieldCount goes on to ViewDataBinding as the number of observable fields to track.
   */
  protected FragmentOrderStatusNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAction, AppCompatTextView btnBack, Button btnShareWin,
      ConstraintLayout cLBottomAction, ConstraintLayout emptyView, ImageView imgBack,
      ImageView imgCart, ImageView imgDoor, LinearLayout llBack, LinearLayoutCompat llBackView,
      RecyclerView recyclerStatuses, RelativeLayout rlCart, TextView tvCancel,
      TextView tvCancelDesc, TextView tvCartBadgeCount, TextView tvCongrat, TextView tvCongratMsg,
      TextView tvDone, TextView tvNoteMessage, View view1, View viewSpace2, View viewSpace3,
      View viewTopSpace, View viewsSpace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnBack = btnBack;
    this.btnShareWin = btnShareWin;
    this.cLBottomAction = cLBottomAction;
    this.emptyView = emptyView;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.imgDoor = imgDoor;
    this.llBack = llBack;
    this.llBackView = llBackView;
    this.recyclerStatuses = recyclerStatuses;
    this.rlCart = rlCart;
    this.tvCancel = tvCancel;
    this.tvCancelDesc = tvCancelDesc;
    this.tvCartBadgeCount = tvCartBadgeCount;
    this.tvCongrat = tvCongrat;
    this.tvCongratMsg = tvCongratMsg;
    this.tvDone = tvDone;
    this.tvNoteMessage = tvNoteMessage;
    this.view1 = view1;
    this.viewSpace2 = viewSpace2;
    this.viewSpace3 = viewSpace3;
    this.viewTopSpace = viewTopSpace;
    this.viewsSpace1 = viewsSpace1;
  }

  /**
   * Each abstract setter is supplied by the concrete subclass; the matching getter only reads back
   * the stored field.
   */
  public abstract void setViewmodel(@Nullable NewOrderStatusViewModel viewmodel);

  @Nullable
  public NewOrderStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setOrderData(@Nullable Order orderData);

  @Nullable
  public Order getOrderData() {
    return mOrderData;
  }

  public abstract void setOrderStatus(@Nullable String orderStatus);

  @Nullable
  public String getOrderStatus() {
    return mOrderStatus;
  }

  public abstract void setIsNewCustomer(@Nullable Boolean isNewCustomer);

  @Nullable
  public Boolean getIsNewCustomer() {
    return mIsNewCustomer;
  }

  @NonNull
  public static FragmentOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated hierarchy is added to root; root may be null, in
    // which case nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderStatusNewBinding>inflateInternal(inflater, R.layout.fragment_order_status_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to add binding.getRoot()
    // to a container itself.
    return ViewDataBinding.<FragmentOrderStatusNewBinding>inflateInternal(inflater, R.layout.fragment_order_status_new, null, false, component);
  }

  public static FragmentOrderStatusNewBinding bind(@NonNull View view) {
    // Attaches to a view that has already been inflated, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderStatusNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding.bind and casts the result to this type.
    return (FragmentOrderStatusNewBinding)bind(component, view, R.layout.fragment_order_status_new);
  }
}
