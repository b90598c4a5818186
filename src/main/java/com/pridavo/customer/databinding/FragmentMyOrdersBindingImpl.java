/*
 * Connects the my-orders layout to MyOrdersViewModel. setViewmodel and invalidateAll set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits to decide
 * which views to update. The back arrow is rotated from the view model's language flag. The back
 * row sends clicks through one shared callback object to _internalCallbackOnClick, which calls
 * onBack. Every write to mDirtyFlags happens under the instance lock, so a change made while a
 * binding pass runs is kept for the next pass.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class FragmentMyOrdersBindingImpl extends FragmentMyOrdersBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rvMyOrders is found by its id and put in slot 3 of the bindings array; the other views
        // come from layout tags, which is why the public constructor asks mapBindings for 4 slots.
        sViewsWithIds.put(R.id.rvMyOrders, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback119;

    public FragmentMyOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is tracked, which is why onFieldChange
        // never marks anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views carry no
        // leftover binding tag.
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback119 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback119 is assigned, because the first binding pass attaches it to
        // llBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-pass bit, and both masks tested in executeBindings (0x3 and 0x2)
                // contain it, so one pass sets the rotation and the click listener. Assigning
                // instead of OR-ing loses nothing, since 0x2 alone triggers every binding.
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
        // Only id 41 is accepted; any other id returns false, so the caller can tell the value was
        // not used.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 41 changed, then schedules the pass
        // that picks up the 0x1 bit.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no local fields are registered, so the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means bits set by another thread
            // during this pass wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelEnglishLanguage = false;
        com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel viewmodel = mViewmodel;
        int viewmodelEnglishLanguageViewRotation180Int180 = 0;

        // 0x3 is the viewmodel bit 0x1 plus the full-pass bit 0x2, so either a new view model or
        // invalidateAll recomputes the rotation.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With a null view model englishLanguage stays false, so the arrow gets 180. For
                // example, isEnglishLanguage() true gives 0 and false gives 180.
                if (viewmodelJavaLangObjectNull) {

                    viewmodelEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            // The 0x8 and 0x4 bits record which branch was taken, but nothing later in this method
            // tests them.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelEnglishLanguage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read viewmodel.englishLanguage ? 0 : 180
                viewmodelEnglishLanguageViewRotation180Int180 = ((viewmodelEnglishLanguage) ? (0) : (180));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setRotation exists only from API level 11, so earlier platforms keep the arrow
            // unrotated.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelEnglishLanguageViewRotation180Int180);
            }
        }
        // The listener is attached only on a full pass. A new view model needs no reattach,
        // because the callback reads mViewmodel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llBack.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.main.fragment.myorders.MyOrdersViewModel viewmodel = mViewmodel;

        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // mViewmodel is read once into a local, so the null check and the onBack call see the same
        // object even if setViewmodel runs in between. sourceId is ignored because there is one
        // click source.
        if (viewmodelJavaLangObjectNull) {

            viewmodel.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.englishLanguage ? 0 : 180
        flag 3 (0x8L): viewmodel.englishLanguage ? 0 : 180
    flag mapping end*/
}
