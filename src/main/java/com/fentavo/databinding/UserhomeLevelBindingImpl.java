/*
 * Fills the level layout's three value texts from a user-home bean, formatting its noble, wealth
 * and charm levels through the view model's levelString. Each setter stores its variable, sets a
 * dirty bit and requests a rebind. executeBindings then reads and clears the bits; if any is set,
 * it reads the three levels and writes all three texts. The binding observes no fields, so it
 * becomes pending only through the setters and invalidateAll.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.R;

public class UserhomeLevelBindingImpl extends UserhomeLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 4 to 9 are views found by id, while slots 1 to 3
        // are the three value texts that carry expressions.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_user_wealth, 4);
        sViewsWithIds.put(R.id.tv_user_wealth_title, 5);
        sViewsWithIds.put(R.id.rl_user_charm, 6);
        sViewsWithIds.put(R.id.tv_user_charm_title, 7);
        sViewsWithIds.put(R.id.rl_user_noble, 8);
        sViewsWithIds.put(R.id.tv_user_noble_title, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserhomeLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 10 slots: the root, three value texts and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserhomeLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and on the three texts, which are the views located through
        // binding tags.
        this.tvUserCharm.setTag(null);
        this.tvUserNoble.setTag(null);
        this.tvUserWealth.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation flag. It lies inside the 0x7 mask, so both
                // variables are read again.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model and id 4 the bean, the same ids each setter passes to
        // notifyPropertyChanged.
        if (6 == variableId) {
            setViewModelCharm((com.fentavo.vm.UserHomeViewModel) variable);
        }
        else if (4 == variableId) {
            setMRpUserHomeBeanCharm((com.fentavo.commonlib.bean.RpUserHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelCharm(@Nullable com.fentavo.vm.UserHomeViewModel ViewModelCharm) {
        this.mViewModelCharm = ViewModelCharm;
        synchronized(this) {
            // Bit 0x1 marks the view model and 0x2 the bean. Either bit triggers the same full
            // update, because executeBindings tests only the combined mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setMRpUserHomeBeanCharm(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanCharm) {
        this.mMRpUserHomeBeanCharm = MRpUserHomeBeanCharm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock, so a bit set by a setter running at the
            // same time survives to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.vm.UserHomeViewModel viewModelCharm = mViewModelCharm;
        // The levels default to 0 and stay 0 when the bean or its data is null.
        int mDataNobleLevel = 0;
        int mDataWealthLevel = 0;
        int mDataCharmLevel = 0;
        com.fentavo.commonlib.bean.RpUserHomeBean mRpUserHomeBeanCharm = mMRpUserHomeBeanCharm;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea3 = null;
        com.fentavo.commonlib.bean.RpUserHomeBean.DataBean mData = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea2 = null;

        // 0x7 covers both variables and full invalidation, so any dirty bit rebuilds all three
        // texts.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mRpUserHomeBeanCharm != null) {
                    // read mRpUserHomeBeanCharm.data
                    mData = mRpUserHomeBeanCharm.getData();
                }


                if (mData != null) {
                    // read mRpUserHomeBeanCharm.data.nobleLevel
                    mDataNobleLevel = mData.getNobleLevel();
                    // read mRpUserHomeBeanCharm.data.wealthLevel
                    mDataWealthLevel = mData.getWealthLevel();
                    // read mRpUserHomeBeanCharm.data.charmLevel
                    mDataCharmLevel = mData.getCharmLevel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Without a view model, levelString is not called and all three texts are set to null.
            // With a view model but no bean, levelString is still called with level 0 for each
            // text. Example: bean data with charmLevel 5 gives tvUserCharm the result of
            // levelString(5).
            if (viewModelCharm != null) {
                // read viewModelCharm.levelString(mRpUserHomeBeanCharm.data.nobleLevel)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea = viewModelCharm.levelString(mDataNobleLevel);
                // read viewModelCharm.levelString(mRpUserHomeBeanCharm.data.wealthLevel)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea3 = viewModelCharm.levelString(mDataWealthLevel);
                // read viewModelCharm.levelString(mRpUserHomeBeanCharm.data.charmLevel)
                androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea2 = viewModelCharm.levelString(mDataCharmLevel);
            }
            // The local name suffixes are easy to misread: the plain name holds noble, suffix 2
            // holds charm and suffix 3 holds wealth, so each text gets its own level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserCharm, androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNoble, androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserWealth, androidxDatabindingViewDataBindingSafeUnboxViewModelCharmLevelStringMRpUserHomeBea3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelCharm
        flag 1 (0x2L): mRpUserHomeBeanCharm
        flag 2 (0x4L): null
    flag mapping end*/
}
