/*
 * Exposes the views of the fragment_saved_cards layout that code needs (back icon, back row and
 * the saved-cards RecyclerView) and a slot for the SavedCardsViewModel the layout reads. All
 * static inflate and bind factories finish in ViewDataBinding, which builds the concrete binding
 * for that layout. The subclass implements setViewmodel and applies the model to the views, so
 * callers inflate or bind first and set the model afterwards.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.settings.savedcards.SavedCardsViewModel;

public abstract class FragmentSavedCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView rvSavedCards;

  /**
   * Only the subclass's setViewmodel writes this, so getViewmodel returns null until a model has
   * been set.
   */
  @Bindable
  protected SavedCardsViewModel mViewmodel;

  /**
   * _localFieldCount is how many observable fields the binding tracks; the view arguments arrive
   * already located by the subclass.
   */
  protected FragmentSavedCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llBack, RecyclerView rvSavedCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.rvSavedCards = rvSavedCards;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SavedCardsViewModel viewmodel);

  @Nullable
  public SavedCardsViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller has to add binding.getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSavedCardsBinding>inflateInternal(inflater, R.layout.fragment_saved_cards, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_saved_cards instead of inflating a new tree.
   */
  @NonNull
  public static FragmentSavedCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSavedCardsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSavedCardsBinding)bind(component, view, R.layout.fragment_saved_cards);
  }
}
