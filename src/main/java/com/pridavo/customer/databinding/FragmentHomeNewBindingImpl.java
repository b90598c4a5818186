/*
 * Keeps the home screen's views in step with a HomeViewModel by observing each LiveData it exposes
 * and turning each Boolean or String value into a visibility or text on a bound view. Updates
 * happen in two stages. setViewmodel, invalidateAll or an observed LiveData change (through
 * onFieldChange) only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and touches only the views whose bits are set. Bit 0x400 means refresh
 * everything, 0x200 means a new view model, and bits 0x1 through 0x80 stand for one LiveData slot
 * each. Five click listeners send taps back through _internalCallbackOnClick to the view model.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Implements the callback Listener so that each OnClickListener built with this binding and an id
 * can call back into _internalCallbackOnClick.
 */
public class FragmentHomeNewBindingImpl extends FragmentHomeNewBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings put the views it finds by resource id into fixed slots 15 to 23 of the
     * bindings array, after the tagged views in slots 0 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.llPoints, 17);
        sViewsWithIds.put(R.id.llProgress, 18);
        sViewsWithIds.put(R.id.ivProgress, 19);
        sViewsWithIds.put(R.id.tvCongratulations, 20);
        sViewsWithIds.put(R.id.cvSubscriptionBanner, 21);
        sViewsWithIds.put(R.id.ivSubscriptionBanner, 22);
        sViewsWithIds.put(R.id.llOrderStatus, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 shows the wallet balance text that executeBindings sets from
     * viewmodel.getWalletBalance().
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView11, mboundView7 and mboundView9 are tappable rows. Their visibility is bound to
     * view model flags, and their listeners are attached on a full refresh.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Each listener carries the id passed to it in the constructor (mCallback151 is 1,
     * mCallback152 is 2, up to mCallback155 is 5). That id selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks root and returns 24 views: slots 0 to 14 for the tagged views and 15 to 23
     * taken from sViewsWithIds. The private constructor then casts each view by its slot.
     */
    public FragmentHomeNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData observer slots, matching ids 0 to 7 in
        // updateLiveDataRegistration and onFieldChange. Each cast must match the view type at its
        // index, or construction throws ClassCastException.
        super(bindingComponent, root, 8
            , (androidx.cardview.widget.CardView) bindings[21]
            , (com.pridavo.customer.customviews.CustomShapePagerIndicator) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.pridavo.customer.customviews.LoopingViewPager) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view, so the tag is free
        // again. The mboundView fields below are cast and cleared the same way.
        this.llBottomButtons.setTag(null);
        this.llNoOrders.setTag(null);
        this.llSubscription.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rcvMultipleOrder.setTag(null);
        this.tvLabelFreeCarWash.setTag(null);
        this.tvLabelFreeClothWash.setTag(null);
        this.tvMyPoints.setTag(null);
        this.tvPoints.setTag(null);
        this.tvRedeem.setTag(null);
        this.viewSeparator.setTag(null);
        // Attaches this binding to root so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback152 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback153 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback154 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback155 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback151 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass sets every bound view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x400 instead of OR-ing it in. Every section mask in executeBindings
     * contains 0x400, so all views are recomputed. The click listeners and llSubscription's
     * visibility are set only when this bit is present.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings. The flags are read
     * under the same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a layout variable id to its setter: 18 goes to setLocationInfo and 41 to
     * setViewmodel. Any other id returns false, telling the caller this layout has no such
     * variable. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: locationInfo
        if (18 == variableId) {
            setLocationInfo((com.pridavo.customer.model.response.LocationInfo) variable);
        }
        // 41: viewmodel
        else if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.main.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads mLocationInfo, so the views do not change.
     */
    @Override
    public void setLocationInfo(@Nullable com.pridavo.customer.model.response.LocationInfo LocationInfo) {
        this.mLocationInfo = LocationInfo;
    }
    /**
     * Bit 0x200 is in every LiveData section mask, so a new view model (or null) makes the next
     * pass read and re-register all eight LiveData slots. The 0x400 block is not rerun, so the
     * click listeners stay attached. notifyPropertyChanged(41) tells observers of this binding
     * that the viewmodel variable changed.
     */
    @Override
    public void setViewmodel(@Nullable com.pridavo.customer.view.main.fragment.home.HomeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes. Slot n sets bit 1<<n; for
     * example, slot 4 sets 0x10. Returning true makes the base class request a rebind, and unknown
     * slots return false. Slots 1 and 7 both observe viewmodel.isFreeCarWash(), so one change to
     * it sets both 0x2 and 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShouldShowPointsCard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsFreeCarWash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelPoints((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelActiveOnlineOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelActiveOrder((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewmodelWalletBalance((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelIsFreeClothWash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewmodelIsFreeCarWash1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData reports, marks bit 0x1. Any other
     * field id is ignored and reports no change.
     */
    private boolean onChangeViewmodelShouldShowPointsCard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelShouldShowPointsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks 0x2, which refreshes tvLabelFreeCarWash's visibility.
     */
    private boolean onChangeViewmodelIsFreeCarWash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFreeCarWash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks 0x4, which refreshes the tvPoints text.
     */
    private boolean onChangeViewmodelPoints(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks 0x8, which drives llBottomButtons, mboundView7 and mboundView11.
     */
    private boolean onChangeViewmodelActiveOnlineOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelActiveOnlineOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks 0x10, which drives llNoOrders and rcvMultipleOrder together.
     */
    private boolean onChangeViewmodelActiveOrder(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelActiveOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks 0x20, which refreshes the mboundView1 text.
     */
    private boolean onChangeViewmodelWalletBalance(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWalletBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 marks 0x40, which refreshes tvLabelFreeClothWash's visibility.
     */
    private boolean onChangeViewmodelIsFreeClothWash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFreeClothWash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 marks 0x80, which controls mboundView9 separately from the slot 1 label.
     */
    private boolean onChangeViewmodelIsFreeCarWash1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsFreeCarWash, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes. The first pass reads each dirty LiveData value into locals and maps
     * Booleans to visibilities. The second pass writes only the views whose masks match. Every
     * mask has the form 0x600 | bit, so a section runs on a full refresh, on a new view model, or
     * when its own slot changes. Example: if only walletBalance changed, dirtyFlags is 0x20, so
     * only the 0x620 sections run and only mboundView1's text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is copied once so that the whole pass works with one view model even if
        // setViewmodel runs meanwhile.
        com.pridavo.customer.view.main.fragment.home.HomeViewModel viewmodel = mViewmodel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelShouldShowPointsCard = null;
        java.lang.Boolean viewmodelShouldShowPointsCardGetValue = null;
        boolean viewmodelShouldShowPointsCardGetValueUnboxed = false;
        int viewmodelShouldShowPointsCardViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFreeCarWash = null;
        java.lang.Boolean viewmodelIsFreeCarWashGetValue = null;
        boolean viewmodelIsFreeCarWashGetValueUnboxed = false;
        int viewmodelIsFreeCarWashViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelPoints = null;
        java.lang.String viewmodelPointsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelActiveOnlineOrder = null;
        java.lang.Boolean viewmodelActiveOnlineOrderGetValue = null;
        boolean viewmodelActiveOnlineOrderGetValueUnboxed = false;
        int viewmodelActiveOnlineOrderViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelActiveOrder = null;
        java.lang.Boolean viewmodelActiveOrderGetValue = null;
        boolean viewmodelActiveOrderGetValueUnboxed = false;
        int viewmodelActiveOrderViewGONEViewVISIBLE = 0;
        int viewmodelActiveOrderViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWalletBalance = null;
        java.lang.String viewmodelWalletBalanceGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFreeClothWash = null;
        java.lang.Boolean viewmodelIsFreeClothWashGetValue = null;
        boolean viewmodelIsFreeClothWashGetValueUnboxed = false;
        int viewmodelIsFreeClothWashViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewmodelIsFreeCarWash1 = null;
        java.lang.Boolean viewmodelIsFreeCarWash1GetValue = null;
        boolean viewmodelIsFreeCarWash1GetValueUnboxed = false;
        int viewmodelIsFreeCarWash1ViewVISIBLEViewGONE = 0;

        // Skips every read when none of the full-refresh, view-model or slot bits is set.
        if ((dirtyFlags & 0x6ffL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                // With a null view model the LiveData stays null. updateLiveDataRegistration(0,
                // null) then drops any observer held in slot 0, and the value unboxes to false.
                if (viewmodel != null) {
                    // read viewmodel.shouldShowPointsCard
                    viewmodelShouldShowPointsCard = viewmodel.getShouldShowPointsCard();
                }
                // Re-registering on each read keeps slot 0 attached to the current view model's
                // LiveData, so a replaced view model's LiveData no longer reports into this
                // binding.
                updateLiveDataRegistration(0, viewmodelShouldShowPointsCard);

                if (viewmodelShouldShowPointsCard != null) {
                    // read viewmodel.shouldShowPointsCard.getValue()
                    viewmodelShouldShowPointsCardGetValue = viewmodelShouldShowPointsCard.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.shouldShowPointsCard.getValue())
                viewmodelShouldShowPointsCardGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShouldShowPointsCardGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewmodelShouldShowPointsCardGetValueUnboxed) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.shouldShowPointsCard.getValue()) ? View.VISIBLE : View.GONE
                viewmodelShouldShowPointsCardViewVISIBLEViewGONE = ((viewmodelShouldShowPointsCardGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isFreeCarWash true makes tvLabelFreeCarWash VISIBLE. A null value or null view model
            // unboxes to false and gives GONE.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFreeCarWash
                    viewmodelIsFreeCarWash = viewmodel.isFreeCarWash();
                }
                updateLiveDataRegistration(1, viewmodelIsFreeCarWash);

                if (viewmodelIsFreeCarWash != null) {
                    // read viewmodel.isFreeCarWash.getValue()
                    viewmodelIsFreeCarWashGetValue = viewmodelIsFreeCarWash.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeCarWash.getValue())
                viewmodelIsFreeCarWashGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFreeCarWashGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(viewmodelIsFreeCarWashGetValueUnboxed) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeCarWash.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsFreeCarWashViewVISIBLEViewGONE = ((viewmodelIsFreeCarWashGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // points is a String passed through unchanged, so null stays null all the way to
            // tvPoints.
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.points
                    viewmodelPoints = viewmodel.getPoints();
                }
                updateLiveDataRegistration(2, viewmodelPoints);

                if (viewmodelPoints != null) {
                    // read viewmodel.points.getValue()
                    viewmodelPointsGetValue = viewmodelPoints.getValue();
                }
            }
            // The mapping is inverted here: true hides llBottomButtons, mboundView7 and
            // mboundView11, while false or null shows them.
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.activeOnlineOrder
                    viewmodelActiveOnlineOrder = viewmodel.getActiveOnlineOrder();
                }
                updateLiveDataRegistration(3, viewmodelActiveOnlineOrder);

                if (viewmodelActiveOnlineOrder != null) {
                    // read viewmodel.activeOnlineOrder.getValue()
                    viewmodelActiveOnlineOrderGetValue = viewmodelActiveOnlineOrder.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.activeOnlineOrder.getValue())
                viewmodelActiveOnlineOrderGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelActiveOnlineOrderGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(viewmodelActiveOnlineOrderGetValueUnboxed) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.activeOnlineOrder.getValue()) ? View.GONE : View.VISIBLE
                viewmodelActiveOnlineOrderViewGONEViewVISIBLE = ((viewmodelActiveOnlineOrderGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // One Boolean feeds two opposite visibilities. True shows rcvMultipleOrder and hides
            // llNoOrders; false or null does the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.activeOrder
                    viewmodelActiveOrder = viewmodel.getActiveOrder();
                }
                updateLiveDataRegistration(4, viewmodelActiveOrder);

                if (viewmodelActiveOrder != null) {
                    // read viewmodel.activeOrder.getValue()
                    viewmodelActiveOrderGetValue = viewmodelActiveOrder.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.activeOrder.getValue())
                viewmodelActiveOrderGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelActiveOrderGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewmodelActiveOrderGetValueUnboxed) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.activeOrder.getValue()) ? View.GONE : View.VISIBLE
                viewmodelActiveOrderViewGONEViewVISIBLE = ((viewmodelActiveOrderGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.activeOrder.getValue()) ? View.VISIBLE : View.GONE
                viewmodelActiveOrderViewVISIBLEViewGONE = ((viewmodelActiveOrderGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // walletBalance is a String for mboundView1, read only when bit 0x20, 0x200 or 0x400
            // is set.
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.walletBalance
                    viewmodelWalletBalance = viewmodel.getWalletBalance();
                }
                updateLiveDataRegistration(5, viewmodelWalletBalance);

                if (viewmodelWalletBalance != null) {
                    // read viewmodel.walletBalance.getValue()
                    viewmodelWalletBalanceGetValue = viewmodelWalletBalance.getValue();
                }
            }
            // isFreeClothWash true shows tvLabelFreeClothWash; false or null hides it.
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFreeClothWash
                    viewmodelIsFreeClothWash = viewmodel.isFreeClothWash();
                }
                updateLiveDataRegistration(6, viewmodelIsFreeClothWash);

                if (viewmodelIsFreeClothWash != null) {
                    // read viewmodel.isFreeClothWash.getValue()
                    viewmodelIsFreeClothWashGetValue = viewmodelIsFreeClothWash.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeClothWash.getValue())
                viewmodelIsFreeClothWashGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFreeClothWashGetValue);
                if((dirtyFlags & 0x640L) != 0) {
                    if(viewmodelIsFreeClothWashGetValueUnboxed) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeClothWash.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsFreeClothWashViewVISIBLEViewGONE = ((viewmodelIsFreeClothWashGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads isFreeCarWash() a second time, into slot 7. Its result sets mboundView9
            // independently of the slot 1 section, which sets tvLabelFreeCarWash.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isFreeCarWash
                    viewmodelIsFreeCarWash1 = viewmodel.isFreeCarWash();
                }
                updateLiveDataRegistration(7, viewmodelIsFreeCarWash1);

                if (viewmodelIsFreeCarWash1 != null) {
                    // read viewmodel.isFreeCarWash.getValue()
                    viewmodelIsFreeCarWash1GetValue = viewmodelIsFreeCarWash1.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeCarWash.getValue())
                viewmodelIsFreeCarWash1GetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsFreeCarWash1GetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(viewmodelIsFreeCarWash1GetValueUnboxed) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isFreeCarWash.getValue()) ? View.VISIBLE : View.GONE
                viewmodelIsFreeCarWash1ViewVISIBLEViewGONE = ((viewmodelIsFreeCarWash1GetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each write block repeats its read section's mask, so a view is written only when its
        // value was just recomputed. Otherwise its local still holds the default 0 (which equals
        // VISIBLE) or null, and applying it would overwrite the view wrongly.
        if ((dirtyFlags & 0x608L) != 0) {

            this.llBottomButtons.setVisibility(viewmodelActiveOnlineOrderViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewmodelActiveOnlineOrderViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(viewmodelActiveOnlineOrderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.llNoOrders.setVisibility(viewmodelActiveOrderViewGONEViewVISIBLE);
            this.rcvMultipleOrder.setVisibility(viewmodelActiveOrderViewVISIBLEViewGONE);
        }
        // This block runs only on a full refresh. It hides llSubscription outright and attaches
        // the five listeners. A later setViewmodel doesn't need to reattach them, because each tap
        // reads mViewmodel at that moment.
        if ((dirtyFlags & 0x400L) != 0) {

            this.llSubscription.setVisibility(android.view.View.GONE);
            this.mboundView11.setOnClickListener(mCallback155);
            this.mboundView7.setOnClickListener(mCallback153);
            this.mboundView9.setOnClickListener(mCallback154);
            this.tvMyPoints.setOnClickListener(mCallback151);
            this.tvRedeem.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the new text equals
            // the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelWalletBalanceGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // mboundView9, the car wash row, follows slot 7: true shows it, false or null hides
            // it.
            this.mboundView9.setVisibility(viewmodelIsFreeCarWash1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.tvLabelFreeCarWash.setVisibility(viewmodelIsFreeCarWashViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.tvLabelFreeClothWash.setVisibility(viewmodelIsFreeClothWashViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoints, viewmodelPointsGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // viewSeparator follows shouldShowPointsCard: true gives VISIBLE, false or null gives
            // GONE.
            this.viewSeparator.setVisibility(viewmodelShouldShowPointsCardViewVISIBLEViewGONE);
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



        // sourceId is the id given to each listener. Ids 1 (tvMyPoints) and 2 (tvRedeem) both call
        // onPointsClick, 3 (mboundView7) calls onRequestOrderClick, 4 (mboundView9) calls
        // onRequestOrderCarWash, and 5 (mboundView11) calls onRequestOrderClickCarpet. Any other
        // id matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // The null check is made on the local copy, so a setViewmodel(null) on another
                // thread cannot cause a NullPointerException here. A tap with no view model is
                // simply ignored.
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointsClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onPointsClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRequestOrderClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRequestOrderCarWash(callbackArg_0);
                }
                break;
            }
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onRequestOrderClickCarpet(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
