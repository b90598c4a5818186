/*
 * Declares the binding type for the bag selection layout. Thirteen final view fields are filled
 * once by the constructor, and a bindable view model and click listener get setters that are left
 * abstract for a subclass. Static inflate and bind factories create an instance for
 * R.layout.fragment_bag_selection, either by inflating the layout or by binding an existing view
 * tree.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.helperinterface.GenericClickListener;
import com.pridavo.customer.view.order.bagselection.BagSelectionViewModel;

public abstract class FragmentBagSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox chkSave;

  @NonNull
  public final EditText etSpecialInstructions;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llGhutra;

  @NonNull
  public final LinearLayout llResturned;

  @NonNull
  public final LinearLayout llStarch;

  @NonNull
  public final Switch switchBag1;

  @NonNull
  public final Switch switchBag2;

  @NonNull
  public final Switch switchBleach;

  @NonNull
  public final Switch switchPerfume;

  @NonNull
  public final Switch switchSoftener;

  @Bindable
  protected BagSelectionViewModel mViewmodel;

  @Bindable
  protected GenericClickListener mListener;

  /**
   * The subclass passes views already cast from its mapped bindings array; several share a type,
   * so a swapped argument would still compile but wire the wrong view.
   */
  protected FragmentBagSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnProceed, CheckBox chkSave, EditText etSpecialInstructions, ImageView imgBack,
      LinearLayout llBack, LinearLayout llGhutra, LinearLayout llResturned, LinearLayout llStarch,
      Switch switchBag1, Switch switchBag2, Switch switchBleach, Switch switchPerfume,
      Switch switchSoftener) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProceed = btnProceed;
    this.chkSave = chkSave;
    this.etSpecialInstructions = etSpecialInstructions;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.llGhutra = llGhutra;
    this.llResturned = llResturned;
    this.llStarch = llStarch;
    this.switchBag1 = switchBag1;
    this.switchBag2 = switchBag2;
    this.switchBleach = switchBleach;
    this.switchPerfume = switchPerfume;
    this.switchSoftener = switchSoftener;
  }

  /**
   * Abstract; getViewmodel returns mViewmodel as last stored, which is null until something stores
   * a value.
   */
  public abstract void setViewmodel(@Nullable BagSelectionViewModel viewmodel);

  @Nullable
  public BagSelectionViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel; getListener returns mListener as stored, null before any set.
   */
  public abstract void setListener(@Nullable GenericClickListener listener);

  @Nullable
  public GenericClickListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot true the inflated layout is added to root.
   */
  @NonNull
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here with the layout id, and the component, typed Object, is passed on
   * as given.
   */
  @NonNull
  @Deprecated
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBagSelectionBinding>inflateInternal(inflater, R.layout.fragment_bag_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout params are applied.
   */
  @NonNull
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBagSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBagSelectionBinding>inflateInternal(inflater, R.layout.fragment_bag_selection, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from fragment_bag_selection, using the default
   * component.
   */
  @NonNull
  public static FragmentBagSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBagSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBagSelectionBinding)bind(component, view, R.layout.fragment_bag_selection);
  }
}
