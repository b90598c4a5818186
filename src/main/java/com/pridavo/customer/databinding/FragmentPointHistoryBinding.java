/*
 * Declares the views of the point history layout, a RecyclerView and a TextView, plus a bindable
 * viewmodel field, and offers static factories that inflate the layout or wrap an existing view.
 * The concrete subclass supplies setViewmodel and the binding logic.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.point.PointHistoryViewModel;

public abstract class FragmentPointHistoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rVPointHistory;
    @NonNull
    public final TextView tvNoHistory;
    /**
     * Written by the subclass's setViewmodel and returned as-is by getViewmodel.
     */
    @Bindable
    protected PointHistoryViewModel mViewmodel;

    protected FragmentPointHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rVPointHistory
        , TextView tvNoHistory
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rVPointHistory = rVPointHistory;
        this.tvNoHistory = tvNoHistory;
    }
    public abstract void setViewmodel(@Nullable PointHistoryViewModel viewmodel);

    @Nullable
    public PointHistoryViewModel getViewmodel() {
        return mViewmodel;
    }

        /**
         * The overloads without a component pass the default component and forward to the
         * deprecated overloads, which do the actual inflation or binding.
         */
        @NonNull
        public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentPointHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // Passes a null parent and false, so the new view is not attached and gets no layout
            // params from a parent.
            return ViewDataBinding.<FragmentPointHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_history, null, false, component);
        }
        public static FragmentPointHistoryBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        @Deprecated
        public static FragmentPointHistoryBinding bind(@NonNull View view, @Nullable Object component) {
            // Wraps a view that was already inflated from this layout, instead of inflating a new
            // one.
            return (FragmentPointHistoryBinding)bind(component, view, R.layout.fragment_point_history);
        }
}
