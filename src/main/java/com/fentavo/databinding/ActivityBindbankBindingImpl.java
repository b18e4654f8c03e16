/*
 * Concrete binding for activity_bindbank that owns one dirty-flag word and forwards all real work
 * to its five included bindings. The constructor maps the view tree into an eight-slot array and
 * hands the slots to the abstract parent. It then calls invalidateAll, so the first pass is always
 * a full rebind. A change reported by an included binding sets one bit through onFieldChange.
 * executeBindings clears the word under the lock and flushes every child. The layout has no
 * variables, so nothing here binds data directly.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_bindbank binding.
 */
public class ActivityBindbankBindingImpl extends ActivityBindbankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight slots. Slot 0 is the root LinearLayout, slots 1 to 5 are the included
        // layouts in layout order, and slots 6 and 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // All includes sit directly under slot 0. The name, slot index and layout id at the same
        // array position describe one include.
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar", "layout_title_input", "layout_title_input", "layout_title_input", "layout_title_input"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.rx_toolbar, R.layout.layout_title_input, R.layout.layout_title_input, R.layout.layout_title_input, R.layout.layout_title_input});
        // Views without binding expressions are found by their id and stored in the slot given
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mAgreementSelect, 6);
        sViewsWithIds.put(R.id.mNextStep, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBindbankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the eight-slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindbankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed, one per include, matching ids 0 to 4 in onFieldChange.
        // Slots follow layout order, so slot 2 is the first title input after the toolbar and
        // becomes mIncludeName. Slot 5, the last one, becomes mIncludeBankName.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[6]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[5]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[4]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[2]
            , (com.fentavo.databinding.LayoutTitleInputBinding) bindings[3]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[7]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used during mapping. setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Assigning it, rather than OR-ing it in, drops
                // per-child bits that a full rebind covers anyway.
                mDirtyFlags = 0x20L;
        }
        mIncludeBankName.invalidateAll();
        mIncludeBankNumber.invalidateAll();
        mIncludeName.invalidateAll();
        mIncludePhone.invalidateAll();
        mTopbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true as soon as this binding or any child still has work. A false result
            // means nothing needs flushing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludeBankName.hasPendingBindings()) {
            return true;
        }
        if (mIncludeBankNumber.hasPendingBindings()) {
            return true;
        }
        if (mIncludeName.hasPendingBindings()) {
            return true;
        }
        if (mIncludePhone.hasPendingBindings()) {
            return true;
        }
        if (mTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // activity_bindbank declares no variables, so every variable id is rejected with false.
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mIncludeBankName.setLifecycleOwner(lifecycleOwner);
        mIncludeBankNumber.setLifecycleOwner(lifecycleOwner);
        mIncludeName.setLifecycleOwner(lifecycleOwner);
        mIncludePhone.setLifecycleOwner(lifecycleOwner);
        mTopbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below: 0 is bank name, 1 bank number, 2 name, 3
        // phone and 4 toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMIncludeBankName((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 1 :
                return onChangeMIncludeBankNumber((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 2 :
                return onChangeMIncludeName((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 3 :
                return onChangeMIncludePhone((com.fentavo.databinding.LayoutTitleInputBinding) object, fieldId);
            case 4 :
                return onChangeMTopbar((com.fentavo.databinding.RxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMIncludeBankName(com.fentavo.databinding.LayoutTitleInputBinding MIncludeBankName, int fieldId) {
        // fieldId 0 is the data binding id for a change to the whole object. A narrower property
        // change is declined and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeBankNumber(com.fentavo.databinding.LayoutTitleInputBinding MIncludeBankNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludeName(com.fentavo.databinding.LayoutTitleInputBinding MIncludeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMIncludePhone(com.fentavo.databinding.LayoutTitleInputBinding MIncludePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTopbar(com.fentavo.databinding.RxToolbarBinding MTopbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the same lock keeps a flag that is set during the child
            // passes below for the next pass, instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children are flushed in declaration order. This binding has no views of its own to
        // update.
        executeBindingsOn(mIncludeBankName);
        executeBindingsOn(mIncludeBankNumber);
        executeBindingsOn(mIncludeName);
        executeBindingsOn(mIncludePhone);
        executeBindingsOn(mTopbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MIncludeBankName
        flag 1 (0x2L): MIncludeBankNumber
        flag 2 (0x4L): MIncludeName
        flag 3 (0x8L): MIncludePhone
        flag 4 (0x10L): MTopbar
        flag 5 (0x20L): null
    flag mapping end*/
}
