/*
 * Declares the view fields and the RateOrderViewModel variable for dialog_rating, and leaves
 * setViewmodel to a subclass. The static inflate and bind methods are the entry points. Each
 * overload that lacks a component supplies the default DataBindingComponent. Each call ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_rating, and the result is cast to
 * this type. Callers then read the public view fields, which the constructor sets once into final
 * fields.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.rating.RateOrderViewModel;

/**
 * View references and the viewmodel variable for R.layout.dialog_rating. The dialog fills the
 * positive and negative reason groups and switches between them from the rating bar.
 */
public abstract class DialogRatingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llNegativeReasons;

    @NonNull
    public final LinearLayout llPositiveReasons;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final RadioGroup rgNegativeReasons;

    @NonNull
    public final RadioGroup rgPositiveReasons;

    @Bindable
    protected RateOrderViewModel mViewmodel;

    /**
     * The parameters arrive in alphabetical field order, not in view-tree order, so the subclass
     * picks each one out of its bindings array by slot.
     */
    protected DialogRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            LinearLayout llNegativeReasons,
            LinearLayout llPositiveReasons,
            RatingBar ratingBar,
            RadioGroup rgNegativeReasons,
            RadioGroup rgPositiveReasons) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.llNegativeReasons = llNegativeReasons;
        this.llPositiveReasons = llPositiveReasons;
        this.ratingBar = ratingBar;
        this.rgNegativeReasons = rgNegativeReasons;
        this.rgPositiveReasons = rgPositiveReasons;
    }

    public abstract void setViewmodel(@Nullable RateOrderViewModel viewmodel);

    @Nullable
    public RateOrderViewModel getViewmodel() {
        // Returns null until a viewmodel is set, and null again after setViewmodel(null).
        return mViewmodel;
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // As with LayoutInflater, the view is added to root only when attachToRoot is true;
        // otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root gets no layout parameters from a container
        // until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false gives the same result as inflate(inflater, null, false,
        // component).
        return ViewDataBinding.<DialogRatingBinding>inflateInternal(inflater, R.layout.dialog_rating, null, false, component);
    }

    public static DialogRatingBinding bind(@NonNull View view) {
        // Wraps a view tree that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_rating hierarchy.
     */
    @Deprecated
    public static DialogRatingBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRatingBinding) bind(component, view, R.layout.dialog_rating);
    }
}
