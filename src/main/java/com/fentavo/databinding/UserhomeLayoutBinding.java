/*
 * Declares the typed binding for the userhome_layout screen. It holds public references to its
 * banner, text and divider views, five nested bindings for included layouts, two bindable
 * variables and static factories that inflate or bind the layout. The constructor stores each view
 * and registers each nested binding with setContainedBinding, which makes this binding their
 * container. Concrete subclasses supply the views in constructor order and implement the two
 * abstract setters.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;
import com.fentavo.commonlib.view.CircleImageView;
import com.youth.banner.Banner;

public abstract class UserhomeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivUserAngleFly;
    @NonNull
    public final CircleImageView ivUserAngleLogo;
    @NonNull
    public final ImageView ivUserSignRightInto;
    @NonNull
    public final RelativeLayout llUserPhraseTitle;
    @NonNull
    public final TextView mBannerPageNumber;
    @NonNull
    public final Banner mImageBanner;
    @NonNull
    public final View mLien4;
    @NonNull
    public final View mLien5;
    /**
     * Nested bindings of included layouts. Each one is a full binding object with its own
     * variables, not a plain view.
     */
    @NonNull
    public final UserhomeInforBinding mUserHomeInfo;
    @NonNull
    public final UserhomeLabelDefendGiftBinding mUserHomeLabelDefendGift;
    /**
     * Backing fields for the layout's two variables. The subclass setters assign them, the getters
     * read them, and either may be null.
     */
    @Bindable
    protected com.fentavo.commonlib.bean.RpUserHomeBean mMRpUserHomeBeanContent;
    @Bindable
    protected com.fentavo.vm.UserHomeViewModel mViewModelContent;

    @NonNull
    public final TextView tvUserAngleLevel;
    @NonNull
    public final TextView tvUserAngleName;
    @NonNull
    public final TextView tvUserNoPhrase;
    @NonNull
    public final TextView tvUserPhrase;
    @NonNull
    public final TextView tvUserPhraseTitle;
    @NonNull
    public final UserhomeLevelBinding userhomeClassLl;
    @NonNull
    public final UserhomeMomentAlbumBinding userhomeMomentAlbumLl;
    @NonNull
    public final View vDotTipSign;
    @NonNull
    public final View view2;
    @NonNull
    public final UserhomeVoiceLayoutBinding voiceSignLayout;

    /**
     * Parameters are matched purely by position. Swapping two arguments of the same type, such as
     * two TextViews, still compiles and stores the wrong view in each field.
     */
    protected UserhomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivUserAngleFly,
                                    CircleImageView ivUserAngleLogo,
                                    ImageView ivUserSignRightInto,
                                    RelativeLayout llUserPhraseTitle,
                                    TextView mBannerPageNumber,
                                    Banner mImageBanner,
                                    View mLien4,
                                    View mLien5,
                                    UserhomeInforBinding mUserHomeInfo,
                                    UserhomeLabelDefendGiftBinding mUserHomeLabelDefendGift,
                                    TextView tvUserAngleLevel,
                                    TextView tvUserAngleName,
                                    TextView tvUserNoPhrase,
                                    TextView tvUserPhrase,
                                    TextView tvUserPhraseTitle,
                                    UserhomeLevelBinding userhomeClassLl,
                                    UserhomeMomentAlbumBinding userhomeMomentAlbumLl,
                                    View vDotTipSign,
                                    View view2,
                                    UserhomeVoiceLayoutBinding voiceSignLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserAngleFly = ivUserAngleFly;
        this.ivUserAngleLogo = ivUserAngleLogo;
        this.ivUserSignRightInto = ivUserSignRightInto;
        this.llUserPhraseTitle = llUserPhraseTitle;
        this.mBannerPageNumber = mBannerPageNumber;
        this.mImageBanner = mImageBanner;
        this.mLien4 = mLien4;
        this.mLien5 = mLien5;
        this.mUserHomeInfo = mUserHomeInfo;
        // Registering each included binding right after storing it makes this binding the
        // container of the child. A request to run the child's pending bindings is then handled
        // through this one.
        setContainedBinding(this.mUserHomeInfo);
        this.mUserHomeLabelDefendGift = mUserHomeLabelDefendGift;
        setContainedBinding(this.mUserHomeLabelDefendGift);
        this.tvUserAngleLevel = tvUserAngleLevel;
        this.tvUserAngleName = tvUserAngleName;
        this.tvUserNoPhrase = tvUserNoPhrase;
        this.tvUserPhrase = tvUserPhrase;
        this.tvUserPhraseTitle = tvUserPhraseTitle;
        this.userhomeClassLl = userhomeClassLl;
        setContainedBinding(this.userhomeClassLl);
        this.userhomeMomentAlbumLl = userhomeMomentAlbumLl;
        setContainedBinding(this.userhomeMomentAlbumLl);
        this.vDotTipSign = vDotTipSign;
        this.view2 = view2;
        this.voiceSignLayout = voiceSignLayout;
        setContainedBinding(this.voiceSignLayout);
    }

    /**
     * Left to the subclass, which decides how a new bean marks dirty state and schedules
     * rebinding.
     */
    public abstract void setMRpUserHomeBeanContent(@Nullable com.fentavo.commonlib.bean.RpUserHomeBean MRpUserHomeBeanContent);

    @Nullable
    public com.fentavo.commonlib.bean.RpUserHomeBean getMRpUserHomeBeanContent() {
        return mMRpUserHomeBeanContent;
    }

    /**
     * Left to the subclass, which decides how a new view model marks dirty state and schedules
     * rebinding.
     */
    public abstract void setViewModelContent(@Nullable com.fentavo.vm.UserHomeViewModel viewModelContent);

    @Nullable
    public com.fentavo.vm.UserHomeViewModel getViewModelContent() {
        return mViewModelContent;
    }

    /**
     * Inflates under the given parent with the default component; with attachToRoot false, the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static UserhomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The inflate overloads that take a parent end here, passing the userhome_layout id so the
     * base builds the matching concrete binding.
     */
    @NonNull
    @Deprecated
    public static UserhomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserhomeLayoutBinding>inflateInternal(inflater, R.layout.userhome_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static UserhomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserhomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserhomeLayoutBinding>inflateInternal(inflater, R.layout.userhome_layout, null, false, component);
    }

    /**
     * Binds a view previously inflated from userhome_layout, using the default component.
     */
    public static UserhomeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the base bind with this layout's id and casts the result to this type.
     */
    @Deprecated
    public static UserhomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserhomeLayoutBinding)bind(component, view, R.layout.userhome_layout);
    }
}
