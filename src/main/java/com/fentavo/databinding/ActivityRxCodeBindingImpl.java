/*
 * Concrete binding for activity_rx_code that finds its twelve views and the toolbar in one tree
 * walk and passes all rebinding on to the included toolbar. mapBindings fills a 14-slot array,
 * using sIncludes for the toolbar at slot 1 and sViewsWithIds for slots 2 to 13. The private
 * constructor hands those slots to the parent in the parent's parameter order. mDirtyFlags,
 * guarded by the instance lock, uses bit 0x1 for toolbar changes and bit 0x2 for full
 * invalidation. With no layout variables, executeBindings only clears the flags and runs the
 * toolbar's pending bindings.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityRxCodeBindingImpl extends ActivityRxCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root LinearLayout at 0, the rx_toolbar include at 1, and twelve
        // id-mapped views at 2 through 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {1},
            new int[] {com.fentavo.R.layout.rx_toolbar});
        // Ids are assigned here in slot order, but the constructor reads the slots in a different
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentavo.R.id.mCodeTips, 2);
        sViewsWithIds.put(com.fentavo.R.id.et_vfcode_input, 3);
        sViewsWithIds.put(com.fentavo.R.id.mCode0, 4);
        sViewsWithIds.put(com.fentavo.R.id.mLine0, 5);
        sViewsWithIds.put(com.fentavo.R.id.mCode1, 6);
        sViewsWithIds.put(com.fentavo.R.id.mLine1, 7);
        sViewsWithIds.put(com.fentavo.R.id.mCode2, 8);
        sViewsWithIds.put(com.fentavo.R.id.mLine2, 9);
        sViewsWithIds.put(com.fentavo.R.id.mCode3, 10);
        sViewsWithIds.put(com.fentavo.R.id.mLine3, 11);
        sViewsWithIds.put(com.fentavo.R.id.mCodeErr, 12);
        sViewsWithIds.put(com.fentavo.R.id.mReSend, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRxCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 must equal the IncludedLayouts size, so that every slot index above fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRxCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order. For example, etVfcodeInput comes from
        // slot 3; mCode0 to mCode3 from slots 4, 6, 8 and 10; mCodeErr from 12; mCodeTips from 2;
        // mLine0 to mLine3 from 5, 7, 9 and 11; mReSend from 13; and the toolbar from 1. A wrong
        // slot number here can fail on the cast or bind the wrong view to a field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[13]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tag on the root before setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set rather than ORed, so any pending 0x1 bit is folded into the full rebind.
                mDirtyFlags = 0x2L;
        }
        // Needed because the toolbar's dirty state lives in its own binding, outside these flags.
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
        // Pending work in the toolbar keeps this binding reported as pending, even when its local
        // flags are zero.
        if (mRxToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        mRxToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other id is ignored and returns false.
                return onChangeMRxToolbar((com.fentavo.databinding.RxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRxToolbar(com.fentavo.databinding.RxToolbarBinding MRxToolbar, int fieldId) {
        // A change to the whole toolbar sets bit 0x1 and returns true so that a rebind is
        // requested; any other field id returns false.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock means changes made during this pass set bits for the next
            // pass.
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
