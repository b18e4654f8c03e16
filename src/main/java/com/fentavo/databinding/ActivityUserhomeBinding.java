/*
 * Holds the typed views, the two included bindings and the two bindable variables, a user-home
 * bean and a view model, for the activity_userhome layout. A subclass supplies every view through
 * the protected constructor and implements both variable setters. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.activity_userhome.
 * When no component is passed, they use DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.view.ScaleTextView;
import com.fentavo.vm.UserHomeViewModel;
import com.fentavo.widget.MyScrollview;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ActivityUserhomeBinding extends ViewDataBinding {

    public final LinearLayout llUserInteract;
    public final TextView mAttention;
    public final TextView mCall;
    public final TextView mChat;
    public final LinearLayout mChatAudioFollow;
    @NonNull
    public final ScaleTextView mEditButton;
    public final MyScrollview mMyScrollview;
    public final SVGAImageView mSVGAImageView;
    public final LinearLayout mTalk;
    public final UserhomeToolbarBinding mToolbar;
    public final UserhomeLayoutBinding mUserHomeContent;
    public final RelativeLayout rlCustomer;
    public final TextView tvChatUp;
    public final TextView tvCopy;
    public final TextView tvDial;
    public final TextView tvPhone;
    public final TextView tvPhoneTitle;
    /**
     * Set only through setMRpUserHomeBean; the implementation forwards it to both included
     * bindings on rebind.
     */
    @Bindable
    protected RpUserHomeBean mMRpUserHomeBean;
    /**
     * Set only through setViewModel; like the bean, it is passed down to the toolbar and content
     * includes.
     */
    @Bindable
    protected UserHomeViewModel mViewModel;

    /**
     * The parameter order must match the subclass's super call, which casts each mapped slot into
     * this position. A swapped argument would fail at the cast or bind the wrong view.
     */
    protected ActivityUserhomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llUserInteract
        , TextView mAttention
        , TextView mCall
        , TextView mChat
        , LinearLayout mChatAudioFollow
        , ScaleTextView mEditButton
        , MyScrollview mMyScrollview
        , SVGAImageView mSVGAImageView
        , LinearLayout mTalk
        , UserhomeToolbarBinding mToolbar
        , UserhomeLayoutBinding mUserHomeContent
        , RelativeLayout rlCustomer
        , TextView tvChatUp
        , TextView tvCopy
        , TextView tvDial
        , TextView tvPhone
        , TextView tvPhoneTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.llUserInteract = llUserInteract;
        this.mAttention = mAttention;
        this.mCall = mCall;
        this.mChat = mChat;
        this.mChatAudioFollow = mChatAudioFollow;
        this.mEditButton = mEditButton;
        this.mMyScrollview = mMyScrollview;
        this.mSVGAImageView = mSVGAImageView;
        this.mTalk = mTalk;
        this.mToolbar = mToolbar;
        // The toolbar becomes a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.mToolbar);
        this.mUserHomeContent = mUserHomeContent;
        // The content include is registered the same way, so both includes share this binding's
        // rebind scheduling.
        setContainedBinding(this.mUserHomeContent);
        this.rlCustomer = rlCustomer;
        this.tvChatUp = tvChatUp;
        this.tvCopy = tvCopy;
        this.tvDial = tvDial;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
    }

    /**
     * The implementation stores the bean, sets its dirty bit, notifies property id 3 and schedules
     * a rebind.
     */
    public abstract void setMRpUserHomeBean(@Nullable RpUserHomeBean MRpUserHomeBean);
    @Nullable
    public RpUserHomeBean getMRpUserHomeBean() {
        return mMRpUserHomeBean;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies property id 11 and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable UserHomeViewModel viewModel);
    @Nullable
    public UserHomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityUserhomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and returns a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return (ActivityUserhomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userhome, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserhomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root before the binding is
        // returned.
        return (ActivityUserhomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_userhome, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserhomeBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserhomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells bind which binding class to build for the view; the cast relies on
        // the view being the activity_userhome root.
        return (ActivityUserhomeBinding)bind(bindingComponent, view, R.layout.activity_userhome);
    }
}
