/*
 * Concrete binding for item_personal_center_menu. mapBindings walks the inflated tree and fills an
 * 8-slot array: the root LinearLayout sits at slot 0, and seven id-tagged views sit at the slots
 * listed in the static table. The constructor casts those slots into the parent's fields, stores
 * the binding on the root and requests a first rebind. mDirtyFlags is guarded by the instance
 * lock; executeBindings resets it and changes no view.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.fentavo.R;

public class ItemPersonalCenterMenuBindingImpl extends ItemPersonalCenterMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order differs from the parent's field order: mBadge is 6, mIcon 1, mInto 3, mLabel
        // 2, mSeparator 7, mSubLabel 4 and the Lottie view 5. Any change here needs the matching
        // cast in the private constructor.
        sViewsWithIds.put(R.id.mIcon, 1);
        sViewsWithIds.put(R.id.mLabel, 2);
        sViewsWithIds.put(R.id.mInto, 3);
        sViewsWithIds.put(R.id.mSubLabel, 4);
        sViewsWithIds.put(R.id.redEnvelopesLottieAnim, 5);
        sViewsWithIds.put(R.id.mBadge, 6);
        sViewsWithIds.put(R.id.mSeparator, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPersonalCenterMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root slot plus the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPersonalCenterMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the parent's alphabetical parameter order, so the
        // first argument, mBadge, is read from slot 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[7]
            , (TextView) bindings[4]
            , (LottieAnimationView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried in the inflated layout before setRootTag records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so any invalidation sets exactly this value.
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
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under one lock, so an invalidation arriving after this point is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reports pending bindings from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
