/*
 * Declares the contact row binding with two bindable variables, a Contact and a ContactItemVM; the
 * getters are here and the setters are left to the subclass. The inflate and bind overloads
 * resolve item_contacts through DataBindingUtil and pass its default component when none is given.
 * The constructor receives no views, because the row has nothing to look up by id.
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

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.contacts.ContactItemVM;
import com.pridavo.customer.model.response.Contact;

/**
 * Base binding for item_contacts. The row has no views with ids; the contact and its item view
 * model are only held.
 */
public abstract class ItemContactsBinding extends ViewDataBinding {
  @Bindable
  protected Contact mContact;

  @Bindable
  protected ContactItemVM mContactItemVM;

  protected ItemContactsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete setter decides whether storing a value also schedules a rebind. The getter below
   * returns whatever the setter last stored.
   */
  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    // Null until setContact, or setVariable with BR.contact, has run.
    return mContact;
  }

  public abstract void setContactItemVM(@Nullable ContactItemVM contactItemVM);

  @Nullable
  public ContactItemVM getContactItemVM() {
    // Null until setContactItemVM, or setVariable with BR.contactItemVM, has run.
    return mContactItemVM;
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactsBinding>inflateInternal(inflater, R.layout.item_contacts, null, false, component);
  }

  /**
   * Attaches to a row that is already inflated instead of inflating a new one.
   */
  public static ItemContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemContactsBinding)bind(component, view, R.layout.item_contacts);
  }
}
