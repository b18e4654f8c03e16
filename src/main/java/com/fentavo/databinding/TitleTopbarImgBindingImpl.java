/*
 * Builds the binding for title_topbar_img. The constructor maps the root RelativeLayout and seven
 * id-tagged views into an array, passes the seven to the parent and keeps the root privately. It
 * then records the binding on the root and marks it dirty. Nothing is bound: setVariable stores
 * nothing, onFieldChange reports no change, and executeBindings only resets the flags.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class TitleTopbarImgBindingImpl extends TitleTopbarImgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to array indexes 1 to 7, with 0 being the root. For example, R.id.topbar_line
        // maps to 7, and bindings[7] is cast to View and passed as topbarLine, the fourth view
        // argument.
        sViewsWithIds.put(R.id.topbar_layout, 1);
        sViewsWithIds.put(R.id.topbar_left, 2);
        sViewsWithIds.put(R.id.topbar_left_img, 3);
        sViewsWithIds.put(R.id.topbar_title, 4);
        sViewsWithIds.put(R.id.topbar_right, 5);
        sViewsWithIds.put(R.id.topbar_right_img, 6);
        sViewsWithIds.put(R.id.topbar_line, 7);
    }
    /**
     * The root RelativeLayout from slot 0 is kept only here and is used to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits are set at first, but invalidateAll in the constructor stores 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleTopbarImgBindingImpl(
        @Nullable
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Length 8 is the root at index 0 plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleTopbarImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapBindings has read the views. setRootTag then attaches
        // this binding to the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 signals pending work, so hasPendingBindings stays true until executeBindings
                // resets the flags to 0.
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
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
