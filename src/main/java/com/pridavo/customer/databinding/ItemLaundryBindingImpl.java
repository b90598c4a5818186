/*
 * Binds one laundry list row: the Laundry model fills the logo, name, distance and timing views,
 * and the LaundryItemVM's isLaundrySelected live data picks the checkmark drawable. Setters and
 * the live-data observer each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears the flags under the lock and writes only the view groups whose bits were
 * set. Bit 0x1 is the selection live data, 0x2 the view model, 0x4 the laundry, and 0x8 the
 * all-dirty state set by invalidateAll.
 */
package com.pridavo.customer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.adapter.laundry.LaundryItemVM;
import com.pridavo.customer.model.response.Laundry;

public class ItemLaundryBindingImpl extends ItemLaundryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the two views that carry no expression to array slots 6 and 7 so mapBindings can
        // place them by id; the bound views in slots 1–5 are found through their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llPriceList, 6);
        sViewsWithIds.put(R.id.txtPriceList, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so every bit counts as dirty until the constructor's invalidateAll narrows it
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemLaundryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root LinearLayout, 1–5 the bound views, 6–7 the id-mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLaundryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: field 0 is the isLaundrySelected live data
        // that executeBindings registers.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        // The tags were only needed for mapBindings to fill the array, so they are cleared on each
        // bound view.
        this.imgCheckmark.setTag(null);
        this.ivLaundry.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDistance.setTag(null);
        this.txtName.setTag(null);
        this.txtTimings.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both group masks in executeBindings (0xb and 0xc) contain 0x8, so the next pass
                // refreshes the checkmark and all texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from invalidateAll, a setter or the observer, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 16 and 15 route to the typed setters; any other id returns false with nothing
        // stored.
        boolean variableSet = true;
        // 16: laundryItemVM, 15: laundry
        if (16 == variableId) {
            setLaundryItemVM((LaundryItemVM) variable);
        }
        else if (15 == variableId) {
            setLaundry((Laundry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLaundryItemVM(@Nullable LaundryItemVM LaundryItemVM) {
        // Bit 0x2 falls in the 0xb group, so the next pass re-reads isLaundrySelected from the new
        // view model and moves the observer to its live data.
        this.mLaundryItemVM = LaundryItemVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLaundry(@Nullable Laundry Laundry) {
        // Bit 0x4 is only in the 0xc group, so a new laundry refreshes logo and texts but leaves
        // the checkmark alone.
        this.mLaundry = Laundry;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the live data registered in executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLaundryItemVMIsLaundrySelected((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLaundryItemVMIsLaundrySelected(MutableLiveData<Boolean> LaundryItemVMIsLaundrySelected, int fieldId) {
        // Field id 0 means the value itself changed; setting 0x1 reruns only the checkmark group,
        // and returning true makes the base class schedule the pass.
        switch (fieldId) {
            // any property of the live data changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting inside the lock means a change arriving during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LaundryItemVM laundryItemVM = mLaundryItemVM;
        boolean isLaundrySelected = false;
        MutableLiveData<Boolean> laundryItemVMIsLaundrySelected = null;
        Laundry laundry = mLaundry;
        String laundryName = null;
        String laundryLogofile = null;
        String laundryDistance = null;
        String laundryTime = null;
        Drawable drawableCompatImgCheckmarkAndroidDrawableIcCheckmarkSelectedImgCheckmarkAndroidDrawableIcCheckmark = null;

        // 0xb = 0x1|0x2|0x8. Example: after only setLaundry (0x4) this test fails and the
        // checkmark is untouched.
        if ((dirtyFlags & 0xbL) != 0) {


                if (laundryItemVM != null) {
                    laundryItemVMIsLaundrySelected = laundryItemVM.isLaundrySelected();
                }
                // Runs even when the view model or its live data is null, so a live data observed
                // for an earlier item stops being observed.
                updateLiveDataRegistration(0, laundryItemVMIsLaundrySelected);


                if (laundryItemVMIsLaundrySelected != null) {
                    // safeUnbox turns a null Boolean into false, so an unset selection shows the
                    // plain checkmark.
                    isLaundrySelected = ViewDataBinding.safeUnbox(laundryItemVMIsLaundrySelected.getValue());
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(isLaundrySelected) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // selected items show the filled checkmark
                drawableCompatImgCheckmarkAndroidDrawableIcCheckmarkSelectedImgCheckmarkAndroidDrawableIcCheckmark = AppCompatResources.getDrawable(imgCheckmark.getContext(), isLaundrySelected ? R.drawable.ic_checkmark_selected : R.drawable.ic_checkmark);
        }
        // 0xc = 0x4|0x8. With a null laundry all four strings stay null, so the texts are cleared
        // and loadImage gets a null file name.
        if ((dirtyFlags & 0xcL) != 0) {



                if (laundry != null) {
                    laundryName = laundry.getName();
                    laundryLogofile = laundry.getLogofile();
                    laundryDistance = laundry.getDistance();
                    laundryTime = laundry.getTime();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Views are written only after every value is computed, using the same masks as the
            // reads above.
            ImageViewBindingAdapter.setImageDrawable(this.imgCheckmark, drawableCompatImgCheckmarkAndroidDrawableIcCheckmarkSelectedImgCheckmarkAndroidDrawableIcCheckmark);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // loadImage is called statically on the class, so the logo still loads when no view
            // model instance is set.
            LaundryItemVM.loadImage(this.ivLaundry, laundryLogofile);
            TextViewBindingAdapter.setText(this.txtDistance, laundryDistance);
            TextViewBindingAdapter.setText(this.txtName, laundryName);
            TextViewBindingAdapter.setText(this.txtTimings, laundryTime);
        }
    }
}
