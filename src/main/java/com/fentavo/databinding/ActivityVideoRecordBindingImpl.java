/*
 * Concrete binding for activity_video_record. mapBindings places each id-bearing view in a 20-slot
 * array, and the constructor casts each slot and passes it to the abstract parent. setVariable
 * stores nothing and onFieldChange tracks no fields, so the dirty-flag cycle carries only the one
 * bit 0x1. invalidateAll sets that bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. These methods read and write mDirtyFlags
 * under the instance lock.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding {

    /**
     * There are no included layouts, so mapBindings resolves views by id only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. Slot 0 is the root, so the ids fill slots 1 to 19 and the
        // array needs 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_video, 3);
        sViewsWithIds.put(R.id.rl_record, 4);
        sViewsWithIds.put(R.id.video_surface_view, 5);
        sViewsWithIds.put(R.id.iv_switch_camera, 6);
        sViewsWithIds.put(R.id.play_video_surface_view, 7);
        sViewsWithIds.put(R.id.record_timer, 8);
        sViewsWithIds.put(R.id.btn_record, 9);
        sViewsWithIds.put(R.id.record_again_view, 10);
        sViewsWithIds.put(R.id.record_submit_view, 11);
        sViewsWithIds.put(R.id.ll_auth_guide, 12);
        sViewsWithIds.put(R.id.iv_head1, 13);
        sViewsWithIds.put(R.id.tv_head_error1, 14);
        sViewsWithIds.put(R.id.iv_head2, 15);
        sViewsWithIds.put(R.id.tv_head_error2, 16);
        sViewsWithIds.put(R.id.iv_head3, 17);
        sViewsWithIds.put(R.id.tv_head_error3, 18);
        sViewsWithIds.put(R.id.tv_auth_now, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills 20 slots. For example, the view with
        // R.id.btn_record lands at slot 9 and is passed on as btnRecord.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no local observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.fentavo.view.RecordButton) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.SurfaceView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.view.SurfaceView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared here; setRootTag then records this binding on the root
        // so a later bind of the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag defined here, and any non-zero value counts as pending.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every change report returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset together under the lock, so a change reported after
            // this point sets fresh bits for the next pass.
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
