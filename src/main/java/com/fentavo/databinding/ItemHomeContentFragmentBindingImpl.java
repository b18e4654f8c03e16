/*
 * Resolves eleven views of item_home_content_fragment plus its FrameLayout root in one walk of the
 * tree and passes them to the parent's final fields. A dirty-flag word tells the binding framework
 * whether a pass is pending. The layout declares no variables or observed fields, so a pass only
 * clears that word, and every view keeps what other code sets on it.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete item_home_content_fragment binding.
 */
public class ItemHomeContentFragmentBindingImpl extends ItemHomeContentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and ids take slots 1 to 11, hence 12 slots in the mapBindings call.
        // Snake-case ids such as R.id.siv_like reach camel-case fields such as sivLike through
        // their slot.
        sViewsWithIds.put(R.id.rl_item_chat, 1);
        sViewsWithIds.put(R.id.civ_item_head, 2);
        sViewsWithIds.put(R.id.tv_item_name, 3);
        sViewsWithIds.put(R.id.iv_authenticated, 4);
        sViewsWithIds.put(R.id.iv_real_authenticated, 5);
        sViewsWithIds.put(R.id.tv_item_info, 6);
        sViewsWithIds.put(R.id.tv_item_declare, 7);
        sViewsWithIds.put(R.id.mOnLineStatus, 8);
        sViewsWithIds.put(R.id.mChatUp, 9);
        sViewsWithIds.put(R.id.mChatUpTv, 10);
        sViewsWithIds.put(R.id.siv_like, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemHomeContentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemHomeContentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent's alphabetical parameters: civItemHead gets slot 2, mChatUp 9,
        // mChatUpTv 10, mOnLineStatus 8, rlItemChat 1, sivLike 11 and tvItemName 3.
        super(bindingComponent, root, 0
            , (com.fentavo.commonlib.view.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is a FrameLayout, so this cast must change if the layout's root element
        // changes.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so this marks the whole binding stale.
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
        // No variable ids exist, so every call reports false.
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
