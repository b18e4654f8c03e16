/*
 * Concrete binding for item_moment_fragment that finds its views in one pass and tracks whether a
 * rebind is pending. The public constructor has mapBindings fill an 18-slot array from the view
 * tree, using the static id table. The private constructor casts each slot into the parent's
 * fields, tags the root and schedules a first pass. No variables or observable fields are bound,
 * so the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under this
 * object's lock.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete item_moment_fragment binding.
 */
public class ItemMomentFragmentBindingImpl extends ItemMomentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout. Every other view is
        // found by id, so this table alone decides which slot each field receives.
        sViewsWithIds.put(R.id.iv_moments_head, 1);
        sViewsWithIds.put(R.id.tv_moments_name, 2);
        sViewsWithIds.put(R.id.iv_person_auth, 3);
        sViewsWithIds.put(R.id.iv_medal, 4);
        sViewsWithIds.put(R.id.tv_moments_user_info, 5);
        sViewsWithIds.put(R.id.tv_moment_delete, 6);
        sViewsWithIds.put(R.id.tv_moment_content, 7);
        sViewsWithIds.put(R.id.tv_moments_time, 8);
        sViewsWithIds.put(R.id.tv_look_count, 9);
        sViewsWithIds.put(R.id.ll_praise, 10);
        sViewsWithIds.put(R.id.iv_moments_praise, 11);
        sViewsWithIds.put(R.id.tv_moments_praise, 12);
        sViewsWithIds.put(R.id.ll_chat, 13);
        sViewsWithIds.put(R.id.iv_chat, 14);
        sViewsWithIds.put(R.id.tv_chat, 15);
        sViewsWithIds.put(R.id.tv_verify_status, 16);
        sViewsWithIds.put(R.id.siv_like, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMomentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for the root plus the seventeen id entries. A view id absent from the
        // inflated tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemMomentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 14 (R.id.iv_chat)
        // goes first as ivChat, and slot 4 (iv_medal) goes second. The third argument, 0, is the
        // count of observed local fields, so no change listeners are created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.fentavo.moments.view.ExpandTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root once mapping has used it. setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. It marks the single flag dirty and requests a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly bit 0, the only flag this layout has, replacing the all-ones starting
        // value. The lock keeps this write from interleaving with the read-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling does not hold this object's monitor. The rebind
        // happens later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether the initial all-ones value or 0x1 after
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id and value and stores nothing, so a caller setting a variable
        // on this binding learns it was not applied.
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can require a rebind and the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under one lock, so an invalidateAll arriving meanwhile is
        // either seen here or leaves the flags set for the next pass. No view values are written
        // afterward.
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
