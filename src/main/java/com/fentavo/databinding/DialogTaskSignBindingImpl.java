/*
 * Concrete binding for dialog_task_sign, which resolves 19 slots from the inflated tree, eight of
 * them nested bindings for the included item layouts, and passes them to the abstract parent. Each
 * included binding has one local field id and one dirty bit, from 0x1 to 0x80, and bit 0x100
 * stands for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all pass the call down to the eight children, so the dialog and its rows
 * refresh, report pending work and observe together. executeBindings sets no views of its own; it
 * clears its flags and runs the children's pending bindings in a fixed order.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.BR;
import com.fentavo.R;

public class DialogTaskSignBindingImpl extends DialogTaskSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 are the root and four LinearLayout containers, slots 5 to 12 the included
        // bindings, and slots 13 to 18 the views found by id, 19 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Container slot 1 holds the item_task_sign_2 include, which lands at slot 12 and becomes
        // mTaskSign2Include.
        sIncludes.setIncludes(1, 
            new String[] {"item_task_sign_2"},
            new int[] {12},
            new int[] {R.layout.item_task_sign_2});
        // Container slot 2 holds four item_task_sign includes at slots 5 to 8, which the
        // constructor passes as mTaskSign11 to mTaskSign14.
        sIncludes.setIncludes(2, 
            new String[] {"item_task_sign", "item_task_sign", "item_task_sign", "item_task_sign"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.item_task_sign, R.layout.item_task_sign, R.layout.item_task_sign,
                R.layout.item_task_sign});
        // Container slot 3 holds one include at slot 11, passed on as mTaskSign17.
        sIncludes.setIncludes(3, 
            new String[] {"item_task_sign"},
            new int[] {11},
            new int[] {R.layout.item_task_sign});
        // Container slot 4 holds two includes at slots 9 and 10, passed on as mTaskSign15 and
        // mTaskSign16.
        sIncludes.setIncludes(4, 
            new String[] {"item_task_sign", "item_task_sign"},
            new int[] {9, 10},
            new int[] {R.layout.item_task_sign, R.layout.item_task_sign});
        // The ids start at slot 13, after the include slots, so the two ranges never overlap.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout_head, 13);
        sViewsWithIds.put(R.id.mTitle, 14);
        sViewsWithIds.put(R.id.mLittleTitle, 15);
        sViewsWithIds.put(R.id.mClose, 16);
        sViewsWithIds.put(R.id.mTaskSignLl, 17);
        sViewsWithIds.put(R.id.mSubmit, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 1 to 4 are filled without sViewsWithIds, and each one is the container that the
     * matching include list above is keyed to.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    public DialogTaskSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 19 slots and binds each include as it reaches it, so slots 5 to 12
        // hold binding objects, not views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogTaskSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 local fields, one per included binding, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[18]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[5]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[6]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[7]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[8]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[9]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[10]
            , (com.fentavo.databinding.ItemTaskSignBinding) bindings[11]
            , (com.fentavo.databinding.ItemTaskSign2Binding) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each container's plain tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so a later bind call on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the whole-binding bit. The assignment replaces the value, so any
                // per-include bits from 0x1 to 0x80 are cleared as well.
                mDirtyFlags = 0x100L;
        }
        // Each include is invalidated too, so its own views are bound again on the next pass, not
        // only the dialog's.
        mTaskSign11.invalidateAll();
        mTaskSign12.invalidateAll();
        mTaskSign13.invalidateAll();
        mTaskSign14.invalidateAll();
        mTaskSign15.invalidateAll();
        mTaskSign16.invalidateAll();
        mTaskSign17.invalidateAll();
        mTaskSign2Include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags first, then the children in declaration order, and stops at the
        // first child that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTaskSign11.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign12.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign13.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign14.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign15.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign16.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign17.hasPendingBindings()) {
            return true;
        }
        if (mTaskSign2Include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so their lifecycle-aware observation follows the
        // dialog's.
        super.setLifecycleOwner(lifecycleOwner);
        mTaskSign11.setLifecycleOwner(lifecycleOwner);
        mTaskSign12.setLifecycleOwner(lifecycleOwner);
        mTaskSign13.setLifecycleOwner(lifecycleOwner);
        mTaskSign14.setLifecycleOwner(lifecycleOwner);
        mTaskSign15.setLifecycleOwner(lifecycleOwner);
        mTaskSign16.setLifecycleOwner(lifecycleOwner);
        mTaskSign17.setLifecycleOwner(lifecycleOwner);
        mTaskSign2Include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow declaration order: 0 is mTaskSign16 and 3 is mTaskSign11.
        // For example, a BR._all change in mTaskSign11 arrives as id 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMTaskSign16((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 1 :
                return onChangeMTaskSign17((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 2 :
                return onChangeMTaskSign2Include((com.fentavo.databinding.ItemTaskSign2Binding) object, fieldId);
            case 3 :
                return onChangeMTaskSign11((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 4 :
                return onChangeMTaskSign12((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 5 :
                return onChangeMTaskSign13((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 6 :
                return onChangeMTaskSign14((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
            case 7 :
                return onChangeMTaskSign15((com.fentavo.databinding.ItemTaskSignBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice marks the bit and returns true; any other fieldId returns false and
     * changes nothing.
     */
    private boolean onChangeMTaskSign16(com.fentavo.databinding.ItemTaskSignBinding MTaskSign16, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // The bit is ORed in, so bits already set by other includes or by
                    // invalidateAll are kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign17(com.fentavo.databinding.ItemTaskSignBinding MTaskSign17, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign2Include(com.fentavo.databinding.ItemTaskSign2Binding MTaskSign2Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign11(com.fentavo.databinding.ItemTaskSignBinding MTaskSign11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign12(com.fentavo.databinding.ItemTaskSignBinding MTaskSign12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign13(com.fentavo.databinding.ItemTaskSignBinding MTaskSign13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign14(com.fentavo.databinding.ItemTaskSignBinding MTaskSign14, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTaskSign15(com.fentavo.databinding.ItemTaskSignBinding MTaskSign15, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change reported after this point sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, 11 to 17 first and then the
        // item_task_sign_2 include, so the rows are up to date when this pass returns.
        executeBindingsOn(mTaskSign11);
        executeBindingsOn(mTaskSign12);
        executeBindingsOn(mTaskSign13);
        executeBindingsOn(mTaskSign14);
        executeBindingsOn(mTaskSign15);
        executeBindingsOn(mTaskSign16);
        executeBindingsOn(mTaskSign17);
        executeBindingsOn(mTaskSign2Include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTaskSign16
        flag 1 (0x2L): mTaskSign17
        flag 2 (0x4L): mTaskSign2Include
        flag 3 (0x8L): mTaskSign11
        flag 4 (0x10L): mTaskSign12
        flag 5 (0x20L): mTaskSign13
        flag 6 (0x40L): mTaskSign14
        flag 7 (0x80L): mTaskSign15
        flag 8 (0x100L): null
    flag mapping end*/
}
