/*
 * Exposes the OK button and message text of dialog_service_config_message_popup, together with a
 * ServiceMessageViewModel variable whose setter a subclass implements. Bindings are created
 * through the static methods. The overloads without a component supply the default
 * DataBindingComponent. The others call ViewDataBinding.inflateInternal or bind with the layout id
 * and cast the returned binding to this type.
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
import com.pridavo.customer.dialog.service.ServiceMessageViewModel;

/**
 * Views and the viewmodel variable of the paused-service notice
 * (dialog_service_config_message_popup). ServiceMessageDialogFragment fills the message and
 * handles OK itself.
 */
public abstract class DialogServiceConfigMessagePopupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnOk;

    @NonNull
    public final TextView tvMessage;

    @Bindable
    protected ServiceMessageViewModel mViewmodel;

    /**
     * The button comes first, then the text view, in alphabetical field order; the subclass meets
     * this by passing slot 2 before slot 1.
     */
    protected DialogServiceConfigMessagePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnOk,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvMessage = tvMessage;
    }

    public abstract void setViewmodel(@Nullable ServiceMessageViewModel viewmodel);

    @Nullable
    public ServiceMessageViewModel getViewmodel() {
        // Returns whatever setViewmodel last stored, which may be null.
        return mViewmodel;
    }

    @NonNull
    public static DialogServiceConfigMessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null, and attachToRoot matters only when it is not.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceConfigMessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceConfigMessagePopupBinding>inflateInternal(inflater, R.layout.dialog_service_config_message_popup, root, attachToRoot, component);
    }

    @NonNull
    public static DialogServiceConfigMessagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the view is not attached to anything.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogServiceConfigMessagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogServiceConfigMessagePopupBinding>inflateInternal(inflater, R.layout.dialog_service_config_message_popup, null, false, component);
    }

    public static DialogServiceConfigMessagePopupBinding bind(@NonNull View view) {
        // Works on an existing tree rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_service_config_message_popup hierarchy.
     */
    @Deprecated
    public static DialogServiceConfigMessagePopupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogServiceConfigMessagePopupBinding) bind(component, view, R.layout.dialog_service_config_message_popup);
    }
}
