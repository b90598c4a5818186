/*
 * Declares the typed handle for the activity_help_video layout: the Skip button and the video card
 * as fields, plus two variables, the help view model and the isFromHome flag, each with a getter
 * and an abstract setter. The static inflate and bind methods pass activity_help_video to
 * ViewDataBinding and cast the result to this type. The subclass attaches click handlers that read
 * both variables.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.helpvideo.HelpViewModel;

/**
 * Base binding for activity_help_video. The video card plays the help video; Skip passes
 * isFromHome on to the view model.
 */
public abstract class ActivityHelpVideoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSkip;

  @NonNull
  public final CardView cardVideo;

  /**
   * Read at click time by the subclass. Set it through setViewmodel so the change is also
   * recorded.
   */
  @Bindable
  protected HelpViewModel mViewmodel;

  /**
   * Boxed, so it can be null; the Skip handler turns null into false.
   */
  @Bindable
  protected Boolean mIsFromHome;

  /**
   * Both view fields are assigned once here and never change. The subclass passes 0 observed
   * fields.
   */
  protected ActivityHelpVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSkip, CardView cardVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.cardVideo = cardVideo;
  }

  public abstract void setViewmodel(@Nullable HelpViewModel viewmodel);

  @Nullable
  public HelpViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setIsFromHome(@Nullable Boolean isFromHome);

  @Nullable
  public Boolean getIsFromHome() {
    return mIsFromHome;
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpVideoBinding>inflateInternal(inflater, R.layout.activity_help_video, null, false, component);
  }

  public static ActivityHelpVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_help_video, found or newly created,
    // cast to this type.
    return (ActivityHelpVideoBinding)bind(component, view, R.layout.activity_help_video);
  }
}
