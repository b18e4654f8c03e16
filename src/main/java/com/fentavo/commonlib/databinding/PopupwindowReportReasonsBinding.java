/*
 * Gives typed access to the single LinearLayout of the popupwindow_report_reasons layout. It
 * offers static factories that inflate the layout or wrap a view already inflated from it. Every
 * overload ends in ViewDataBinding, which creates the concrete binding and passes it the view, and
 * the shorter forms only supply DataBindingUtil's default component.
 */
package com.fentavo.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.R;

/**
 * Binding for popupwindow_report_reasons.
 */
public abstract class PopupwindowReportReasonsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and being final, it keeps pointing at the same view for the
   * binding's life.
   */
  @NonNull
  public final LinearLayout mLinearLayout;

  protected PopupwindowReportReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mLinearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearLayout = mLinearLayout;
  }

  @NonNull
  public static PopupwindowReportReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowReportReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once. With false, that is left to the
    // caller.
    return ViewDataBinding.<PopupwindowReportReasonsBinding>inflateInternal(inflater, R.layout.popupwindow_report_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static PopupwindowReportReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupwindowReportReasonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root element's layout attributes are not applied.
    return ViewDataBinding.<PopupwindowReportReasonsBinding>inflateInternal(inflater, R.layout.popupwindow_report_reasons, null, false, component);
  }

  public static PopupwindowReportReasonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupwindowReportReasonsBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast fits only views inflated from popupwindow_report_reasons.
    return (PopupwindowReportReasonsBinding)bind(component, view, R.layout.popupwindow_report_reasons);
  }
}
