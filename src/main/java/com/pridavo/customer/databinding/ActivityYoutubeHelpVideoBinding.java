/*
 * Declares the views and the viewmodel variable for the help-video screen's binding, plus static
 * factories that inflate or bind activity_youtube_help_video. A subclass passes the back button
 * and the player view to the constructor, which stores them in final fields, and the subclass
 * implements setViewmodel. Each factory overload without a component forwards to one that uses
 * DataBindingUtil's default component. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.pridavo.customer.R;
import com.pridavo.customer.view.helpvideo.YoutubeVideoViewModel;

/**
 * Base binding for activity_youtube_help_video: the player view, which the screen registers as a
 * lifecycle observer, and the back button.
 */
public abstract class ActivityYoutubeHelpVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Written by the subclass's setViewmodel and null until then. getViewmodel returns it unchanged.
   */
  @Bindable
  protected YoutubeVideoViewModel mViewmodel;

  protected ActivityYoutubeHelpVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, YouTubePlayerView youtubePlayerView) {
    // _localFieldCount is the number of observables the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.youtubePlayerView = youtubePlayerView;
  }

  public abstract void setViewmodel(@Nullable YoutubeVideoViewModel viewmodel);

  @Nullable
  public YoutubeVideoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityYoutubeHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root and adds the result to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeHelpVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_help_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYoutubeHelpVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYoutubeHelpVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYoutubeHelpVideoBinding>inflateInternal(inflater, R.layout.activity_youtube_help_video, null, false, component);
  }

  public static ActivityYoutubeHelpVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYoutubeHelpVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout. The library builds the binding that matches the layout
    // id, and the result is cast to this type.
    return (ActivityYoutubeHelpVideoBinding)bind(component, view, R.layout.activity_youtube_help_video);
  }
}
