/*
 * Connects the order-status screen's views to four variables (an order-status string, a
 * new-customer flag, an Order and an OrderStatusViewModel) and sends six views' clicks to the view
 * model. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later copies and clears those bits under the instance lock, works out display
 * values only for the groups whose bits are set, and then pushes them into the views. The 0x10 bit
 * stands for a full refresh: it is set at construction, and it is the only bit that installs the
 * click listeners. Clicks reach _internalCallbackOnClick carrying a source id from 1 to 6, and
 * they are passed on only while a view model is set.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Implements the Listener so that the six OnClickListener objects built in the constructor can
 * call _internalCallbackOnClick, each with its own source id.
 */
public class FragmentOrderStatusBindingImpl extends FragmentOrderStatusBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 13–48 of the 49-slot array
        // that mapBindings fills; slots 0–12 hold the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.ivEllipseStep1, 14);
        sViewsWithIds.put(R.id.progress1, 15);
        sViewsWithIds.put(R.id.ivStep1, 16);
        sViewsWithIds.put(R.id.tvTimeStep1, 17);
        sViewsWithIds.put(R.id.tvTitleStep1, 18);
        sViewsWithIds.put(R.id.viewProgress1, 19);
        sViewsWithIds.put(R.id.viewSeparator1, 20);
        sViewsWithIds.put(R.id.ivEllipseStep2, 21);
        sViewsWithIds.put(R.id.progress2, 22);
        sViewsWithIds.put(R.id.ivStep2, 23);
        sViewsWithIds.put(R.id.tvTimeStep2, 24);
        sViewsWithIds.put(R.id.tvTitleStep2, 25);
        sViewsWithIds.put(R.id.tvDescStep2, 26);
        sViewsWithIds.put(R.id.viewProgress2, 27);
        sViewsWithIds.put(R.id.viewSeparator2, 28);
        sViewsWithIds.put(R.id.ivEllipseStep3, 29);
        sViewsWithIds.put(R.id.progress3, 30);
        sViewsWithIds.put(R.id.ivStep3, 31);
        sViewsWithIds.put(R.id.tvTimeStep3, 32);
        sViewsWithIds.put(R.id.tvTitleStep3, 33);
        sViewsWithIds.put(R.id.tvDescStep3, 34);
        sViewsWithIds.put(R.id.viewProgress3, 35);
        sViewsWithIds.put(R.id.viewSeparator3, 36);
        sViewsWithIds.put(R.id.ivEllipseStep4, 37);
        sViewsWithIds.put(R.id.ivStep4, 38);
        sViewsWithIds.put(R.id.tvTimeStep4, 39);
        sViewsWithIds.put(R.id.tvTitleStep4, 40);
        sViewsWithIds.put(R.id.tvDescStep4, 41);
        sViewsWithIds.put(R.id.viewTopSpace, 42);
        sViewsWithIds.put(R.id.imgDoor, 43);
        sViewsWithIds.put(R.id.viewsSpace1, 44);
        sViewsWithIds.put(R.id.tvCongrat, 45);
        sViewsWithIds.put(R.id.tvCongratMsg, 46);
        sViewsWithIds.put(R.id.viewSpace2, 47);
        sViewsWithIds.put(R.id.viewSpace3, 48);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentOrderStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root and fills a 49-element array, slots 0–48; the
        // private constructor then casts each slot to the widget type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private FragmentOrderStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of local observable fields; none are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[22]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[44]
            );
        // Only views found in slots 0–12 have their tags reset to null here; views found through
        // sViewsWithIds keep whatever tag the layout gave them.
        this.btnAction.setTag(null);
        this.btnShareWin.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancelDesc.setTag(null);
        this.tvDescStep1.setTag(null);
        this.tvDone.setTag(null);
        this.tvSelectBag.setTag(null);
        // Stores this binding on the root view, so that a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback18 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // Must run after the callbacks are assigned, because the first pass it schedules installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, but every group mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18) includes 0x10, so any variable bit this clears is still
                // covered by the full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1–0x10 ever reach mDirtyFlags; the higher bits are set only on
            // executeBindings' local copy, so they never count as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 23, 14, 22 and 41 select the four setters, and any other id returns false. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (23 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (14 == variableId) {
            setIsNewCustomer((Boolean) variable);
        }
        else if (22 == variableId) {
            setOrderData((com.pridavo.customer.model.response.Order) variable);
        }
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderStatus(@Nullable String OrderStatus) {
        this.mOrderStatus = OrderStatus;
        synchronized(this) {
            // Bit 0x1 makes the next pass recheck the "created" and "delivered" matches and reset
            // the visibility of mboundView10, mboundView4, tvCancel and tvCancelDesc.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsNewCustomer(@Nullable Boolean IsNewCustomer) {
        this.mIsNewCustomer = IsNewCustomer;
        synchronized(this) {
            // Bit 0x2 makes the next pass choose the tvDescStep1 text again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOrderData(@Nullable com.pridavo.customer.model.response.Order OrderData) {
        this.mOrderData = OrderData;
        synchronized(this) {
            // Bit 0x4 makes the next pass rerun OrderStatusViewModel.setViews and rebuild the
            // order-id label in mboundView3.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 recomputes only the imgBack rotation; the click handlers read mViewmodel
            // when the click happens, so they need no rebinding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever mark this binding dirty
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the same lock the setters use. A setter that runs
        // during this pass therefore sets a bit for the next pass instead of having it wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so a value set partway through the pass is not
        // used until the next pass.
        java.lang.String orderStatus = mOrderStatus;
        java.lang.Boolean isNewCustomer = mIsNewCustomer;
        java.lang.String orderDataOrderIDToString = null;
        boolean isNewCustomerBoolean = false;
        com.pridavo.customer.model.response.Order orderData = mOrderData;
        boolean viewmodelEnglishLanguage = false;
        java.lang.Integer orderDataOrderID = null;
        boolean orderStatusCreatedJavaLangStringOrderStatus = false;
        java.lang.String isNewCustomerTvDescStep1Text = null;
        com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel viewmodel = mViewmodel;
        int viewmodelEnglishLanguageInt0Int180 = 0;
        int orderStatusCreatedInt0Int8 = 0;
        boolean orderStatusDeliveredJavaLangStringOrderStatus = false;
        int orderStatusDeliveredInt0Int8 = 0;
        int orderStatusDeliveredInt8Int0 = 0;

        // Example: "delivered" gives mboundView10 0 (VISIBLE), mboundView4 8 (GONE), and tvCancel
        // and tvCancelDesc 8; "created" gives mboundView10 8, mboundView4 0 and both cancel views
        // 0.
        if ((dirtyFlags & 0x11L) != 0) {

                // A null status leaves both matches false, so the cancel views and mboundView10
                // become GONE and mboundView4 becomes VISIBLE; the match is exact and
                // case-sensitive.
                if (orderStatus != null) {
                    // read orderStatus.equals("created")
                    orderStatusCreatedJavaLangStringOrderStatus = orderStatus.equals("created");
                    // read orderStatus.equals("delivered")
                    orderStatusDeliveredJavaLangStringOrderStatus = orderStatus.equals("delivered");
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(orderStatusCreatedJavaLangStringOrderStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(orderStatusDeliveredJavaLangStringOrderStatus) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read orderStatusCreated ? 0 : 8
                orderStatusCreatedInt0Int8 = ((orderStatusCreatedJavaLangStringOrderStatus) ? (0) : (8));
                // read orderStatusDelivered ? 0 : 8
                orderStatusDeliveredInt0Int8 = ((orderStatusDeliveredJavaLangStringOrderStatus) ? (0) : (8));
                // read orderStatusDelivered ? 8 : 0
                orderStatusDeliveredInt8Int0 = ((orderStatusDeliveredJavaLangStringOrderStatus) ? (8) : (0));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // A null flag counts as false and selects the
                // captain_is_on_way_he_pick_bag_in_4_hrs string; only a Boolean true selects the
                // doorstep-with-bag string.
                if (isNewCustomer != null) {
                    // read isNewCustomer
                    isNewCustomerBoolean = isNewCustomer.booleanValue();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(isNewCustomerBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if (isNewCustomerBoolean) {
                    // read getResources().getString(R.string.captain_will_arrive_your_doorstep_with_bag)
                    isNewCustomerTvDescStep1Text = tvDescStep1.getResources().getString(R.string.captain_will_arrive_your_doorstep_with_bag);
            }
            else {
                    // read getResources().getString(R.string.captain_is_on_way_he_pick_bag_in_4_hrs)
                    isNewCustomerTvDescStep1Text = tvDescStep1.getResources().getString(R.string.captain_is_on_way_he_pick_bag_in_4_hrs);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // With no order or no orderID, the local stays null, and string concatenation
                // turns it into the text "null". For example, orderID 42 produces the order_id
                // resource text, a space and "42"; a missing id produces that text followed by "
                // null".
                if (orderData != null) {
                    // read orderData.orderID
                    orderDataOrderID = orderData.getOrderID();
            }

                if (orderDataOrderID != null) {
                    // read orderData.orderID.toString()
                    orderDataOrderIDToString = orderDataOrderID.toString();
            }

                // read ((getResources().getString(R.string.order_id)) + (" ")) + (orderData.orderID.toString())
                orderDataOrderIDToString = (mboundView3.getResources().getString(R.string.order_id)) + (" ") + (orderDataOrderIDToString);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null view model counts as non-English. The rotation is 0 for English and 180
                // otherwise, so imgBack is mirrored whenever no view model has been set.
                if (viewmodel != null) {
                    // read viewmodel.englishLanguage
                    viewmodelEnglishLanguage = viewmodel.isEnglishLanguage();
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewmodelEnglishLanguage) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read viewmodel.englishLanguage ? 0 : 180
                viewmodelEnglishLanguageInt0Int180 = ((viewmodelEnglishLanguage) ? (0) : (180));
        }
        // batch finished
        if ((0x10L & dirtyFlags) != 0) {
            // Listeners are attached only on a full refresh; because each callback looks up the
            // current view model when clicked, changing variables later does not require attaching
            // them again.
            this.btnAction.setOnClickListener(mCallback19);
            this.btnShareWin.setOnClickListener(mCallback20);
            this.llBack.setOnClickListener(mCallback16);
            this.tvCancel.setOnClickListener(mCallback18);
            this.tvDone.setOnClickListener(mCallback21);
            this.tvSelectBag.setOnClickListener(mCallback17);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // View.setRotation exists from API level 11, so on older platforms this binding leaves
            // the rotation unchanged.
            if(getBuildSdkInt() >= 11) {

                    imgBack.setRotation((float) viewmodelEnglishLanguageInt0Int180);
            }
        }
        if ((0x14L & dirtyFlags) != 0) {
            // Runs on an order change or a full refresh, passing orderData even when it is null;
            // how the steps look is left entirely to OrderStatusViewModel.setViews.
            com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel.setViews(this.mboundView0, ivEllipseStep1, ivEllipseStep2, ivEllipseStep3, ivEllipseStep4, ivStep1, ivStep2, ivStep3, ivStep4, progress2, tvTitleStep1, tvTitleStep2, tvTitleStep3, tvTitleStep4, tvDescStep1, tvDescStep2, tvDescStep3, tvDescStep4, tvTimeStep1, tvTimeStep2, tvTimeStep3, viewProgress1, viewProgress2, viewProgress3, orderData, btnAction, progress1, tvSelectBag, progress3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderDataOrderIDToString);
        }
        if ((0x11L & dirtyFlags) != 0) {
            // The values are 0 or 8, Android's VISIBLE and GONE. mboundView10 and mboundView4
            // always take opposite states.
            this.mboundView10.setVisibility(orderStatusDeliveredInt0Int8);
            this.mboundView4.setVisibility(orderStatusDeliveredInt8Int0);
            this.tvCancel.setVisibility(orderStatusCreatedInt0Int8);
            this.tvCancelDesc.setVisibility(orderStatusCreatedInt0Int8);
        }
        if ((0x12L & dirtyFlags) != 0) {
            // Uses the text chosen from tvDescStep1's own resources, so it follows that view's
            // current configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescStep1, isNewCustomerTvDescStep1Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read when the click happens, so the handler uses the latest values set.
        // Every case does nothing while the view model is null, and the order it passes may still
        // be null.
        final com.pridavo.customer.model.response.Order orderData = mOrderData;
        final com.pridavo.customer.view.order.orderstatus.OrderStatusViewModel viewmodel = mViewmodel;

        boolean viewmodelJavaLangObjectNull = false;
        com.pridavo.customer.model.response.Order orderDataViewmodelJavaLangObjectNull = null;
        boolean viewmodelJavaLangObjectNull1 = false;


        switch (sourceId) {
            // btnAction: the view model receives the clicked view and the current order.
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? orderData : null
                orderDataViewmodelJavaLangObjectNull = (viewmodelJavaLangObjectNull) ? (orderData) : (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onActionBtnClick
                    viewmodel.onActionBtnClick(callbackArg_0, orderDataViewmodelJavaLangObjectNull);
                }
                break;
            }
            // llBack: only the clicked view is passed on.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onBack
                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            // tvSelectBag: only the clicked view is passed on.
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onSelectBag
                    viewmodel.onSelectBag(callbackArg_0);
                }
                break;
            }
            // tvCancel: the order is passed with the click so the view model can tell which order
            // to cancel.
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? orderData : null
                orderDataViewmodelJavaLangObjectNull = (viewmodelJavaLangObjectNull) ? (orderData) : (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onCancelClick
                    viewmodel.onCancelClick(callbackArg_0, orderDataViewmodelJavaLangObjectNull);
                }
                break;
            }
            // btnShareWin and tvDone (case 6) call the same view-model method. Only the last
            // argument differs: true here, false there.
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null ? orderData : null
                orderDataViewmodelJavaLangObjectNull = (viewmodelJavaLangObjectNull) ? (orderData) : (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.onCustomerAccept
                    viewmodel.onCustomerAccept(callbackArg_0, orderDataViewmodelJavaLangObjectNull, true);
                }
                break;
            }
            // tvDone: the same call as case 5, but with false.
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull1 = (viewmodel) != (null);
                // viewmodel != null ? orderData : null
                orderDataViewmodelJavaLangObjectNull = (viewmodelJavaLangObjectNull1) ? (orderData) : (null);
                if (viewmodelJavaLangObjectNull1) {
                    // viewmodel.onCustomerAccept
                    viewmodel.onCustomerAccept(callbackArg_0, orderDataViewmodelJavaLangObjectNull, false);
                }
                break;
            }
        }
    }
}
