/*
 * Maps the offer popup's views into four slots and keeps the dirty-flag bookkeeping the binding
 * library relies on. The constructor casts each slot to its view type, passes the three views
 * found by id to the superclass, and calls invalidateAll. setViewmodel stores the viewmodel,
 * raises flag 0x1, notifies id 41 and requests a rebind. executeBindings then only zeroes the
 * flags, so hasPendingBindings turns false after each pass.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.advertisement.AdvertiseViewModel;

/**
 * Has no expressions: it only looks up the dialog's views by id. The viewmodel is only stored.
 */
public class DialogAdvertisePopupBindingImpl extends DialogAdvertisePopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers index the array mapBindings returns: 1 is the title, 2 the details, 3 the
        // button, and 0 the root.
        sViewsWithIds.put(R.id.tvOfferTitle, 1);
        sViewsWithIds.put(R.id.tvOfferDetails, 2);
        sViewsWithIds.put(R.id.btnExplore, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits start set, so the binding reads as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public DialogAdvertisePopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogAdvertisePopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order (button, details, title), which is
        // the reverse of their numbering.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the whole-rebind flag. Assigning it drops earlier bits, which the full pass
            // covers.
            mDirtyFlags = 0x2L;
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
        // Only id 41 is accepted, the same id setViewmodel notifies. Any other id returns false
        // and changes nothing.
        if (41 == variableId) {
            setViewmodel((AdvertiseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable AdvertiseViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
