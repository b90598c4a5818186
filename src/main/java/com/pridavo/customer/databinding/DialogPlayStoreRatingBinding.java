/*
 * Declares the two buttons of the store rating prompt and the static ways to get a binding for it.
 * Inflate overloads without a component use DataBindingUtil's default component and pass it to the
 * overloads that inflate R.layout.dialog_play_store_rating through ViewDataBinding. bind wraps a
 * hierarchy that is already inflated. The subclass passes the buttons to the constructor, and both
 * stay final for the binding's lifetime.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the two buttons of the store rating prompt (dialog_play_store_rating). It declares no
 * variables; PlayStoreRatingDialog attaches the clicks to its own listener.
 */
public abstract class DialogPlayStoreRatingBinding extends ViewDataBinding {
    /**
     * Rate-now button.
     */
    @NonNull
    public final Button btnRateNow;

    /**
     * Remind-me-later button.
     */
    @NonNull
    public final Button btnRemindMeLater;

    /**
     * _localFieldCount is the number of observed fields the subclass keeps for this layout.
     */
    protected DialogPlayStoreRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnRateNow,
            Button btnRemindMeLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRateNow = btnRateNow;
        this.btnRemindMeLater = btnRemindMeLater;
    }

    @NonNull
    public static DialogPlayStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPlayStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added under root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogPlayStoreRatingBinding>inflateInternal(inflater, R.layout.dialog_play_store_rating, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPlayStoreRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPlayStoreRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the caller must add the root to a container.
        return ViewDataBinding.<DialogPlayStoreRatingBinding>inflateInternal(inflater, R.layout.dialog_play_store_rating, null, false, component);
    }

    public static DialogPlayStoreRatingBinding bind(@NonNull View view) {
        // Uses the default component, as the one-argument inflate does.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_play_store_rating hierarchy.
     */
    @Deprecated
    public static DialogPlayStoreRatingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the layout id must match the view's hierarchy.
        return (DialogPlayStoreRatingBinding) bind(component, view, R.layout.dialog_play_store_rating);
    }
}
