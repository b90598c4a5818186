/*
 * Provides typed references to the submit button, rating bar and order-id text view of
 * dialog_rating_old, plus the static methods that inflate or bind that layout. Every overload
 * funnels into ViewDataBinding.inflateInternal or bind with R.layout.dialog_rating_old. The
 * default DataBindingComponent is used when the caller passes none, and the result is cast to this
 * type.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the views of the old rating dialog (dialog_rating_old). It declares no variables;
 * RateDialog fills the order id and handles Submit itself.
 */
public abstract class DialogRatingOldBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView tvOrderId;

    /**
     * The views arrive in alphabetical field order; the subclass fills them from slots 3, 2 and 1.
     */
    protected DialogRatingOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnSubmit,
            RatingBar ratingBar,
            TextView tvOrderId) {
        // The count passed up is how many observable fields the subclass tracks, and
        // DialogRatingOldBindingImpl passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.ratingBar = ratingBar;
        this.tvOrderId = tvOrderId;
    }

    @NonNull
    public static DialogRatingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogRatingOldBinding>inflateInternal(inflater, R.layout.dialog_rating_old, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRatingOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRatingOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is neither attached nor given layout parameters from a
        // container.
        return ViewDataBinding.<DialogRatingOldBinding>inflateInternal(inflater, R.layout.dialog_rating_old, null, false, component);
    }

    public static DialogRatingOldBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated rather than creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_rating_old hierarchy.
     */
    @Deprecated
    public static DialogRatingOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRatingOldBinding) bind(component, view, R.layout.dialog_rating_old);
    }
}
