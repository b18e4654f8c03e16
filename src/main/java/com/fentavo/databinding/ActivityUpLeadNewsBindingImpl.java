/*
 * Binds the up-lead-news screen: it maps five view slots, keeps three dirty bits (toolbar, view
 * model, full refresh), and copies the view model's adapter and layout manager onto the
 * RecyclerView. setViewModel sets a bit and schedules a rebind. executeBindings later clears the
 * bits and applies only the groups whose bits were set. The included rx_toolbar3 binding is
 * invalidated, checked and executed together with this one.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class ActivityUpLeadNewsBindingImpl extends ActivityUpLeadNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 is the RecyclerView, 2 is the rx_toolbar3 include, 3 is
        // mImage and 4 is mTitle. Slot 1 has no id entry, so mapBindings locates it through its
        // binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"rx_toolbar3"},
            new int[] {2},
            new int[] {R.layout.rx_toolbar3});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImage, 3);
        sViewsWithIds.put(R.id.mTitle, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUpLeadNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpLeadNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.fentavo.databinding.RxToolbar3Binding) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag mapBindings used to find the RecyclerView in slot 1.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass applies the adapter and manager even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above toolbar 0x1 and viewModel 0x2, and it stands for "refresh
                // all".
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
        // Id 11 selects the view model; any other id leaves state unchanged and returns false.
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.UpLeadNewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.UpLeadNewsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x2, so an earlier full-refresh or toolbar bit that hasn't been consumed
            // yet survives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 11 first, then requestRebind queues executeBindings,
        // where the new model's fields are read.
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
        // Local field 0, the toolbar, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeMRxToolbar((com.fentavo.databinding.RxToolbar3Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRxToolbar(com.fentavo.databinding.RxToolbar3Binding MRxToolbar, int fieldId) {
        // Only the catch-all change id 0 marks the toolbar dirty.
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
        // Snapshot and clear under the lock, so a concurrent setViewModel lands in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.vm.UpLeadNewsViewModel viewModel = mViewModel;
        com.fentavo.adapter.UpLeadNewsAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.StaggeredGridLayoutManager viewModelManager = null;

        // Mask 0x6 is viewModel 0x2 or full 0x4. A toolbar-only change gives 0x1 & 0x6 = 0, so the
        // RecyclerView is left untouched. After setViewModel, 0x2 & 0x6 = 2 and the RecyclerView
        // is updated.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, both locals stay null, so the RecyclerView receives a null
                // adapter and a null layout manager.
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.manager
                    viewModelManager = viewModel.manager;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mRecyclerView.setAdapter(viewModelAdapter);
            this.mRecyclerView.setLayoutManager(viewModelManager);
        }
        // Toolbar bindings run after this layout's own updates, in the same pass.
        executeBindingsOn(mRxToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRxToolbar
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
