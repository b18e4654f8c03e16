/*
 * Implements the dialog_select_pay binding, which has no variables and no observed fields, so its
 * work ends once the views are found. mapBindings fills a ten-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 9 come from sViewsWithIds. The private constructor casts each slot
 * to its view type, passes the results to the parent, tags the root and marks the binding dirty.
 * After that, the dirty-flag methods only record whether a binding pass is still pending.
 */
package com.fentavo.commonlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Concrete dialog_select_pay binding.
 */
public class DialogSelectPayBindingImpl extends DialogSelectPayBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 through 9 to the layout's view ids. For example, tv_pay_happy goes to slot 2
     * and reaches the parent as tvPayHappy.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTips, 1);
        sViewsWithIds.put(R.id.tv_pay_happy, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
        sViewsWithIds.put(R.id.mWXPayRelativeLayout, 4);
        sViewsWithIds.put(R.id.mWXPaySelect, 5);
        sViewsWithIds.put(R.id.mAlipayRelativeLayout, 6);
        sViewsWithIds.put(R.id.mAlipaySelect, 7);
        sViewsWithIds.put(R.id.tv_go_service, 8);
        sViewsWithIds.put(R.id.mNextStep, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSelectPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine ids in sViewsWithIds. Adding an id without raising this
        // count would put it past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSelectPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's field order. For example, slot 6 becomes
        // mAlipayRelativeLayout, slot 9 becomes mNextStep and slot 1 becomes mTips. Each cast must
        // match the view's real class, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        // Records this binding on root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Starts with one pending pass: sets the flag and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the flag under the lock shared with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the scheduled pass always sees it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since the flags start as all ones, until executeBindings resets
        // them. After that it is true again only after another invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected with false, because this binding holds no variables.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags in one locked step. No view depends on data, so nothing else
        // happens in the pass.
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
