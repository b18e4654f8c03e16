/*
 * Declares the typed handle for the moment-and-album layout: ten non-null views exposed as public
 * final fields, with no bindable variables. The views are one ImageView, three TextViews, four
 * LinearLayouts and two plain Views. Every static inflate and bind factory resolves to the
 * userhome_moment_album layout, and the overloads without a component pass DataBindingUtil's
 * default component.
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

public abstract class UserhomeMomentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMomentArrow;

  @NonNull
  public final TextView tvNoAlbum;

  @NonNull
  public final TextView tvNoMoment;

  @NonNull
  public final LinearLayout userhomeAlbumImageLl;

  @NonNull
  public final LinearLayout userhomeAlbumLl;

  @NonNull
  public final LinearLayout userhomeMomentImageLl;

  @NonNull
  public final LinearLayout userhomeMomentLl;

  @NonNull
  public final TextView userhomeMomentTitle;

  @NonNull
  public final View vDotTipAlbum;

  @NonNull
  public final View vDotTipMoment;

  /**
   * Stores each view exactly as passed. The implementation takes them from its binding array and
   * passes 0 observed fields.
   */
  protected UserhomeMomentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMomentArrow, TextView tvNoAlbum, TextView tvNoMoment,
      LinearLayout userhomeAlbumImageLl, LinearLayout userhomeAlbumLl,
      LinearLayout userhomeMomentImageLl, LinearLayout userhomeMomentLl,
      TextView userhomeMomentTitle, View vDotTipAlbum, View vDotTipMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMomentArrow = ivMomentArrow;
    this.tvNoAlbum = tvNoAlbum;
    this.tvNoMoment = tvNoMoment;
    this.userhomeAlbumImageLl = userhomeAlbumImageLl;
    this.userhomeAlbumLl = userhomeAlbumLl;
    this.userhomeMomentImageLl = userhomeMomentImageLl;
    this.userhomeMomentLl = userhomeMomentLl;
    this.userhomeMomentTitle = userhomeMomentTitle;
    this.vDotTipAlbum = vDotTipAlbum;
    this.vDotTipMoment = vDotTipMoment;
  }

  @NonNull
  public static UserhomeMomentAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component. With a null root, LayoutInflater has no parent to
    // attach to, so attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeMomentAlbumBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserhomeMomentAlbumBinding>inflateInternal(inflater, R.layout.userhome_moment_album, root, attachToRoot, component);
  }

  @NonNull
  public static UserhomeMomentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserhomeMomentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the caller adds the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<UserhomeMomentAlbumBinding>inflateInternal(inflater, R.layout.userhome_moment_album, null, false, component);
  }

  public static UserhomeMomentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserhomeMomentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from userhome_moment_album; the cast relies on
    // that layout id.
    return (UserhomeMomentAlbumBinding)bind(component, view, R.layout.userhome_moment_album);
  }
}
