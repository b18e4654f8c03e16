/*
 * Concrete binding for activity_report that pushes the view model's adapter into the RecyclerView
 * and keeps the included toolbar in step with it. mapBindings fills a 4-slot array: the root in
 * slot 0, the RecyclerView in slot 1, the toolbar include in slot 2 and mSubmit in slot 3.
 * mDirtyFlags uses three bits guarded by the instance lock: 0x1 for a toolbar change, 0x2 for a
 * view model set, and 0x4 for full invalidation. setViewModel, invalidateAll and onFieldChange set
 * these bits and then request a rebind. executeBindings takes and clears the bits, updates the
 * adapter when 0x2 or 0x4 is set, and then runs the toolbar's pending bindings.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots, where slot 0 is the root RelativeLayout that holds the rx_toolbar include in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {2},
            new int[] {com.fentavo.R.layout.rx_toolbar});
        // Only mSubmit has an id entry. Slot 1, the RecyclerView, is filled by mapBindings without
        // one, and its tag is cleared in the constructor just like the root's.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentavo.R.id.mSubmit, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[2]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[3]
            );
        // Clears the tag that marked this view for lookup, now that it has been captured.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It falls inside mask 0x6 in executeBindings, so the
                // adapter is set again even without a new view model.
                mDirtyFlags = 0x4L;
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
        if (mRxToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false to signal that the variable is not
        // declared here.
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting bit 0x2 under the lock makes executeBindings re-read viewModel.adapter. A
            // null view model also sets the bit, so the adapter is then cleared.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 11 before the rebind is queued.
        notifyPropertyChanged(11);
        // Schedules a binding pass rather than binding immediately, so several setter calls can
        // share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only fieldId 0, a change to the toolbar binding as a whole, sets bit 0x1. That bit lies
        // outside mask 0x6, so it rebinds the toolbar without touching the adapter.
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
            // Takes and clears the flags under the lock, so any update made during this pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        com.fentavo.adapter.ReportItemAdapter androidxDatabindingViewDataBindingSafeUnboxViewModelAdapter = null;
        com.fentavo.vm.ReportViewModel viewModel = mViewModel;

        // Mask 0x6 combines the view model bit and the full-rebind bit. For example, after
        // setViewModel alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the branch runs. After
        // only a toolbar change the flags are 0x1, and 0x1 & 0x6 = 0, so the branch is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the adapter stays null, and setAdapter below then removes
                // any current adapter from the list.
                if (viewModel != null) {
                    // read viewModel.adapter
                    androidxDatabindingViewDataBindingSafeUnboxViewModelAdapter = viewModel.adapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Applied only after all reads are done, so every value is computed before any view is
            // touched.
            this.mRecyclerView.setAdapter(androidxDatabindingViewDataBindingSafeUnboxViewModelAdapter);
        }
        // The toolbar's bindings run last on every pass, whichever bits were set here.
        executeBindingsOn(mRxToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MRxToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
