/*
 * Turns one PaymentMethod into a saved-card row: a brand logo chosen from the card type, the
 * masked number, holder name, expiry text and a checked or unchecked radio icon. setPaymentMethod
 * stores the card, sets bit 0x2 and requests a rebind. executeBindings clears the bits under the
 * lock and rewrites all five views when 0x2 or 0x4 is set.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.savedcard.SavedCardtemVM;
import com.pridavo.customer.model.response.PaymentMethod;

/**
 * Shows one saved card: brand logo, masked number, holder name, expiry and the selection mark.
 * Dirty bits: 0x2 paymentMethod set, 0x4 full rebind. savedCardItemVM holds no state and is only
 * stored.
 */
public class ItemSavedCardBindingImpl extends ItemSavedCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id and no expression: slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.tvDelete, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;

    public ItemSavedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 5 and the id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemSavedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            );
        // ivSelection reaches this class from slot 5 through the super constructor, and its
        // binding tag is cleared like the other bound views.
        this.ivSelection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first pass draws the default logo and unchecked radio even if no
        // card is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is savedCardItemVM and 25 is paymentMethod in BR.
        if (37 == variableId) {
            setSavedCardItemVM((SavedCardtemVM) variable);
        }
        else if (25 == variableId) {
            setPaymentMethod((PaymentMethod) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSavedCardItemVM(@Nullable SavedCardtemVM SavedCardItemVM) {
        // This sets no dirty bit and requests no rebind, so a new item VM alone never refreshes
        // the row.
        this.mSavedCardItemVM = SavedCardItemVM;
    }
    public void setPaymentMethod(@Nullable PaymentMethod PaymentMethod) {
        this.mPaymentMethod = PaymentMethod;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers registered with addOnPropertyChangedCallback are told about id 25 before the
        // pass is scheduled.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the bits together under the lock keeps a setter call made
            // during this pass from being lost.
            mDirtyFlags = 0;
        }
        PaymentMethod paymentMethod = mPaymentMethod;
        String maskedNumber = null;
        String holderName = null;
        String expiry = null;
        // These defaults apply when no card is set or when its type matches no listed brand: the
        // generic card image and an unselected radio.
        int brandLogo = R.drawable.credit_card;
        boolean paymentMethodIsSelected = false;

        if ((dirtyFlags & 0x6L) != 0) {

                if (paymentMethod != null) {
                    // read paymentMethod.last4, holderName, expiryMonth, expiryYear, type, isSelected
                    maskedNumber = "**** **** **** " + paymentMethod.getLast4();
                    holderName = paymentMethod.getHolderName();
                    // Month and year are joined with a slash as they come, with no padding, so
                    // month 5 and year 27 give "5/27".
                    expiry = paymentMethod.getExpiryMonth() + "/" + paymentMethod.getExpiryYear();
                    paymentMethodIsSelected = paymentMethod.isSelected();
                    // The type holds a CardBrand value: "visa", "master" or "mada".
                    String type = paymentMethod.getType().toLowerCase();
                    // The lowercasing above makes matching case-insensitive, so "VISA" also picks
                    // the visa image, and any other type keeps the generic card image.
                    if ("visa".equals(type)) {
                        brandLogo = R.drawable.visa;
                    }
                    else if ("master".equals(type)) {
                        brandLogo = R.drawable.master;
                    }
                    else if ("mada".equals(type)) {
                        brandLogo = R.drawable.mada;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The PaymentMethod is not observed, so a later change to its selected state shows
            // only after setPaymentMethod or invalidateAll runs again.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelection, AppCompatResources.getDrawable(ivSelection.getContext(), paymentMethodIsSelected ? R.drawable.ic_radio_checked : R.drawable.ic_radio_unchecked));
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, AppCompatResources.getDrawable(mboundView1.getContext(), brandLogo));
            // The masked number shows only the last four digits supplied, so "4242" becomes "****
            // **** **** 4242". With no card, this text and the two below are cleared.
            TextViewBindingAdapter.setText(this.mboundView2, maskedNumber);
            TextViewBindingAdapter.setText(this.mboundView3, holderName);
            TextViewBindingAdapter.setText(this.mboundView4, expiry);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): savedCardItemVM (unused)
        flag 1 (0x2L): paymentMethod
        flag 2 (0x4L): null
    flag mapping end*/
}
