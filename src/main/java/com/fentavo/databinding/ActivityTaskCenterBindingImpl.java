/*
 * Connects the task-center screen's inflated views to an ActivityTaskCenterBinding. The
 * constructor maps the view tree into an eight-slot array, casts each slot into the parent's typed
 * fields, then forces a first full pass. The layout binds no variables of its own. Rebinding only
 * flags and runs the included toolbar binding. invalidateAll, onChangeMRxToolbar and
 * executeBindings share mDirtyFlags, and every access to it happens under the instance lock.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class ActivityTaskCenterBindingImpl extends ActivityTaskCenterBinding  {

    /**
     * Declares that slot 0, the root view, includes the rx_toolbar2 layout, whose binding is
     * stored in slot 1. The size 8 matches the binding array size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar2"},
            new int[] {1},
            new int[] {R.layout.rx_toolbar2});
        // Maps view ids to array slots 2 to 7, so mapBindings stores, for example, the mScrollview
        // view at index 2, which the constructor then casts to ScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollview, 2);
        sViewsWithIds.put(R.id.mHeadImage, 3);
        sViewsWithIds.put(R.id.mNewTaskModule, 4);
        sViewsWithIds.put(R.id.mNewTaskLl, 5);
        sViewsWithIds.put(R.id.mDailyTaskModule, 6);
        sViewsWithIds.put(R.id.mDailyTaskLl, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTaskCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[8]: index 0 is the root RelativeLayout, 1 is the toolbar
        // binding, and 2 to 7 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the toolbar, local id 0.
        // Arguments follow the parent constructor's order, not array order, so bindings[7] comes
        // first.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fentavo.databinding.RxToolbar2Binding) bindings[1]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // root view, so later lookups from that view find it.
        setRootTag(root);
        // Runs last so the first executeBindings sees every field as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs 0x2, the bit above the single tracked flag 0x1, and
                // replaces the initial all-ones value with one "refresh everything" bit.
                mDirtyFlags = 0x2L;
        }
        mRxToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, so pending work in the include also counts as
        // pending here.
        if (mRxToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mRxToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMRxToolbar((com.fentavo.databinding.RxToolbar2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRxToolbar(com.fentavo.databinding.RxToolbar2Binding MRxToolbar, int fieldId) {
        // Only fieldId 0, the library's catch-all change id, marks the toolbar dirty with 0x1.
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
            // Snapshot and clear happen together under the lock, so a change that arrives during
            // the pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's pending bindings run inside this pass rather than waiting for their own
        // frame.
        executeBindingsOn(mRxToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRxToolbar
    flag mapping end*/
}
