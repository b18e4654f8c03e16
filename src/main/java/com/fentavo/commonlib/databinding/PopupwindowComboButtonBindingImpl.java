/*
 * Builds the popupwindow_combo_button binding. It maps seven views by id into numbered slots,
 * passes them to the parent in its parameter order and keeps one dirty flag for pending rebinds.
 * No variables or observed fields exist, so executeBindings only clears the flag under the
 * instance lock and leaves the views untouched.
 */
package com.fentavo.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Concrete popupwindow_combo_button binding.
 */
public class PopupwindowComboButtonBindingImpl extends PopupwindowComboButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mFrameLayout, 1);
        sViewsWithIds.put(R.id.mComboTvButton0, 2);
        sViewsWithIds.put(R.id.mComboTvButton1, 3);
        sViewsWithIds.put(R.id.mComboTvButton2, 4);
        sViewsWithIds.put(R.id.mComboTvButton3, 5);
        sViewsWithIds.put(R.id.mComnoButton, 6);
        // The seven id-mapped views take slots 1 to 7 and the root takes slot 0, which gives the 8
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mCircularTimingView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PopupwindowComboButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupwindowComboButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered for the parent. mCircularTimingView sits in slot 7 but comes first,
        // the four TextViews follow as slots 2 to 5, then mComnoButton comes from slot 6 and
        // mFrameLayout from slot 1.
        super(bindingComponent, root, 0
            , (com.fentavo.commonlib.view.CircularTimingView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            // Nonzero means a pass is due. The initial all-ones value also counts until the
            // constructor narrows it to 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
