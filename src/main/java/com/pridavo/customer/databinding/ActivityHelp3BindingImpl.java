/*
 * Fills the activity_help_3 layout from the help view model, showing the English or the Arabic
 * picture in its one image according to the view model's language. setViewmodel and invalidateAll
 * only set dirty bits and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and, if either bit is set, picks the drawable and puts it on the image. The
 * constructor maps the views, clears their tags and calls invalidateAll, so the first pass sets a
 * picture even while no view model is set.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;

public class ActivityHelp3BindingImpl extends ActivityHelp3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btnNext has an id but no expression and sits in slot 2. The image in slot 1 is bound
        // with no id of its own.
        sViewsWithIds.put(R.id.btnNext, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * Starts with every bit set. The constructor body then calls invalidateAll, which replaces
     * this value with 0x2.
     */
    private  long mDirtyFlags = -1L;

    public ActivityHelp3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: root, image and button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHelp3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags bound views so mapBindings can find them. Once a view is found, its tag
        // is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. Bit 0x1 means the view model changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewmodel id is accepted; any other id returns false and changes nothing. The
        // value must be a HelpViewModel or null, or the cast throws.
        if (com.pridavo.customer.BR.viewmodel == variableId) {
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
            // ORs instead of assigning, so a full rebind (0x2) that is still pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so observers of the viewmodel property are told it
        // changed.
        notifyPropertyChanged(com.pridavo.customer.BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is never a field change to
        // act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelIsEnglishLanguage = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp3ImgHelp3Ar = null;
        com.pridavo.customer.view.helpvideo.HelpViewModel viewmodel = mViewmodel;

        // Mask 0x3 covers both bits. After construction the flags are 0x2, after setViewmodel they
        // hold 0x1, and if both happen they are 0x3; each case gives a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves the flag false, which selects img_help_3_ar.
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }

                // read viewmodel.isEnglishLanguage() ? @drawable/img_help_3 : @drawable/img_help_3_ar
                androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp3ImgHelp3Ar = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), viewmodelIsEnglishLanguage ? R.drawable.img_help_3 : R.drawable.img_help_3_ar);
        }
        // Applies the drawable picked above under the same test. With neither bit set, the image
        // keeps its current picture.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, androidxAppcompatContentResResourcesGetDrawableMboundView1ContextImgHelp3ImgHelp3Ar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
