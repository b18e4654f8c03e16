/*
 * Declares typed handles for the gift-list dialog layout: the avatar CircleImageView, name and
 * gold texts, a RecyclerView and the send text. It also declares static inflate and bind helpers
 * for R.layout.dialog_gift_list_layout. All helpers end in ViewDataBinding calls. Those without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.view.CircleImageView;

/**
 * Binding for dialog_gift_list_layout.
 */
public abstract class DialogGiftListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView mGold;

  @NonNull
  public final CircleImageView mHeadImage;

  @NonNull
  public final TextView mName;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSend;

  /**
   * Only subclasses call this, with views already looked up. The final fields fix each handle for
   * the binding's lifetime.
   */
  protected DialogGiftListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView mGold, CircleImageView mHeadImage, TextView mName, RecyclerView mRecyclerView, TextView mSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mGold = mGold;
    this.mHeadImage = mHeadImage;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSend = mSend;
  }

  @NonNull
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root. With false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogGiftListLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root in a container.
    return ViewDataBinding.<DialogGiftListLayoutBinding>inflateInternal(inflater, R.layout.dialog_gift_list_layout, null, false, component);
  }

  public static DialogGiftListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGiftListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding for this view is not a
    // DialogGiftListLayoutBinding.
    return (DialogGiftListLayoutBinding)bind(component, view, R.layout.dialog_gift_list_layout);
  }
}
