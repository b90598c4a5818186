/*
 * Connects the language screen's two buttons to a LanguageViewModel. The public constructor lets
 * mapBindings sort the layout's views into five slots: views with binding expressions are found by
 * tag, and vBottom and v4 are found through the id table. It then hands the views to the base
 * constructor and calls invalidateAll. executeBindings attaches two click listeners, but only on a
 * full rebind. Each listener calls _internalCallbackOnClick with its own id, and that method reads
 * the current mViewmodel at click time. Dirty bits are set and cleared while holding this object's
 * lock.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id. The numbers are their slots in the
        // bindings array, after slots 0 to 2, which hold the root and the two buttons.
        sViewsWithIds.put(R.id.vBottom, 3);
        sViewsWithIds.put(R.id.v4, 4);
    }

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds btnArabic and slot 1 holds btnEnglish, matching callback ids 2 and 1 below.
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
                );
        this.btnArabic.setTag(null);
        this.btnEnglish.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback95 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is replaced. No update is
                // lost, because executeBindings never tests that bit.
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
        // Only id 41 is accepted. Any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type throws ClassCastException.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.language.LanguageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.language.LanguageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only bit 0x1 is marked, so the next executeBindings does not rewire the listeners. A new
        // view model still takes effect, because clicks read mViewmodel when they happen.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after construction followed by setViewmodel, the flags are 0x3. The snapshot
        // has 0x2 set, so both listeners are attached and the field drops to 0. A later
        // setViewmodel leaves only 0x1, and this method then changes nothing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.language.LanguageViewModel viewmodel = mViewmodel;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnArabic.setOnClickListener(mCallback96);
            this.btnEnglish.setOnClickListener(mCallback95);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // When the view model is null, either click does nothing instead of throwing.
        switch(sourceId) {
            case 2: {
                boolean viewmodelJavaLangObjectNull1 = false;
                com.pridavo.customer.view.language.LanguageViewModel viewmodel1 = mViewmodel;

                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodel1.onArabicClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                boolean viewmodelJavaLangObjectNull1 = false;
                com.pridavo.customer.view.language.LanguageViewModel viewmodel1 = mViewmodel;

                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {
                    viewmodel1.onEnglishClick(callbackArg_0);
                }
                break;
            }
        }
    }

    // bit 0x1L: viewmodel changed, bit 0x2L: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
