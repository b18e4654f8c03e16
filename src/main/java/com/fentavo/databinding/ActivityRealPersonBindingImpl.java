/*
 * Supplies the concrete activity_real_person binding. The constructor maps the view tree into a
 * 14-slot array and hands each slot, cast to its widget type, to the parent's fields. With no
 * variables and no observed fields, setVariable always answers false and onFieldChange never marks
 * anything dirty. executeBindings only clears the flags, so the bit that invalidateAll sets just
 * makes hasPendingBindings report true until the next pass.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_real_person binding.
 */
public class ActivityRealPersonBindingImpl extends ActivityRealPersonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so mapBindings resolves views by id only.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–13 must line up with the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.ll_auth_guide, 2);
        sViewsWithIds.put(R.id.iv_head_user, 3);
        sViewsWithIds.put(R.id.iv_head_auth, 4);
        sViewsWithIds.put(R.id.tv_auth_now, 5);
        sViewsWithIds.put(R.id.ll_auth_result, 6);
        sViewsWithIds.put(R.id.iv_auth_status, 7);
        sViewsWithIds.put(R.id.tv_auth_status, 8);
        sViewsWithIds.put(R.id.iv_auth_fail, 9);
        sViewsWithIds.put(R.id.ll_action_fail, 10);
        sViewsWithIds.put(R.id.tv_again, 11);
        sViewsWithIds.put(R.id.tv_modify, 12);
        sViewsWithIds.put(R.id.tv_action_know, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRealPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one slot for the root plus the thirteen id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRealPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since this layout binds no expressions.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding so bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and the next executeBindings pass clears it.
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
        // No variable exists here, so every id is rejected and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; nothing is written to any view
            // afterwards.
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
