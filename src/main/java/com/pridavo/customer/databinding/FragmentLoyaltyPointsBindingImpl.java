/*
 * Concrete binding for fragment_loyalty_points: it maps the layout's views into slots, records
 * changed inputs in mDirtyFlags, and on each rebind rotates imgBack according to the view model's
 * isEnglishLanguage. setViewmodel sets bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2, which additionally attaches the single click listener to llBack. Clicks come back through
 * _internalCallbackOnClick, which forwards to the current view model's onBack.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;
import com.pridavo.customer.view.main.fragment.loyalty.LoyaltyViewModel;

public class FragmentLoyaltyPointsBindingImpl extends FragmentLoyaltyPointsBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 10; llBack and imgBack take slots 1 and 2 without being listed here,
        // and slot 0 is the root, giving the 11 slots that mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.ivTrophy, 5);
        sViewsWithIds.put(R.id.tvPoints, 6);
        sViewsWithIds.put(R.id.tvMsg, 7);
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.tvMsgToRedeem, 9);
        sViewsWithIds.put(R.id.btnRedeem, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public FragmentLoyaltyPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 becomes btnRedeem, 2 imgBack, 5 ivTrophy, 1 llBack, 4 progress, 7 tvMsg, 9
        // tvMsgToRedeem, 8 tvName, 6 tvPoints and 3 tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the plain tags on the two views that executeBindings updates, and on the root,
        // once mapBindings has placed them in their slots.
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback90 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback90 is assigned, so the first executeBindings attaches a real
        // listener rather than null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (41 == variableId) {
            setViewmodel((LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable LoyaltyViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        // Bit 0x1 alone makes the next pass re-read isEnglishLanguage but leaves the click
        // listener as is, because attaching it needs bit 0x2.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 41 before requesting the rebind.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a setter during this pass
        // stay for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: isEnglishLanguage counts as false, so
        // the rotation becomes 180.
        boolean viewmodelIsEnglishLanguage = false;
        float viewmodelIsEnglishLanguageViewFloat0dot0 = 0;
        com.pridavo.customer.view.main.fragment.loyalty.LoyaltyViewModel viewmodel = mViewmodel;

        // 0x3 covers both the view-model bit and the full-invalidate bit; with a model whose
        // isEnglishLanguage() is true, flags 0x1 pass and the rotation is 0.0f, and after
        // setViewmodel(null) it is 180.0f.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewmodel.isEnglishLanguage() ? 0.0f : 180.0f
                viewmodelIsEnglishLanguageViewFloat0dot0 = ((viewmodelIsEnglishLanguage) ? (0.0f) : (180.0f));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelIsEnglishLanguageViewFloat0dot0);
            }
        }
        // Only a full invalidate attaches the listener; since the listener looks up the view model
        // on each click, replacing the view model needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llBack.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A click before setViewmodel or after setting null does nothing; sourceId is not checked
        // because mCallback90 is the only callback created here.
        com.pridavo.customer.view.main.fragment.loyalty.LoyaltyViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.isEnglishLanguage() ? 0.0f : 180.0f
        flag 3 (0x8L): viewmodel.isEnglishLanguage() ? 0.0f : 180.0f
    flag mapping end*/
}
