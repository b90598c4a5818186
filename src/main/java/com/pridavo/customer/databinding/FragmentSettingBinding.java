/*
 * Holds typed references to the views of the fragment_setting layout and a SettingViewModel slot,
 * along with static factories that inflate that layout or bind an existing view and cast the
 * result to this type. The view fields are final and set once by the constructor from arguments
 * chosen by a subclass, and that subclass also implements setViewmodel. Nothing here pushes data
 * into the views; that work belongs to the subclass.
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

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.setting.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    /**
     * Twelve public final view fields let callers reach the layout's views directly, with no
     * further lookup.
     */
    @NonNull
    public final ImageView ivUser;
    @NonNull
    public final LinearLayout llAppVesion;
    @NonNull
    public final LinearLayout llDeactivateAccount;
    @NonNull
    public final LinearLayout llHelp;
    @NonNull
    public final LinearLayout llLanguage;
    @NonNull
    public final LinearLayout llPartnerRegistration;
    @NonNull
    public final LinearLayout llTerms;
    @NonNull
    public final LinearLayout llWhatsapp;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvBagNo;
    @NonNull
    public final TextView tvCustomerId;
    @NonNull
    public final ImageView userEdit;
    /**
     * Stays null until the subclass's setViewmodel assigns it, and getViewmodel returns whatever
     * is held here.
     */
    @Bindable
    protected SettingViewModel mViewmodel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views are stored exactly as passed.
     */
    protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivUser, LinearLayout llAppVesion, LinearLayout llDeactivateAccount,
        LinearLayout llHelp, LinearLayout llLanguage, LinearLayout llPartnerRegistration,
        LinearLayout llTerms, LinearLayout llWhatsapp, TextView tvAppVersion, TextView tvBagNo,
        TextView tvCustomerId, ImageView userEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.llAppVesion = llAppVesion;
        this.llDeactivateAccount = llDeactivateAccount;
        this.llHelp = llHelp;
        this.llLanguage = llLanguage;
        this.llPartnerRegistration = llPartnerRegistration;
        this.llTerms = llTerms;
        this.llWhatsapp = llWhatsapp;
        this.tvAppVersion = tvAppVersion;
        this.tvBagNo = tvBagNo;
        this.tvCustomerId = tvCustomerId;
        this.userEdit = userEdit;
    }

    public abstract void setViewmodel(@Nullable SettingViewModel viewmodel);

    @Nullable
    public SettingViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses DataBindingUtil's default component; with attachToRoot true the inflated tree is added
     * to root.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
    }

    /**
     * Binds a view already inflated from fragment_setting, which the cast to this type relies on.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
    }
}
