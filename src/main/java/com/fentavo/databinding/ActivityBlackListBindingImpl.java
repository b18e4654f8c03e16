/*
 * Concrete activity_black_list binding that wires a BlackListViewModel's adapter field into the
 * RecyclerView and forwards toolbar work to the included binding. setViewModel and invalidateAll
 * set dirty bits and request a rebind. executeBindings then uses those bits to decide whether the
 * adapter must be applied again.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_black_list binding.
 */
public class ActivityBlackListBindingImpl extends ActivityBlackListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the RecyclerView and 2 the included
        // toolbar. No view is looked up by id alone, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar"},
            new int[] {2},
            new int[] {R.layout.rx_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBlackListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBlackListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fentavo.databinding.RxToolbarBinding) bindings[2]
            );
        // The RecyclerView carries a mapping tag because it has a binding expression. Clearing the
        // tag leaves it free once mapping is done.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. It also matches the 0x6 mask in executeBindings, so
                // the adapter is applied again.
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
        // 11 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false without touching state.
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.BlackListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.BlackListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is set even when the same instance is passed again, so the adapter is always
            // read again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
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
            mDirtyFlags = 0;
        }
        com.fentavo.adapter.BlackListAdapter viewModelAdapter = null;
        com.fentavo.vm.BlackListViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view-model bit and the full-rebind bit. After setViewModel the word
        // is 0x2, and 0x2 & 0x6 = 2, so the adapter is read. After a toolbar-only change the word
        // is 0x1, and 0x1 & 0x6 = 0, so the list is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves viewModelAdapter null, which removes any adapter from
                // the list. The field is read once per pass, so assigning viewModel.adapter later
                // has no effect until the view model is set again or everything is invalidated.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mRecyclerView.setAdapter(viewModelAdapter);
        }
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
