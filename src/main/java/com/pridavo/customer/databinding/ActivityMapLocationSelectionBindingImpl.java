/*
 * Connects activity_map_location_selection to its location view model. The constructor sorts the
 * layout's views into five slots, hands them to the base class and creates one click listener per
 * button, each carrying a source id. The first binding pass, driven by the invalidate-all flag,
 * attaches those listeners. A click then comes back through _internalCallbackOnClick, which picks
 * the view model method by source id and reads the model current at that moment, so setting a new
 * model needs no listener change.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Back and Next call the view model's onBack and onNextClick. The map and the drag hint are found
 * by id; the screen drives them itself.
 */
public class ActivityMapLocationSelectionBindingImpl extends ActivityMapLocationSelectionBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The map and the drag hint have ids but no expressions: slots 3 and 4, after the two
        // buttons.
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.llDrag, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMapLocationSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0, the back and Next buttons in 1 and 2 (they are not in
        // sViewsWithIds), and the map and the drag hint in 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMapLocationSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.gms.maps.MapView) bindings[3]
            );
        this.btnNext.setTag(null);
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag that makes the next pass attach both click
                // listeners. It replaces the all-ones starting value the field initializer set.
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
        if (com.pridavo.customer.BR.viewmodel == variableId) {
            setViewmodel((com.pridavo.customer.view.locationselection.MapLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.locationselection.MapLocationViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only the viewmodel flag, not 0x2, because the listeners read mViewmodel at
            // click time and need no reattaching.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear of the viewmodel change before the rebind is
        // requested.
        notifyPropertyChanged(com.pridavo.customer.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then works from the copy. With only 0x1 set, as
     * after setViewmodel, the pass changes no view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnNext.setOnClickListener(mCallback2);
            this.imgBack.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.locationselection.MapLocationViewModel viewmodel = mViewmodel;

                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // The model is read once into a local, so a setViewmodel on another thread between
                // the null check and the call cannot break it; with no model set, the click is
                // ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onNextClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.pridavo.customer.view.locationselection.MapLocationViewModel viewmodel = mViewmodel;

                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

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
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
