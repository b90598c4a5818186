/*
 * Binds the price list layout to a PriceListViewModel, with bit 0x1 for the viewmodel and 0x2 for
 * invalidateAll in mDirtyFlags. On each pass executeBindings rotates the back arrow by the
 * viewmodel's language and, on the first pass only, attaches the back click listener. That
 * listener calls viewmodel.onBack when clicked, but only while a viewmodel is set.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class ActivityPriceListBindingImpl extends ActivityPriceListBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views carry no binding expression and are found by id in slots 3 to 8; slots 0
        // to 2 (root, llBack, imgBack) are found through tags.
        sViewsWithIds.put(R.id.layoutToolbar, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.lable, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback80;

    /**
     * All bits start set, but the constructor's call to invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;
    public ActivityPriceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPriceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no observable fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 masks, so invalidation refreshes the rotation as well
                // as attaching the click listener.
                mDirtyFlags = 2L;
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.pricelist.PriceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.pricelist.PriceListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Marks the viewmodel as changed so the next pass re-reads isEnglishLanguage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.pridavo.customer.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change made during this pass sets
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        int viewmodelIsEnglishLanguageImgBackImgBackRotation180 = 0;
        boolean viewmodelIsEnglishLanguage = false;
        boolean viewmodelJavaLangObjectNull = false;
        com.pridavo.customer.view.pricelist.PriceListViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null viewmodel counts as not English, which rotates imgBack by 180; an English
            // viewmodel gives 0.
            if ((dirtyFlags & 0x3L) != 0) {
                    // read viewmodel.isEnglishLanguage
                    viewmodelIsEnglishLanguage = false;
                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                    if (viewmodelJavaLangObjectNull) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read viewmodel.isEnglishLanguage() ? 0 : 180
                    viewmodelIsEnglishLanguageImgBackImgBackRotation180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setRotation needs API level 11 or later.
            if(getBuildSdkInt() >= 11) {

                    imgBack.setRotation(viewmodelIsEnglishLanguageImgBackImgBackRotation180);
            }
        }
        // Only after invalidateAll, so the listener is attached once, not on every viewmodel
        // change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.llBack.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.pricelist.PriceListViewModel viewmodel = mViewmodel;



        // Reads mViewmodel at click time and drops the click if none is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onBack(callbackArg_0);
        }
    }
}
