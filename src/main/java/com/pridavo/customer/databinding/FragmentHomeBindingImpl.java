/*
 * Binds the home screen layout to a HomeViewModel, turning its LiveData values into text,
 * visibility and drawables, and its clicks into view model calls. The constructor resolves 17
 * views from the root, stores the ones without a public field, and creates seven click listeners.
 * Each listener reports back through _internalCallbackOnClick with its own id. setViewmodel and
 * the four LiveData change callbacks OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings takes and clears those bits under the lock, reads only the values whose bits are
 * set, re-registers observers on the LiveData it read, and then writes the results to the views.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 12–16 of the bindings array, for views that have an id but no
        // binding expression; mapBindings uses it to put those views into their slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBottomButtons, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.llPriceList, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * mapBindings walks the root view and fills an array of 17 slots (indices 0–16), which the
     * private constructor then unpacks by index.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, one per LiveData slot 0–3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.pridavo.customer.customviews.CustomShapePagerIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[14]
            , (com.pridavo.customer.customviews.LoopingViewPager) bindings[13]
            );
        // Clearing each bound view's tag after mapping leaves the views without the tag that
        // mapBindings used to locate them.
        this.llCarpet.setTag(null);
        this.llPickupClothes.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.rcvMultipleOrder.setTag(null);
        this.tvMinOrder.setTag(null);
        this.tvPoints.setTag(null);
        this.tvPriceList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback50 = new com.pridavo.customer.generated.callback.OnClickListener(this, 7);
        mCallback48 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback44 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback49 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback45 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback46 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings computes every value and
        // attaches all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x40, so every branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because sIncludes is null and the layout
            // has no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The two ids accepted here match the notifyPropertyChanged(41) in setViewmodel and the
        // locationInfo setter; any other id is refused with false.
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo LocationInfo) {
        // Only stores the value: it sets no dirty bit and requests no rebind, because no
        // expression in executeBindings reads mLocationInfo.
        this.mLocationInfo = LocationInfo;
    }

    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.home.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x20, so a new view model makes all values be
            // reread and moves each LiveData registration to the new instance.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 isNewCustomer, 1 minimum
        // order, 2 active online order, 3 active order. A true result tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsNewCustomer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelMinimumOrder((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelActiveOnlineOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelActiveOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsNewCustomer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsNewCustomer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id leaves the flags
        // alone and returns false.
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMinimumOrder(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelMinimumOrder, int fieldId) {
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActiveOnlineOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelActiveOnlineOrder, int fieldId) {
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelActiveOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelActiveOrder, int fieldId) {
        if (fieldId == com.pridavo.customer.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a change that
        // arrives while views are being written sets fresh bits for another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridavo.customer.view.main.fragment.home.HomeViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelIsNewCustomerText = null;
        java.lang.String viewmodelMinimumOrderText = null;
        int viewmodelActiveOnlineOrderVisibility = 0;
        int viewmodelActiveOrderNoOrdersVisibility = 0;
        int viewmodelActiveOrderListVisibility = 0;
        android.graphics.drawable.Drawable viewmodelCustomerServiceDrawable = null;

        // 0x6f is 0x1|0x2|0x4|0x8|0x20|0x40. For example, a minimum order change alone sets 0x2,
        // so of the inner blocks only the one masked by 0x62 runs.
        if ((dirtyFlags & 0x6fL) != 0) {

            // 0x61 is the isNewCustomer bit plus the view model and full-refresh bits; the same
            // mask gates the text write further down.
            if ((dirtyFlags & 0x61L) != 0) {
                MutableLiveData<java.lang.Boolean> viewmodelIsNewCustomer = null;
                if (viewmodel != null) {
                    // read viewmodel.isNewCustomer()
                    viewmodelIsNewCustomer = viewmodel.isNewCustomer();
                }
                // Moves the observer for slot 0 to the LiveData just read, or drops it when the
                // view model or the LiveData is null.
                updateLiveDataRegistration(0, viewmodelIsNewCustomer);

                // read safeUnbox(viewmodel.isNewCustomer().getValue())
                boolean viewmodelIsNewCustomerGetValue = ViewDataBinding.safeUnbox(viewmodelIsNewCustomer != null ? viewmodelIsNewCustomer.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewmodelIsNewCustomerGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewmodel.isNewCustomer().getValue() ? @string/when_you_make_the_order_we_will_come : @string/no_need_to_wait_for_captain
                viewmodelIsNewCustomerText = viewmodelIsNewCustomerGetValue ? mboundView11.getResources().getString(R.string.when_you_make_the_order_we_will_come) : mboundView11.getResources().getString(R.string.no_need_to_wait_for_captain);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                MutableLiveData<java.lang.String> viewmodelMinimumOrder = null;
                if (viewmodel != null) {
                    // read viewmodel.getMinimumOrder()
                    viewmodelMinimumOrder = viewmodel.getMinimumOrder();
                }
                updateLiveDataRegistration(1, viewmodelMinimumOrder);

                // read viewmodel.getMinimumOrder().getValue()
                java.lang.String viewmodelMinimumOrderGetValue = viewmodelMinimumOrder != null ? viewmodelMinimumOrder.getValue() : null;
                // A null LiveData value is joined as the text "null", giving the minimum_order
                // string, a space, then "null".
                viewmodelMinimumOrderText = (tvMinOrder.getResources().getString(R.string.minimum_order)) + (" " + viewmodelMinimumOrderGetValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                MutableLiveData<java.lang.Boolean> viewmodelActiveOnlineOrder = null;
                if (viewmodel != null) {
                    // read viewmodel.getActiveOnlineOrder()
                    viewmodelActiveOnlineOrder = viewmodel.getActiveOnlineOrder();
                }
                updateLiveDataRegistration(2, viewmodelActiveOnlineOrder);

                // read safeUnbox(viewmodel.getActiveOnlineOrder().getValue())
                boolean viewmodelActiveOnlineOrderGetValue = ViewDataBinding.safeUnbox(viewmodelActiveOnlineOrder != null ? viewmodelActiveOnlineOrder.getValue() : null);
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewmodelActiveOnlineOrderGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // true hides both llCarpet and llPickupClothes; false shows them. The value is
                // written at the 0x64 block below.
                if (viewmodelActiveOnlineOrderGetValue) {
                        viewmodelActiveOnlineOrderVisibility = android.view.View.GONE;
                }
                else {
                        viewmodelActiveOnlineOrderVisibility = android.view.View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                MutableLiveData<java.lang.Boolean> viewmodelActiveOrder = null;
                if (viewmodel != null) {
                    // read viewmodel.getActiveOrder()
                    viewmodelActiveOrder = viewmodel.getActiveOrder();
                }
                updateLiveDataRegistration(3, viewmodelActiveOrder);

                // read safeUnbox(viewmodel.getActiveOrder().getValue())
                boolean viewmodelActiveOrderGetValue = ViewDataBinding.safeUnbox(viewmodelActiveOrder != null ? viewmodelActiveOrder.getValue() : null);
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewmodelActiveOrderGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // The two visibilities are always opposite: with active orders the list
                // rcvMultipleOrder shows and mboundView10 hides, and with none the reverse.
                if (viewmodelActiveOrderGetValue) {
                        viewmodelActiveOrderNoOrdersVisibility = android.view.View.GONE;
                        viewmodelActiveOrderListVisibility = android.view.View.VISIBLE;
                }
                else {
                        viewmodelActiveOrderNoOrdersVisibility = android.view.View.VISIBLE;
                        viewmodelActiveOrderListVisibility = android.view.View.GONE;
                }
            }
            // isEnglishLanguage() is a plain method rather than LiveData, so it is reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {
                boolean viewmodelIsEnglishLanguage = false;
                if (viewmodel != null) {
                    // read viewmodel.isEnglishLanguage()
                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                }
                if ((dirtyFlags & 0x60L) != 0) {
                    if (viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read viewmodel.isEnglishLanguage() ? @drawable/ic_customer_service : @drawable/ic_customer_service_ar
                viewmodelCustomerServiceDrawable = viewmodelIsEnglishLanguage ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_customer_service) : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.ic_customer_service_ar);
            }
        }
        // Each write is gated by the same mask as the value it uses, so a view is touched only
        // when its inputs changed, and the default locals (0, null) never reach a view.
        if ((dirtyFlags & 0x64L) != 0) {
            this.llCarpet.setVisibility(viewmodelActiveOnlineOrderVisibility);
            this.llPickupClothes.setVisibility(viewmodelActiveOnlineOrderVisibility);
        }
        // The listeners are final and do not depend on the view model, so they are attached only
        // on a full refresh. The view model is looked up at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.llCarpet.setOnClickListener(mCallback46);
            this.llPickupClothes.setOnClickListener(mCallback44);
            this.mboundView2.setOnClickListener(mCallback45);
            this.mboundView4.setOnClickListener(mCallback47);
            this.mboundView5.setOnClickListener(mCallback48);
            this.tvPoints.setOnClickListener(mCallback49);
            this.tvPriceList.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView10.setVisibility(viewmodelActiveOrderNoOrdersVisibility);
            this.rcvMultipleOrder.setVisibility(viewmodelActiveOrderListVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewmodelIsNewCustomerText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewmodelCustomerServiceDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMinOrder, viewmodelMinimumOrderText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.pridavo.customer.view.main.fragment.home.HomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Ids map to views as follows: 1 llPickupClothes, 2 mboundView2, 3 llCarpet, 4
        // mboundView4, 5 mboundView5, 6 tvPoints, 7 tvPriceList.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRequestOrderClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRequestOrderClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRequestOrderClickCarpet(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onRequestOrderClickCarpet(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onCustomerServiceClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPointsClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.onPriceListClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
