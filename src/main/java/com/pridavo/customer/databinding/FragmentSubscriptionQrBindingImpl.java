/*
 * Renders a SubscriptionData and a SubscriptionQRViewModel into fragment_subscription_qr. It shows
 * the package name, price, order count, and minimum and maximum limits whose labels and values
 * depend on whether the type is price_package. It also shows validity text from the view model,
 * rotates the back arrow, and shows or hides the order-received button from the view model's
 * showOrderReceived LiveData. Each setter or LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings snapshots and clears the bits, recomputes only values whose
 * inputs changed and writes only those views.
 */
package com.pridavo.customer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.generated.callback.OnClickListener;
import com.pridavo.customer.model.response.Subscription;
import com.pridavo.customer.model.response.SubscriptionData;
import com.pridavo.customer.view.settings.subscription.SubscriptionQRViewModel;

public class FragmentSubscriptionQrBindingImpl extends FragmentSubscriptionQrBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 13 to 21; slots 0 to 12 hold the root and the tagged views that
        // expressions write to.
        sViewsWithIds.put(R.id.llScanQR, 13);
        sViewsWithIds.put(R.id.btnScanPartnerCode, 14);
        sViewsWithIds.put(R.id.llSubscribedPackage, 15);
        sViewsWithIds.put(R.id.imgSubscription, 16);
        sViewsWithIds.put(R.id.btnCreateOrder, 17);
        sViewsWithIds.put(R.id.orederLayout, 18);
        sViewsWithIds.put(R.id.tvViewOrderId, 19);
        sViewsWithIds.put(R.id.tvViewOrderStatus, 20);
        sViewsWithIds.put(R.id.tvViewSubscriptionHistory, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 10 shows the minimum value and slot 11 the maximum value; 8 and 9 hold their labels, 7
     * the order count, and 3 and 6 the validity text.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final View.OnClickListener mCallback34;

    public FragmentSubscriptionQrBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: 13 for the root and tagged views (0 to 12) plus 9 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionQrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for viewmodel.showOrderReceived, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (Button) bindings[17]
            , (Button) bindings[12]
            , (Button) bindings[14]
            , (ImageView) bindings[2]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (CardView) bindings[18]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // Clears the binding tags on every tagged view once mapping is done.
        this.btnOrderReceived.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPackageAmt.setTag(null);
        this.tvPackageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means invalidate all. Every mask tested in executeBindings (0xa, 0xc, 0xd,
                // 0xe, 0xf, 0x8) includes it, so the first pass writes every bound view.
                mDirtyFlags = 0x8L;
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
        // Id 40 selects subscription and 41 selects viewmodel, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (40 == variableId) {
            setSubscription((SubscriptionData) variable);
        }
        else if (41 == variableId) {
            setViewmodel((SubscriptionQRViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscription(@Nullable SubscriptionData Subscription) {
        this.mSubscription = Subscription;
        synchronized(this) {
            // Flag 1 drives the package texts (mask 0xa) and the validity text (mask 0xe).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable SubscriptionQRViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Flag 2 drives LiveData re-registration (0xd), rotation (0xc) and validity (0xe); it
            // does not recompute the package texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every change event goes to
                // onChangeViewmodelShowOrderReceived.
                return onChangeViewmodelShowOrderReceived((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowOrderReceived(MutableLiveData<Boolean> ViewmodelShowOrderReceived, int fieldId) {
        // fieldId 0 means the observed value itself changed. Only then is flag 0 set and true
        // returned, which makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under one lock keeps bits that a setter sets during this pass
            // for the next pass.
            mDirtyFlags = 0;
        }
        SubscriptionData subscription = mSubscription;
        SubscriptionQRViewModel viewmodel = mViewmodel;
        Subscription subscriptionGetSubscription = null;
        boolean subscriptionGetSubscriptionTypeEqualsPricePackage = false;
        String subscriptionGetSubscriptionName = null;
        String packageAmountText = null;
        String ordersText = null;
        String minLabelText = null;
        String maxLabelText = null;
        int backRotation = 0;
        int orderReceivedVisibility = View.VISIBLE;
        String validityText = null;

        // Entered when the subscription changed or everything was invalidated. A null subscription
        // or null inner subscription leaves the type check false, so the cloth-package branch is
        // used.
        if ((dirtyFlags & 0xaL) != 0) {
                if (subscription != null) {
                    // read subscription.subscription
                    subscriptionGetSubscription = subscription.getSubscription();
                }

                Integer subscriptionGetSubscriptionNo_of_orders = null;
                String subscriptionGetSubscriptionType = null;
                Double subscriptionGetSubscriptionTotalPrice = null;
                if (subscriptionGetSubscription != null) {
                    subscriptionGetSubscriptionNo_of_orders = subscriptionGetSubscription.getNo_of_orders();
                    subscriptionGetSubscriptionType = subscriptionGetSubscription.getType();
                    subscriptionGetSubscriptionName = subscriptionGetSubscription.getName();
                    subscriptionGetSubscriptionTotalPrice = subscriptionGetSubscription.getTotalPrice();
                }

                if (subscriptionGetSubscriptionType != null) {
                    // The match is exact and case-sensitive; any other type string, or null,
                    // counts as a cloth package.
                    subscriptionGetSubscriptionTypeEqualsPricePackage = subscriptionGetSubscriptionType.equals("price_package");
                }

                // Price packages set 0x20 and 0x200, so only the amount texts are computed below;
                // other packages set 0x10 and 0x100, so only the clothes texts are computed.
                if (subscriptionGetSubscriptionTypeEqualsPricePackage) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }

                String noOfOrdersString = subscriptionGetSubscriptionNo_of_orders != null ? subscriptionGetSubscriptionNo_of_orders.toString() : null;
                String totalPriceString = subscriptionGetSubscriptionTotalPrice != null ? subscriptionGetSubscriptionTotalPrice.toString() : null;

                // Price packages use the min_order and max_invoice_amount labels; other packages
                // use min_clothes_per_order and max_clothes_per_package.
                minLabelText = mboundView8.getResources().getString(subscriptionGetSubscriptionTypeEqualsPricePackage ? R.string.min_order : R.string.min_clothes_per_order);
                maxLabelText = mboundView9.getResources().getString(subscriptionGetSubscriptionTypeEqualsPricePackage ? R.string.max_invoice_amount : R.string.max_clothes_per_package);
                // For example, a total price of 150.0 gives "150.0 SR", because Double.toString
                // keeps the decimal part.
                packageAmountText = totalPriceString + " SR";
                // For example, 4 orders gives "4 " followed by the localized orders string.
                ordersText = (noOfOrdersString + " ") + mboundView7.getResources().getString(R.string.orders);
        }

        // 0xf groups every trigger that can affect view-model-derived values: the LiveData,
        // subscription, view model and invalidate-all bits.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                    MutableLiveData<Boolean> viewmodelShowOrderReceived = null;
                    if (viewmodel != null) {
                        // read viewmodel.showOrderReceived
                        viewmodelShowOrderReceived = viewmodel.getShowOrderReceived();
                    }
                    // Points observer slot 0 at the current LiveData, so replacing the view model
                    // moves the observation to the new LiveData.
                    updateLiveDataRegistration(0, viewmodelShowOrderReceived);

                    // safeUnbox turns a missing LiveData or a null value into false, so the button
                    // stays hidden until the LiveData holds true.
                    boolean showOrderReceived = ViewDataBinding.safeUnbox(viewmodelShowOrderReceived != null ? viewmodelShowOrderReceived.getValue() : null);
                    if(showOrderReceived) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }

                    orderReceivedVisibility = showOrderReceived ? View.VISIBLE : View.GONE;
            }

            // A null view model counts as non-English, which gives a rotation of 180.
            if ((dirtyFlags & 0xcL) != 0) {
                    boolean viewmodelIsEnglishLanguage = false;
                    if (viewmodel != null) {
                        viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    }
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // the back arrow is mirrored for right-to-left languages
                    if (!viewmodelIsEnglishLanguage) {
                        // English keeps the initial rotation of 0.
                        backRotation = 180;
                    }
            }

            // The subscription is passed even when null; with a null view model, validityText
            // stays null.
            if ((dirtyFlags & 0xeL) != 0 && viewmodel != null) {
                    // read viewmodel.setValidity(subscription)
                    validityText = viewmodel.setValidity(subscription);
            }
        }

        String minClothesText = null;
        // Reached only on the cloth branch; for example, 3 becomes "3 " plus the localized clothes
        // string.
        if ((dirtyFlags & 0x10L) != 0) {
                Integer subscriptionGetSubscriptionMinClothPerOrder = null;
                if (subscriptionGetSubscription != null) {
                    subscriptionGetSubscriptionMinClothPerOrder = subscriptionGetSubscription.getMinClothPerOrder();
                }
                String minClothString = subscriptionGetSubscriptionMinClothPerOrder != null ? subscriptionGetSubscriptionMinClothPerOrder.toString() : null;
                minClothesText = (minClothString + " ") + mboundView10.getResources().getString(R.string.clothes);
        }

        String minAmountText = null;
        // Reached only on the price branch; for example, 20.0 becomes "20.0 SR".
        if ((dirtyFlags & 0x20L) != 0) {
                Double subscriptionGetSubscriptionMinAmountPerOrder = null;
                if (subscriptionGetSubscription != null) {
                    subscriptionGetSubscriptionMinAmountPerOrder = subscriptionGetSubscription.getMinAmountPerOrder();
                }
                minAmountText = (subscriptionGetSubscriptionMinAmountPerOrder != null ? subscriptionGetSubscriptionMinAmountPerOrder.toString() : null) + " SR";
        }

        String maxAmountText = null;
        // Reached only on the price branch; the maximum amount gets the same " SR" suffix as the
        // minimum.
        if ((dirtyFlags & 0x200L) != 0) {
                Double subscriptionGetSubscriptionMaxAmountPerPackage = null;
                if (subscriptionGetSubscription != null) {
                    subscriptionGetSubscriptionMaxAmountPerPackage = subscriptionGetSubscription.getMaxAmountPerPackage();
                }
                String maxAmountString = null;
                if (subscriptionGetSubscriptionMaxAmountPerPackage != null) {
                    maxAmountString = subscriptionGetSubscriptionMaxAmountPerPackage.toString();
                }
                maxAmountText = maxAmountString + " SR";
        }

        String maxClothesText = null;
        // Reached only on the cloth branch; for example, 12 becomes "12 " plus the localized
        // clothes string.
        if ((dirtyFlags & 0x100L) != 0) {
                Integer subscriptionGetSubscriptionMaxClothPerPackage = null;
                if (subscriptionGetSubscription != null) {
                    subscriptionGetSubscriptionMaxClothPerPackage = subscriptionGetSubscription.getMaxClothPerPackage();
                }
                String maxClothString = subscriptionGetSubscriptionMaxClothPerPackage != null ? subscriptionGetSubscriptionMaxClothPerPackage.toString() : null;
                maxClothesText = (maxClothString + " ") + mboundView11.getResources().getString(R.string.clothes);
        }

        String minValueText = null;
        String maxValueText = null;
        // Only the pair matching the branch was computed above, so each ternary selects that pair.
        if ((dirtyFlags & 0xaL) != 0) {
                // price packages show amounts, cloth packages show clothes counts
                minValueText = subscriptionGetSubscriptionTypeEqualsPricePackage ? minAmountText : minClothesText;
                maxValueText = subscriptionGetSubscriptionTypeEqualsPricePackage ? maxAmountText : maxClothesText;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // GONE removes the button from layout entirely instead of leaving an empty gap.
            this.btnOrderReceived.setVisibility(orderReceivedVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // View.setRotation exists only from API 11, so older builds keep the arrow unrotated.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(backRotation);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on invalidate all. The listener reads mViewmodel when clicked, so a
            // new view model needs no reattachment.
            this.llBack.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // All package texts are rewritten together whenever the subscription changes or
            // everything is invalidated.
            TextViewBindingAdapter.setText(this.mboundView10, minValueText);
            TextViewBindingAdapter.setText(this.mboundView11, maxValueText);
            TextViewBindingAdapter.setText(this.mboundView7, ordersText);
            TextViewBindingAdapter.setText(this.mboundView8, minLabelText);
            TextViewBindingAdapter.setText(this.mboundView9, maxLabelText);
            TextViewBindingAdapter.setText(this.tvPackageAmt, packageAmountText);
            TextViewBindingAdapter.setText(this.tvPackageName, subscriptionGetSubscriptionName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The same validity text is shown in two views.
            TextViewBindingAdapter.setText(this.mboundView3, validityText);
            TextViewBindingAdapter.setText(this.mboundView6, validityText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SubscriptionQRViewModel viewmodel = mViewmodel;
        boolean viewmodelJavaLangObjectNull = false;

        // With no view model attached, the click is ignored; sourceId is not checked because
        // callback 1 is the only one.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {
            viewmodel.onBack(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showOrderReceived
        flag 1 (0x2L): subscription
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidate all
        higher flags: branches taken by the bound conditions
    flag mapping end*/
}
