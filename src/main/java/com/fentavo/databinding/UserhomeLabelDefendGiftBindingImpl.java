/*
 * Concrete binding for the label, defender and gift layout. It locates 16 views, passes them to
 * the base class fields, and on each rebind sets the defender list's adapter from the view model.
 * Setting the view model marks dirty bit 0x1 and schedules a rebind. executeBindings takes a
 * snapshot of the bits and clears them under a lock on this object, then applies the adapter when
 * the view-model or full-refresh bit is set.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.R;

public class UserhomeLabelDefendGiftBindingImpl extends UserhomeLabelDefendGiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 15 come from view ids; slot 0 is the root and slot 1 is the defender
        // RecyclerView.
        sViewsWithIds.put(R.id.mLabel, 2);
        sViewsWithIds.put(R.id.mLabelTitle, 3);
        sViewsWithIds.put(R.id.tv_no_label, 4);
        sViewsWithIds.put(R.id.mFrameLayoutLl, 5);
        sViewsWithIds.put(R.id.iv_label_arrow, 6);
        sViewsWithIds.put(R.id.mLabelLine, 7);
        sViewsWithIds.put(R.id.mDefend, 8);
        sViewsWithIds.put(R.id.tv_user_defender_title, 9);
        sViewsWithIds.put(R.id.tv_user_no_defender, 10);
        sViewsWithIds.put(R.id.iv_user_defender_right_into, 11);
        sViewsWithIds.put(R.id.mReceivedGift, 12);
        sViewsWithIds.put(R.id.tv_user_gift_title, 13);
        sViewsWithIds.put(R.id.tv_no_gift, 14);
        sViewsWithIds.put(R.id.rcv_user_gift_list, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserhomeLabelDefendGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 16 views in one walk of the tree and passes them on as an array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private UserhomeLabelDefendGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two views mapped outside the id table, the root and the
        // defender list.
        this.rvUserDefenderList.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass assigns the adapter even if no view model
        // was ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Variable id 10 goes to the bean setter and 8 to the view-model setter; other ids return
     * false, and a mismatched value type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setMRpUserHomeBeanLable((com.fentavo.commonlib.bean.RpUserHomeBean) variable);
        }
        else if (8 == variableId) {
            setViewModelLable((com.fentavo.vm.UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 8 and schedules a rebind.
     */
    public void setViewModelLable(@Nullable com.fentavo.vm.UserHomeViewModel ViewModelLable) {
        this.mViewModelLable = ViewModelLable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMRpUserHomeBeanLable(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanLable) {
        this.mMRpUserHomeBeanLable = MRpUserHomeBeanLable;
    }

    /**
     * No observable fields are registered, so field changes never cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the snapshot and clearing it under the lock means a setter that runs during this
        // pass triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.vm.UserHomeViewModel viewModelLable = mViewModelLable;
        com.fentavo.adapter.UserDefendAdapter viewModelLableDefendAdapter = null;

        // Mask 0x5 is the view-model bit plus the full-refresh bit. Example: after
        // setViewModelLable the flags are 0x1, 0x1 & 0x5 = 1, so the adapter is read and applied.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModelLable != null) {
                    // read viewModelLable.defendAdapter
                    viewModelLableDefendAdapter = viewModelLable.defendAdapter;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model the adapter argument is null, which detaches any adapter set
            // earlier.
            this.rvUserDefenderList.setAdapter(viewModelLableDefendAdapter);
        }
    }
    /**
     * Starts at all ones, so hasPendingBindings is true until the constructor's invalidateAll
     * narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelLable
        flag 1 (0x2L): mRpUserHomeBeanLable
        flag 2 (0x4L): null
    flag mapping end*/
}
