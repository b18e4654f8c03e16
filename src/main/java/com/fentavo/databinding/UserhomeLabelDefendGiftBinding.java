/*
 * Declares the typed binding for the userhome_label_defend_gift layout. It holds public references
 * to the label, defender and gift sections, two bindable variables with getters, and static
 * factories that inflate or bind that layout. A concrete subclass fills the view fields through
 * the constructor. That subclass also implements the two abstract setters, which decide how a new
 * value is stored and whether it schedules a rebind.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;

public abstract class UserhomeLabelDefendGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivLabelArrow;
    @NonNull
    public final ImageView ivUserDefenderRightInto;
    @NonNull
    public final RelativeLayout mDefend;
    @NonNull
    public final LinearLayout mFrameLayoutLl;
    @NonNull
    public final LinearLayout mLabel;
    @NonNull
    public final View mLabelLine;
    @NonNull
    public final TextView mLabelTitle;
    @NonNull
    public final LinearLayout mReceivedGift;
    @NonNull
    public final RecyclerView rcvUserGiftList;
    /**
     * Backing fields for the layout's two variables. The subclass setters assign them, the getters
     * below return them, and either may be null.
     */
    @Bindable
    protected com.fentavo.commonlib.bean.RpUserHomeBean mMRpUserHomeBeanLable;
    @Bindable
    protected com.fentavo.vm.UserHomeViewModel mViewModelLable;

    @NonNull
    public final RecyclerView rvUserDefenderList;
    @NonNull
    public final TextView tvNoGift;
    @NonNull
    public final TextView tvNoLabel;
    @NonNull
    public final TextView tvUserDefenderTitle;
    @NonNull
    public final TextView tvUserGiftTitle;
    @NonNull
    public final TextView tvUserNoDefender;

    /**
     * Receives views already located by the subclass and stores each one in its final field.
     * _localFieldCount tells the base how many observable fields the subclass tracks.
     */
    protected UserhomeLabelDefendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivLabelArrow, ImageView ivUserDefenderRightInto, RelativeLayout mDefend,
                                             LinearLayout mFrameLayoutLl, LinearLayout mLabel, View mLabelLine, TextView mLabelTitle,
                                             LinearLayout mReceivedGift, RecyclerView rcvUserGiftList, RecyclerView rvUserDefenderList,
                                             TextView tvNoGift, TextView tvNoLabel, TextView tvUserDefenderTitle, TextView tvUserGiftTitle,
                                             TextView tvUserNoDefender) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLabelArrow = ivLabelArrow;
        this.ivUserDefenderRightInto = ivUserDefenderRightInto;
        this.mDefend = mDefend;
        this.mFrameLayoutLl = mFrameLayoutLl;
        this.mLabel = mLabel;
        this.mLabelLine = mLabelLine;
        this.mLabelTitle = mLabelTitle;
        this.mReceivedGift = mReceivedGift;
        this.rcvUserGiftList = rcvUserGiftList;
        this.rvUserDefenderList = rvUserDefenderList;
        this.tvNoGift = tvNoGift;
        this.tvNoLabel = tvNoLabel;
        this.tvUserDefenderTitle = tvUserDefenderTitle;
        this.tvUserGiftTitle = tvUserGiftTitle;
        this.tvUserNoDefender = tvUserNoDefender;
    }

    /**
     * Left to the subclass, which decides whether assigning a bean marks anything dirty or
     * schedules a rebind.
     */
    public abstract void setMRpUserHomeBeanLable(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanLable);

    @Nullable
    public com.fentavo.commonlib.bean.RpUserHomeBean getMRpUserHomeBeanLable() {
        return mMRpUserHomeBeanLable;
    }

    /**
     * Left to the subclass, which maps the view model onto the views during its rebind pass.
     */
    public abstract void setViewModelLable(@Nullable com.fentavo.vm.UserHomeViewModel viewModelLable);

    @Nullable
    public com.fentavo.vm.UserHomeViewModel getViewModelLable() {
        return mViewModelLable;
    }

    /**
     * Inflates into the given parent using the default component from DataBindingUtil; with
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static UserhomeLabelDefendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads that take a parent end here, passing this layout's resource id so the
     * base can build the matching concrete binding.
     */
    @NonNull
    @Deprecated
    public static UserhomeLabelDefendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserhomeLabelDefendGiftBinding>inflateInternal(inflater, R.layout.userhome_label_defend_gift, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static UserhomeLabelDefendGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserhomeLabelDefendGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserhomeLabelDefendGiftBinding>inflateInternal(inflater, R.layout.userhome_label_defend_gift, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout in its binding, using the default component.
     */
    public static UserhomeLabelDefendGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserhomeLabelDefendGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout's id and casts the result to this type.
        return (UserhomeLabelDefendGiftBinding)bind(component, view, R.layout.userhome_label_defend_gift);
    }
}
