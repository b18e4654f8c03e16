/*
 * Concrete binding for item_ranking_list_content, built on two included layouts. mapBindings fills
 * 4 slots: the root LinearLayout at 0, the love and often child bindings at 1 and 2, and mLine at
 * 3. The child bindings are observed as local fields 0 and 1. A whole-object change in either
 * child sets bit 0x1 or 0x2 of mDirtyFlags, and bit 0x4 stands for this binding as a whole.
 * Invalidation, pending checks and lifecycle owner are passed down to both children, and
 * executeBindings runs the children's pending work.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fentavo.R;

public class ItemRankingListContentBindingImpl extends ItemRankingListContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 4 matches the mapBindings count. setIncludes(0, ...) says both
        // includes sit directly inside the view at slot 0 and fills slots 1 and 2 with bindings
        // for the two named layouts, in that order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_ranking_list_content_love", "item_ranking_list_content_often"},
            new int[] {1, 2},
            new int[] {R.layout.item_ranking_list_content_love,
                R.layout.item_ranking_list_content_often});
        sViewsWithIds = new SparseIntArray();
        // Slot 3 comes after the include slots; the constructor reads mLine from bindings[3].
        sViewsWithIds.put(R.id.mLine, 3);
    }

    public ItemRankingListContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: the root at 0, includes at 1 and 2, and mLine at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRankingListContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each included binding, matching the ids 0 and 1 in
        // onFieldChange. The root LinearLayout in slot 0 becomes mLl, so no separate root field
        // exists.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (com.fentavo.databinding.ItemRankingListContentLoveBinding) bindings[1]
            , (com.fentavo.databinding.ItemRankingListContentOftenBinding) bindings[2]
            );
        // mLl is the root view, so its inflated tag is dropped here, before setRootTag stores this
        // binding on it.
        this.mLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own bit, 0x4, is set. The children are invalidated directly
                // below rather than through bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Each child resets and requests its own rebind, which reaches this binding because both
        // are contained in it.
        mLove.invalidateAll();
        mOften.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, so a caller waiting for a clean state sees the
        // whole tree.
        if (mLove.hasPendingBindings()) {
            return true;
        }
        if (mOften.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is applied to both included bindings, so all three share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mLove.setLifecycleOwner(lifecycleOwner);
        mOften.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is mLove and field 1 is mOften. Any other id falls through and
                // returns false, so no rebind is requested.
                return onChangeMLove((com.fentavo.databinding.ItemRankingListContentLoveBinding) object, fieldId);
            case 1 :
                return onChangeMOften((com.fentavo.databinding.ItemRankingListContentOftenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLove(com.fentavo.databinding.ItemRankingListContentLoveBinding MLove, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOften(com.fentavo.databinding.ItemRankingListContentOftenBinding MOften, int fieldId) {
        // Same rule as onChangeMLove, with bit 0x2: for example, flags 0x4 become 0x6 after a
        // whole-object change in mOften.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-reset under one lock, so a child change arriving after this point sets its
            // bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each child inside this pass, mLove first and then mOften.
        executeBindingsOn(mLove);
        executeBindingsOn(mOften);
    }
    /**
     * Starts with all bits set, so the binding is pending even before the constructor's
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLove
        flag 1 (0x2L): mOften
        flag 2 (0x4L): null
    flag mapping end*/
}
