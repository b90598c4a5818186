/*
 * Declares the data-binding base for the item_saved_card layout. It holds a bindable
 * SavedCardtemVM and a PaymentMethod, and exposes a selection ImageView, the main LinearLayout and
 * a delete TextView. The inflate and bind overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and call the overloads that pass the layout id to
 * ViewDataBinding. The setters are abstract, so how a change reaches the views depends on the
 * subclass.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.adapter.savedcard.SavedCardtemVM;
import com.pridavo.customer.model.response.PaymentMethod;

public abstract class ItemSavedCardBinding extends ViewDataBinding {

    /**
     * A subclass assigns these inputs. The getters return the last stored value, which is null
     * before any setter call.
     */
    @Bindable
    protected SavedCardtemVM mSavedCardItemVM;
    @Bindable
    protected PaymentMethod mPaymentMethod;
    @NonNull
    public final android.widget.ImageView ivSelection;
    @NonNull
    public final android.widget.LinearLayout llMain;
    @NonNull
    public final android.widget.TextView tvDelete;
    public SavedCardtemVM getSavedCardItemVM() {
        return mSavedCardItemVM;
    }
    public abstract void setSavedCardItemVM(@Nullable SavedCardtemVM SavedCardItemVM);
    public PaymentMethod getPaymentMethod() {
        return mPaymentMethod;
    }
    public abstract void setPaymentMethod(@Nullable PaymentMethod PaymentMethod);

    /**
     * Receives views the caller already located. localFieldCount sets how many observable fields
     * ViewDataBinding will watch.
     */
    protected ItemSavedCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView ivSelection
        , @NonNull android.widget.LinearLayout llMain
        , @NonNull android.widget.TextView tvDelete
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivSelection = ivSelection;
        this.llMain = llMain;
        this.tvDelete = tvDelete;
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemSavedCardBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemSavedCardBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_saved_card, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSavedCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the card view comes back detached.
        return (com.pridavo.customer.databinding.ItemSavedCardBinding)androidx.databinding.ViewDataBinding.<com.pridavo.customer.databinding.ItemSavedCardBinding>inflateInternal(inflater, com.pridavo.customer.R.layout.item_saved_card, null, false, bindingComponent);
    }

    @NonNull
    public static com.pridavo.customer.databinding.ItemSavedCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.pridavo.customer.databinding.ItemSavedCardBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (com.pridavo.customer.databinding.ItemSavedCardBinding)bind(bindingComponent, view, com.pridavo.customer.R.layout.item_saved_card);
    }
}
