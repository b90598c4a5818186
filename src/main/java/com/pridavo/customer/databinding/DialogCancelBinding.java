/*
 * Holds the cancel-order dialog's close icon, reason radio group, free-text field and cancel
 * button, plus the CancelOrderViewModel variable, for dialog_cancel. A subclass passes the four
 * views to the constructor and implements setViewmodel. The inflate and bind overloads that take
 * no component forward to the ones that do, using DataBindingUtil's default component. Those
 * overloads pass the layout id to ViewDataBinding.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.cancelorder.CancelOrderViewModel;

/**
 * View references and the viewmodel variable for R.layout.dialog_cancel. The dialog fills
 * rgCancelReasons with one RadioButton per reason and shows etCancelReason for an "other" reason.
 */
public abstract class DialogCancelBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancelOrder;

    @NonNull
    public final EditText etCancelReason;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RadioGroup rgCancelReasons;

    /**
     * Null until setViewmodel runs.
     */
    @Bindable
    protected CancelOrderViewModel mViewmodel;

    protected DialogCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnCancelOrder,
            EditText etCancelReason,
            ImageView ivClose,
            RadioGroup rgCancelReasons) {
        // _localFieldCount is how many observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelOrder = btnCancelOrder;
        this.etCancelReason = etCancelReason;
        this.ivClose = ivClose;
        this.rgCancelReasons = rgCancelReasons;
    }

    public abstract void setViewmodel(@Nullable CancelOrderViewModel viewmodel);

    @Nullable
    public CancelOrderViewModel getViewmodel() {
        // May return null before any viewmodel is set.
        return mViewmodel;
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id picks which binding class the library builds, and the caller sees it
        // through this type.
        return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogCancelBinding>inflateInternal(inflater, R.layout.dialog_cancel, null, false, component);
    }

    public static DialogCancelBinding bind(@NonNull View view) {
        // Binds an existing view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_cancel hierarchy.
     */
    @Deprecated
    public static DialogCancelBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogCancelBinding) bind(component, view, R.layout.dialog_cancel);
    }
}
