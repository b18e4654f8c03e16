/*
 * Builds the voice layout binding by mapping the inflated tree into four slots and handing them to
 * the parent constructor as typed view handles. No variables or bound expressions exist, so the
 * dirty flag that invalidateAll sets is simply cleared by the next binding pass without touching
 * any view. hasPendingBindings reports true from construction until that pass runs.
 */
package com.fentavo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.view.PlayAudioButton;

public class UserhomeVoiceLayoutBindingImpl extends UserhomeVoiceLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by view id; slot 0 is the root RelativeLayout, which is located
        // through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.voice_play_iv, 1);
        sViewsWithIds.put(R.id.voice_time_tv, 2);
        sViewsWithIds.put(R.id.voice_praise_tv, 3);
    }

    public UserhomeVoiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserhomeVoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // voicePraiseTv takes slot 3 and voiceTimeTv slot 2, matching the parent's parameter order
        // rather than the order of the id map.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (PlayAudioButton) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the root's binding tag once the slot has been read, so the tag no longer marks
        // the view for mapping.
        this.homeVoiceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this class uses; it stays set until executeBindings
                // clears it.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets hasPendingBindings, which reads them
        // under the same lock, see false once this pass begins.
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
