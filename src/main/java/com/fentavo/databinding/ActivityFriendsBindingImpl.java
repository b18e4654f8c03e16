/*
 * Concrete binding for activity_friends: it puts the FriendsViewModel's adapter into the ViewPager
 * and passes rebinds on to the included title top bar. mapBindings fills a four-slot array (root,
 * pager, top bar, ZoomLabel), which the constructor hands to the base class. Setting the view
 * model or invalidating sets bits in mDirtyFlags under this object's lock. executeBindings copies
 * and clears those bits, calls getAdapter only when the model or a full refresh is pending, and
 * then runs the top bar's own bindings.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_friends binding.
 */
public class ActivityFriendsBindingImpl extends ActivityFriendsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: index 0 is the root, 1 the ViewPager, 2 the included title_topbar_text and 3
        // the ZoomLabel, which is found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"title_topbar_text"},
            new int[] {2},
            new int[] {R.layout.title_topbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mZoomLabel, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fentavo.databinding.TitleTopbarTextBinding) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.fentavo.widget.ZoomLabel) bindings[3]
            );
        // The pager has a bound expression, so its binding tag is cleared once the view has been
        // captured.
        this.mVpager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; executeBindings tests 0x6, so this bit alone is
                // enough to set the adapter again.
                mDirtyFlags = 0x4L;
        }
        mTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and it is routed to setViewModel; any other id returns
        // false.
        if (11 == variableId) {
            // A value that is not a FriendsViewModel throws ClassCastException here.
            setViewModel((com.fentavo.vm.FriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fentavo.vm.FriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model dirty, so the next pass reads the adapter again, even when
            // the new model is null.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told that property 11 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTopBar((com.fentavo.databinding.TitleTopbarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopBar(com.fentavo.databinding.TitleTopbarTextBinding MTopBar, int fieldId) {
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
        com.fentavo.adapter.FriendsViewPagerAdapter viewModelAdapter = null;
        com.fentavo.vm.FriendsViewModel viewModel = mViewModel;

        // 0x6 combines the model bit 0x2 and the refresh bit 0x4. For example, after setViewModel
        // dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so the adapter is read; a top-bar change alone
        // (0x1) gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, viewModelAdapter stays null.
                if (viewModel != null) {
                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model therefore clears the pager's adapter instead of leaving the old one in
            // place.
            this.mVpager.setAdapter(viewModelAdapter);
        }
        // This runs whether or not the pager was updated, so the top bar's pending bindings are
        // always applied.
        executeBindingsOn(mTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MTopBar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
