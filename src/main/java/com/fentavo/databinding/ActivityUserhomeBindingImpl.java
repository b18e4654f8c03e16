/*
 * Binds the user-home screen: it maps 18 view slots and tracks five dirty bits: toolbar 0x1,
 * content 0x2, bean 0x4, view model 0x8, and full refresh 0x10. The two setters set bits and
 * schedule a rebind. executeBindings pushes the bean and the view model into both included
 * bindings, then runs their own passes. Invalidation, pending checks and lifecycle owners are
 * passed on to both includes.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class ActivityUserhomeBindingImpl extends ActivityUserhomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: 0 is the root, 1 is MyScrollview, 2 is the userhome_layout include, 3 is the
        // userhome_toolbar include, and 4 to 17 are id-mapped views. The first argument of
        // setIncludes is the containing slot: the root holds the toolbar and the scroll view holds
        // the content.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"userhome_toolbar"},
            new int[] {3},
            new int[] {R.layout.userhome_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"userhome_layout"},
            new int[] {2},
            new int[] {R.layout.userhome_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mChatAudioFollow, 4);
        sViewsWithIds.put(R.id.mTalk, 5);
        sViewsWithIds.put(R.id.tv_chat_up, 6);
        sViewsWithIds.put(R.id.ll_user_interact, 7);
        sViewsWithIds.put(R.id.mChat, 8);
        sViewsWithIds.put(R.id.mCall, 9);
        sViewsWithIds.put(R.id.mAttention, 10);
        sViewsWithIds.put(R.id.rl_customer, 11);
        sViewsWithIds.put(R.id.tv_phone_title, 12);
        sViewsWithIds.put(R.id.tv_phone, 13);
        sViewsWithIds.put(R.id.tv_copy, 14);
        sViewsWithIds.put(R.id.tv_dial, 15);
        sViewsWithIds.put(R.id.mEditButton, 16);
        sViewsWithIds.put(R.id.mSVGAImageView, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityUserhomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityUserhomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is the toolbar and id 1 is the content include, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[16]
            , (com.fentavo.widget.MyScrollview) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.fentavo.databinding.UserhomeToolbarBinding) bindings[3]
            , (com.fentavo.databinding.UserhomeLayoutBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag mapBindings used to find the scroll view in slot 1.
        this.mMyScrollview.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four named flags and marks everything dirty; it
                // assigns rather than ORs.
                mDirtyFlags = 0x10L;
        }
        mUserHomeContent.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (mUserHomeContent.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 selects the bean and id 11 selects the view model; other ids return false and
        // change nothing.
        if (3 == variableId) {
            setMRpUserHomeBean((com.fentavo.commonlib.bean.RpUserHomeBean) variable);
        }
        else if (11 == variableId) {
            setViewModel((com.fentavo.vm.UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRpUserHomeBean(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBean) {
        this.mMRpUserHomeBean = MRpUserHomeBean;
        synchronized(this) {
            // ORs bit 0x4, so view-model or full-refresh bits that are already pending are kept.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.fentavo.vm.UserHomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs bit 0x8; the model is only read by the next executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mUserHomeContent.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the constructor's field registration: 0 is the toolbar and 1 is the
        // content.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.fentavo.databinding.UserhomeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMUserHomeContent((com.fentavo.databinding.UserhomeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.fentavo.databinding.UserhomeToolbarBinding MToolbar, int fieldId) {
        // Only the catch-all change id 0 sets 0x1; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUserHomeContent(com.fentavo.databinding.UserhomeLayoutBinding MUserHomeContent, int fieldId) {
        // Only id 0 sets 0x2 for the content include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setter calls made during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.commonlib.bean.RpUserHomeBean mRpUserHomeBean = mMRpUserHomeBean;
        com.fentavo.vm.UserHomeViewModel viewModel = mViewModel;

        // 0x14 is bean 0x4 or full 0x10. After setViewModel alone, dirtyFlags is 0x8 and 0x8 &
        // 0x14 = 0, so the bean is not pushed again. After invalidateAll, 0x10 passes both this
        // mask and the next one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mToolbar.setMRpUserHomeBeanToolbar(mRpUserHomeBean);
            this.mUserHomeContent.setMRpUserHomeBeanContent(mRpUserHomeBean);
        }
        // 0x18 is viewModel 0x8 or full 0x10, so a bean-only change (0x4) skips this block.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mToolbar.setViewModelToolbar(viewModel);
            this.mUserHomeContent.setViewModelContent(viewModel);
        }
        // The includes run after receiving the new values, so their passes see the latest bean and
        // model; the content runs before the toolbar.
        executeBindingsOn(mUserHomeContent);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mToolbar
        flag 1 (0x2L): mUserHomeContent
        flag 2 (0x4L): mRpUserHomeBean
        flag 3 (0x8L): viewModel
    flag mapping end*/
}
