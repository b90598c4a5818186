/*
 * Declares the typed binding for dialog_hang_cloth. It holds final references to the layout's
 * image views, the back and products containers, the product RecyclerView and two text views, plus
 * two bindable variables, a HangClothDialogViewModel and a GenericClickListener. A concrete
 * subclass implements both setters and writes into mViewmodel and mListener, which the getters
 * read back. Instances come from the inflate overloads, which inflate the layout and may attach it
 * under a parent, or from bind on an existing view. The overloads without a component use the
 * default one from DataBindingUtil.
 */
package com.pridavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.hangcloth.HangClothDialogViewModel;
import com.pridavo.customer.helperinterface.GenericClickListener;

/**
 * View references and variables for R.layout.dialog_hang_cloth, the apartment "hang the bag"
 * order dialog. Instances come from inflate or bind.
 */
public abstract class DialogHangClothBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgMap;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final LinearLayout llProducts;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final TextView tvProductTotal;

    @NonNull
    public final TextView tvTermsOfUse;

    @Bindable
    protected HangClothDialogViewModel mViewmodel;

    /**
     * Kept separate from the viewmodel, and likewise null until setListener runs.
     */
    @Bindable
    protected GenericClickListener mListener;

    /**
     * A subclass must pass the eight views in this order, which follows the alphabetical order of
     * their names. Each is assigned once and never changes.
     */
    protected DialogHangClothBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgBack,
            ImageView imgMap,
            ImageView ivEdit,
            LinearLayout llBack,
            LinearLayout llProducts,
            RecyclerView rvProduct,
            TextView tvProductTotal,
            TextView tvTermsOfUse) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.imgMap = imgMap;
        this.ivEdit = ivEdit;
        this.llBack = llBack;
        this.llProducts = llProducts;
        this.rvProduct = rvProduct;
        this.tvProductTotal = tvProductTotal;
        this.tvTermsOfUse = tvTermsOfUse;
    }

    public abstract void setViewmodel(@Nullable HangClothDialogViewModel viewmodel);

    @Nullable
    public HangClothDialogViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Implemented by the subclass. The getter below returns the last value stored, or null.
     */
    public abstract void setListener(@Nullable GenericClickListener listener);

    @Nullable
    public GenericClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static DialogHangClothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHangClothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogHangClothBinding>inflateInternal(inflater, R.layout.dialog_hang_cloth, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, using the default component.
     */
    @NonNull
    public static DialogHangClothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogHangClothBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogHangClothBinding>inflateInternal(inflater, R.layout.dialog_hang_cloth, null, false, component);
    }

    /**
     * Delegates to the deprecated overload with the default component, which casts the result.
     */
    public static DialogHangClothBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a dialog_hang_cloth hierarchy.
     */
    @Deprecated
    public static DialogHangClothBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogHangClothBinding) bind(component, view, R.layout.dialog_hang_cloth);
    }
}
