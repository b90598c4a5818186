/*
 * Declares two views of dialog_term_of_use along with two variables, a TermOfUseDialogViewModel
 * and a GenericClickListener, whose setters a subclass implements. The getters just return the
 * protected fields that those setters write. The static inflate and bind overloads go through the
 * default DataBindingComponent into ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_term_of_use, and cast the result to this type.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogViewModel;
import com.pridavo.customer.helperinterface.GenericClickListener;

/**
 * View references and variables for R.layout.dialog_term_of_use: a close icon and the scrollable
 * terms text.
 */
public abstract class DialogTermOfUseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvTerms;

    @Bindable
    protected TermOfUseDialogViewModel mViewmodel;

    @Bindable
    protected GenericClickListener mListener;

    /**
     * The two views come in alphabetical field order: ivClose, then tvTerms.
     */
    protected DialogTermOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            TextView tvTerms) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTerms = tvTerms;
    }

    public abstract void setViewmodel(@Nullable TermOfUseDialogViewModel viewmodel);

    @Nullable
    public TermOfUseDialogViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Abstract like setViewmodel, so the subclass decides how the listener reaches the views.
     */
    public abstract void setListener(@Nullable GenericClickListener listener);

    @Nullable
    public GenericClickListener getListener() {
        // Returns null until setListener has stored a listener.
        return mListener;
    }

    @NonNull
    public static DialogTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The view is added to root only when attachToRoot is true and root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTermOfUseBinding>inflateInternal(inflater, R.layout.dialog_term_of_use, root, attachToRoot, component);
    }

    @NonNull
    public static DialogTermOfUseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, the same as passing null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTermOfUseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogTermOfUseBinding>inflateInternal(inflater, R.layout.dialog_term_of_use, null, false, component);
    }

    public static DialogTermOfUseBinding bind(@NonNull View view) {
        // Binds an existing dialog_term_of_use tree instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_term_of_use hierarchy.
     */
    @Deprecated
    public static DialogTermOfUseBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogTermOfUseBinding) bind(component, view, R.layout.dialog_term_of_use);
    }
}
