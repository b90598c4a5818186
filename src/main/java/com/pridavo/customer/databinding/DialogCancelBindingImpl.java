/*
 * Wires the cancel-order dialog's two clickable views to CancelOrderViewModel through two click
 * listeners. The constructor maps five slots, clears the mapping tags, creates both listeners and
 * calls invalidateAll. The first executeBindings pass sees flag 0x2 and attaches the listeners.
 * Clicks reach _internalCallbackOnClick, which reads mViewmodel at click time and dispatches on
 * the source id. setViewmodel sets only flag 0x1 and notifies id 41, so it never re-attaches
 * listeners.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.cancelorder.CancelOrderViewModel;
import com.pridavo.customer.generated.callback.OnClickListener;

/**
 * Binds the cancel-order dialog: the close icon to CancelOrderViewModel.onCloseClick and the
 * cancel-order button to onCancelClick with the reason group and the free-text field.
 */
public class DialogCancelBindingImpl extends DialogCancelBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the radio group and the text field are found by id. The root, the close icon and
        // the button take slots 0 to 2.
        sViewsWithIds.put(R.id.rgCancelReasons, 3);
        sViewsWithIds.put(R.id.etCancelReason, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    private long mDirtyFlags = -1L;

    public DialogCancelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogCancelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: the button is slot 2, the text field 4, the
        // icon 1, and the group 3.
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (EditText) bindings[4]
                , (ImageView) bindings[1]
                , (RadioGroup) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used during mapping to find the root and the two clickable views.
        this.btnCancelOrder.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so both exist when the scheduled pass attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only id 41, the one setViewmodel notifies, is accepted. Other ids return false.
        if (41 == variableId) {
            setViewmodel((CancelOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CancelOrderViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // Flags are 0x2 after construction, and a setViewmodel before the first pass makes
            // them 0x3, so the pass still attaches the listeners. Once the flags are 0,
            // setViewmodel makes 0x1, and 0x1 & 0x2 is 0, so the pass attaches nothing. The
            // listeners already attached read the new viewmodel on the next click.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2: full rebind. Clicks read mViewmodel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
            this.btnCancelOrder.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied once, so the null check and the call use the same reference even if setViewmodel
        // runs in between.
        CancelOrderViewModel viewmodel = mViewmodel;
        // 1 is the close icon, 2 the cancel-order button. Without a viewmodel a click does nothing.
        if (viewmodel == null) {
            return;
        }
        // An id other than 1 or 2 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                viewmodel.onCloseClick(callbackArg_0);
                break;
            case 2:
                // Passes this binding's radio group and text field, so the viewmodel receives the
                // views themselves rather than values copied earlier.
                viewmodel.onCancelClick(callbackArg_0, this.rgCancelReasons, this.etCancelReason);
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
