/*
 * Gives typed access to the two identified views of item_ranking_list_type_address, a title
 * TextView and a plain View field mSelect. It also offers static factories to inflate the layout
 * or bind an existing view from it. Each path hands R.layout.item_ranking_list_type_address to the
 * binding library, which creates the concrete subclass. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

/**
 * Binding for item_ranking_list_type_address.
 */
public abstract class ItemRankingListTypeAddressBinding extends ViewDataBinding {
  @NonNull
  public final View mSelect;

  @NonNull
  public final TextView mTitle;

  /**
   * Stores the views the subclass located. mSelect is typed only as View, so callers get no
   * subtype-specific methods without a cast.
   */
  protected ItemRankingListTypeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, View mSelect, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mSelect = mSelect;
    this.mTitle = mTitle;
  }

  /**
   * attachToRoot false lets the caller add getRoot() itself, as adapters need, while root still
   * supplies layout parameters.
   */
  @NonNull
  public static ItemRankingListTypeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingListTypeAddressBinding>inflateInternal(inflater, R.layout.item_ranking_list_type_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListTypeAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListTypeAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRankingListTypeAddressBinding>inflateInternal(inflater, R.layout.item_ranking_list_type_address, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The library checks the view's layout before
   * returning a binding.
   */
  public static ItemRankingListTypeAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListTypeAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRankingListTypeAddressBinding)bind(component, view, R.layout.item_ranking_list_type_address);
  }
}
