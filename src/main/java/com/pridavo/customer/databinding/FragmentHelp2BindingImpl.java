/*
 * Binds fragment_help_2's image to a HelpViewModel. setViewmodel sets a dirty bit and requests a
 * rebind. executeBindings then picks img_help_2 when isEnglishLanguage() is true, or img_help_2_ar
 * otherwise, and sets it on mboundView1. Nothing is observed, so a language change shows only
 * after setViewmodel or invalidateAll.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class FragmentHelp2BindingImpl extends FragmentHelp2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentHelp2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root RelativeLayout and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHelp2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed-field slots, matching an onFieldChange that never reports a change.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies in the 0x3 mask, so the first pass picks and sets the image.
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
        // 41 is the viewmodel variable's id, the same one passed to notifyPropertyChanged; other
        // ids return false.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.help.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.help.HelpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 also lies in the 0x3 mask, so a new viewmodel reselects the drawable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change notice ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets a change during this pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.main.fragment.help.HelpViewModel viewmodel = mViewmodel;
        boolean viewmodelIsEnglishLanguage = false;
        android.graphics.drawable.Drawable viewmodelIsEnglishLanguageImgHelp2ImgHelp2Ar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel the flag stays false, so img_help_2_ar is shown.
                if (viewmodel != null) {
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


                // read viewmodel.isEnglishLanguage() ? @drawable/img_help_2 : @drawable/img_help_2_ar
                viewmodelIsEnglishLanguageImgHelp2ImgHelp2Ar = ((viewmodelIsEnglishLanguage) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.img_help_2)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.img_help_2_ar)));
        }
        // Both the choice and the drawable update run under the same mask, so the image is set
        // only when the viewmodel changed or on full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewmodelIsEnglishLanguageImgHelp2ImgHelp2Ar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flags 2, 3 (0x4L, 0x8L): viewmodel.isEnglishLanguage() false / true
    flag mapping end*/
}
