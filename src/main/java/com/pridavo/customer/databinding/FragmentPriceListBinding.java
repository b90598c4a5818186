/*
 * Declares the price list layout's one view, a RecyclerView, and offers static factories that
 * inflate the layout or wrap an existing view. This binding has no viewmodel or other variable.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public abstract class FragmentPriceListBinding extends ViewDataBinding {
    /**
     * Filled from slot 1 of the binding array by the subclass constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPriceList;

    protected FragmentPriceListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvPriceList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPriceList = rvPriceList;
    }

        /**
         * The overloads without a component pass the default component and forward to the
         * deprecated overloads, which do the work.
         */
        @NonNull
        public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentPriceListBinding>inflateInternal(inflater, R.layout.fragment_price_list, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPriceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null parent with false means the returned view is left detached.
            return ViewDataBinding.<FragmentPriceListBinding>inflateInternal(inflater, R.layout.fragment_price_list, null, false, component);
        }
        public static FragmentPriceListBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentPriceListBinding bind(@NonNull View view, @Nullable Object component) {
            return (FragmentPriceListBinding)bind(component, view, R.layout.fragment_price_list);
        }
}
