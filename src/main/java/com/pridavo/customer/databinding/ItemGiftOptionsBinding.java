/*
 * Declares the views and the bindable GiftOptions variable of the gift-option item layout, plus
 * static factories that inflate R.layout.item_gift_options or bind an existing view. The concrete
 * subclass implements setGiftOption and writes the views.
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
import com.pridavo.customer.model.request.GiftOptions;

public abstract class ItemGiftOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  /**
   * getGiftOption reads this field; the subclass setter stores into it and schedules a rebind.
   */
  @Bindable
  protected GiftOptions mGiftOption;

  /**
   * The three TextViews arrive already found in the layout, so the fields are final and never
   * reassigned.
   */
  protected ItemGiftOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAction, TextView tvName, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setGiftOption(@Nullable GiftOptions giftOption);

  @Nullable
  public GiftOptions getGiftOption() {
    return mGiftOption;
  }

  /**
   * The overloads without a component pass DataBindingUtil's default component to the overloads
   * that take one, so every inflation ends in inflateInternal with the same layout id.
   */
  @NonNull
  public static ItemGiftOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGiftOptionsBinding>inflateInternal(inflater, R.layout.item_gift_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGiftOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attaching, the returned root is not added to any ViewGroup
    // and the caller must place it.
    return ViewDataBinding.<ItemGiftOptionsBinding>inflateInternal(inflater, R.layout.item_gift_options, null, false, component);
  }

  public static ItemGiftOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is called with the item_gift_options layout id and its result is cast to this type.
    return (ItemGiftOptionsBinding)bind(component, view, R.layout.item_gift_options);
  }
}
