/*
 * Fills the order status screen from four variables (view model, order, status string and
 * isNewCustomer) and forwards six clicks to the view model. Each setter stores its value, sets its
 * own bit and requests a rebind. executeBindings takes and clears the bits, then recomputes only
 * the groups whose masks hold a changed bit or the full-rebind bit 0x10. No field is observed, so
 * changes made inside the view model or order only appear after a setter or invalidateAll runs
 * again.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pridavo.customer.R;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.model.response.Order;
import com.pridavo.customer.view.order.orderstatus.NewOrderStatusViewModel;

/**
 * Binds the order status screen to NewOrderStatusViewModel: back arrow rotation, the order number
 * title, visibility of the cancel row, bill button and delivered section from orderStatus, and six
 * clicks. isNewCustomer is stored for callers but no view depends on it.
 */
public class FragmentOrderStatusNewBindingImpl extends FragmentOrderStatusNewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id take slots 13 to 27; slots 0 to 12 carry binding tags.
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot in the array that mapBindings fills; these
        // views are only exposed through the base class and get no binding expression.
        sViewsWithIds.put(R.id.llBackView, 13);
        sViewsWithIds.put(R.id.rlCart, 14);
        sViewsWithIds.put(R.id.imgCart, 15);
        sViewsWithIds.put(R.id.tvCartBadgeCount, 16);
        sViewsWithIds.put(R.id.recyclerStatuses, 17);
        sViewsWithIds.put(R.id.tvNoteMessage, 18);
        sViewsWithIds.put(R.id.view1, 19);
        sViewsWithIds.put(R.id.viewTopSpace, 20);
        sViewsWithIds.put(R.id.imgDoor, 21);
        sViewsWithIds.put(R.id.viewsSpace1, 22);
        sViewsWithIds.put(R.id.tvCongrat, 23);
        sViewsWithIds.put(R.id.tvCongratMsg, 24);
        sViewsWithIds.put(R.id.viewSpace2, 25);
        sViewsWithIds.put(R.id.viewSpace3, 26);
        sViewsWithIds.put(R.id.emptyView, 27);
    }

    /**
     * Root view, held so its mapping tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Title text: the order id label, followed by the id once an order with an id is bound.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Status steps section; it is hidden only when the status is "delivered".
     */
    @NonNull
    private final LinearLayout mboundView4;
    /**
     * Delivered section, shown only for "delivered".
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Six callbacks with ids 1 to 6, created once in the constructor and attached on a full
     * rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Every bit is set until invalidateAll in the constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderStatusNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 28 slots: 0 to 12 tagged views plus 13 to 27 found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentOrderStatusNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; the casts follow the order of the base class's fields, so slot
        // numbers and this order must stay in step with the layout.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (AppCompatTextView) bindings[12]
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[27]
                , (ImageView) bindings[2]
                , (ImageView) bindings[15]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[1]
                , (LinearLayoutCompat) bindings[13]
                , (RecyclerView) bindings[17]
                , (RelativeLayout) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (View) bindings[19]
                , (View) bindings[25]
                , (View) bindings[26]
                , (View) bindings[20]
                , (View) bindings[22]
        );
        // Mapping tags are cleared from every bound view once it has been read from the array.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.btnAction.setTag(null);
        this.btnBack.setTag(null);
        this.btnShareWin.setTag(null);
        this.cLBottomAction.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCancelDesc.setTag(null);
        this.tvDone.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Sets 0x10 so the first pass writes every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all four masks in executeBindings, so one full rebind refreshes
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x8 from setIsNewCustomer, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids: 14 isNewCustomer, 22 orderData, 23 orderStatus, 41 viewmodel; any other id returns
        // false.
        boolean variableSet = true;
        if (14 == variableId) {
            setIsNewCustomer((Boolean) variable);
        }
        else if (22 == variableId) {
            setOrderData((Order) variable);
        }
        else if (23 == variableId) {
            setOrderStatus((String) variable);
        }
        else if (41 == variableId) {
            setViewmodel((NewOrderStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable NewOrderStatusViewModel viewmodel) {
        // The field is stored before the bit so the next pass reads the new view model.
        this.mViewmodel = viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setOrderData(@Nullable Order orderData) {
        this.mOrderData = orderData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setOrderStatus(@Nullable String orderStatus) {
        this.mOrderStatus = orderStatus;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setIsNewCustomer(@Nullable Boolean isNewCustomer) {
        this.mIsNewCustomer = isNewCustomer;
        synchronized (this) {
            // Bit 0x8 appears in none of the masks (0x11, 0x12, 0x14, 0x10), so this setter starts
            // a pass that writes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are taken and cleared under the lock, so a setter running during the pass sets
        // new bits that lead to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewOrderStatusViewModel viewmodel = mViewmodel;
        Order orderData = mOrderData;
        String orderStatus = mOrderStatus;
        // These defaults apply only to groups that are not recomputed, and those groups are also
        // not written.
        int backRotation = 0;
        String titleText = null;
        int createdVisibility = View.GONE;
        int billVisibility = View.GONE;
        int stepsVisibility = View.VISIBLE;
        int deliveredVisibility = View.GONE;

        // 0x11: viewmodel replaced or full rebind. The language is a plain value, not observed.
        if ((dirtyFlags & 0x11L) != 0) {
            boolean english = false;
            if (viewmodel != null) {
                english = viewmodel.isEnglishLanguage();
            }
            // With no view model, english stays false and the arrow is turned 180 degrees.
            backRotation = english ? 0 : 180;
        }
        // 0x12: orderData replaced or full rebind. Until an order arrives only the label shows.
        if ((dirtyFlags & 0x12L) != 0) {
            Integer orderId = null;
            if (orderData != null) {
                orderId = orderData.getOrderID();
            }
            // For example, an order with id 1024 gives the label, a space and 1024; a null order
            // or id leaves the label alone.
            titleText = mboundView3.getResources().getString(R.string.order_id);
            if (orderId != null) {
                titleText = titleText + " " + orderId;
            }
        }
        // 0x14: orderStatus replaced or full rebind. Cancelling is offered only while "created";
        // the bill button shows while washing, ready or out of the laundry; "delivered" swaps the
        // steps for the share / done section.
        if ((dirtyFlags & 0x14L) != 0) {
            // Calling equals on the constants handles a null status: none match, so cancel and
            // bill hide, the steps show and the delivered section hides.
            boolean created = "created".equals(orderStatus);
            boolean delivered = "delivered".equals(orderStatus);
            // For example, "ready" shows the bill button while cancel stays hidden and the steps
            // stay visible.
            boolean billReady = "washing".equals(orderStatus) || "ready".equals(orderStatus)
                    || "out_laundry".equals(orderStatus);
            createdVisibility = created ? View.VISIBLE : View.GONE;
            billVisibility = billReady ? View.VISIBLE : View.GONE;
            stepsVisibility = delivered ? View.GONE : View.VISIBLE;
            deliveredVisibility = delivered ? View.VISIBLE : View.GONE;
        }
        // Each group is written under the same mask used to compute it, so unchanged groups are
        // not touched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.imgBack.setRotation(backRotation);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleText);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvCancel.setVisibility(createdVisibility);
            this.tvCancelDesc.setVisibility(createdVisibility);
            this.cLBottomAction.setVisibility(billVisibility);
            this.mboundView4.setVisibility(stepsVisibility);
            this.mboundView9.setVisibility(deliveredVisibility);
        }
        // Listeners are attached once; each click reads mViewmodel and mOrderData when it happens.
        if ((dirtyFlags & 0x10L) != 0) {
            this.llBack.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
            this.btnAction.setOnClickListener(mCallback3);
            this.btnShareWin.setOnClickListener(mCallback4);
            this.tvDone.setOnClickListener(mCallback5);
            this.btnBack.setOnClickListener(mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both are read at click time, so a click always uses the latest values set on the
        // binding.
        NewOrderStatusViewModel viewmodel = mViewmodel;
        Order orderData = mOrderData;
        // 1 llBack, 2 tvCancel, 3 btnAction, 4 btnShareWin, 5 tvDone, 6 btnBack (empty view).
        // Without a viewmodel a click does nothing.
        if (viewmodel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
            case 6:
                // The top back row and the empty view's back button do the same thing.
                viewmodel.onBack(callbackArg_0);
                break;
            case 2:
                // orderData is passed on as it is and may be null if no order has been bound yet.
                viewmodel.onCancelClick(callbackArg_0, orderData);
                break;
            case 3:
                viewmodel.onActionBtnClick(orderData);
                break;
            case 4:
                // Share and done both call onCustomerAccept with the order; only the last argument
                // differs, true here and false for done.
                viewmodel.onCustomerAccept(callbackArg_0, orderData, true);
                break;
            case 5:
                viewmodel.onCustomerAccept(callbackArg_0, orderData, false);
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): orderData
        flag 2 (0x4L): orderStatus
        flag 3 (0x8L): isNewCustomer
        flag 4 (0x10L): all bindings (invalidateAll)
    flag mapping end*/
}
