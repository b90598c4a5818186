/*
 * Concrete binding for the subscription history layout. It rotates the back arrow according to the
 * view model's language and sends taps on the back row to onBack. setViewmodel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings reads isEnglishLanguage to choose
 * the rotation and attaches the single click listener on a full rebind.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

public class FragmentSubscriptionHistoryBindingImpl extends FragmentSubscriptionHistoryBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by id and stored in slot 3. Slots 0 to 2 (root, back row, back image)
        // come from layout markers, which is why only those three have their tags cleared.
        sViewsWithIds.put(R.id.rvSubscriptionHistory, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The only listener, with id 1. Because no other listener exists, _internalCallbackOnClick
     * does not check the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public FragmentSubscriptionHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so the next pass both rotates the arrow and attaches the back
                // listener.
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
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel Viewmodel) {
        // Bit 0x1 refreshes only the rotation, because the back listener reads mViewmodel when
        // clicked.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If there is no view model, isEnglishLanguage stays false and the arrow is turned 180
        // degrees.
        int viewmodelIsEnglishLanguageInt0Int180 = 0;
        com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel viewmodel = mViewmodel;
        boolean viewmodelIsEnglishLanguage = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // English leaves the arrow at 0 degrees, and any other language turns it 180
                // degrees to face the opposite way.
                if(viewmodelIsEnglishLanguage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                    // read viewmodel.isEnglishLanguage ? 0 : 180
                    viewmodelIsEnglishLanguageInt0Int180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setRotation needs API 11

            if(getBuildSdkInt() >= 11) {
                // View.setRotation exists from API 11, so the check skips the rotation on older
                // devices.
                this.imgBack.setRotation(viewmodelIsEnglishLanguageInt0Int180);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on passes that include bit 0x2. mCallback82 itself is created once in
            // the constructor.
            this.llBack.setOnClickListener(mCallback82);
        }
    }
    /**
     * Every tap ends up here, whatever the sourceId. The view model is read once so the null check
     * and onBack use the same object, and the tap is ignored while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.settings.subscription.SubscriptionHistoryViewModel viewmodel = mViewmodel;



        // viewmodel != null
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewmodel.isEnglishLanguage() ? 0 : 180
        flag 3 (0x8L): viewmodel.isEnglishLanguage() ? 0 : 180
    flag mapping end*/
}
