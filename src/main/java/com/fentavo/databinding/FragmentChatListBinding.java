/*
 * Gives typed access to the fragment_chat_list layout: a title bar, a SmartRefreshLayout and a
 * RecyclerView. It also holds a ChatListFragmentViewModel for the layout's binding expressions.
 * The view model lives in the @Bindable field mViewModle, the subclass implements setViewModle,
 * and getViewModle reads the field back. The inflate and bind overloads go through ViewDataBinding
 * helpers with R.layout.fragment_chat_list, and use the default component when none is given.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.vm.ChatListFragmentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentChatListBinding extends ViewDataBinding {
  @Bindable
  protected ChatListFragmentViewModel mViewModle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayoutt;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final RelativeLayout mTitleRl;

  protected FragmentChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mSmartRefreshLayoutt, TextView mTitle,
      RelativeLayout mTitleRl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayoutt = mSmartRefreshLayoutt;
    this.mTitle = mTitle;
    this.mTitleRl = mTitleRl;
  }

  /**
   * Abstract here, so how the value is stored and applied to the views is left to the implementing
   * binding.
   */
  public abstract void setViewModle(@Nullable ChatListFragmentViewModel viewModle);

  @Nullable
  public ChatListFragmentViewModel getViewModle() {
    return mViewModle;
  }

  /**
   * Uses the default component; root and attachToRoot behave as they do in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_list and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_chat_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChatListBinding>inflateInternal(inflater, R.layout.fragment_chat_list, null, false, component);
  }

  /**
   * Binds a view tree already inflated from fragment_chat_list, using the default component.
   */
  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-typed result of ViewDataBinding.bind for this layout id is cast to this type.
    return (FragmentChatListBinding)bind(component, view, R.layout.fragment_chat_list);
  }
}
