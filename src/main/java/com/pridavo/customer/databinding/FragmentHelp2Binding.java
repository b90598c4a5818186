/*
 * Declares the binding type for the fragment_help_2 layout, with one HelpViewModel variable. Its
 * static inflate and bind overloads pass the layout id to the base class's inflateInternal or bind
 * and cast the result. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). No views are exposed as fields, and the subclass supplies
 * setViewmodel.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHelp2Binding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.pridavo.customer.view.main.fragment.help.HelpViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observed-field slots the subclass needs; it is passed to
     * the base class unchanged.
     */
    protected FragmentHelp2Binding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public com.pridavo.customer.view.main.fragment.help.HelpViewModel getViewmodel() {
        // Returns null until setViewmodel has been called.
        return mViewmodel;
    }

    @NonNull
    public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHelp2Binding)inflateInternal(inflater, com.pridavo.customer.R.layout.fragment_help_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is not attached anywhere.
        return (FragmentHelp2Binding)inflateInternal(inflater, com.pridavo.customer.R.layout.fragment_help_2, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHelp2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHelp2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from fragment_help_2 instead of inflating a new one.
        return (FragmentHelp2Binding)bind(bindingComponent, view, com.pridavo.customer.R.layout.fragment_help_2);
    }

    /**
     * Implementations must store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.help.HelpViewModel viewmodel);
}
