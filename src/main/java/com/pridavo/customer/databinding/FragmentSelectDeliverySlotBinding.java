/*
 * Declares typed view fields and a viewmodel slot for the fragment_select_delivery_slot layout,
 * along with static factories that either inflate that layout or bind a view already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_select_delivery_slot, and the result is cast to this type. A subclass supplies
 * setViewmodel and the work of pushing viewmodel values into the views.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel;

public abstract class FragmentSelectDeliverySlotBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor from a slot chosen by the subclass.
     */
    @NonNull
    public final RelativeLayout abc;
    @NonNull
    public final CardView card;
    @NonNull
    public final HorizontalScrollView hsDelivery;
    @NonNull
    public final HorizontalScrollView hsDeliverySlots;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llDeliveryDate;
    @NonNull
    public final RadioGroup rgDelivery;
    @NonNull
    public final RadioGroup rgDeliverySlots;
    /**
     * Written by the subclass's setViewmodel and read back by getViewmodel; it stays null until
     * then.
     */
    @Bindable
    protected SelectDeliverySlotViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected FragmentSelectDeliverySlotBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RelativeLayout abc, CardView card, HorizontalScrollView hsDelivery,
        HorizontalScrollView hsDeliverySlots, ImageView imgBack, LinearLayout llBack,
        LinearLayout llDeliveryDate, RadioGroup rgDelivery, RadioGroup rgDeliverySlots) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abc = abc;
        this.card = card;
        this.hsDelivery = hsDelivery;
        this.hsDeliverySlots = hsDeliverySlots;
        this.imgBack = imgBack;
        this.llBack = llBack;
        this.llDeliveryDate = llDeliveryDate;
        this.rgDelivery = rgDelivery;
        this.rgDeliverySlots = rgDeliverySlots;
    }

    public abstract void setViewmodel(@Nullable SelectDeliverySlotViewModel viewmodel);

    /**
     * Returns null until setViewmodel has been called.
     */
    @Nullable
    public SelectDeliverySlotViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the new view tree is
     * added to root.
     */
    @NonNull
    public static FragmentSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDeliverySlotBinding>inflateInternal(inflater, R.layout.fragment_select_delivery_slot, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root to
     * a view hierarchy itself.
     */
    @NonNull
    public static FragmentSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSelectDeliverySlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSelectDeliverySlotBinding>inflateInternal(inflater, R.layout.fragment_select_delivery_slot, null, false, component);
    }

    /**
     * Binds a view that was already inflated, which must come from fragment_select_delivery_slot
     * for the cast to this type to hold.
     */
    public static FragmentSelectDeliverySlotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSelectDeliverySlotBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentSelectDeliverySlotBinding)bind(component, view, R.layout.fragment_select_delivery_slot);
    }
}
