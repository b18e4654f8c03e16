/*
 * Implements the moment-and-album binding, which only locates views: it finds ten views by id and
 * exposes them through the base class, with no variables or observed fields. Its dirty flag is set
 * and cleared in the usual way, but executeBindings only clears it, so a rebind changes no view. A
 * parent binding still reaches it through executeBindingsOn.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.R;

public class UserhomeMomentAlbumBindingImpl extends UserhomeMomentAlbumBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slots 1 to 10 come from ids, so
        // mapBindings is given 11 slots.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userhome_moment_ll, 1);
        sViewsWithIds.put(R.id.userhome_moment_title, 2);
        sViewsWithIds.put(R.id.tv_no_moment, 3);
        sViewsWithIds.put(R.id.userhome_moment_image_ll, 4);
        sViewsWithIds.put(R.id.v_dot_tip_moment, 5);
        sViewsWithIds.put(R.id.iv_moment_arrow, 6);
        sViewsWithIds.put(R.id.userhome_album_ll, 7);
        sViewsWithIds.put(R.id.tv_no_album, 8);
        sViewsWithIds.put(R.id.userhome_album_image_ll, 9);
        sViewsWithIds.put(R.id.v_dot_tip_album, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserhomeMomentAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserhomeMomentAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. The casts follow the superclass parameter order, so
        // bindings[6], the ImageView, comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because no child view is found through a binding tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it means full invalidation.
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
        // Returns true for any id without storing anything; the base class declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags is the whole pass. Afterwards hasPendingBindings returns
        // false until the next invalidateAll.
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
