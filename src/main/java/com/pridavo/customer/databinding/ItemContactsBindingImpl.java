/*
 * Implements the contact row binding, where only the LinearLayout root goes into the mapped array
 * because no id table is given. Variables arrive through setVariable or the typed setters, which
 * only store them in the base fields. The dirty flag moves from fully set at construction, to bit
 * 0 after invalidateAll, to zero after executeBindings. No step in that cycle reads the stored
 * contact or item view model.
 */
package com.pridavo.customer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The contact row has no expressions: only the root is mapped, and the variables are only held.
 */
public class ItemContactsBindingImpl extends ItemContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 with a null id table leaves only slot 0, which holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Routes by generated BR id. An id this layout does not declare reaches the else branch
        // and returns false, which tells the caller the value was ignored.
        if (com.pridavo.customer.BR.contact == variableId) {
            setContact((com.pridavo.customer.model.response.Contact) variable);
        }
        else if (com.pridavo.customer.BR.contactItemVM == variableId) {
            setContactItemVM((com.pridavo.customer.adapter.contacts.ContactItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContact(@Nullable com.pridavo.customer.model.response.Contact Contact) {
        // Stores the value without setting a dirty bit or calling requestRebind, so this call
        // schedules no pass.
        this.mContact = Contact;
    }
    public void setContactItemVM(@Nullable com.pridavo.customer.adapter.contacts.ContactItemVM ContactItemVM) {
        this.mContactItemVM = ContactItemVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the layout observes no fields; every change notice returns false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * No view takes a value from the variables, so a pass only clears the pending flag.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
