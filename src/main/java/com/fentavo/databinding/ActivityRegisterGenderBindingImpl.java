/*
 * Concrete binding for activity_register_gender that locates every view once and tracks whether
 * the included toolbar needs rebinding. At construction, mapBindings walks the inflated tree and
 * fills a 13-slot array, using sIncludes for the toolbar and sViewsWithIds for views with ids; the
 * private constructor then casts those slots into the parent's fields. A bit set in mDirtyFlags,
 * guarded by the instance lock, records what changed. invalidateAll and toolbar field changes set
 * bits, and executeBindings clears them and then runs the toolbar's own pending bindings. The
 * layout declares no variables, so each rebind does work only on the toolbar.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRegisterGenderBindingImpl extends ActivityRegisterGenderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the array size passed to mapBindings. Slot 0 is the root
        // LinearLayout, which hosts the rx_toolbar include placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {1},
            new int[] {com.fentavo.R.layout.rx_toolbar});
        // Each id maps to its slot in the bindings array. These fill slots 2 to 12, so together
        // with slots 0 and 1 all 13 are used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentavo.R.id.layout_man, 2);
        sViewsWithIds.put(com.fentavo.R.id.iv_man, 3);
        sViewsWithIds.put(com.fentavo.R.id.tv_man, 4);
        sViewsWithIds.put(com.fentavo.R.id.layout_woman, 5);
        sViewsWithIds.put(com.fentavo.R.id.iv_woman, 6);
        sViewsWithIds.put(com.fentavo.R.id.tv_woman, 7);
        sViewsWithIds.put(com.fentavo.R.id.tv_select_tip, 8);
        sViewsWithIds.put(com.fentavo.R.id.mDateOfBirthSelect, 9);
        sViewsWithIds.put(com.fentavo.R.id.mDateTag, 10);
        sViewsWithIds.put(com.fentavo.R.id.mDateOfBirth, 11);
        sViewsWithIds.put(com.fentavo.R.id.mSubmit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterGenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor so the views exist to hand to the
        // parent constructor. The 13 must equal the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterGenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the number of observed local fields, which is the toolbar binding as
        // field 0. Arguments follow the parent's parameter list, not slot order: for example,
        // ivMan is slot 3 but passed first, and mRxToolbar is slot 1 but passed eighth.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full binding pass; until then mDirtyFlags holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x2 stands for a full rebind and covers
                // any pending toolbar bit.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, because its state is not covered by this binding's
        // flags.
        mRxToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the toolbar counts as pending here even when this binding's own
        // flags are zero.
        if (mRxToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar so both bindings use the same lifecycle owner.
        mRxToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding registered through setContainedBinding; any
                // other id reports no change.
                return onChangeMRxToolbar((com.fentavo.databinding.RxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRxToolbar(com.fentavo.databinding.RxToolbarBinding MRxToolbar, int fieldId) {
        // A fieldId of 0 means the toolbar binding as a whole changed. Only then is bit 0x1 set
        // and true returned, so that a rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so changes that arrive during the pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(mRxToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MRxToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
