/*
 * Gives typed access to item_ranking_list_content: a root LinearLayout, a text line, and two
 * included layouts, each exposed as its own binding. The constructor registers both included
 * bindings as contained in this one, so their rebinding is driven from here. Each inflate and bind
 * entry passes this layout's id to the data binding library, which builds the concrete subclass.
 * The shorter overloads only add the library's default component.
 */
package com.fentavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.R;

public abstract class ItemRankingListContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mLine;

  @NonNull
  public final LinearLayout mLl;

  /**
   * Nested binding for the included item_ranking_list_content_love layout; its views are reached
   * as mLove.<field>.
   */
  @NonNull
  public final ItemRankingListContentLoveBinding mLove;

  @NonNull
  public final ItemRankingListContentOftenBinding mOften;

  protected ItemRankingListContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mLine, LinearLayout mLl, ItemRankingListContentLoveBinding mLove,
      ItemRankingListContentOftenBinding mOften) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLine = mLine;
    this.mLl = mLl;
    this.mLove = mLove;
    // Sets this binding as the parent of mLove, so mLove's rebind requests are routed through this
    // binding. mOften is linked the same way below.
    setContainedBinding(this.mLove);
    this.mOften = mOften;
    setContainedBinding(this.mOften);
  }

  @NonNull
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemRankingListContentBinding>inflateInternal(inflater, R.layout.item_ranking_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankingListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must place getRoot() itself.
    return ViewDataBinding.<ItemRankingListContentBinding>inflateInternal(inflater, R.layout.item_ranking_list_content, null, false, component);
  }

  public static ItemRankingListContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankingListContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from item_ranking_list_content, since the library selects the
    // binding class by layout id.
    return (ItemRankingListContentBinding)bind(component, view, R.layout.item_ranking_list_content);
  }
}
