/*
 * Binds the schedule-car-order fragment layout to a ScheduleCarOrderViewModel. It looks up the
 * layout's views, fills in the numbered photo instructions and the car-model hint, keeps the
 * car-model EditText and the viewmodel's text in step in both directions, and sends six clicks to
 * the viewmodel. A long of dirty bits records what must be rebound: setViewmodel sets 0x1 and
 * invalidateAll sets 0x2, and executeBindings reads and clears them under the object lock before
 * it touches any view. Only bit 0x2 drives the one-off work of hint, static texts and listeners,
 * while either bit refreshes the car-model text and the back arrow's rotation. Clicks and text
 * edits read mViewmodel into a local and do nothing while it is null.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridavo.customer.R;

/**
 * Implements the Listener interface so that the six OnClickListener fields can hand each click
 * back to _internalCallbackOnClick together with their id.
 */
public class FragmentScheduleCarOrderBindingImpl extends FragmentScheduleCarOrderBinding implements com.pridavo.customer.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource ids of views that carry no binding expression to their slot in the
        // bindings array, which gives slots 13 to 22; slots 0 to 12 hold the root and the views
        // that get text, a hint, a rotation or a listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.abc, 13);
        sViewsWithIds.put(R.id.card, 14);
        sViewsWithIds.put(R.id.tvLocTitle, 15);
        sViewsWithIds.put(R.id.tvSelectLoc, 16);
        sViewsWithIds.put(R.id.imgMap, 17);
        sViewsWithIds.put(R.id.hsPickup, 18);
        sViewsWithIds.put(R.id.rgPickup, 19);
        sViewsWithIds.put(R.id.hsPickupSlots, 20);
        sViewsWithIds.put(R.id.rgPickupSlots, 21);
        sViewsWithIds.put(R.id.llQuestion, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCarModelandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on text changes once setTextWatcher in executeBindings has attached this listener,
        // and copies the field's current text into the viewmodel.
        @Override
        public void onChange() {
            // Inverse of viewmodel.carModelText
            //         is viewmodel.setCarModelText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCarModel);
            // localize variables for thread safety
            // viewmodel
            com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // Edits made while no viewmodel is set are not stored anywhere and stay only in the
            // EditText.
            if (viewmodelJavaLangObjectNull) {




                viewmodel.setCarModelText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Callbacks
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each click listener is created once in the constructor with an id from 1 to 6 and attached
     * in executeBindings; the number in a field's name is not its id, for example mCallback66
     * carries id 1 and serves llBack.
     */
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback66;

    public FragmentScheduleCarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-slot array, indices 0 to 22, from the root view; the private
        // constructor casts each slot to its view type, so every index there must match the index
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleCarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange never has a
        // field to handle.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag each view was matched by, now that each view is held in a field.
        this.etCarModel.setTag(null);
        this.imgBack.setTag(null);
        this.ivCarBack.setTag(null);
        this.ivCarFront.setTag(null);
        this.ivCarSide.setTag(null);
        this.ivLandmark.setTag(null);
        this.llBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Links this binding to the root view so that a later lookup from the root finds it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.pridavo.customer.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.pridavo.customer.generated.callback.OnClickListener(this, 5);
        mCallback68 = new com.pridavo.customer.generated.callback.OnClickListener(this, 3);
        mCallback71 = new com.pridavo.customer.generated.callback.OnClickListener(this, 6);
        mCallback69 = new com.pridavo.customer.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.pridavo.customer.generated.callback.OnClickListener(this, 1);
        // Requests the first pass; invalidateAll overwrites the all-ones starting flags with 0x2,
        // which still passes both the 0x2 and the 0x3 checks in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x1 can be dropped because 0x2 already runs
                // every block that 0x1 would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, from setViewmodel or invalidateAll, means executeBindings has not
            // yet handled that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (41 == variableId) {
            setViewmodel((com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the text and the arrow but leaves the
            // hint, texts and listeners as they were.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCarModelText = null;
        int viewmodelIsEnglishLanguage_0_180 = 0;
        java.lang.String etCarModelHint = null;
        com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel viewmodel = mViewmodel;

        // With a null viewmodel the language flag stays false and the text stays null, which gives
        // a rotation of 180. Right after construction the flags are 0x2, so this block runs before
        // any viewmodel has been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewmodel.isEnglishLanguage()
                boolean viewmodelIsEnglishLanguage = false;



                if (viewmodel != null) {



                    viewmodelIsEnglishLanguage = viewmodel.isEnglishLanguage();
                    viewmodelCarModelText = viewmodel.getCarModelText();
                }
            if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= viewmodelIsEnglishLanguage ? 0x8L : 0x4L;
            }


                // flip the back arrow when the language isn't English
                viewmodelIsEnglishLanguage_0_180 = ((viewmodelIsEnglishLanguage) ? (0) : (180));
        }
        // Joins two string resources with a space. This runs only on a full pass, so a new hint
        // shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {



                // read etCarModel.getResources().getString(com.pridavo.customer.R.string.example_) + " " + etCarModel.getResources().getString(com.pridavo.customer.R.string.toyota_black)
                etCarModelHint = (((etCarModel.getResources().getString(R.string.example_)) + (" "))) + (etCarModel.getResources().getString(R.string.toyota_black));

        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.etCarModel.setHint(etCarModelHint);
            // Passes only the inverse listener, with no before-change or on-change callbacks,
            // which routes the user's edits into onChange above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarModel, (null), (null), (null), etCarModelandroidTextAttrChanged);
            // Wires each photo view to the callback whose id picks its CarImageType in
            // _internalCallbackOnClick: back 2, side 3, front 4 and landmark 5.
            this.ivCarBack.setOnClickListener(mCallback67);
            this.ivCarFront.setOnClickListener(mCallback69);
            this.ivCarSide.setOnClickListener(mCallback68);
            this.ivLandmark.setOnClickListener(mCallback70);
            this.llBack.setOnClickListener(mCallback66);
            // Puts the step number in front of each instruction: mboundView4 shows "1. " followed
            // by the take_pic_of_back_of_car string, and mboundView10 is step 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, (((("4"+ ". ")) + (mboundView10.getResources().getString(R.string.take_pic_of_nearby_landmark)))));
            this.mboundView12.setOnClickListener(mCallback71);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (((("1"+ ". ")) + (mboundView4.getResources().getString(R.string.take_pic_of_back_of_car)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, (((("2"+ ". ")) + (mboundView6.getResources().getString(R.string.take_pic_of_side_of_car)))));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, (((("3"+ ". ")) + (mboundView8.getResources().getString(R.string.take_pic_of_front_of_car)))));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Refreshes on either bit, so a newly set viewmodel replaces whatever text the field
            // held.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCarModel, viewmodelCarModelText);
            // setRotation exists only from API level 11, so on older platforms the arrow is not
            // rotated.
            if (getBuildSdkInt() >= 11) {
                this.imgBack.setRotation(viewmodelIsEnglishLanguage_0_180);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.pridavo.customer.view.order.schedulecarorder.ScheduleCarOrderViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // Each case matches the id given to one listener in the constructor, and an id with no
        // case does nothing. Every case skips the call while no viewmodel is set, so clicks made
        // before setViewmodel are dropped.
        switch(sourceId) {
            case 1: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.onBack(callbackArg_0);
                }
                break;
            }
            case 2: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Cases 2 to 5 all call selectImage and differ only in the CarImageType
                    // passed, which tells the viewmodel which photo slot was tapped.
                    viewmodel.selectImage(callbackArg_0, com.pridavo.customer.enums.CarImageType.BACK);
                }
                break;
            }
            case 3: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.selectImage(callbackArg_0, com.pridavo.customer.enums.CarImageType.SIDE);
                }
                break;
            }
            case 4: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.selectImage(callbackArg_0, com.pridavo.customer.enums.CarImageType.FRONT);
                }
                break;
            }
            case 5: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.selectImage(callbackArg_0, com.pridavo.customer.enums.CarImageType.LANDMARK);
                }
                break;
            }
            case 6: {

                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Id 6 belongs to the button held in mboundView12.
                    viewmodel.onYesClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
