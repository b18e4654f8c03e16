/*
 * Binds the user home root layout by filling 21 view slots, five of which are nested bindings for
 * included layouts, and passing a user-home bean and a view model down into them. Setters store a
 * variable, raise a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the object lock, sets the phrase text, and forwards the variables only for the
 * branches whose bits are set. Changes from the five nested bindings arrive through onFieldChange.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each reach all five children.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.R;

public class UserhomeLayoutBindingImpl extends UserhomeLayoutBinding {

    /**
     * Describes the layouts included at the root (slot 0). The five names, their binding slots 2
     * to 6 and their layout resources are parallel arrays, so reordering one array without the
     * others would give a slot the wrong layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots 7 to 20 for views found by id. Slots 0 to 6 hold the
     * root, the phrase text and the five included layouts.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the slot count and matches the array size passed to mapBindings in the
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"userhome_voice_layout", "userhome_level", "userhome_moment_album", "userhome_infor", "userhome_label_defend_gift"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.userhome_voice_layout, R.layout.userhome_level, R.layout.userhome_moment_album,
                R.layout.userhome_infor, R.layout.userhome_label_defend_gift});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageBanner, 7);
        sViewsWithIds.put(R.id.mBannerPageNumber, 8);
        sViewsWithIds.put(R.id.iv_user_angle_logo, 9);
        sViewsWithIds.put(R.id.iv_user_angle_fly, 10);
        sViewsWithIds.put(R.id.tv_user_angle_level, 11);
        sViewsWithIds.put(R.id.tv_user_angle_name, 12);
        sViewsWithIds.put(R.id.view_2, 13);
        sViewsWithIds.put(R.id.mLien4, 14);
        sViewsWithIds.put(R.id.ll_user_phrase_title, 15);
        sViewsWithIds.put(R.id.tv_user_phrase_title, 16);
        sViewsWithIds.put(R.id.tv_user_no_phrase, 17);
        sViewsWithIds.put(R.id.iv_user_sign_right_into, 18);
        sViewsWithIds.put(R.id.v_dot_tip_sign, 19);
        sViewsWithIds.put(R.id.mLien5, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and fills a 21-slot array: slot 0 is the root, 1 the phrase text, 2
     * to 6 the included bindings and 7 to 20 the id views. The private constructor then reads the
     * views from it by index.
     */
    public UserhomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserhomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields; local ids 0 to 4 are the five included
        // bindings dispatched in onFieldChange. The casts follow the superclass parameter order,
        // not slot order, so bindings[10] comes first.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (com.fentavo.commonlib.view.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.youth.banner.Banner) bindings[7]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (com.fentavo.databinding.UserhomeInforBinding) bindings[5]
            , (com.fentavo.databinding.UserhomeLabelDefendGiftBinding) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.fentavo.databinding.UserhomeLevelBinding) bindings[3]
            , (com.fentavo.databinding.UserhomeMomentAlbumBinding) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (com.fentavo.databinding.UserhomeVoiceLayoutBinding) bindings[2]
            );
        // The root and the phrase text are the two plain views located through binding tags rather
        // than ids, so their tags are cleared here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserPhrase.setTag(null);
        setRootTag(root);
        // Marks everything dirty with 0x80 so the first executeBindings pushes the current
        // variables, possibly null, into the children and the phrase text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 rather than ORing it in. In executeBindings, 0x80 satisfies both the 0xc0
        // and 0xa0 masks, so both variable branches run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The five included bindings are invalidated as well, so each of them also does a full
        // pass when executeBindingsOn reaches it.
        voiceSignLayout.invalidateAll();
        userhomeClassLl.invalidateAll();
        userhomeMomentAlbumLl.invalidateAll();
        mUserHomeInfo.invalidateAll();
        mUserHomeLabelDefendGift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first and then each child in order. The first child with
            // pending work makes this binding report pending, and the remaining children are not
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voiceSignLayout.hasPendingBindings()) {
            return true;
        }
        if (userhomeClassLl.hasPendingBindings()) {
            return true;
        }
        if (userhomeMomentAlbumLl.hasPendingBindings()) {
            return true;
        }
        if (mUserHomeInfo.hasPendingBindings()) {
            return true;
        }
        if (mUserHomeLabelDefendGift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7 and 9 are the same ids that the two setters pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing, and an object of the wrong type fails the
        // cast with ClassCastException.
        if (7 == variableId) {
            setViewModelContent((com.fentavo.vm.UserHomeViewModel) variable);
        }
        else if (9 == variableId) {
            setMRpUserHomeBeanContent((com.fentavo.commonlib.bean.RpUserHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelContent(@Nullable com.fentavo.vm.UserHomeViewModel ViewModelContent) {
        // The field is written outside the lock; only the dirty bit is guarded. Bit 0x20 selects
        // the view-model branch (mask 0xa0) in executeBindings.
        this.mViewModelContent = ViewModelContent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Listeners hear about id 7, and the view update is only scheduled, not done here.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setMRpUserHomeBeanContent(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanContent) {
        // Bit 0x40 selects only the bean branch: 0x40 & 0xc0 is nonzero but 0x40 & 0xa0 is zero,
        // so setting just the bean skips forwarding the view model.
        this.mMRpUserHomeBeanContent = MRpUserHomeBeanContent;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all five included bindings, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        voiceSignLayout.setLifecycleOwner(lifecycleOwner);
        userhomeClassLl.setLifecycleOwner(lifecycleOwner);
        userhomeMomentAlbumLl.setLifecycleOwner(lifecycleOwner);
        mUserHomeInfo.setLifecycleOwner(lifecycleOwner);
        mUserHomeLabelDefendGift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index of the included binding among the five observed fields, and
        // each case sets the matching bit from 0x1 to 0x10. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserhomeClassLl((com.fentavo.databinding.UserhomeLevelBinding) object, fieldId);
            case 1 :
                return onChangeMUserHomeLabelDefendGift((com.fentavo.databinding.UserhomeLabelDefendGiftBinding) object, fieldId);
            case 2 :
                return onChangeMUserHomeInfo((com.fentavo.databinding.UserhomeInforBinding) object, fieldId);
            case 3 :
                return onChangeUserhomeMomentAlbumLl((com.fentavo.databinding.UserhomeMomentAlbumBinding) object, fieldId);
            case 4 :
                return onChangeVoiceSignLayout((com.fentavo.databinding.UserhomeVoiceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserhomeClassLl(com.fentavo.databinding.UserhomeLevelBinding ViewModel, int fieldId) {
        // Only fieldId 0, the whole-object change id, counts as a change; any other property id
        // sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUserHomeLabelDefendGift(com.fentavo.databinding.UserhomeLabelDefendGiftBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMUserHomeInfo(com.fentavo.databinding.UserhomeInforBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserhomeMomentAlbumLl(com.fentavo.databinding.UserhomeMomentAlbumBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoiceSignLayout(com.fentavo.databinding.UserhomeVoiceLayoutBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a bit set by a setter running at the
        // same time is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so the rest of the pass uses one consistent pair even if
        // a setter runs meanwhile.
        com.fentavo.vm.UserHomeViewModel viewModelContent = mViewModelContent;
        com.fentavo.commonlib.bean.RpUserHomeBean mRpUserHomeBeanContent = mMRpUserHomeBeanContent;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxMDataDeclaration = null;
        com.fentavo.commonlib.bean.RpUserHomeBean.DataBean mDataDeclaration = null;

        // 0xc0 is bit 6 (bean set) or bit 7 (full invalidation). If the bean or its data is null,
        // the declaration stays null.
        if ((dirtyFlags & 0xc0L) != 0) {



                if (mRpUserHomeBeanContent != null) {
                    // read mRpUserHomeBeanContent.data
                    mDataDeclaration = mRpUserHomeBeanContent.getData();
                }


                if (mDataDeclaration != null) {
                    // read mRpUserHomeBeanContent.data.declaration
                    androidxDatabindingViewDataBindingSafeUnboxMDataDeclaration = mDataDeclaration.getDeclaration();
                }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The bean, possibly null, goes to three of the included bindings. The phrase text
            // gets data.declaration, so a null bean or null data sets the text to null instead of
            // keeping old text.
            this.mUserHomeInfo.setMRpUserHomeBeanInfo(mRpUserHomeBeanContent);
            this.mUserHomeLabelDefendGift.setMRpUserHomeBeanLable(mRpUserHomeBeanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhrase, androidxDatabindingViewDataBindingSafeUnboxMDataDeclaration);
            this.userhomeClassLl.setMRpUserHomeBeanCharm(mRpUserHomeBeanContent);
        }
        // 0xa0 is bit 5 (view model set) or bit 7. Example: after only setViewModelContent the
        // flags are 0x20, so only this branch runs; after invalidateAll (0x80) both branches run.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mUserHomeInfo.setViewModelInfo(viewModelContent);
            this.mUserHomeLabelDefendGift.setViewModelLable(viewModelContent);
            this.userhomeClassLl.setViewModelCharm(viewModelContent);
        }
        // Bits 0x1 to 0x10 are not tested here. Every pass runs pending bindings on all five
        // children, after their variables have been set above.
        executeBindingsOn(voiceSignLayout);
        executeBindingsOn(userhomeClassLl);
        executeBindingsOn(userhomeMomentAlbumLl);
        executeBindingsOn(mUserHomeInfo);
        executeBindingsOn(mUserHomeLabelDefendGift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userhomeClassLl
        flag 1 (0x2L): mUserHomeLabelDefendGift
        flag 2 (0x4L): mUserHomeInfo
        flag 3 (0x8L): userhomeMomentAlbumLl
        flag 4 (0x10L): voiceSignLayout
        flag 5 (0x20L): viewModelContent
        flag 6 (0x40L): mRpUserHomeBeanContent
        flag 7 (0x80L): null
    flag mapping end*/
}
