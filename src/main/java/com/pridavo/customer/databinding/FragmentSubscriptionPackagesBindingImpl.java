/*
 * Renders a SubscriptionPackagesViewModel into fragment_subscription_packages. The back arrow is
 * rotated 180 degrees unless the view model reports English, and a click on the back row is
 * forwarded to the view model's onBack. setViewmodel and invalidateAll OR bits into mDirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits under the object lock
 * and writes only the views whose bits are set.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridavo.customer.R;
import com.pridavo.customer.customviews.CircleIndicator;
import com.pridavo.customer.customviews.LoopingViewPager;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.view.settings.subscription.SubscriptionPackagesViewModel;

public class FragmentSubscriptionPackagesBindingImpl extends FragmentSubscriptionPackagesBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views with no expressions get fixed slots in the bindings array: pager goes to
        // slot 3 and indicator to slot 4, which the private constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback127;

    public FragmentSubscriptionPackagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root, 1 and 2 are the tagged views llBack and
        // imgBack, and 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionPackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (CircleIndicator) bindings[4]
            , (LinearLayout) bindings[1]
            , (LoopingViewPager) bindings[3]
            );
        // Clears the tags mapBindings used to find these views, which frees the view tags once
        // lookup is done.
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings applies the rotation and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every check in executeBindings masks with 0x3 or 0x2,
                // so 0x2 alone reaches all of them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so pending is reported until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the id this binding accepts for viewmodel, the same id setViewmodel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable was
        // not consumed.
        if (41 == variableId) {
            setViewmodel((SubscriptionPackagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable SubscriptionPackagesViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 0 is set before the rebind request so the next pass re-reads isEnglishLanguage;
            // the lock pairs with the snapshot in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change event can
        // arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means bits set by a setter during this pass
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionPackagesViewModel viewmodel = mViewmodel;
        boolean viewmodelIsEnglishLanguage = false;
        int backRotation = 0;

        // Entered when the view model changed or everything was invalidated. A null view model
        // leaves isEnglishLanguage false, so the rotation becomes 180.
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

                // the back arrow is mirrored for right-to-left languages
                backRotation = viewmodelIsEnglishLanguage ? 0 : 180;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // View.setRotation exists only from API 11, so older builds keep the arrow unrotated.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(backRotation);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on invalidate all. The listener reads mViewmodel at click time, so a
            // later setViewmodel needs no reattachment.
            this.llBack.setOnClickListener(mCallback127);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubscriptionPackagesViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // With no view model attached, the click is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): viewmodel.isEnglishLanguage() is false
        flag 3 (0x8L): viewmodel.isEnglishLanguage() is true
    flag mapping end*/
}
