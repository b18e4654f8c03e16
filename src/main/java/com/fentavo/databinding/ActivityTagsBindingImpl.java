/*
 * Builds the concrete binding for activity_tags. mapBindings fills a five-slot array: the root,
 * the toolbar include and three id views. A dirty-flag word guarded by the instance lock marks a
 * toolbar change (0x1) or a full refresh (0x2). Invalidation and field changes set bits and
 * schedule a rebind, and executeBindings clears them and rebinds only the include. The layout
 * takes no variables, so setVariable reports false for every id.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_tags binding.
 */
public class ActivityTagsBindingImpl extends ActivityTagsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares one rx_toolbar include inside the root at slot 0, with its binding placed in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {1},
            new int[] {R.layout.rx_toolbar});
        // Maps ids to slots 2 to 4. For example, R.id.mAllTags goes to slot 4, which becomes the
        // first LinearLayout argument of the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mNumber, 2);
        sViewsWithIds.put(R.id.mSelfTags, 3);
        sViewsWithIds.put(R.id.mAllTags, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar include. Note that slot 4 (mAllTags) is passed
        // before slot 3 (mSelfTags) to match the parameter order.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root that mapBindings used to identify it.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the view returns this instance.
        setRootTag(root);
        // Runs last because it touches mRxToolbar and needs all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so the all-ones initial value becomes just the
                // full-refresh bit after construction.
                mDirtyFlags = 0x2L;
        }
        mRxToolbar.invalidateAll();
        // Schedules executeBindings for the next frame, so repeated invalidations cost one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the include is reported as pending for this binding too.
        if (mRxToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the include's bindings follow the same lifecycle.
        mRxToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMRxToolbar((com.fentavo.databinding.RxToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRxToolbar(com.fentavo.databinding.RxToolbarBinding MRxToolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit and reports a change. Other ids return false with
        // the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags under the lock, so changes made during the pass set
            // bits for the next one.
            mDirtyFlags = 0;
        }
        // The include's pending bindings are the only work this layout does.
        executeBindingsOn(mRxToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MRxToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
