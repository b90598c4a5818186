/*
 * Declares the views of the order rating layout (submit button, reason text field, back image and
 * row, rating bar, reasons list and subtitle) and a bindable RateOrderViewModel field. Static
 * factories inflate the layout or wrap an existing view and return the binding. A subclass
 * implements setViewmodel and decides which views are driven by the viewmodel.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.rating.RateOrderViewModel;

public abstract class FragmentRatingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final AppCompatEditText etReason;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView rvReasons;
    @NonNull
    public final TextView subTitle;
    /**
     * Set by the subclass's setViewmodel; getViewmodel returns it unchanged and may return null
     * before one is set.
     */
    @Bindable
    protected RateOrderViewModel mViewmodel;

    protected FragmentRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , AppCompatEditText etReason
        , ImageView imgBack
        , LinearLayout llBack
        , AppCompatRatingBar ratingBar
        , RecyclerView rvReasons
        , TextView subTitle
        ) {
        // _localFieldCount tells the base class how many observed fields the subclass tracks; the
        // views are stored as final fields and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etReason = etReason;
        this.imgBack = imgBack;
        this.llBack = llBack;
        this.ratingBar = ratingBar;
        this.rvReasons = rvReasons;
        this.subTitle = subTitle;
    }
    /**
     * Subclasses decide whether setting the viewmodel marks bindings dirty and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable RateOrderViewModel viewmodel);

    @Nullable
    public RateOrderViewModel getViewmodel() {
        return mViewmodel;
    }

        /**
         * Uses the default component and forwards to the deprecated overload, which inflates the
         * layout under the given parent.
         */
        @NonNull
        public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, root, attachToRoot, component);
        }
        @NonNull
        public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null parent and false leave the inflated view detached, for callers that attach it
            // themselves.
            return ViewDataBinding.<FragmentRatingBinding>inflateInternal(inflater, R.layout.fragment_rating, null, false, component);
        }
        public static FragmentRatingBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }
        /**
         * Binds a view that was already inflated from this layout; the result is cast to this
         * binding type.
         */
        @Deprecated
        public static FragmentRatingBinding bind(@NonNull View view, @Nullable Object component) {
            return (FragmentRatingBinding)bind(component, view, R.layout.fragment_rating);
        }
}
