/*
 * Binds fragment_home_recommend: a FrameLayout root, a LinearLayout that hosts the included
 * header, two label RecyclerViews, a view pager, and seven views reached only by id. mapBindings
 * fills thirteen slots, and the private constructor hands them to the superclass in its parameter
 * order, then marks everything dirty. A view model set through setViewModel or setVariable, or a
 * change signalled by the header binding, sets bits in mDirtyFlags. executeBindings clears those
 * bits, copies the view model's two label adapters, two layout managers and pager adapter onto the
 * views, and finally runs the header binding.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete fragment_home_recommend binding.
 */
public class FragmentHomeRecommendBindingImpl extends FragmentHomeRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 to 4 the views with bindings, 5
        // the header binding and 6 to 12 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The header include sits under the view in slot 1, and its binding fills slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"laout_recommend_headerview"},
            new int[] {5},
            new int[] {R.layout.laout_recommend_headerview});
        // Maps view ids to slots 6 to 12; these views only get typed fields and take no part in
        // executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.iv_recommend_head_bg, 8);
        sViewsWithIds.put(R.id.recommend_banner, 9);
        sViewsWithIds.put(R.id.marquee_layout, 10);
        sViewsWithIds.put(R.id.marquee_view, 11);
        sViewsWithIds.put(R.id.mUnreadFloatingView, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentHomeRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the ImageView from slot
        // 8 comes first and the SmartRefreshLayout from slot 6 comes last.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.fentavo.databinding.LaoutRecommendHeaderviewBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.fentavo.commonlib.view.WrapContentHeightViewPager) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.fentavo.widget.UnreadFloatingView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.view.marqueeview.MarqueeView) bindings[11]
            , (com.youth.banner.Banner) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            );
        this.mLabelRecyclerView.setTag(null);
        this.mRecommendViewPager.setTag(null);
        this.mLabel2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x4, so the first pass always sets the three bound views, with
        // null adapters if no view model exists yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The header binding keeps its own dirty state, so it is invalidated separately.
        mHeadView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header binding counts as pending here, since executeBindings runs it
        // too.
        if (mHeadView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((com.fentavo.vm.RecommendFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.RecommendFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies within 0x6, so the next pass reads all five view model fields again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding observes with the same lifecycle owner.
        mHeadView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadView((com.fentavo.databinding.LaoutRecommendHeaderviewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadView(com.fentavo.databinding.LaoutRecommendHeaderviewBinding MHeadView, int fieldId) {
        // Only field id 0 marks bit 0x1, and other ids return false. Because 0x1 is outside 0x6,
        // such a change alone skips the rewiring and only rebinds the header.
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
            // Read and clear under the lock, so bits set while this pass runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.adapter.HomeLabelAdapter viewModelHomeLabelAdapter = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelManager = null;
        com.fentavo.adapter.HomeLabelAdapter viewModelHomeLabelAdapter2 = null;
        androidx.recyclerview.widget.LinearLayoutManager viewModelManager2 = null;
        com.fentavo.adapter.HomeViewPagerAdapter viewModelViewPagerAdapter = null;
        com.fentavo.vm.RecommendFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model all five locals stay null. For example,
                // setViewModel(null) gives dirty 0x2, so both RecyclerViews get a null adapter and
                // manager and the pager gets a null adapter.
                if (viewModel != null) {
                    // read viewModel.homeLabelAdapter
                    viewModelHomeLabelAdapter = viewModel.homeLabelAdapter;
                    // read viewModel.manager
                    viewModelManager = viewModel.manager;
                    // read viewModel.homeLabelAdapter2
                    viewModelHomeLabelAdapter2 = viewModel.homeLabelAdapter2;
                    // read viewModel.manager2
                    viewModelManager2 = viewModel.manager2;
                    // read viewModel.viewPagerAdapter
                    viewModelViewPagerAdapter = viewModel.viewPagerAdapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            this.mLabelRecyclerView.setAdapter(viewModelHomeLabelAdapter);
            this.mLabelRecyclerView.setLayoutManager(viewModelManager);
            this.mLabel2.setAdapter(viewModelHomeLabelAdapter2);
            this.mLabel2.setLayoutManager(viewModelManager2);
            this.mRecommendViewPager.setAdapter(viewModelViewPagerAdapter);
        }
        // Runs the header binding after this binding's own views are updated.
        executeBindingsOn(mHeadView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MHeadView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
