/*
 * Binds a user profile layout to two variables, a UserHomeViewModel and an RpUserHomeBean, and
 * writes eight text views from the bean's data. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and uses them to decide which text views to refresh. Uid, age, height and gender pass
 * through the view model for formatting, while constellation, location, shape and career go
 * straight from the bean to the views. The setters, invalidateAll, hasPendingBindings and
 * executeBindings all touch mDirtyFlags under a lock on this object.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentavo.R;

public class UserhomeInforBindingImpl extends UserhomeInforBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array, covering slots 9 to 18; slots 0 to 8
        // hold the root and the eight bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.auth_layout, 9);
        sViewsWithIds.put(R.id.auth_layout_person, 10);
        sViewsWithIds.put(R.id.iv_real_person_flag, 11);
        sViewsWithIds.put(R.id.tv_real_person, 12);
        sViewsWithIds.put(R.id.auth_layout_name, 13);
        sViewsWithIds.put(R.id.iv_real_name_flag, 14);
        sViewsWithIds.put(R.id.tv_real_name, 15);
        sViewsWithIds.put(R.id.auth_layout_empty, 16);
        sViewsWithIds.put(R.id.v_dot_tip_info, 17);
        sViewsWithIds.put(R.id.iv_info_arrow, 18);
    }
    /**
     * Text views that receive bound values, kept only as private fields: 1 uid, 2 gender, 3 age, 4
     * constellation, 5 location, 6 height, 7 shape, 8 career.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Walks the view tree under root once, collects 19 views into an array indexed as above, and
     * hands that array to the private constructor.
     */
    public UserhomeInforBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base class expects; a view of another type at that slot
     * fails here with a ClassCastException.
     */
    private UserhomeInforBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[17]
            );
        // Clears the binding tags left on the root and the bound views after mapping; setRootTag
        // then attaches this binding to the root.
        this.mUserHomeInfoLl.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings writes every bound text view
        // even before any variable is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-refresh bit that both masks in executeBindings
     * include, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including the all-ones start value.
     */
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
     * Variable id 2 goes to the view-model setter and 13 to the bean setter; any other id returns
     * false. A wrong value type for a matched id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModelInfo((com.fentavo.vm.UserHomeViewModel) variable);
        }
        else if (13 == variableId) {
            setMRpUserHomeBeanInfo((com.fentavo.commonlib.bean.RpUserHomeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, so the next pass refreshes the four view-model-formatted texts, then notifies
     * observers of property 2 and schedules a rebind.
     */
    public void setViewModelInfo(@Nullable com.fentavo.vm.UserHomeViewModel ViewModelInfo) {
        this.mViewModelInfo = ViewModelInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Both masks in executeBindings include 0x2, so a new bean refreshes all eight
     * text views.
     */
    public void setMRpUserHomeBeanInfo(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanInfo) {
        this.mMRpUserHomeBeanInfo = MRpUserHomeBeanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * The base was given a local field count of 0, so no observable field is tracked and no field
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.vm.UserHomeViewModel viewModelInfo = mViewModelInfo;
        java.lang.String viewModelInfoIntToStringHeight = null;
        java.lang.String mRpUserHomeBeanInfoDataConstellation = null;
        java.lang.String viewModelInfoIntToStringAge = null;
        java.lang.String viewModelInfoIntToStringUid = null;
        java.lang.String viewModelInfoIntToStringGender = null;
        // The primitives default to 0, so with a null bean or null data the view model still
        // formats 0. For example, a null bean with a view model set shows intToString(0) for uid,
        // age and height.
        int mRpUserHomeBeanInfoDataAge = 0;
        int mRpUserHomeBeanInfoDataGender = 0;
        java.lang.String mRpUserHomeBeanInfoDataCareer = null;
        java.lang.String mRpUserHomeBeanInfoDataLocationInfo = null;
        int mRpUserHomeBeanInfoDataHeight = 0;
        java.lang.String mRpUserHomeBeanInfoDataShape = null;
        com.fentavo.commonlib.bean.RpUserHomeBean mRpUserHomeBeanInfo = mMRpUserHomeBeanInfo;
        int mRpUserHomeBeanInfoDataUid = 0;
        com.fentavo.commonlib.bean.RpUserHomeBean.DataBean mRpUserHomeBeanInfoData = null;
        java.lang.String viewModelInfoGetGenderViewModelInfo = null;

        // Example: after only setViewModelInfo the flags are 0x1. 0x1 & 0x7 is nonzero, so this
        // block runs, but 0x1 & 0x6 is 0, so the four bean-only strings are neither read nor
        // written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mRpUserHomeBeanInfo != null) {
                    // read mRpUserHomeBeanInfo.data
                    mRpUserHomeBeanInfoData = mRpUserHomeBeanInfo.getData();
                }


                if (mRpUserHomeBeanInfoData != null) {
                    // read mRpUserHomeBeanInfo.data.age
                    mRpUserHomeBeanInfoDataAge = mRpUserHomeBeanInfoData.getAge();
                    // read mRpUserHomeBeanInfo.data.uid
                    mRpUserHomeBeanInfoDataUid = mRpUserHomeBeanInfoData.getUid();
                    // read mRpUserHomeBeanInfo.data.gender
                    mRpUserHomeBeanInfoDataGender = mRpUserHomeBeanInfoData.getGender();
                    // read mRpUserHomeBeanInfo.data.height
                    mRpUserHomeBeanInfoDataHeight = mRpUserHomeBeanInfoData.getHeight();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (mRpUserHomeBeanInfoData != null) {
                        // read mRpUserHomeBeanInfo.data.constellation
                        mRpUserHomeBeanInfoDataConstellation = mRpUserHomeBeanInfoData.getConstellation();
                        // read mRpUserHomeBeanInfo.data.career
                        mRpUserHomeBeanInfoDataCareer = mRpUserHomeBeanInfoData.getCareer();
                        // read mRpUserHomeBeanInfo.data.shape
                        mRpUserHomeBeanInfoDataShape = mRpUserHomeBeanInfoData.getShape();
                        // read mRpUserHomeBeanInfo.data.locationInfo
                        mRpUserHomeBeanInfoDataLocationInfo = mRpUserHomeBeanInfoData.getLocationInfo();
                    }
            }


                // With a null view model every formatted string stays null, so the uid, gender,
                // age and height views get null text.
                if (viewModelInfo != null) {
                    // read viewModelInfo.intToString(mRpUserHomeBeanInfo.data.age)
                    viewModelInfoIntToStringAge = viewModelInfo.intToString(mRpUserHomeBeanInfoDataAge);
                    // read viewModelInfo.intToString(mRpUserHomeBeanInfo.data.uid)
                    viewModelInfoIntToStringUid = viewModelInfo.intToString(mRpUserHomeBeanInfoDataUid);
                    // read viewModelInfo.getGender(mRpUserHomeBeanInfo.data.gender)
                    viewModelInfoGetGenderViewModelInfo = viewModelInfo.getGender(mRpUserHomeBeanInfoDataGender);
                    // read viewModelInfo.intToString(mRpUserHomeBeanInfo.data.height)
                    viewModelInfoIntToStringHeight = viewModelInfo.intToString(mRpUserHomeBeanInfoDataHeight);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelInfoIntToStringUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfoGetGenderViewModelInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoIntToStringAge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelInfoIntToStringHeight);
        }
        // Runs for a new bean (0x2) or a full refresh (0x4); a null bean or null data writes null
        // into these four views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mRpUserHomeBeanInfoDataConstellation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mRpUserHomeBeanInfoDataLocationInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mRpUserHomeBeanInfoDataShape);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, mRpUserHomeBeanInfoDataCareer);
        }
    }
    /**
     * Bit 0x1 is the view model, 0x2 the bean and 0x4 a full refresh. The constructor's
     * invalidateAll replaces the all-ones start value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelInfo
        flag 1 (0x2L): mRpUserHomeBeanInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
