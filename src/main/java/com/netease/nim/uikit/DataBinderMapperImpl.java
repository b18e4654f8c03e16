/*
 * Maps this module's six data binding layouts to their binding classes in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a small local number. The root view's
 * tag must then equal that layout's "layout/<name>_0" string before the matching Impl class is
 * built. getLayoutId works the other way, from a tag string to a resource id, and
 * convertBrIdToString names BR ids. Unknown layouts give null or 0, so the data binding library
 * can try the mappers that collectDependencies returns.
 */
package com.netease.nim.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.databinding.DialogCallBindingImpl;
import com.netease.nim.uikit.databinding.DialogSelectButtonBindingImpl;
import com.netease.nim.uikit.databinding.DialogSelectButtonExBindingImpl;
import com.netease.nim.uikit.databinding.FragmentTopicBindingImpl;
import com.netease.nim.uikit.databinding.ItemTopicContentBindingImpl;
import com.netease.nim.uikit.databinding.ItemTopicTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the UI kit's data binding layouts to their binding classes, the same way the app module's
 * mapper does for its own layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 marks a
   * layout as not handled here.
   */
  private static final int LAYOUT_DIALOGCALL = 1;

  private static final int LAYOUT_DIALOGSELECTBUTTON = 2;

  private static final int LAYOUT_DIALOGSELECTBUTTONEX = 3;

  private static final int LAYOUT_FRAGMENTTOPIC = 4;

  private static final int LAYOUT_ITEMTOPICCONTENT = 5;

  private static final int LAYOUT_ITEMTOPICTITLE = 6;

  /**
   * Maps a layout resource id to its local number. The capacity of 6 matches the six puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call, LAYOUT_DIALOGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_button, LAYOUT_DIALOGSELECTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_button_ex, LAYOUT_DIALOGSELECTBUTTONEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_content, LAYOUT_ITEMTOPICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_title, LAYOUT_ITEMTOPICTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not one of these six, so null is returned and the caller
    // can ask other mappers.
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a layout, so this throws at once rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCALL: {
          // Only the exact tag that InnerLayoutIdLookup also registers is accepted. Any other tag
          // throws, with the received tag in the message.
          if ("layout/dialog_call_0".equals(tag)) {
            return new DialogCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBUTTON: {
          if ("layout/dialog_select_button_0".equals(tag)) {
            return new DialogSelectButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTBUTTONEX: {
          if ("layout/dialog_select_button_ex_0".equals(tag)) {
            return new DialogSelectButtonExBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_button_ex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICCONTENT: {
          if ("layout/item_topic_content_0".equals(tag)) {
            return new ItemTopicContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICTITLE: {
          if ("layout/item_topic_title_0".equals(tag)) {
            return new ItemTopicTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null at once. None of these six layouts is handled in the
    // multi-view form, so after the tag check this returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 straight away. An unregistered tag also ends at 0, through the null
    // result of the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for every id except 0, which is "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed so that the library also consults it for layouts and ids
    // this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built the first time convertBrIdToString touches it, by
   * Java's class initialisation rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to its layout resource id, the reverse of the tag check in getDataBinder.
   * Each key must equal the tag literal in the matching switch case there.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_call_0", R.layout.dialog_call);
      sKeys.put("layout/dialog_select_button_0", R.layout.dialog_select_button);
      sKeys.put("layout/dialog_select_button_ex_0", R.layout.dialog_select_button_ex);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/item_topic_content_0", R.layout.item_topic_content);
      sKeys.put("layout/item_topic_title_0", R.layout.item_topic_title);
    }
  }
}
