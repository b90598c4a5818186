/*
 * Shows one of two help drawables, img_help_1 or img_help_1_ar, chosen by
 * HelpViewModel.isEnglishLanguage(). The constructor maps three view slots and calls
 * invalidateAll, which sets bit 0x2; setViewmodel sets bit 0x1. When either bit is set,
 * executeBindings asks the model for its language, loads the matching drawable and puts it on the
 * ImageView. The image only follows the model when something requests a pass with a flag set, such
 * as setViewmodel or invalidateAll.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ActivityHelp1BindingImpl extends ActivityHelp1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnNext goes to slot 2 by id; the constructor reads slot 0 as the root and slot 1 as the
        // help ImageView.
        sViewsWithIds.put(R.id.btnNext, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    private  long mDirtyFlags = -1L;

    public ActivityHelp1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the image and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHelp1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the image is set even if no model is ever given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and together with 0x1 it makes up the 0x3 mask that
                // executeBindings tests.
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
        // Only id 41 is accepted, and any other id returns false; a value of another type throws
        // ClassCastException at the cast.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.helpvideo.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.helpvideo.HelpViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // This bit falls inside the 0x3 mask, so a new model makes the next pass reload the
            // image.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together keeps a bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false, so with no model set the pass picks img_help_1_ar.
        boolean viewmodelIsEnglishLanguage = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp1ImgHelp1Ar = null;
        com.pridavo.customer.view.helpvideo.HelpViewModel viewmodel = mViewmodel;

        // Either bit passes the mask: 0x1 from setViewmodel gives 0x1 & 0x3 = 1, and 0x2 from
        // invalidateAll gives 2, so both trigger the reload.
        if ((dirtyFlags & 0x3L) != 0) {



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


                // read viewmodel.isEnglishLanguage() ? @drawable/img_help_1 : @drawable/img_help_1_ar
                androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp1ImgHelp1Ar = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewmodelIsEnglishLanguage ? R.drawable.img_help_1 : R.drawable.img_help_1_ar);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit is set, so no drawable is loaded and the previous image
            // stays.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp1ImgHelp1Ar);
        }
    }
}
