/*
 * Concrete activity_editnickname binding that stores an EditNicknameViewModel and forwards binding
 * passes to the included title bar. Setting the view model marks bit 0x2, notifies listeners and
 * requests a rebind. executeBindings then updates only the toolbar binding.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete activity_editnickname binding.
 */
public class ActivityEditnicknameBindingImpl extends ActivityEditnicknameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the included title bar under slot
        // 0, and 2 the EditText found through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"title_topbar_text"},
            new int[] {1},
            new int[] {R.layout.title_topbar_text});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_edit_nickname, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditnicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditnicknameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the title bar, which onFieldChange receives as id 0. The
        // cast of slot 2 requires that view to be an EditText, or a ClassCastException is thrown.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (com.fentavo.databinding.TitleTopbarTextBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. Assigning it drops any older bits, which a full pass
                // covers.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the same id that setViewModle passes to notifyPropertyChanged. Any other id is
        // declined with false.
        if (5 == variableId) {
            setViewModle((com.fentavo.vm.EditNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable com.fentavo.vm.EditNicknameViewModel ViewModle) {
        this.mViewModle = ViewModle;
        synchronized(this) {
            // The field is assigned before notifyPropertyChanged, so callbacks that read
            // getViewModle already see the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.fentavo.databinding.TitleTopbarTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.fentavo.databinding.TitleTopbarTextBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole title bar binding changed and sets bit 0x1. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during the toolbar pass for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentavo.vm.EditNicknameViewModel viewModle = mViewModle;
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): viewModle
        flag 2 (0x4L): null
    flag mapping end*/
}
