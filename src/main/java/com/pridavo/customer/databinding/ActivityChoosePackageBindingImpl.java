/*
 * Connects the choose-package screen's two buttons to a PackageViewModel through a cycle of dirty
 * flags and rebinds. The constructor maps the inflated views into numbered slots, creates two
 * click callbacks and calls invalidateAll. invalidateAll sets bit 0x4 and schedules
 * executeBindings, and that pass attaches the callbacks to the buttons. setViewmodel sets bit 0x2
 * and requests a rebind. Clicks read mViewmodel at the moment of the click, so the latest model is
 * used even before a rebind runs. mDirtyFlags is shared by the setters and the binding pass, and
 * each method that changes it after construction does so under this object's lock.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ActivityChoosePackageBindingImpl extends ActivityChoosePackageBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots: the ViewPager goes to slot 3 and the bottom bar to slot 4.
        // The constructor reads the other slots as the root (0) and the two buttons (1 and 2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.clBottomActions, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Starts with every bit set, so the object counts as having pending work until the
     * constructor's invalidateAll narrows the flags to 0x4.
     */
    private  long mDirtyFlags = -1L;

    public ActivityChoosePackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, one slot for each index from 0 to 4 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChoosePackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tags mapBindings used to locate the buttons, so the views carry no leftover
        // binding tag.
        this.btnSelectPackage.setTag(null);
        this.btnSkip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        // Each callback carries a source id that _internalCallbackOnClick switches on: the one
        // above uses 2 (skip) and this one uses 1 (select package).
        mCallback22 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Runs last, after both callbacks exist, so the first binding pass has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x2 is dropped. 0x4 is the only bit
                // executeBindings tests, so a full invalidation re-attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or invalidateAll has asked for work that
            // executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are matched as plain ints: 27 goes to setPlanList, 41 goes to setViewmodel,
        // and any other id returns false. A value of the wrong type throws ClassCastException at
        // the cast.
        if (27 == variableId) {
            setPlanList((com.pridavo.customer.view.choosepackage.PackageViewModel) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.choosepackage.PackageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlanList(@Nullable com.pridavo.customer.view.choosepackage.PackageViewModel PlanList) {
        this.mPlanList = PlanList;
    }
    public void setViewmodel(@Nullable com.pridavo.customer.view.choosepackage.PackageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 41 is the same id setVariable maps to this property, so listeners registered on the
        // binding hear that the model changed.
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
        // Copies and clears the flags in one locked step, so a bit a setter sets during this pass
        // survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.choosepackage.PackageViewModel viewmodel = mViewmodel;

        // Only the full-invalidation bit re-attaches the listeners. A plain setViewmodel (0x2)
        // changes no view here, because the callbacks look up mViewmodel when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnSelectPackage.setOnClickListener(mCallback22);
            this.btnSkip.setOnClickListener(mCallback23);
        }
    }

    /**
     * Receives the source id given to each callback at construction; an id other than 1 or 2
     * matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pridavo.customer.view.choosepackage.PackageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // A click that arrives before any model is set, or after the model is set to null,
                // is ignored.
                if (viewmodelJavaLangObjectNull) {
                    // viewpager is the final field assigned in the constructor, so the model
                    // receives the same pager instance on every click.
                    viewmodel.onSelectPackage(callbackArg_0, viewpager);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pridavo.customer.view.choosepackage.PackageViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.onSkip(callbackArg_0);
                }
                break;
            }
        }
    }
}
