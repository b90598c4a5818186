/*
 * Implements the cart binding with two dirty bits. 0x4, from setViewmodel, refreshes the arrow
 * rotation, and 0x8, from invalidateAll, also attaches the two click listeners. No LiveData or
 * observable field is tracked, so only those two calls lead to a rebind. Clicks arrive in
 * _internalCallbackOnClick by source id and are forwarded to the view model read at that moment.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Binds the back-arrow rotation, the back click and the update click (viewmodel.onUpdate with the
 * listener). orderStatus is stored but never read here.
 */
public class FragmentCartBindingImpl extends FragmentCartBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rvProducts and tvTotal have ids but no expressions and take slots 3 and 4. Slots 0, 1, 2
        // and 5 come from binding tags, giving the 6 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvProducts, 3);
        sViewsWithIds.put(R.id.tvTotal, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;

    // Listeners
    private final android.view.View.OnClickListener backClickListener;
    private final android.view.View.OnClickListener updateClickListener;
    private long mDirtyFlags = -1L;
    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing in this layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The button has no public field and is kept privately only so it can receive the update
        // click listener.
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        backClickListener = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        updateClickListener = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 alone matches both the 0xc mask and the 0x8 mask, so a full pass sets
                // the rotation and attaches both click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Listener, order status and view model are matched by id. Any other id returns false.
        if (17 == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else if (23 == variableId) {
            setOrderStatus((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.cart.CartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener and order status are stored only. Setting them marks nothing dirty, so no
     * rebind follows; the update click reads the listener when it happens.
     */
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        this.mListener = Listener;
    }
    public void setOrderStatus(@Nullable java.lang.String OrderStatus) {
        this.mOrderStatus = OrderStatus;
    }
    public void setViewmodel(@Nullable com.pridavo.customer.view.cart.CartViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 falls inside 0xc but not 0x8, so a new view model refreshes only the rotation.
            // The click listeners stay attached and read mViewmodel on each click anyway.
            mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock lets changes made during the pass set
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        float imgBackandroidRotationIsEnglish = 0f;
        // variable
        com.pridavo.customer.view.cart.CartViewModel viewmodel = mViewmodel;
        // variable
        boolean isEnglish = false;


        // Example: after setViewmodel alone, dirtyFlags is 0x4. Then 0x4 & 0xc is nonzero, so the
        // language is reread, while 0x4 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null view model leaves isEnglish false, which gives the 180-degree rotation.
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    isEnglish = viewmodel.isEnglishLanguage();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isEnglish) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the back arrow is turned around when the language is not English
                imgBackandroidRotationIsEnglish = isEnglish ? 0f : 180f;
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // View.setRotation exists only from API level 11, so older builds skip the rotation.
            if(getBuildSdkInt() >= 11) {

                this.imgBack.setRotation(imgBackandroidRotationIsEnglish);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llBack.setOnClickListener(backClickListener);
            this.mboundView5.setOnClickListener(updateClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.pridavo.customer.view.cart.CartViewModel viewmodel = mViewmodel;
        // listener
        com.pridavo.customer.helperinterface.GenericClickListener listener = mListener;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // Without a view model both clicks do nothing. The listener passed to onUpdate may itself
        // be null, since setListener accepts null.
        if (viewmodelJavaLangObjectNull) {


            // Any source id other than 2, which here means 1, is treated as the back click.
            if (sourceId == 2) {
                viewmodel.onUpdate(callbackArg_0, listener);
            } else {
                viewmodel.onBack(callbackArg_0);
            }
        }
    }
}
