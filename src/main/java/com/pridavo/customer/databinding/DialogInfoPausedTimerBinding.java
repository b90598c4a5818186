/*
 * Declares the three text views of the paused pickup-timer notice and the static ways to get a
 * binding for it. The inflate overloads without a component use DataBindingUtil's default
 * component and pass it to the overloads that inflate R.layout.dialog_info_paused_timer through
 * ViewDataBinding. bind wraps a hierarchy that is already inflated in the same way. The concrete
 * subclass fills the fields from the view slots it maps.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

/**
 * Holds the views of the paused pickup timer notice (dialog_info_paused_timer). It declares no
 * variables; PausedTimerInfoDialog fills the texts and handles OK.
 */
public abstract class DialogInfoPausedTimerBinding extends ViewDataBinding {
    /**
     * OK control, found by id in slot 3.
     */
    @NonNull
    public final TextView tvOk;

    /**
     * Resume-time text, slot 2.
     */
    @NonNull
    public final TextView tvTimerResumeAt;

    /**
     * Working-hours text, slot 1.
     */
    @NonNull
    public final TextView tvWorkingHours;

    /**
     * Parameters come in the order tvOk, tvTimerResumeAt, tvWorkingHours, so the subclass passes
     * slots 3, 2 and 1 in that reverse order.
     */
    protected DialogInfoPausedTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOk,
            TextView tvTimerResumeAt,
            TextView tvWorkingHours) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOk = tvOk;
        this.tvTimerResumeAt = tvTimerResumeAt;
        this.tvWorkingHours = tvWorkingHours;
    }

    @NonNull
    public static DialogInfoPausedTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInfoPausedTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added under root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<DialogInfoPausedTimerBinding>inflateInternal(inflater, R.layout.dialog_info_paused_timer, root, attachToRoot, component);
    }

    @NonNull
    public static DialogInfoPausedTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInfoPausedTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent at all, so the caller attaches the returned root itself.
        return ViewDataBinding.<DialogInfoPausedTimerBinding>inflateInternal(inflater, R.layout.dialog_info_paused_timer, null, false, component);
    }

    public static DialogInfoPausedTimerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_info_paused_timer hierarchy.
     */
    @Deprecated
    public static DialogInfoPausedTimerBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogInfoPausedTimerBinding) bind(component, view, R.layout.dialog_info_paused_timer);
    }
}
