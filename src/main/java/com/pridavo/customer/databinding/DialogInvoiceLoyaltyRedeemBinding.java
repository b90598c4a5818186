/*
 * Declares the redeem-package list and the bindable viewmodel of the invoice loyalty redeem
 * dialog, with the static ways to get such a binding. Callers build it through inflate or bind,
 * then pass an InvoiceLoyaltyRedeemViewModel to setViewmodel. The concrete subclass stores the
 * viewmodel and calls its onCloseClick when the close icon is tapped. Overloads without a
 * component use DataBindingUtil's default component and pass it to the versions that inflate or
 * bind R.layout.dialog_invoice_loyalty_redeem.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.invoiceloyaltyredeem.InvoiceLoyaltyRedeemViewModel;

/**
 * Holds the redeem package list of dialog_invoice_loyalty_redeem (the id is spelled so) and the
 * InvoiceLoyaltyRedeemViewModel whose onCloseClick the close icon calls.
 */
public abstract class DialogInvoiceLoyaltyRedeemBinding extends ViewDataBinding {
  /**
   * RecyclerView for the redeem packages, found by id in slot 2; the layout sets no adapter or
   * items for it.
   */
  @NonNull
  public final RecyclerView rvRedeemPacakges;

  @Bindable
  protected InvoiceLoyaltyRedeemViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observed fields; the subclass passes 0.
   */
  protected DialogInvoiceLoyaltyRedeemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , RecyclerView rvRedeemPacakges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRedeemPacakges = rvRedeemPacakges;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable InvoiceLoyaltyRedeemViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called.
   */
  @Nullable
  public InvoiceLoyaltyRedeemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static DialogInvoiceLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object, as in the other bindings; with attachToRoot true the
   * inflated root is added under root.
   */
  @NonNull
  @Deprecated
  public static DialogInvoiceLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added under root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogInvoiceLoyaltyRedeemBinding>inflateInternal(inflater, R.layout.dialog_invoice_loyalty_redeem, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInvoiceLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInvoiceLoyaltyRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the caller must add the root to a container.
    return ViewDataBinding.<DialogInvoiceLoyaltyRedeemBinding>inflateInternal(inflater, R.layout.dialog_invoice_loyalty_redeem, null, false, component);
  }

  public static DialogInvoiceLoyaltyRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInvoiceLoyaltyRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be the root of a dialog_invoice_loyalty_redeem hierarchy.
    return (DialogInvoiceLoyaltyRedeemBinding)bind(component, view, R.layout.dialog_invoice_loyalty_redeem);
  }
}
