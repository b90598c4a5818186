/*
 * Binds the delivery-slot fragment layout to a SelectDeliverySlotViewModel. It turns the back
 * arrow according to the language and sends two clicks, back and update, to the viewmodel. Dirty
 * bits decide what runs: setViewmodel sets 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears them under the lock. Either bit re-reads isEnglishLanguage and sets the arrow's
 * rotation, while only 0x2 attaches the click listeners. Clicks read mViewmodel at the moment of
 * the click and are ignored while it is null.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Receives clicks from the two OnClickListener fields through _internalCallbackOnClick.
 */
public class FragmentSelectDeliverySlotBindingImpl extends FragmentSelectDeliverySlotBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 10 hold views found by resource id that carry no binding expression; slots 0
        // to 3 are the root, llBack, imgBack and the button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abc, 4);
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.llDeliveryDate, 6);
        sViewsWithIds.put(R.id.hsDelivery, 7);
        sViewsWithIds.put(R.id.rgDelivery, 8);
        sViewsWithIds.put(R.id.hsDeliverySlots, 9);
        sViewsWithIds.put(R.id.rgDeliverySlots, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;

    // Callbacks
    private final android.view.View.OnClickListener mCallback124;
    /**
     * mCallback123 carries id 1 and serves llBack (back), while mCallback124 carries id 2 and
     * serves mboundView3 (update).
     */
    private final android.view.View.OnClickListener mCallback123;

    public FragmentSelectDeliverySlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSelectDeliverySlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            );
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback124 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback123 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // The first pass runs with flags 0x2, which also passes the 0x3 test, so the arrow is
        // turned 180 degrees until a viewmodel that reports English arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers every block that a pending
                // 0x1 would run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id accepted here; any other id returns false.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass updates the rotation but does not attach the
            // listeners again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags together under the lock, so a change made during this
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelIsEnglishLanguage_0_180 = 0;
        com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel viewmodel = mViewmodel;

        if((dirtyFlags & 0x3L) != 0) {
            // read viewmodel.isEnglishLanguage()
            boolean viewmodelIsEnglishLanguage = false;

            // A null viewmodel leaves the flag false, so the rotation becomes 180; a viewmodel
            // that reports English gives 0, and one that does not gives 180.
            if(viewmodel != null) {
                viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
            }

            if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= viewmodelIsEnglishLanguage ? 0x8L : 0x4L;
            }

                    // flip the back arrow when the language isn't English
                    viewmodelIsEnglishLanguage_0_180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setRotation needs API level 11 or later.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelIsEnglishLanguage_0_180);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full pass, so the listeners set here stay attached for the life of
            // the binding.
            this.llBack.setOnClickListener(mCallback123);
            this.mboundView3.setOnClickListener(mCallback124);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.pridavo.customer.view.order.selectdeliveryslot.SelectDeliverySlotViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Cases are keyed by listener id rather than listed in order; an unknown id does nothing,
        // and each case checks the viewmodel for null before calling it.
        switch(sourceId) {
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onUpdateClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
