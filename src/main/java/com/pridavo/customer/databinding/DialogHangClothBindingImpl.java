/*
 * Keeps the hang-cloth dialog's views in step with a HangClothDialogViewModel and a
 * GenericClickListener through one bit mask of pending changes. The setters and onFieldChange only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask
 * under the object lock, then touches only the views whose bits were set. The viewmodel's
 * isNewCustomer LiveData is watched in local field slot 0, so a change to its value redraws the
 * hint without a new viewmodel. The four click callbacks are attached on the first full pass and
 * read the current viewmodel and listener only when a click happens.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.hangcloth.HangClothDialogViewModel;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.helperinterface.GenericClickListener;

/**
 * Binds the hang-the-bag dialog: back arrow rotation, the new-customer hint (observed
 * isNewCustomer), the minimum-order text, and four clicks (back, price list, Yes, Cancel) that go to
 * HangClothDialogViewModel with the listener.
 */
public class DialogHangClothBindingImpl extends DialogHangClothBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves every slot inside this one hierarchy.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 8 to 13; slots 0 to 7 carry binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.imgMap, 9);
        sViewsWithIds.put(R.id.llProducts, 10);
        sViewsWithIds.put(R.id.tvProductTotal, 11);
        sViewsWithIds.put(R.id.rvProduct, 12);
        sViewsWithIds.put(R.id.tvTermsOfUse, 13);
    }

    /**
     * Root of the hierarchy, slot 0; its tag is cleared after mapping like the other tagged views.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows one of two new-customer hint strings, chosen from isNewCustomer.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the minimum-order label followed by the viewmodel's minimum order.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Price list link; its click goes to callback 2.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Yes button; its click goes to callback 3.
     */
    @NonNull
    private final Button mboundView6;
    /**
     * Cancel; its click goes to callback 4.
     */
    @NonNull
    private final TextView mboundView7;
    /**
     * The ids 1 to 4 given to these callbacks are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Starts with every bit set, so hasPendingBindings is true until invalidateAll narrows the
     * mask to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 14 slots, matching the highest slot number, 13, plus one.
     */
    public DialogHangClothBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogHangClothBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for isNewCustomer.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ImageView) bindings[9]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag frees the view's tag once mapBindings has used it to find the slot.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        // Links the root view to this binding so it can be found from that view.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Schedules the first pass, which sets every text and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed: bit 0x8 alone falls inside both 0xb and 0xa, so one full pass
            // runs every branch.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is listener and 41 is viewmodel; any other id is left alone and reported as not set.
        if (17 == variableId) {
            setListener((GenericClickListener) variable);
        }
        else if (41 == variableId) {
            setViewmodel((HangClothDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable HangClothDialogViewModel viewmodel) {
        // The field is written before the bit, so the pass that sees bit 0x2 reads the new
        // viewmodel.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GenericClickListener listener) {
        // Bit 0x4 is not tested by any branch of executeBindings; the listener is read only when a
        // click happens.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed LiveData owns one dirty bit, equal to 1 << its local field id.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 1) {
            synchronized (this) {
                // For slot 0 this sets bit 0x1, which the 0xb branch of executeBindings picks up.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change matters, so a rebind follows.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock lets changes that arrive during the
            // pass set bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both branches use the same viewmodel even if setViewmodel runs meanwhile.
        HangClothDialogViewModel viewmodel = mViewmodel;
        MutableLiveData<Boolean> viewmodelIsNewCustomer = null;
        boolean isNewCustomer = false;
        String newCustomerText = null;
        String minimumOrderText = null;
        int backRotation = 0;

        // 0xb: isNewCustomer changed, viewmodel replaced or full rebind.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewmodel != null) {
                viewmodelIsNewCustomer = viewmodel.isNewCustomer();
            }
            // Called even with null, so slot 0 drops the LiveData of a replaced viewmodel.
            updateLiveDataRegistration(0, viewmodelIsNewCustomer);
            if (viewmodelIsNewCustomer != null) {
                // safeUnbox turns a null value into false, so a LiveData with no value yet shows
                // the no-need-to-wait hint.
                isNewCustomer = ViewDataBinding.safeUnbox(viewmodelIsNewCustomer.getValue());
            }
            newCustomerText = isNewCustomer
                    ? mboundView3.getResources().getString(R.string.when_you_make_the_order_we_will_come)
                    : mboundView3.getResources().getString(R.string.no_need_to_wait_for_captain);
        }
        // 0xa: viewmodel replaced or full rebind. minimumOrder and the language are plain values.
        if ((dirtyFlags & 0xaL) != 0) {
            boolean english = false;
            String minimumOrder = null;
            if (viewmodel != null) {
                english = viewmodel.isEnglishLanguage();
                minimumOrder = viewmodel.getMinimumOrder();
            }
            // English gives 0 degrees and any other language 180, so the back arrow is mirrored.
            backRotation = english ? 0 : 180;
            // With no viewmodel, minimumOrder is null and Java string concatenation appends the
            // word null.
            minimumOrderText = mboundView4.getResources().getString(R.string.minimum_order) + " " + minimumOrder;
        }
        // Views are written only after every value is computed, using the same masks as the
        // branches that computed them.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, newCustomerText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.imgBack.setRotation(backRotation);
            TextViewBindingAdapter.setText(this.mboundView4, minimumOrderText);
        }
        // Listeners are attached once; each click reads mViewmodel and mListener when it happens.
        if ((dirtyFlags & 0x8L) != 0) {
            // The whole back row, not the arrow image, takes callback 1.
            this.llBack.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Local copies keep one click using one viewmodel and one listener even if the fields
        // change while it runs.
        HangClothDialogViewModel viewmodel = mViewmodel;
        GenericClickListener listener = mListener;
        // 1 is llBack, 2 the price list link, 3 the Yes button and 4 Cancel. Without a viewmodel a
        // click does nothing; a null listener is passed on as it is.
        if (viewmodel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewmodel.onBack(callbackArg_0, listener);
                break;
            case 2:
                viewmodel.onPriceListClick(callbackArg_0);
                break;
            case 3:
                // Only this case passes no view on, just the listener.
                viewmodel.onYesClick(listener);
                break;
            case 4:
                viewmodel.onCancelClick(callbackArg_0, listener);
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isNewCustomer
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): listener
        flag 3 (0x8L): all bindings (invalidateAll)
    flag mapping end*/
}
