/*
 * Fills the toolbar's name and location text views from the bound RpUserHomeBean and tracks which
 * inputs changed through bit flags in mDirtyFlags. The constructor maps the view tree into a
 * nine-slot array, passes the slots to the parent constructor, clears the bound views' tags and
 * calls invalidateAll, so the first binding pass writes both texts. The bean setter ORs its bit
 * into mDirtyFlags under the object lock and asks for a rebind. executeBindings later snapshots
 * and clears the flags under the same lock and only touches the views when bit 0x1 or 0x4 is set.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentavo.R;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.vm.UserHomeViewModel;

public class UserhomeToolbarBindingImpl extends UserhomeToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are found by view id; slots 0 to 2 are absent here because those views are
        // located through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbar_left, 3);
        sViewsWithIds.put(R.id.topbar_left_img, 4);
        sViewsWithIds.put(R.id.topbar_right, 5);
        sViewsWithIds.put(R.id.topbar_right_img, 6);
        sViewsWithIds.put(R.id.mLocationDistance, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
    }

    public UserhomeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, the highest index read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserhomeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root titleBar, slot 1 tvUserName, slot 2 tvUserLocation, and slots 3 to 8
        // follow the id map above.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.titleBar.setTag(null);
        this.tvUserLocation.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable, yet it passes the 0x5 test in executeBindings, so a
                // full invalidation rereads the bean and rewrites both texts.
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
     * Id 1 routes to the bean setter and id 12 to the view model setter; any other id returns
     * false so the caller knows this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setMRpUserHomeBeanToolbar((RpUserHomeBean) variable);
        }
        else if (12 == variableId) {
            setViewModelToolbar((UserHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRpUserHomeBeanToolbar(@Nullable RpUserHomeBean MRpUserHomeBeanToolbar) {
        this.mMRpUserHomeBeanToolbar = MRpUserHomeBeanToolbar;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed, and it is taken under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that bindable property 1 changed before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModelToolbar(@Nullable UserHomeViewModel ViewModelToolbar) {
        this.mViewModelToolbar = ViewModelToolbar;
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets its bit again afterwards and gets another pass instead of being lost.
            mDirtyFlags = 0;
        }
        RpUserHomeBean mRpUserHomeBeanToolbar = mMRpUserHomeBeanToolbar;
        String distanceInfo = null;
        String nickname = null;
        RpUserHomeBean.DataBean data = null;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, so the texts are
        // read; after only the bean setter they are 0x1, and 0x1 & 0x5 is 1.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null bean or null data leaves both strings null, so the text views receive
                // null instead of keeping text from an earlier bean.
                if (mRpUserHomeBeanToolbar != null) {
                    // read mRpUserHomeBeanToolbar.data
                    data = mRpUserHomeBeanToolbar.getData();
                }


                if (data != null) {
                    // read mRpUserHomeBeanToolbar.data.distanceInfo
                    distanceInfo = data.getDistanceInfo();
                    // read mRpUserHomeBeanToolbar.data.nickname
                    nickname = data.getNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserLocation, distanceInfo);
            TextViewBindingAdapter.setText(this.tvUserName, nickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mRpUserHomeBeanToolbar
        flag 1 (0x2L): viewModelToolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
