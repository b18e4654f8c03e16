/*
 * Gives typed access to the views of the item_my_card layout: a card picture, a name container,
 * and text views for the card's name, description and amount. Each static inflate or bind entry
 * passes this layout's id to the data binding library, which builds and returns the concrete
 * subclass. Callers then reach the child views through the public final fields without looking
 * them up by id. The two-argument and three-argument overloads only add the library's default
 * component before delegating.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public abstract class ItemMyCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCardPic;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCardAmount;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardName;

  /**
   * Only subclasses call this, passing each view already resolved from the inflated tree.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected ItemMyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCardPic, LinearLayout llName, TextView tvCardAmount, TextView tvCardDesc,
      TextView tvCardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCardPic = ivCardPic;
    this.llName = llName;
    this.tvCardAmount = tvCardAmount;
    this.tvCardDesc = tvCardDesc;
    this.tvCardName = tvCardName;
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component. With attachToRoot true, the inflated tree is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ItemMyCardBinding>inflateInternal(inflater, R.layout.item_my_card, null, false, component);
  }

  public static ItemMyCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from item_my_card; the library uses the layout id to pick
    // the matching binding class.
    return (ItemMyCardBinding)bind(component, view, R.layout.item_my_card);
  }
}
