/*
 * Binds a coupon list item: it holds a CouponItemVM and a Coupon and marks bits in mDirtyFlags
 * when either is set. On the next executeBindings pass it puts a language-dependent background on
 * iv and three amount strings from the view model into tv1, tvGetAmt and tvPayAmt. Setters and
 * invalidateAll only record bits and call requestRebind. The views are written later, in
 * executeBindings, which reads and clears the bits under the object's lock. The constructor ends
 * with invalidateAll, so a new instance reports pending bindings until its first pass.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ItemCouponBindingImpl extends ItemCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id during mapBindings and stored at the given slot of the
        // bindings array: tvRedeem goes to slot 5 and guideline8 to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRedeem, 5);
        sViewsWithIds.put(R.id.guideline8, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 7 slots, with slot 0 holding the root ConstraintLayout;
        // the private constructor casts each slot to a fixed view type, so slot numbers and casts
        // must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Only the views from slots 0 to 4 get their tags cleared; the views found by id in slots
        // 5 and 6 are not touched.
        this.iv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvGetAmt.setTag(null);
        this.tvPayAmt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by 0x4, which
                // passes both the 0x5 and 0x7 tests in executeBindings, so every bound view is
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 8 are the ones the two setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and an object of the wrong type for a matched id
        // fails its cast with ClassCastException.
        if (9 == variableId) {
            setCouponItemVM((com.pridavo.customer.adapter.coupon.CouponItemVM) variable);
        }
        else if (8 == variableId) {
            setCoupon((com.pridavo.customer.model.response.Coupon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponItemVM(@Nullable com.pridavo.customer.adapter.coupon.CouponItemVM CouponItemVM) {
        this.mCouponItemVM = CouponItemVM;
        synchronized(this) {
            // Bit 0x1 passes the 0x5 mask, so a new view model refreshes the background as well as
            // the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setCoupon(@Nullable com.pridavo.customer.model.response.Coupon Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // Bit 0x2 passes only the 0x7 mask. For example, setting just a coupon gives flags
            // 0x2; 0x2 & 0x5 = 0, so the background is kept, while the three amount texts are
            // recomputed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside the lock means a bit set by a setter while this pass runs
        // stays in mDirtyFlags and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.adapter.coupon.CouponItemVM couponItemVM = mCouponItemVM;
        android.graphics.drawable.Drawable couponItemVMIsEnglishLanguageIvAndro = null;
        java.lang.String couponItemVMSetGetAmt = null;
        com.pridavo.customer.model.response.Coupon coupon = mCoupon;
        java.lang.String couponItemVMSetExtraAmount = null;
        java.lang.String couponItemVMSetPayAmt = null;
        boolean couponItemVMIsEnglishLanguage = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null view model the flag stays false, so the bg_couponcard_ar
                        // drawable is chosen.
                        if (couponItemVM != null) {
                            // read couponItemVM.isEnglishLanguage()
                            couponItemVMIsEnglishLanguage = couponItemVM.isEnglishLanguage();
                        }
                    if((dirtyFlags & 0x5L) != 0) {
                        if(couponItemVMIsEnglishLanguage) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read couponItemVM.isEnglishLanguage() ? @drawable/bg_couponcard_en : @drawable/bg_couponcard_ar
                        couponItemVMIsEnglishLanguageIvAndro = couponItemVMIsEnglishLanguage ? androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.bg_couponcard_en) : androidx.appcompat.content.res.AppCompatResources.getDrawable(iv.getContext(), R.drawable.bg_couponcard_ar);
                }

                // The three strings come from the view model for the current coupon, which may be
                // null; with no view model they stay null and the TextViews receive null.
                if (couponItemVM != null) {
                    // read couponItemVM.setGetAmt(coupon)
                    couponItemVMSetGetAmt = couponItemVM.setGetAmt(coupon);
                    // read couponItemVM.setExtraAmount(coupon)
                    couponItemVMSetExtraAmount = couponItemVM.setExtraAmount(coupon);
                    // read couponItemVM.setPayAmt(coupon)
                    couponItemVMSetPayAmt = couponItemVM.setPayAmt(coupon);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // This runs under the same 0x5 condition as the branch that loads the drawable, so iv
            // never receives the unset initial local.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iv, couponItemVMIsEnglishLanguageIvAndro);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, couponItemVMSetExtraAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetAmt, couponItemVMSetGetAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayAmt, couponItemVMSetPayAmt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponItemVM
        flag 1 (0x2L): coupon
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): couponItemVM.isEnglishLanguage() is false
        flag 4 (0x10L): couponItemVM.isEnglishLanguage() is true
    flag mapping end*/
}
