/*
 * Supplies the concrete activity_rx_login binding. It maps the root and twelve id'd views into a
 * 13-slot array and hands each one, cast to its widget type, to the parent's fields in the
 * parent's parameter order. No variable or observed field exists, so setVariable always returns
 * false, onFieldChange never marks anything dirty, and executeBindings only clears the single
 * dirty bit that invalidateAll sets.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_rx_login binding.
 */
public class ActivityRxLoginBindingImpl extends ActivityRxLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every slot past the root comes from the id table below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–12 must match the casts in the private constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.tv_login_title, 1);
        sViewsWithIds.put(R.id.app_slogan, 2);
        sViewsWithIds.put(R.id.mPhone, 3);
        sViewsWithIds.put(R.id.tv_login_tip, 4);
        sViewsWithIds.put(R.id.mSubmit, 5);
        sViewsWithIds.put(R.id.cb_agree, 6);
        sViewsWithIds.put(R.id.m_agreement, 7);
        sViewsWithIds.put(R.id.tv_login_privacy_agreement, 8);
        sViewsWithIds.put(R.id.mWeixin, 9);
        sViewsWithIds.put(R.id.mLoginLastWx, 10);
        sViewsWithIds.put(R.id.mQq, 11);
        sViewsWithIds.put(R.id.tv_login_last_qq, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRxLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRxLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the parent's parameter order, for example slot 2 (the slogan) first and
        // slot 1 (the title) last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.fentavo.widget.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.fentavo.commonlib.view.ScaleTextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag this binding uses.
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
        // Every id is rejected, since this layout declares no variables.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are cleared under the lock, and no view is updated afterwards.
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
