/*
 * Connects the activity_ranking_list view tree to its RankingListViewModel. The constructor maps
 * the tree once into an index-ordered array, hands those views to the abstract parent and marks
 * everything dirty. Setting the model, or a change in an included binding, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes the flags under the lock. When
 * the model bit or the full-invalidate bit is set, it copies the model's three adapter and
 * layout-manager pairs into the recycler views and the model into the top bar. The included
 * bindings are then executed after this binding's own work.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_ranking_list binding.
 */
public class ActivityRankingListBindingImpl extends ActivityRankingListBinding  {

    /**
     * Lists the included layouts for each parent slot; layouts with no includes leave this null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 slots: 0 is the root, 1–3 are the recycler views, 4 is mMyRankingLl, 5 and 6 are the
        // two includes, and 7–13 are views reached only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The top bar include hangs directly under the root (slot 0) and lands in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"topbar_ranking_list"},
            new int[] {5},
            new int[] {R.layout.topbar_ranking_list});
        // The item include sits inside slot 4, the mMyRankingLl container, and lands in slot 6.
        sIncludes.setIncludes(4, 
            new String[] {"item_ranking_list_content_often"},
            new int[] {6},
            new int[] {R.layout.item_ranking_list_content_often});
        // The slot numbers here must match the casts in the private constructor, or construction
        // fails with ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRankingBg, 7);
        sViewsWithIds.put(R.id.mCustomScrollView, 8);
        sViewsWithIds.put(R.id.mBlankTv, 9);
        sViewsWithIds.put(R.id.mSecondLl, 10);
        sViewsWithIds.put(R.id.mFirstLl, 11);
        sViewsWithIds.put(R.id.mThirdLl, 12);
        sViewsWithIds.put(R.id.mSmartRefreshLayoutt, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRankingListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the whole array before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, namely the two included bindings, which
        // onFieldChange handles as fields 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.fentavo.databinding.ItemRankingListContentOftenBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fentavo.databinding.TopbarRankingListBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clears the layout tags on the expression-bound views now that mapping has found them.
        this.mTypeWeekRecyclerView.setTag(null);
        this.mTypeAddressRecyclerView.setTag(null);
        this.mDataRecyclerView.setTag(null);
        this.mMyRankingLl.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the views reach a defined state even if setViewModel is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 stands for a full invalidate and lies inside the 0xc mask that
                // executeBindings tests, so the next pass pushes the current model even when it is
                // null.
                mDirtyFlags = 0x8L;
        }
        // The children keep their own flags, separate from mDirtyFlags, so they are invalidated
        // explicitly.
        mMyRanking.invalidateAll();
        mTopbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock because setters may run on other threads; the
            // children are asked only when this binding itself is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mMyRanking.hasPendingBindings()) {
            return true;
        }
        if (mTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is accepted; any other id returns false and leaves the model unchanged. A
        // value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.RankingListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.RankingListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks the model as changed; executeBindings picks it up through the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners on this binding, using the same id that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle as this binding.
        mMyRanking.setLifecycleOwner(lifecycleOwner);
        mTopbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item include and field 1 is the top bar, matching the 2 passed to
        // the parent constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMMyRanking((com.fentavo.databinding.ItemRankingListContentOftenBinding) object, fieldId);
            case 1 :
                return onChangeMTopbar((com.fentavo.databinding.TopbarRankingListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMyRanking(com.fentavo.databinding.ItemRankingListContentOftenBinding MMyRanking, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, is recorded; any other property
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies outside the 0xc mask, so the resulting pass skips the adapter block
                    // and only re-executes the included bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMTopbar(com.fentavo.databinding.TopbarRankingListBinding MTopbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 likewise stays outside the 0xc mask.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set during this pass schedules
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.adapter.RankingListTypeWeekAdapter viewModelTypeWeekAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelTypeWeekManager = null;
        com.fentavo.adapter.RankingListTypeAddressAdapter viewModelTypeAddressAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelTypeAddressManager = null;
        com.fentavo.adapter.RankingListContentAdapter viewModelContentAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelContentManager = null;
        com.fentavo.vm.RankingListViewModel viewModel = mViewModel;

        // 0xc is 0x4 or 0x8, meaning the model changed or everything was invalidated. Example:
        // calling setViewModel before the first pass leaves 0x8 | 0x4 = 0xc, and both blocks run
        // once.
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null model all six locals stay null, so the recycler views lose their
                // adapters and layout managers.
                if (viewModel != null) {
                    // read viewModel.typeWeekAdapter
                    viewModelTypeWeekAdapter = viewModel.typeWeekAdapter;
                    // read viewModel.typeWeekManager
                    viewModelTypeWeekManager = viewModel.typeWeekManager;
                    // read viewModel.typeAddressAdapter
                    viewModelTypeAddressAdapter = viewModel.typeAddressAdapter;
                    // read viewModel.typeAddressManager
                    viewModelTypeAddressManager = viewModel.typeAddressManager;
                    // read viewModel.contentAdapter
                    viewModelContentAdapter = viewModel.contentAdapter;
                    // read viewModel.contentManager
                    viewModelContentManager = viewModel.contentManager;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.mTopbar.setViewModelTopbar(viewModel);
            // Each adapter is set before its layout manager, and every pair comes from the same
            // model snapshot read above.
            this.mTypeWeekRecyclerView.setAdapter(viewModelTypeWeekAdapter);
            this.mTypeWeekRecyclerView.setLayoutManager(viewModelTypeWeekManager);
            this.mTypeAddressRecyclerView.setAdapter(viewModelTypeAddressAdapter);
            this.mTypeAddressRecyclerView.setLayoutManager(viewModelTypeAddressManager);
            this.mDataRecyclerView.setAdapter(viewModelContentAdapter);
            this.mDataRecyclerView.setLayoutManager(viewModelContentManager);
        }
        // Runs the children after this binding's own views on every pass, whatever the flags.
        executeBindingsOn(mMyRanking);
        executeBindingsOn(mTopbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MMyRanking
        flag 1 (0x2L): MTopbar
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
