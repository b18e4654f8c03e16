/*
 * Builds the binding for rx_toolbar3. The constructor maps the root and five id-tagged views into
 * an array, passes them to the parent, records the binding on the root and marks it dirty. No
 * variables or observed fields are kept, so executeBindings only resets the dirty flags and
 * updates no view.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class RxToolbar3BindingImpl extends RxToolbar3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its index in the mapBindings array, with 0 being the root. For
        // example, R.id.mRight maps to 4, and bindings[4] is passed as the mRight argument.
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.mBackImage, 2);
        sViewsWithIds.put(R.id.topbar_title, 3);
        sViewsWithIds.put(R.id.mRight, 4);
        sViewsWithIds.put(R.id.mRightImage, 5);
    }

    /**
     * Initially all bits are set, but this is replaced with 1 by invalidateAll during
     * construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RxToolbar3BindingImpl(
        @Nullable
        androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull
        View root
    ) {
        // Length 6 holds the root at index 0 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RxToolbar3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fentavo.commonlib.view.ScaleImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root is held only as mRxTitleToolbar, so its tag is cleared through that field
        // before setRootTag attaches this binding to it.
        this.mRxTitleToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks work as pending, so hasPendingBindings stays true until executeBindings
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
