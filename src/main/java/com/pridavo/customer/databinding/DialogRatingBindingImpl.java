/*
 * Connects the rating dialog's views to a RateOrderViewModel, where the only thing bound is the
 * close icon's click. The public constructor maps the tree into a seven-slot array. The private
 * one hands those slots to the base class, keeps a click callback with source id 1, and requests
 * the first bind. setViewmodel stores the viewmodel and sets flag 0x1, and invalidateAll sets flag
 * 0x2. executeBindings takes and clears the flags under the lock before it acts.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.view.order.rating.RateOrderViewModel;

/**
 * Binds the close icon of the rating dialog to RateOrderViewModel.onBack.
 */
public class DialogRatingBindingImpl extends DialogRatingBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivClose, slot 1, is not listed here; mapBindings places it from the view's own binding
        // tag, which the constructor later clears.
        sViewsWithIds.put(R.id.ratingBar, 2);
        sViewsWithIds.put(R.id.llPositiveReasons, 3);
        sViewsWithIds.put(R.id.rgPositiveReasons, 4);
        sViewsWithIds.put(R.id.llNegativeReasons, 5);
        sViewsWithIds.put(R.id.rgNegativeReasons, 6);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, ivClose at 1, and the five ids from sViewsWithIds at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's field order, so the slots are passed out of
        // sequence: 1, 5, 3, 2, 6, 4.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[3]
                , (RatingBar) bindings[2]
                , (RadioGroup) bindings[6]
                , (RadioGroup) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // ivClose gets the same tag clearing as the root, because it too was found by its tag.
        this.ivClose.setTag(null);
        setRootTag(root);
        // This must be assigned before executeBindings installs it on ivClose, which is why it is
        // created ahead of invalidateAll.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full rebind already covers any pending viewmodel
            // change; for example, flags of 0x3 become 0x2.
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
        // 41 is the id this binding treats as the viewmodel variable; any other id returns false,
        // telling the caller the layout has no such variable.
        if (41 == variableId) {
            setViewmodel((RateOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable RateOrderViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized (this) {
            // The OR keeps a pending full rebind: flags are 0x2 after construction, and setting a
            // viewmodel before the first bind makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the binding itself that property 41 changed, then schedules
        // executeBindings.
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
            // Copies and clears the flags in one locked step, so a setViewmodel that arrives
            // during the bind marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2: full rebind. The close click reads mViewmodel when it happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A single read of the field serves both the null check and the call, so a concurrent
        // setViewmodel(null) cannot slip in between them.
        RateOrderViewModel viewmodel = mViewmodel;
        // The only source is the close icon (1). Without a viewmodel the click does nothing.
        if (viewmodel != null) {
            viewmodel.onBack(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): all bindings (invalidateAll)
    flag mapping end*/
}
