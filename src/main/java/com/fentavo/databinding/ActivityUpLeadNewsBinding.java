/*
 * Holds the typed view handles and the single bindable view model for the activity_up_lead_news
 * layout, plus static factories that inflate or attach to it. A subclass fills the final fields
 * through the protected constructor and implements setViewModel. Each factory either calls
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_up_lead_news. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.vm.UpLeadNewsViewModel;

public abstract class ActivityUpLeadNewsBinding extends ViewDataBinding {

    public final ImageView mImage;
    public final RecyclerView mRecyclerView;
    public final RxToolbar3Binding mRxToolbar;
    /**
     * Written only through the subclass's setViewModel; the getter returns null until that setter
     * has run.
     */
    @Bindable
    protected UpLeadNewsViewModel mViewModel;
    public final TextView mTitle;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks,
     * and sizes its listener slots.
     */
    protected ActivityUpLeadNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mImage
        , RecyclerView mRecyclerView
        , RxToolbar3Binding mRxToolbar
        , TextView mTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.mImage = mImage;
        this.mRecyclerView = mRecyclerView;
        this.mRxToolbar = mRxToolbar;
        // Registers the toolbar as a contained binding, so a rebind requested by the toolbar is
        // routed through this binding.
        setContainedBinding(this.mRxToolbar);
        this.mTitle = mTitle;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies property id 11 and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UpLeadNewsViewModel viewModel);
    @Nullable
    public UpLeadNewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component; the created view has no parent and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root, and no parent layout
        // params are applied.
        return (ActivityUpLeadNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_up_lead_news, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpLeadNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflater adds the layout root to root before the binding is
        // returned.
        return (ActivityUpLeadNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_up_lead_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUpLeadNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpLeadNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of activity_up_lead_news, because that layout id
        // is what bind is given.
        return (ActivityUpLeadNewsBinding)bind(bindingComponent, view, R.layout.activity_up_lead_news);
    }
}
