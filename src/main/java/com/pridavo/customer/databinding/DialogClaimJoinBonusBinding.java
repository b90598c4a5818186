/*
 * Defines the typed binding for dialog_claim_join_bonus: final references to the image view and
 * the view-balance text, plus a bindable viewmodel slot. The concrete subclass implements
 * setViewmodel and stores into mViewmodel, which getViewmodel reads back. Instances come from the
 * inflate overloads, which inflate the layout and may attach it to a parent, or from bind on an
 * existing view. The overloads without a component use the default one from DataBindingUtil.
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
import com.pridavo.customer.dialog.claimjoinbonus.ClaimJoinBonusViewModel;

/**
 * Views and the viewmodel variable of the joining bonus popup (dialog_claim_join_bonus).
 * ClaimJoinBonusDialogFragment loads the picture and handles "view balance" itself.
 */
public abstract class DialogClaimJoinBonusBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvViewBalance;

    @Bindable
    protected ClaimJoinBonusViewModel mViewmodel;

    protected DialogClaimJoinBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivImage,
            TextView tvViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvViewBalance = tvViewBalance;
    }

    /**
     * The Impl subclass stores the value, marks it dirty, notifies observers and requests a
     * rebind. Passing null replaces any stored viewmodel with null.
     */
    public abstract void setViewmodel(@Nullable ClaimJoinBonusViewModel viewmodel);

    @Nullable
    public ClaimJoinBonusViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static DialogClaimJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClaimJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogClaimJoinBonusBinding>inflateInternal(inflater, R.layout.dialog_claim_join_bonus, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, using the default component.
     */
    @NonNull
    public static DialogClaimJoinBonusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogClaimJoinBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogClaimJoinBonusBinding>inflateInternal(inflater, R.layout.dialog_claim_join_bonus, null, false, component);
    }

    /**
     * Delegates with the default component to the overload that casts the result.
     */
    public static DialogClaimJoinBonusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_claim_join_bonus hierarchy.
     */
    @Deprecated
    public static DialogClaimJoinBonusBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogClaimJoinBonusBinding) bind(component, view, R.layout.dialog_claim_join_bonus);
    }
}
