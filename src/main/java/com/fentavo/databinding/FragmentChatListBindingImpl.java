/*
 * Builds the concrete binding for fragment_chat_list. Its one expression sets the RecyclerView's
 * adapter from the view model's adapter field. setVariable or setViewModle store the model, set
 * bit 0x1 and schedule a rebind, while invalidateAll sets bit 0x2. executeBindings then reads both
 * bits together, so either a new model or a full refresh re-applies the adapter. The flag word is
 * read and written only under the instance lock.
 */
package com.fentavo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Concrete fragment_chat_list binding.
 */
public class FragmentChatListBindingImpl extends FragmentChatListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include layouts, so mapBindings gets a null include table.
        sIncludes = null;
        // Slots 2 to 4 are found by id. Slot 1, the RecyclerView, is not listed here, so
        // mapBindings finds it through its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTitleRl, 2);
        sViewsWithIds.put(R.id.mTitle, 3);
        sViewsWithIds.put(R.id.mSmartRefreshLayoutt, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentChatListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the binding tag that mapBindings used to place the RecyclerView in slot 1.
        this.mRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so a later lookup on this view returns this binding.
        setRootTag(root);
        // Called last because the rebind it schedules reads mRecyclerView and the view model
        // field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 5 is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without changing state.
        if (5 == variableId) {
            setViewModle((com.fentavo.vm.ChatListFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModle(@Nullable com.fentavo.vm.ChatListFragmentViewModel ViewModle) {
        // Null is allowed: the next pass then sets a null adapter on the RecyclerView.
        this.mViewModle = ViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 5 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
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
        com.fentavo.adapter.ChatlistFragmentAdapter viewModleAdapter = null;
        com.fentavo.vm.ChatListFragmentViewModel viewModle = mViewModle;

        // Mask 0x3 covers the view model bit and the full-refresh bit. For example, right after
        // construction the flags are 0x2, 0x2 & 0x3 is nonzero, and with no model set the adapter
        // becomes null.
        if ((dirtyFlags & 0x3L) != 0) {

                // Guards the field read, so a null model yields a null adapter instead of a
                // NullPointerException.
                if (viewModle != null) {
                    // read viewModle.adapter
                    viewModleAdapter = viewModle.adapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the adapter only when one of the two bits was set, avoiding a needless
            // adapter reset on an unrelated rebind.
            this.mRecyclerView.setAdapter(viewModleAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModle
        flag 1 (0x2L): null
    flag mapping end*/
}
