/*
 * Maps the three views of the terms-of-use dialog and wires one click. The constructor maps the
 * views into a slot array, stores them, creates a single callback with id 1 and calls
 * invalidateAll to schedule the first pass. Setting the viewmodel or listener only marks a dirty
 * bit and requests a rebind. executeBindings attaches the callback to the close icon only on a
 * full rebind. The click reads both fields when it fires, so later setter calls take effect
 * without any view being rebound.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.dialog.termofuse.TermOfUseDialogViewModel;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.helperinterface.GenericClickListener;

/**
 * Binds the close icon of the terms-of-use dialog to TermOfUseDialogViewModel.onBack with the
 * listener. The terms text is static.
 */
public class DialogTermOfUseBindingImpl extends DialogTermOfUseBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 2 is tvTerms, which has an id but no expression; slot 0 is the root LinearLayout
        // and slot 1 the close icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTerms, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public DialogTermOfUseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots; the private constructor's
        // casts depend on these exact indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogTermOfUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to locate the bound views during mapping are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.ivClose.setTag(null);
        setRootTag(root);
        // One callback instance with source id 1; that id is what _internalCallbackOnClick
        // receives.
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, because 0x4 is the only bit executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // 17 and 41 are the BR ids of listener and viewmodel; any other id sets nothing and
        // returns false.
        if (17 == variableId) {
            setListener((GenericClickListener) variable);
        }
        else if (41 == variableId) {
            setViewmodel((TermOfUseDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable TermOfUseDialogViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // executeBindings never tests 0x1, so no view changes; the new value still reaches the
            // click because the handler reads mViewmodel when it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable GenericClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing under the lock means a setter running during the pass marks
            // bits for the next pass instead of losing them.
            mDirtyFlags = 0;
        }
        // 0x4: full rebind. The close click reads mViewmodel and mListener when it happens.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to locals so the null check and the call see the same objects even if a setter
        // runs meanwhile.
        TermOfUseDialogViewModel viewmodel = mViewmodel;
        GenericClickListener listener = mListener;
        // The only source is the close icon (1). Without a viewmodel the click does nothing.
        if (viewmodel != null) {
            // listener may be null here and is passed on unchanged.
            viewmodel.onBack(callbackArg_0, listener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): listener
        flag 2 (0x4L): all bindings (invalidateAll)
    flag mapping end*/
}
