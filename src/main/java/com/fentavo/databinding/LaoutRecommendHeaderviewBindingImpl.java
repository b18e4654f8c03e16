/*
 * Connects laout_recommend_headerview to LaoutRecommendHeaderviewBinding using an eight-slot array
 * filled by mapBindings. The root is read from slot 0 and the seven mapped ids fill slots 1 to 7.
 * The private constructor picks the views out of the array in the superclass parameter order, tags
 * the root with this binding, and raises the single dirty bit so a rebind is requested. No
 * variables or observed fields exist, so a rebind only clears the mask and leaves the views as
 * they are.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete laout_recommend_headerview binding.
 */
public class LaoutRecommendHeaderviewBindingImpl extends LaoutRecommendHeaderviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow listing order: ll_head_view 1, mVideoSpeed 2, video_speed_iv 3, mAudioSpeed
        // 4, mCitySquare 5, mChatRank 6, chat_rank_iv 7.
        sViewsWithIds.put(R.id.ll_head_view, 1);
        sViewsWithIds.put(R.id.mVideoSpeed, 2);
        sViewsWithIds.put(R.id.video_speed_iv, 3);
        sViewsWithIds.put(R.id.mAudioSpeed, 4);
        sViewsWithIds.put(R.id.mCitySquare, 5);
        sViewsWithIds.put(R.id.mChatRank, 6);
        sViewsWithIds.put(R.id.chat_rank_iv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LaoutRecommendHeaderviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids. Slot 7 is the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LaoutRecommendHeaderviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the map, chatRankIv comes from slot 7, llHeadView from 1, mAudioSpeed
        // from 4, mChatRank from 6, mCitySquare from 5, mVideoSpeed from 2 and videoSpeedIv from
        // 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // The root in slot 0 is cast to LinearLayout, so the layout's top element must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Drops the all-ones starting mask to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
            return variableSet;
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
