/*
 * Binds the fragment_home_content layout: a FrameLayout root holding a RecyclerView and an
 * included location-permission-tip layout whose binding is kept in mLocation. The public
 * constructor maps the inflated tree into three slots, passes the RecyclerView (slot 1) and the
 * included binding (slot 2) to the superclass, and marks everything dirty. Setters and the
 * included binding's change callback set bits in mDirtyFlags under the object's lock.
 * executeBindings takes and clears those bits, gives the RecyclerView the view model's adapter and
 * layout manager, then runs the included binding.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete fragment_home_content binding.
 */
public class FragmentHomeContentBindingImpl extends FragmentHomeContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root FrameLayout, 1 the RecyclerView and 2 the included
        // binding. setIncludes says the include sits under the root (index 0) and that its binding
        // goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_location_permission_tip"},
            new int[] {2},
            new int[] {R.layout.layout_location_permission_tip});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentHomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which is the included binding handled by case 0 of
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.fentavo.databinding.LayoutLocationPermissionTipBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x4 and schedules the first pass; since 0x4 & 0x6 is nonzero,
        // that pass always writes the adapter and manager, null ones if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.HomeContentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.HomeContentFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewires the RecyclerView; a null
            // view model leaves both adapter and layout manager null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMLocation((com.fentavo.databinding.LayoutLocationPermissionTipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLocation(com.fentavo.databinding.LayoutLocationPermissionTipBinding MLocation, int fieldId) {
        // Only field id 0 marks bit 0x1, and any other id returns false. Bit 0x1 is outside 0x6,
        // so such a change alone leads only to executeBindingsOn(mLocation), not to rewiring the
        // RecyclerView.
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
            // Snapshot and clear under the lock, so bits set by calls made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.adapter.HomeContentFragmentAdapter viewModelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelManager = null;
        com.fentavo.vm.HomeContentFragmentViewModel viewModel = mViewModel;

        // Example: dirty 0x1 gives 0x1 & 0x6 = 0 and skips both blocks; 0x2 or 0x4 gives a nonzero
        // result and reads the view model.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.manager
                    viewModelManager = viewModel.manager;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mRecyclerView.setAdapter(viewModelAdapter);
            this.mRecyclerView.setLayoutManager(viewModelManager);
        }
        executeBindingsOn(mLocation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MLocation
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
