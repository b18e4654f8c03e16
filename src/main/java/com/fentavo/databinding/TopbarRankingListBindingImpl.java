/*
 * Concrete binding for topbar_ranking_list that wires a RankingListViewModel's typeAdapter and
 * typeManager onto the RecyclerView. setViewModelTopbar stores the model, raises dirty bit 0 and
 * requests a rebind. The constructor's invalidateAll raises bit 1. executeBindings takes and
 * clears the flags under the lock and, if either bit is set, reads both values from the current
 * model and applies them. Setting a null model therefore clears the adapter and layout manager.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.adapter.RankingListTypeAdapter;
import com.fentavo.vm.RankingListViewModel;

public class TopbarRankingListBindingImpl extends TopbarRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RecyclerView is absent from this map yet is read from slot 1 and has its tag
        // cleared, so it is found by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBackButton, 2);
        sViewsWithIds.put(R.id.mRightButton, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TopbarRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, RecyclerView 1, back button 2, right button 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TopbarRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (RelativeLayout) bindings[3]
            );
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked after all fields are set, so the first pass has a RecyclerView to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full rebind; executeBindings tests the mask 0x3, so this bit
                // alone is enough to apply the current model.
                mDirtyFlags = 0x2L;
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
        // 14 is the generated id of the viewModelTopbar variable
        if (14 == variableId) {
            setViewModelTopbar((RankingListViewModel) variable);
        }
        else {
            // An unknown id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelTopbar(@Nullable RankingListViewModel ViewModelTopbar) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mViewModelTopbar = ViewModelTopbar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding observe the change to the viewModelTopbar
        // property.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RankingListTypeAdapter viewModelTopbarTypeAdapter = null;
        // Read once so that both values come from the same model even if the setter runs again
        // mid-pass.
        RankingListViewModel viewModelTopbar = mViewModelTopbar;
        LinearLayoutManager viewModelTopbarTypeManager = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both locals stay null, and the block below then sets a null
                // adapter and a null layout manager on the RecyclerView.
                if (viewModelTopbar != null) {
                    // read viewModelTopbar.typeAdapter
                    viewModelTopbarTypeAdapter = viewModelTopbar.typeAdapter;
                    // read viewModelTopbar.typeManager
                    viewModelTopbarTypeManager = viewModelTopbar.typeManager;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setViewModelTopbar, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so both the
            // adapter and the manager are reapplied together.
            this.mRecyclerView.setAdapter(viewModelTopbarTypeAdapter);
            this.mRecyclerView.setLayoutManager(viewModelTopbarTypeManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelTopbar
        flag 1 (0x2L): null
    flag mapping end*/
}
