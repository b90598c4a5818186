/*
 * Base binding for the item_price row. It holds five of its views and two bindable variables, a
 * Cloth and a PriceListItemVM, whose setters ItemPriceBindingImpl implements. The static factories
 * inflate R.layout.item_price or attach to an existing view of it. The overloads without a
 * component forward DataBindingUtil's default component.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.pricelist.PriceListItemVM;
import com.pridavo.customer.model.response.Cloth;

/**
 * Holds the views of one price list row (item_price) and its two variables: the Cloth and the
 * PriceListItemVM that picks the price for the current tab. AdapterPriceList toggles layoutName and
 * layoutVAT and fills txtVat itself.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
    /**
     * layoutName, layoutVAT and txtVat get no bound values in ItemPriceBindingImpl, so any change
     * to them is made by code holding the binding.
     */
    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout layoutVAT;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtPrice;

    @NonNull
    public final TextView txtVat;

    /**
     * Stored by setCloth in ItemPriceBindingImpl. Its name text is shown only when a
     * PriceListItemVM is also set.
     */
    @Bindable
    protected Cloth mCloth;

    /**
     * Supplies both the price and the language choice. While it is null, executeBindings clears
     * both txtName and txtPrice.
     */
    @Bindable
    protected PriceListItemVM mPriceListItemVM;

    /**
     * The views arrive already located by the subclass, and each field keeps that widget for the
     * binding's lifetime.
     */
    protected ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutName,
            LinearLayout layoutVAT,
            TextView txtName,
            TextView txtPrice,
            TextView txtVat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutName = layoutName;
        this.layoutVAT = layoutVAT;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
        this.txtVat = txtVat;
    }

    /**
     * ItemPriceBindingImpl stores the value, sets dirty bit 0x1 and requests a rebind, so txtName
     * is refreshed on the next pass rather than at once.
     */
    public abstract void setCloth(@Nullable Cloth cloth);

    @Nullable
    public Cloth getCloth() {
        return mCloth;
    }

    public abstract void setPriceListItemVM(@Nullable PriceListItemVM priceListItemVM);

    @Nullable
    public PriceListItemVM getPriceListItemVM() {
        return mPriceListItemVM;
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false, so the caller must add the row
        // to its container.
        return ViewDataBinding.<ItemPriceBinding>inflateInternal(inflater, R.layout.item_price, null, false, component);
    }

    public static ItemPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a item_price hierarchy.
     */
    @Deprecated
    public static ItemPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPriceBinding) bind(component, view, R.layout.item_price);
    }
}
