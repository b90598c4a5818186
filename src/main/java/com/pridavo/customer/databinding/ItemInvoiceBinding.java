/*
 * Declares the four text views and the two bindable variables, Cloth and InvoiceItemVM, of the
 * invoice item layout. It also provides static factories that inflate R.layout.item_invoice or
 * bind an existing view to this type. The concrete subclass implements both setters and builds the
 * texts through the view model.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.invoice.InvoiceItemVM;
import com.pridavo.customer.model.response.Cloth;

public abstract class ItemInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtDryClean;

  @NonNull
  public final TextView txtIron;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtWash;

  /**
   * The cloth is not read by the views directly; the subclass passes it to the view model's
   * formatting methods.
   */
  @Bindable
  protected Cloth mCloth;

  @Bindable
  protected InvoiceItemVM mInvoiceItemVM;

  /**
   * The views arrive already found, so the four fields are final. The parameter order is dry
   * clean, iron, item name, wash, and the subclass's arguments must follow it, since all four
   * share one type and a swap would still compile.
   */
  protected ItemInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtDryClean, TextView txtIron, TextView txtItemName, TextView txtWash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDryClean = txtDryClean;
    this.txtIron = txtIron;
    this.txtItemName = txtItemName;
    this.txtWash = txtWash;
  }

  public abstract void setCloth(@Nullable Cloth cloth);

  @Nullable
  public Cloth getCloth() {
    return mCloth;
  }

  public abstract void setInvoiceItemVM(@Nullable InvoiceItemVM invoiceItemVM);

  @Nullable
  public InvoiceItemVM getInvoiceItemVM() {
    return mInvoiceItemVM;
  }

  /**
   * Passing DataBindingUtil's default component makes this the same as the deprecated overload
   * called with that component.
   */
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root to a layout.
    return ViewDataBinding.<ItemInvoiceBinding>inflateInternal(inflater, R.layout.item_invoice, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component and the item_invoice layout id.
   */
  public static ItemInvoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemInvoiceBinding)bind(component, view, R.layout.item_invoice);
  }
}
