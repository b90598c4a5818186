/*
 * Declares the binding type for the fragment_home layout. It exposes eleven views as public final
 * fields and holds two bindable variables, a HomeViewModel and a LocationInfo. The constructor
 * stores the views that the subclass passes in. The static inflate and bind overloads pass the
 * fragment_home layout id to the base class, using the default component when none is given.
 * Setting either variable is left to the abstract setters.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.pridavo.customer.customviews.CustomShapePagerIndicator indicator;
    @NonNull
    public final android.widget.LinearLayout llBottomButtons;
    @NonNull
    public final android.widget.LinearLayout llCarpet;
    @NonNull
    public final android.widget.LinearLayout llPickupClothes;
    @NonNull
    public final android.widget.LinearLayout llPriceList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcvMultipleOrder;
    @NonNull
    public final android.widget.TextView tvMinOrder;
    @NonNull
    public final android.widget.TextView tvPoints;
    @NonNull
    public final android.widget.TextView tvPriceList;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final com.pridavo.customer.customviews.LoopingViewPager viewpager;
    @Bindable
    protected com.pridavo.customer.view.main.fragment.home.HomeViewModel mViewmodel;
    @Bindable
    protected com.pridavo.customer.model.response.LocationInfo mLocationInfo;

    /**
     * The subclass looks up the views and passes them in this parameter order. Each field is
     * assigned exactly once here, so the fields must match the layout's views one to one.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pridavo.customer.customviews.CustomShapePagerIndicator indicator, android.widget.LinearLayout llBottomButtons, android.widget.LinearLayout llCarpet, android.widget.LinearLayout llPickupClothes, android.widget.LinearLayout llPriceList, androidx.recyclerview.widget.RecyclerView rcvMultipleOrder, android.widget.TextView tvMinOrder, android.widget.TextView tvPoints, android.widget.TextView tvPriceList, android.view.View view1, com.pridavo.customer.customviews.LoopingViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.indicator = indicator;
        this.llBottomButtons = llBottomButtons;
        this.llCarpet = llCarpet;
        this.llPickupClothes = llPickupClothes;
        this.llPriceList = llPriceList;
        this.rcvMultipleOrder = rcvMultipleOrder;
        this.tvMinOrder = tvMinOrder;
        this.tvPoints = tvPoints;
        this.tvPriceList = tvPriceList;
        this.view1 = view1;
        this.viewpager = viewpager;
    }

    @Nullable
    public com.pridavo.customer.view.main.fragment.home.HomeViewModel getViewmodel() {
        // Returns null until setViewmodel is called.
        return mViewmodel;
    }

    @Nullable
    public com.pridavo.customer.model.response.LocationInfo getLocationInfo() {
        // Returns null until setLocationInfo is called.
        return mLocationInfo;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component from DataBindingUtil is used; with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentHomeBinding)inflateInternal(inflater, com.pridavo.customer.R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates fragment_home without a parent, so the view is not attached.
        return (FragmentHomeBinding)inflateInternal(inflater, com.pridavo.customer.R.layout.fragment_home, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches a binding to a view already inflated from fragment_home.
        return (FragmentHomeBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.fragment_home);
    }

    /**
     * Both setters are implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.home.HomeViewModel viewmodel);
    public abstract void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo locationInfo);
}
