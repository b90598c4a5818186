/*
 * Binds the bag selection screen's views to a BagSelectionViewModel and sends their clicks back to
 * it. The constructor places the layout's views in a 45-slot array, keeps them in fields, creates
 * nineteen click callbacks and marks everything dirty. setViewmodel and the three observed
 * LiveData values then set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the object lock, reads the language flag, the requests-expanded flag and
 * both bag selections, and updates only the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick with a numeric source id and are forwarded to view-model methods, often
 * together with a switch or container view.
 */
package com.pridavo.customer.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.pridavo.customer.R;
import com.pridavo.customer.view.order.bagselection.BagSelectionViewModel;

/**
 * Keeps one final field for each bound view that the superclass does not expose by name, and one
 * click callback for each clickable view. Each callback's source id, from 1 to 19, is a case label
 * in _internalCallbackOnClick, so a callback and its case must keep the same number.
 */
public class FragmentBagSelectionBindingImpl extends FragmentBagSelectionBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings handles no included binding layouts for this class.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so mapBindings can place views that it
     * finds by id. Slots 35 to 44 are filled this way, and the private constructor casts each of
     * them into a superclass view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each put pairs a resource id with an array index, and that index must match the cast in
        // the private constructor. For example, R.id.chkSave at 44 becomes the CheckBox
        // bindings[44], so a changed index would hand the wrong view to that cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchBag1, 35);
        sViewsWithIds.put(R.id.switchBag2, 36);
        sViewsWithIds.put(R.id.switchBleach, 37);
        sViewsWithIds.put(R.id.switchSoftener, 38);
        sViewsWithIds.put(R.id.switchPerfume, 39);
        sViewsWithIds.put(R.id.llGhutra, 40);
        sViewsWithIds.put(R.id.llStarch, 41);
        sViewsWithIds.put(R.id.llResturned, 42);
        sViewsWithIds.put(R.id.etSpecialInstructions, 43);
        sViewsWithIds.put(R.id.chkSave, 44);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Together with mboundView11 and the container mboundView9, shows bag 1's option 2: the icon,
     * the label colour and the background all switch when bag1Selection equals 2.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Container for bag 2's option 2. Its background turns primary_button_yellow when
     * bag2Selection is 2, and a click on it runs callback id 5 (selectBag2Iron).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Container for bag 1's option 3. It gets primary_button when bag1Selection is 3, and a click
     * on it runs callback id 6 (selectBag1DryClean).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Container for bag 2's option 3, paired with the icon in mboundView19 and the label in
     * mboundView20. A click on it runs callback id 7 (selectBag2DryClean).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Clickable header for the requests section. A click runs callback id 8 (onRequestsClick), and
     * its arrow icon lives in mboundView22.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView21;
    /**
     * Shows the up arrow while isRequestsExpanded holds true. It shows the down arrow when the
     * value is false, null or unavailable.
     */
    @NonNull
    private final android.widget.ImageView mboundView22;
    /**
     * Section whose visibility follows isRequestsExpanded: VISIBLE when true, GONE otherwise, so a
     * null value collapses it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    /**
     * Views 24 to 27 trigger onGhutraSelect with the indexes 0 to 3, in that order, through
     * callbacks 9 to 12.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Views 28 to 31 trigger onStarchSelect with the indexes 0 to 3 through callbacks 13 to 16.
     */
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Container for bag 1's option 1, paired with the icon in mboundView4 and the label in
     * mboundView5. A click on it runs callback id 2 (selectBag1WashIron).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Views 32 and 33 trigger onResturnSelect with the indexes 0 and 1 through callbacks 17 and
     * 18.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Container for bag 2's option 1, paired with mboundView7 and mboundView8. A click on it runs
     * callback id 3 (selectBag2WashIron).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Container for bag 1's option 2. A click on it runs callback id 4 (selectBag1Iron).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Each callback wraps this binding with a fixed source id, and that id, not the field's
     * number, picks the case that runs. For example, mCallback100 carries id 3, is attached to
     * mboundView6 and ends in selectBag2WashIron.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    /**
     * Carries source id 19. It is attached to btnProceed and ends in onProceed.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    /**
     * Carries source id 1. It is attached to llBack and ends in onBack.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 45-element array (indexes 0 to 44) with the root's views and places the
     * id-mapped ones at the indexes from sViewsWithIds. The private constructor below then reads
     * that array.
     */
    public FragmentBagSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private FragmentBagSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots this binding observes, matching slots 0 to 2 used
        // by updateLiveDataRegistration and onFieldChange. The remaining arguments are the views
        // the superclass exposes by name, each cast from a fixed array index.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[34]
            , (android.widget.CheckBox) bindings[44]
            , (android.widget.EditText) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.Switch) bindings[35]
            , (android.widget.Switch) bindings[36]
            , (android.widget.Switch) bindings[37]
            , (android.widget.Switch) bindings[39]
            , (android.widget.Switch) bindings[38]
            );
        // Each view's tag is cleared once its view is stored. setRootTag at the end then ties the
        // root view to this binding.
        this.btnProceed.setTag(null);
        this.imgBack.setTag(null);
        this.llBack.setTag(null);
        // Index 0 is the root LinearLayout. It has no binding expression of its own but is kept
        // like the other indexed views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.RelativeLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Ties the root view to this binding before the callbacks are created and before the first
        // rebind is requested.
        setRootTag(root);
        // listeners
        mCallback100 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        // The callbacks are created once here and reused on every pass. The second argument is the
        // source id passed back to _internalCallbackOnClick, so ids 1 to 19 must stay unique.
        mCallback112 = new com.pridavo.customer.generated.callback.OnClickListener(this, 15);
        mCallback108 = new com.pridavo.customer.generated.callback.OnClickListener(this, 11);
        mCallback113 = new com.pridavo.customer.generated.callback.OnClickListener(this, 16);
        mCallback101 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback109 = new com.pridavo.customer.generated.callback.OnClickListener(this, 12);
        mCallback106 = new com.pridavo.customer.generated.callback.OnClickListener(this, 9);
        mCallback110 = new com.pridavo.customer.generated.callback.OnClickListener(this, 13);
        mCallback107 = new com.pridavo.customer.generated.callback.OnClickListener(this, 10);
        mCallback111 = new com.pridavo.customer.generated.callback.OnClickListener(this, 14);
        mCallback104 = new com.pridavo.customer.generated.callback.OnClickListener(this, 7);
        mCallback116 = new com.pridavo.customer.generated.callback.OnClickListener(this, 19);
        mCallback99 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback105 = new com.pridavo.customer.generated.callback.OnClickListener(this, 8);
        mCallback102 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback114 = new com.pridavo.customer.generated.callback.OnClickListener(this, 17);
        mCallback115 = new com.pridavo.customer.generated.callback.OnClickListener(this, 18);
        mCallback103 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback98 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass. With no view model yet, that pass yields a 180 rotation for
        // imgBack, the down arrow, a GONE requests section and grey styling for all six bag
        // options.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the all-ones starting value instead of OR-ing into it.
                // Bit 0x20 is inside every mask that executeBindings tests (0x37, 0x30, 0x31,
                // 0x32, 0x34 and 0x20), so this bit alone refreshes everything. It is also the
                // only bit that attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit remains. executeBindings sets the field back to 0
            // as its first step, so this turns false as soon as a pass starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 17 goes to setListener and 41 goes to setViewmodel. A value of the wrong
        // type throws ClassCastException at the cast, and any other id returns false without
        // changing state.
        boolean variableSet = true;
        if (17 == variableId) {
            setListener((com.pridavo.customer.helperinterface.GenericClickListener) variable);
        }
        else if (41 == variableId) {
            setViewmodel((BagSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pridavo.customer.helperinterface.GenericClickListener Listener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, so no view is
        // refreshed by this call.
        this.mListener = Listener;
    }

    @Override
    public void setViewmodel(@Nullable BagSelectionViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 belongs to the masks 0x30, 0x31, 0x32 and 0x34. A new view model therefore
            // re-reads the language, the expansion flag and both selections, and moves the
            // LiveData observers in slots 0 to 2 onto the new model's objects.
            mDirtyFlags |= 0x10L;
        }
        // Tells the binding's own property observers that variable 41 changed, before the rebind
        // is requested.
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 is
        // isRequestsExpanded, 1 is bag1Selection and 2 is bag2Selection. Returning true asks for a
        // rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsRequestsExpanded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelBag1Selection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelBag2Selection((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsRequestsExpanded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIsRequestsExpanded, int fieldId) {
        // fieldId 0 is the whole-value change that a LiveData update reports. Bit 0x1 is matched
        // only by the 0x31 checks, so only the arrow and the requests section refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBag1Selection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelBag1Selection, int fieldId) {
        // Bit 0x2 is matched only by the 0x32 checks, so only bag 1's nine views (3 to 5, 9 to 11
        // and 15 to 17) refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelBag2Selection(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelBag2Selection, int fieldId) {
        // Bit 0x4 is matched only by the 0x34 checks, so only bag 2's nine views (6 to 8, 12 to 14
        // and 18 to 20) refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // pass runs sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewmodel is read once, so the whole pass uses one object. If it is null, every local
        // keeps its default: false, 0 or null.
        BagSelectionViewModel viewmodel = mViewmodel;
        boolean viewmodelIsEnglishLanguage = false;
        int viewmodelIsEnglishLanguageInt0Int180 = 0;
        MutableLiveData<Boolean> viewmodelIsRequestsExpanded = null;
        boolean viewmodelIsRequestsExpandedValue = false;
        Drawable viewmodelIsRequestsExpandedArrowUpArrowDown = null;
        int viewmodelIsRequestsExpandedViewVISIBLEViewGONE = 0;
        MutableLiveData<Integer> viewmodelBag1Selection = null;
        int viewmodelBag1SelectionValue = 0;
        boolean viewmodelBag1SelectionInt1 = false;
        boolean viewmodelBag1SelectionInt2 = false;
        boolean viewmodelBag1SelectionInt3 = false;
        MutableLiveData<Integer> viewmodelBag2Selection = null;
        int viewmodelBag2SelectionValue = 0;
        boolean viewmodelBag2SelectionInt1 = false;
        boolean viewmodelBag2SelectionInt2 = false;
        boolean viewmodelBag2SelectionInt3 = false;
        Drawable bag1WashIronBackground = null;
        Drawable bag1WashIronIcon = null;
        int bag1WashIronTextColor = 0;
        Drawable bag1IronBackground = null;
        Drawable bag1IronIcon = null;
        int bag1IronTextColor = 0;
        Drawable bag1DryCleanBackground = null;
        Drawable bag1DryCleanIcon = null;
        int bag1DryCleanTextColor = 0;
        Drawable bag2WashIronBackground = null;
        Drawable bag2WashIronIcon = null;
        int bag2WashIronTextColor = 0;
        Drawable bag2IronBackground = null;
        Drawable bag2IronIcon = null;
        int bag2IronTextColor = 0;
        Drawable bag2DryCleanBackground = null;
        Drawable bag2DryCleanIcon = null;
        int bag2DryCleanTextColor = 0;

        // Only the bits 0x1, 0x2, 0x4, 0x10 and 0x20 lead to reading the view model, and each
        // inner block below tests its own subset of them.
        if ((dirtyFlags & 0x37L) != 0) {

            // The language result depends only on the view model itself, so it is re-read on bit
            // 0x10 (new view model) or 0x20 (full refresh).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEnglishLanguage()
                        viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    // Records the chosen branch by setting a bit above 0x20 in the local copy
                    // only, which never returns to mDirtyFlags. For example, true gives rotation 0
                    // and false, or a null view model, gives 180 for imgBack.
                    if(viewmodelIsEnglishLanguage) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                    // read viewmodel.isEnglishLanguage() ? 0 : 180
                    viewmodelIsEnglishLanguageInt0Int180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
            }
            // Runs when the view model changes, when the expanded value changes, or on a full
            // refresh. On bit 0x1 alone it still fetches the LiveData again before reading its
            // value.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isRequestsExpanded()
                        viewmodelIsRequestsExpanded = viewmodel.isRequestsExpanded();
                    }
                    // Re-registers slot 0 on each pass so that later value changes keep reaching
                    // onFieldChange. With a null view model, null is registered, and safeUnbox
                    // below turns a missing value into false.
                    updateLiveDataRegistration(0, viewmodelIsRequestsExpanded);

                    // read viewmodel.isRequestsExpanded().getValue()
                    viewmodelIsRequestsExpandedValue = ViewDataBinding.safeUnbox(viewmodelIsRequestsExpanded != null ? viewmodelIsRequestsExpanded.getValue() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    // Worked case: a value of true selects ic_baseline_keyboard_arrow_up_24 for
                    // mboundView22 and VISIBLE for mboundView23, while false or null selects the
                    // down arrow and GONE.
                    if(viewmodelIsRequestsExpandedValue) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read viewmodel.isRequestsExpanded().getValue() ? @drawable/ic_baseline_keyboard_arrow_up_24 : @drawable/ic_baseline_keyboard_arrow_down_24
                    viewmodelIsRequestsExpandedArrowUpArrowDown = AppCompatResources.getDrawable(mboundView22.getContext(), ((viewmodelIsRequestsExpandedValue) ? (R.drawable.ic_baseline_keyboard_arrow_up_24) : (R.drawable.ic_baseline_keyboard_arrow_down_24)));
                    // read viewmodel.isRequestsExpanded().getValue() ? View.VISIBLE : View.GONE
                    viewmodelIsRequestsExpandedViewVISIBLEViewGONE = ((viewmodelIsRequestsExpandedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bag 1 block. A null LiveData or null value unboxes to 0, which matches none of 1, 2
            // or 3, so all three of bag 1's options render grey.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBag1Selection()
                        viewmodelBag1Selection = viewmodel.getBag1Selection();
                    }
                    // Slot 1 observes bag1Selection, so onChangeViewmodelBag1Selection sets bit
                    // 0x2 on each later value change.
                    updateLiveDataRegistration(1, viewmodelBag1Selection);

                    // read viewmodel.getBag1Selection().getValue()
                    viewmodelBag1SelectionValue = ViewDataBinding.safeUnbox(viewmodelBag1Selection != null ? viewmodelBag1Selection.getValue() : null);

                    // read viewmodel.getBag1Selection().getValue() == 3
                    viewmodelBag1SelectionInt3 = (viewmodelBag1SelectionValue) == (3);
                    // read viewmodel.getBag1Selection().getValue() == 1
                    viewmodelBag1SelectionInt1 = (viewmodelBag1SelectionValue) == (1);
                    // read viewmodel.getBag1Selection().getValue() == 2
                    viewmodelBag1SelectionInt2 = (viewmodelBag1SelectionValue) == (2);
                // At most one of the three comparisons is true, because they test one int against
                // 1, 2 and 3. Each branch only sets bits in the local copy of the flags.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelBag1SelectionInt3) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelBag1SelectionInt1) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Worked case: a value of 2 gives mboundView9 primary_button, mboundView10
                // ic_iron_white and mboundView11 white. The option-1 views (3, 4, 5) and option-3
                // views (15, 16, 17) get grey_border, their plain icons and colorTextGreyLight.
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelBag1SelectionInt2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }

                    // read viewmodel.getBag1Selection().getValue() == 3 ? @drawable/ic_dry_clean_white : @drawable/ic_dry_clean
                    bag1DryCleanIcon = ((viewmodelBag1SelectionInt3) ? (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_dry_clean_white)) : (AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.ic_dry_clean)));
                    // read viewmodel.getBag1Selection().getValue() == 3 ? @color/white : @color/colorTextGreyLight
                    bag1DryCleanTextColor = ((viewmodelBag1SelectionInt3) ? (getColorFromResource(mboundView17, R.color.white)) : (getColorFromResource(mboundView17, R.color.colorTextGreyLight)));
                    // read viewmodel.getBag1Selection().getValue() == 3 ? @drawable/primary_button : @drawable/grey_border
                    bag1DryCleanBackground = ((viewmodelBag1SelectionInt3) ? (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.primary_button)) : (AppCompatResources.getDrawable(mboundView15.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag1Selection().getValue() == 1 ? @drawable/primary_button : @drawable/grey_border
                    bag1WashIronBackground = ((viewmodelBag1SelectionInt1) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.primary_button)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag1Selection().getValue() == 1 ? @color/white : @color/colorTextGreyLight
                    bag1WashIronTextColor = ((viewmodelBag1SelectionInt1) ? (getColorFromResource(mboundView5, R.color.white)) : (getColorFromResource(mboundView5, R.color.colorTextGreyLight)));
                    // read viewmodel.getBag1Selection().getValue() == 1 ? @drawable/ic_wash_iron_white : @drawable/ic_wash_iron
                    bag1WashIronIcon = ((viewmodelBag1SelectionInt1) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_wash_iron_white)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ic_wash_iron)));
                    // read viewmodel.getBag1Selection().getValue() == 2 ? @drawable/ic_iron_white : @drawable/ic_iron
                    bag1IronIcon = ((viewmodelBag1SelectionInt2) ? (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_iron_white)) : (AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.ic_iron)));
                    // read viewmodel.getBag1Selection().getValue() == 2 ? @drawable/primary_button : @drawable/grey_border
                    bag1IronBackground = ((viewmodelBag1SelectionInt2) ? (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.primary_button)) : (AppCompatResources.getDrawable(mboundView9.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag1Selection().getValue() == 2 ? @color/white : @color/colorTextGreyLight
                    bag1IronTextColor = ((viewmodelBag1SelectionInt2) ? (getColorFromResource(mboundView11, R.color.white)) : (getColorFromResource(mboundView11, R.color.colorTextGreyLight)));
            }
            // Bag 2 mirrors bag 1 with slot 2, but a selected option uses primary_button_yellow,
            // black icons and black text instead of primary_button and white.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getBag2Selection()
                        viewmodelBag2Selection = viewmodel.getBag2Selection();
                    }
                    // Slot 2 observes bag2Selection, so a later value change sets bit 0x4 through
                    // onChangeViewmodelBag2Selection.
                    updateLiveDataRegistration(2, viewmodelBag2Selection);

                    // read viewmodel.getBag2Selection().getValue()
                    viewmodelBag2SelectionValue = ViewDataBinding.safeUnbox(viewmodelBag2Selection != null ? viewmodelBag2Selection.getValue() : null);

                    // read viewmodel.getBag2Selection().getValue() == 3
                    viewmodelBag2SelectionInt3 = (viewmodelBag2SelectionValue) == (3);
                    // read viewmodel.getBag2Selection().getValue() == 2
                    viewmodelBag2SelectionInt2 = (viewmodelBag2SelectionValue) == (2);
                    // read viewmodel.getBag2Selection().getValue() == 1
                    viewmodelBag2SelectionInt1 = (viewmodelBag2SelectionValue) == (1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelBag2SelectionInt3) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // Worked case: a value of 2 gives mboundView12 primary_button_yellow, mboundView13
                // ic_iron_black and mboundView14 black. A value of 0 or 4 leaves all nine bag 2
                // views grey.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelBag2SelectionInt2) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelBag2SelectionInt1) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read viewmodel.getBag2Selection().getValue() == 3 ? @drawable/primary_button_yellow : @drawable/grey_border
                    bag2DryCleanBackground = ((viewmodelBag2SelectionInt3) ? (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.primary_button_yellow)) : (AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag2Selection().getValue() == 3 ? @color/black : @color/colorTextGreyLight
                    bag2DryCleanTextColor = ((viewmodelBag2SelectionInt3) ? (getColorFromResource(mboundView20, R.color.black)) : (getColorFromResource(mboundView20, R.color.colorTextGreyLight)));
                    // read viewmodel.getBag2Selection().getValue() == 3 ? @drawable/ic_dry_clean_black : @drawable/ic_dry_clean
                    bag2DryCleanIcon = ((viewmodelBag2SelectionInt3) ? (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_dry_clean_black)) : (AppCompatResources.getDrawable(mboundView19.getContext(), R.drawable.ic_dry_clean)));
                    // read viewmodel.getBag2Selection().getValue() == 2 ? @color/black : @color/colorTextGreyLight
                    bag2IronTextColor = ((viewmodelBag2SelectionInt2) ? (getColorFromResource(mboundView14, R.color.black)) : (getColorFromResource(mboundView14, R.color.colorTextGreyLight)));
                    // read viewmodel.getBag2Selection().getValue() == 2 ? @drawable/ic_iron_black : @drawable/ic_iron
                    bag2IronIcon = ((viewmodelBag2SelectionInt2) ? (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_iron_black)) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.ic_iron)));
                    // read viewmodel.getBag2Selection().getValue() == 2 ? @drawable/primary_button_yellow : @drawable/grey_border
                    bag2IronBackground = ((viewmodelBag2SelectionInt2) ? (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.primary_button_yellow)) : (AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag2Selection().getValue() == 1 ? @drawable/ic_wash_iron_black : @drawable/ic_wash_iron
                    bag2WashIronIcon = ((viewmodelBag2SelectionInt1) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_wash_iron_black)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.ic_wash_iron)));
                    // read viewmodel.getBag2Selection().getValue() == 1 ? @drawable/primary_button_yellow : @drawable/grey_border
                    bag2WashIronBackground = ((viewmodelBag2SelectionInt1) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.primary_button_yellow)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.grey_border)));
                    // read viewmodel.getBag2Selection().getValue() == 1 ? @color/black : @color/colorTextGreyLight
                    bag2WashIronTextColor = ((viewmodelBag2SelectionInt1) ? (getColorFromResource(mboundView8, R.color.black)) : (getColorFromResource(mboundView8, R.color.colorTextGreyLight)));
            }
        }
        // Listeners are attached only when bit 0x20 is set, that is, on the first pass and after
        // invalidateAll. A new view model needs no new listeners, because each callback reads
        // mViewmodel at click time.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnProceed.setOnClickListener(mCallback116);
            this.llBack.setOnClickListener(mCallback98);
            this.mboundView12.setOnClickListener(mCallback102);
            this.mboundView15.setOnClickListener(mCallback103);
            this.mboundView18.setOnClickListener(mCallback104);
            this.mboundView21.setOnClickListener(mCallback105);
            this.mboundView24.setOnClickListener(mCallback106);
            this.mboundView25.setOnClickListener(mCallback107);
            this.mboundView26.setOnClickListener(mCallback108);
            this.mboundView27.setOnClickListener(mCallback109);
            this.mboundView28.setOnClickListener(mCallback110);
            this.mboundView29.setOnClickListener(mCallback111);
            this.mboundView3.setOnClickListener(mCallback99);
            this.mboundView30.setOnClickListener(mCallback112);
            this.mboundView31.setOnClickListener(mCallback113);
            this.mboundView32.setOnClickListener(mCallback114);
            this.mboundView33.setOnClickListener(mCallback115);
            this.mboundView6.setOnClickListener(mCallback100);
            this.mboundView9.setOnClickListener(mCallback101);
        }
        // The rotation is written only when the language was re-read, which happens on bit 0x10 or
        // 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            // api target 11
            if(getBuildSdkInt() >= 11) {

                // The value is 0 or 180 degrees, as chosen in the language block. The SDK check
                // skips setRotation on platforms below API 11.
                this.imgBack.setRotation(viewmodelIsEnglishLanguageInt0Int180);
            }
        }
        // Applies the nine bag 1 values computed above. All of them are computed whenever this
        // mask matches, so none is left at a stale default.
        if ((dirtyFlags & 0x32L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, bag1IronIcon);
            this.mboundView11.setTextColor(bag1IronTextColor);
            ViewBindingAdapter.setBackground(this.mboundView15, bag1DryCleanBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, bag1DryCleanIcon);
            this.mboundView17.setTextColor(bag1DryCleanTextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, bag1WashIronBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, bag1WashIronIcon);
            this.mboundView5.setTextColor(bag1WashIronTextColor);
            ViewBindingAdapter.setBackground(this.mboundView9, bag1IronBackground);
        }
        // Applies the nine bag 2 values in the same way, using views 6 to 8, 12 to 14 and 18 to
        // 20.
        if ((dirtyFlags & 0x34L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView12, bag2IronBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, bag2IronIcon);
            this.mboundView14.setTextColor(bag2IronTextColor);
            ViewBindingAdapter.setBackground(this.mboundView18, bag2DryCleanBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView19, bag2DryCleanIcon);
            this.mboundView20.setTextColor(bag2DryCleanTextColor);
            ViewBindingAdapter.setBackground(this.mboundView6, bag2WashIronBackground);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, bag2WashIronIcon);
            this.mboundView8.setTextColor(bag2WashIronTextColor);
        }
        // Applies the arrow and the section visibility together, so the two cannot disagree after
        // a pass.
        if ((dirtyFlags & 0x31L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView22, viewmodelIsRequestsExpandedArrowUpArrowDown);
            this.mboundView23.setVisibility(viewmodelIsRequestsExpandedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id a callback was built with in the constructor. An id with no case does
        // nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                // Each case copies mViewmodel into a local and then checks it, so the check and
                // the call see the same object. While no view model is set, the click is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag2WashIron(callbackArg_0, switchBag2)
                    viewmodel.selectBag2WashIron(callbackArg_0, switchBag2);
                }
                break;
            }
            // Id 15 comes from mboundView30 and passes 2 to onStarchSelect, together with the
            // llStarch container.
            case 15: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onStarchSelect(callbackArg_0, 2, llStarch)
                    viewmodel.onStarchSelect(callbackArg_0, 2, llStarch);
                }
                break;
            }
            // Id 11 comes from mboundView26 and passes 2 to onGhutraSelect, together with the
            // llGhutra container.
            case 11: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onGhutraSelect(callbackArg_0, 2, llGhutra)
                    viewmodel.onGhutraSelect(callbackArg_0, 2, llGhutra);
                }
                break;
            }
            // Id 16 comes from mboundView31 and passes 3 to onStarchSelect.
            case 16: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onStarchSelect(callbackArg_0, 3, llStarch)
                    viewmodel.onStarchSelect(callbackArg_0, 3, llStarch);
                }
                break;
            }
            // Id 4 comes from bag 1's option-2 container mboundView9. switchBag1 is passed as a
            // view, not as its checked state.
            case 4: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag1Iron(callbackArg_0, switchBag1)
                    viewmodel.selectBag1Iron(callbackArg_0, switchBag1);
                }
                break;
            }
            // Id 12 comes from mboundView27 and passes 3 to onGhutraSelect.
            case 12: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onGhutraSelect(callbackArg_0, 3, llGhutra)
                    viewmodel.onGhutraSelect(callbackArg_0, 3, llGhutra);
                }
                break;
            }
            // Id 9 comes from mboundView24 and passes 0 to onGhutraSelect.
            case 9: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = (viewmodel) != (null);

                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onGhutraSelect(callbackArg_0, 0, llGhutra)
                    viewmodel.onGhutraSelect(callbackArg_0, 0, llGhutra);
                }
                break;
            }
            // Id 10 comes from mboundView25 and passes 1 to onGhutraSelect.
            case 10: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onGhutraSelect(callbackArg_0, 1, llGhutra)
                    viewmodel.onGhutraSelect(callbackArg_0, 1, llGhutra);
                }
                break;
            }
            // Id 13 comes from mboundView28 and passes 0 to onStarchSelect.
            case 13: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onStarchSelect(callbackArg_0, 0, llStarch)
                    viewmodel.onStarchSelect(callbackArg_0, 0, llStarch);
                }
                break;
            }
            // Id 14 comes from mboundView29 and passes 1 to onStarchSelect.
            case 14: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onStarchSelect(callbackArg_0, 1, llStarch)
                    viewmodel.onStarchSelect(callbackArg_0, 1, llStarch);
                }
                break;
            }
            // Id 7 comes from bag 2's option-3 container mboundView18 and passes switchBag2.
            case 7: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag2DryClean(callbackArg_0, switchBag2)
                    viewmodel.selectBag2DryClean(callbackArg_0, switchBag2);
                }
                break;
            }
            // Id 19 comes from btnProceed. It hands over chkSave, etSpecialInstructions and both
            // bag switches as views, so their state is read at the moment of the click.
            case 19: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onProceed(callbackArg_0, chkSave, etSpecialInstructions, switchBag1, switchBag2)
                    viewmodel.onProceed(callbackArg_0, chkSave, etSpecialInstructions, switchBag1, switchBag2);
                }
                break;
            }
            // Id 2 comes from bag 1's option-1 container mboundView3 and passes switchBag1.
            case 2: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag1WashIron(callbackArg_0, switchBag1)
                    viewmodel.selectBag1WashIron(callbackArg_0, switchBag1);
                }
                break;
            }
            // Id 8 comes from the requests header mboundView21. If onRequestsClick changes
            // isRequestsExpanded, slot 0 reports it and the arrow and section refresh on the next
            // pass.
            case 8: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onRequestsClick(callbackArg_0)
                    viewmodel.onRequestsClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from bag 2's option-2 container mboundView12 and passes switchBag2.
            case 5: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag2Iron(callbackArg_0, switchBag2)
                    viewmodel.selectBag2Iron(callbackArg_0, switchBag2);
                }
                break;
            }
            // Id 17 comes from mboundView32 and passes 0 to onResturnSelect, together with the
            // llResturned container.
            case 17: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onResturnSelect(callbackArg_0, 0, llResturned)
                    viewmodel.onResturnSelect(callbackArg_0, 0, llResturned);
                }
                break;
            }
            // Id 1 comes from llBack, whose arrow imgBack is rotated by language in
            // executeBindings.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onBack(callbackArg_0)
                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            // Id 18 comes from mboundView33 and passes 1 to onResturnSelect.
            case 18: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.onResturnSelect(callbackArg_0, 1, llResturned)
                    viewmodel.onResturnSelect(callbackArg_0, 1, llResturned);
                }
                break;
            }
            // Id 6 comes from bag 1's option-3 container mboundView15 and passes switchBag1.
            case 6: {
                // localize variables for thread safety
                // viewmodel
                BagSelectionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // viewmodel.selectBag1DryClean(callbackArg_0, switchBag1)
                    viewmodel.selectBag1DryClean(callbackArg_0, switchBag1);
                }
                break;
            }
        }
    }
}
