/*
 * Concrete binding for title_topbar_text. It collects the layout's views into an array, hands them
 * to the base constructor and then marks itself dirty. sViewsWithIds gives each view id its slot
 * in that array, with slot 0 reserved for the root RelativeLayout, and the private constructor
 * reads the slots back by those numbers. No variables or observed fields exist, so a binding pass
 * changes no views and only clears the dirty flag.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class TitleTopbarTextBindingImpl extends TitleTopbarTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes read in the private constructor, and slot 0 is
        // left free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_layout, 1);
        sViewsWithIds.put(R.id.topbar_left, 2);
        sViewsWithIds.put(R.id.topbar_left_img, 3);
        sViewsWithIds.put(R.id.topbar_title, 4);
        sViewsWithIds.put(R.id.topbar_right, 5);
        sViewsWithIds.put(R.id.topbar_right_text, 6);
        sViewsWithIds.put(R.id.topbar_line, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TitleTopbarTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven id-mapped views in slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleTopbarTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing observable is tracked. Arguments follow the base
        // constructor's order rather than slot order, so topbarLine comes from slot 7 and
        // topbarTitle from slot 4.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (View) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // setRootTag then stores this binding on the root view, so a later bind of the same view
        // can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so that every field is set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined here, so plain assignment leaves no other bit to keep.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Flags are copied and cleared under the lock, so an invalidation that arrives while a
            // bind is running survives for the next pass.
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
