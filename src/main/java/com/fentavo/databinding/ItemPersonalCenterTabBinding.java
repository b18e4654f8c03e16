/*
 * Gives typed access to the item_personal_center_tab layout, which has one icon and one label.
 * Each inflate or bind entry passes this layout's id to the data binding library, which builds the
 * concrete subclass. The shorter overloads only add the library's default component. Callers then
 * set the icon and text through the two public final fields.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public abstract class ItemPersonalCenterTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mLabel;

  /**
   * Only subclasses call this, with both views resolved from the inflated tree; _localFieldCount
   * is the number of observable fields the base class tracks.
   */
  protected ItemPersonalCenterTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIcon, TextView mLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIcon = mIcon;
    this.mLabel = mLabel;
  }

  @NonNull
  public static ItemPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemPersonalCenterTabBinding>inflateInternal(inflater, R.layout.item_personal_center_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalCenterTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ItemPersonalCenterTabBinding>inflateInternal(inflater, R.layout.item_personal_center_tab, null, false, component);
  }

  public static ItemPersonalCenterTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalCenterTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_personal_center_tab, since the library picks the binding class
    // by that layout id.
    return (ItemPersonalCenterTabBinding)bind(component, view, R.layout.item_personal_center_tab);
  }
}
