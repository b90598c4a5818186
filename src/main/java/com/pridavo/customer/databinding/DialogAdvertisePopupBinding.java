/*
 * Holds the offer popup's title text, details text and explore button, plus the AdvertiseViewModel
 * variable, for dialog_advertise_popup. A subclass supplies the views to the constructor and
 * implements setViewmodel. The static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component, then pass the layout id to ViewDataBinding.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.advertisement.AdvertiseViewModel;

/**
 * Views and the viewmodel variable of the offer popup (dialog_advertise_popup).
 * AdvertiseDialogFragment fills the texts and handles the button itself.
 */
public abstract class DialogAdvertisePopupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnExplore;

    @NonNull
    public final TextView tvOfferDetails;

    @NonNull
    public final TextView tvOfferTitle;

    /**
     * Set through setViewmodel and null until then.
     */
    @Bindable
    protected AdvertiseViewModel mViewmodel;

    protected DialogAdvertisePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnExplore,
            TextView tvOfferDetails,
            TextView tvOfferTitle) {
        // _localFieldCount tells the base class how many observables the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnExplore = btnExplore;
        this.tvOfferDetails = tvOfferDetails;
        this.tvOfferTitle = tvOfferTitle;
    }

    public abstract void setViewmodel(@Nullable AdvertiseViewModel viewmodel);

    @Nullable
    public AdvertiseViewModel getViewmodel() {
        // Returns the stored reference with no checks, so it is null before any setViewmodel call.
        return mViewmodel;
    }

    @NonNull
    public static DialogAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAdvertisePopupBinding>inflateInternal(inflater, R.layout.dialog_advertise_popup, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogAdvertisePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogAdvertisePopupBinding>inflateInternal(inflater, R.layout.dialog_advertise_popup, null, false, component);
    }

    public static DialogAdvertisePopupBinding bind(@NonNull View view) {
        // Binds an already inflated hierarchy using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_advertise_popup hierarchy.
     */
    @Deprecated
    public static DialogAdvertisePopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The library picks the binding class from the layout id, and the result is cast to this
        // abstract type.
        return (DialogAdvertisePopupBinding) bind(component, view, R.layout.dialog_advertise_popup);
    }
}
