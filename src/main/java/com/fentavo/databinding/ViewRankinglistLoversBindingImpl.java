/*
 * Builds the lovers ranking binding by mapping the inflated tree into twelve slots, passing slots
 * 1 to 11 to the parent as typed views and keeping the root LinearLayout in a private field. There
 * are no variables or expressions. The dirty flag set by invalidateAll during construction is only
 * cleared by the next binding pass, and no view is changed by it. hasPendingBindings reflects
 * whether that flag is still set.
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
import com.fentavo.commonlib.view.CircleImageView;

public class ViewRankinglistLoversBindingImpl extends ViewRankinglistLoversBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are found by view id; slot 0, the root, is located by its tag instead.
        sViewsWithIds.put(R.id.mHeadRl, 1);
        sViewsWithIds.put(R.id.mHeadRightImage, 2);
        sViewsWithIds.put(R.id.mHeadRightImageBg, 3);
        sViewsWithIds.put(R.id.mHeadLeftImage, 4);
        sViewsWithIds.put(R.id.mHeadLeftImageBg, 5);
        sViewsWithIds.put(R.id.mHeart, 6);
        sViewsWithIds.put(R.id.mBoyCrown, 7);
        sViewsWithIds.put(R.id.mGirlCrown, 8);
        sViewsWithIds.put(R.id.mBoyName, 9);
        sViewsWithIds.put(R.id.mGirlName, 10);
        sViewsWithIds.put(R.id.mValueContent, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewRankinglistLoversBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewRankinglistLoversBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameters follow field order, so the slots are read out of order, for
        // example mBoyCrown from slot 7 and mBoyName from slot 9.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[4]
            , (ImageView) bindings[5]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after the slot has been read, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and hasPendingBindings returns true until
                // executeBindings resets it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, matching the lock used by
        // hasPendingBindings.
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
