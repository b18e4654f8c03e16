/*
 * Maps this module's data-bound layouts to their binding classes in both directions, and links in
 * one dependency mapper. Layout resource ids go to small internal numbers through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that number to build the matching
 * binding once the root view's tag checks out. getLayoutId runs the other way, from a root tag
 * string back to the resource id, using InnerLayoutIdLookup. The two tables and the switch share
 * one list of 33 layouts, so a layout added to one must be added to all of them. Unknown ids and
 * tags give null or 0 instead of throwing.
 */
package com.fentavo.commonlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.commonlib.databinding.ActivityWatchPrivatePhotoBindingImpl;
import com.fentavo.commonlib.databinding.DialogAppTipBindingImpl;
import com.fentavo.commonlib.databinding.DialogBoyChatUpReplyRewardBindingImpl;
import com.fentavo.commonlib.databinding.DialogBrushRedEnvelopeBindingImpl;
import com.fentavo.commonlib.databinding.DialogCardRewardBindingImpl;
import com.fentavo.commonlib.databinding.DialogDefaultwarmBindingImpl;
import com.fentavo.commonlib.databinding.DialogExplainH5BindingImpl;
import com.fentavo.commonlib.databinding.DialogGiftListLayoutBindingImpl;
import com.fentavo.commonlib.databinding.DialogH5BindingImpl;
import com.fentavo.commonlib.databinding.DialogInputBindingImpl;
import com.fentavo.commonlib.databinding.DialogLinkTipBindingImpl;
import com.fentavo.commonlib.databinding.DialogNoIntegralBindingImpl;
import com.fentavo.commonlib.databinding.DialogOpenNotificationBindingImpl;
import com.fentavo.commonlib.databinding.DialogOpenPremissBindingImpl;
import com.fentavo.commonlib.databinding.DialogPairingBindingImpl;
import com.fentavo.commonlib.databinding.DialogRechargeTipBindingImpl;
import com.fentavo.commonlib.databinding.DialogRedEnvelopesBindingImpl;
import com.fentavo.commonlib.databinding.DialogRedEnvelopesOpenBindingImpl;
import com.fentavo.commonlib.databinding.DialogSelectPayBindingImpl;
import com.fentavo.commonlib.databinding.DialogUpgradeBindingImpl;
import com.fentavo.commonlib.databinding.DialogUploadAvatarBindingImpl;
import com.fentavo.commonlib.databinding.DialogUploadBindingImpl;
import com.fentavo.commonlib.databinding.ItemSelectPayBindingImpl;
import com.fentavo.commonlib.databinding.ItemUplodaAvatarCommBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowChatSettingBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowComboButtonBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowDeleteTopBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowNotificationPermissOpenBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowRankingExplainBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowReportReasonsBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowStreamerBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowSvgaBindingImpl;
import com.fentavo.commonlib.databinding.PopupwindowVideoAudioTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Unknown layout ids get null here rather than an error. The mapper returned by
 * collectDependencies is listed so that it can also be asked. The two nested holder classes keep
 * the reverse tables, and each is initialised only the first time its method needs it.
 */
@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout resource ids to the dense codes 1 to 33 below. SparseIntArray.get returns 0 for
   * an absent key, so 0 means "not one of these layouts". That is why none of the codes may be 0.
   * The initial capacity of 33 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  /**
   * The codes start at 1 and rise by one with no repeats. Each is used both as a value in
   * INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder. A new layout needs a new
   * unique positive code, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWATCHPRIVATEPHOTO = 1;

  private static final int LAYOUT_DIALOGAPPTIP = 2;

  private static final int LAYOUT_DIALOGBOYCHATUPREPLYREWARD = 3;

  private static final int LAYOUT_DIALOGBRUSHREDENVELOPE = 4;

  private static final int LAYOUT_DIALOGCARDREWARD = 5;

  private static final int LAYOUT_DIALOGDEFAULTWARM = 6;

  private static final int LAYOUT_DIALOGEXPLAINH5 = 7;

  private static final int LAYOUT_DIALOGGIFTLISTLAYOUT = 8;

  private static final int LAYOUT_DIALOGH5 = 9;

  private static final int LAYOUT_DIALOGINPUT = 10;

  private static final int LAYOUT_DIALOGLINKTIP = 11;

  private static final int LAYOUT_DIALOGNOINTEGRAL = 12;

  private static final int LAYOUT_DIALOGOPENNOTIFICATION = 13;

  private static final int LAYOUT_DIALOGOPENPREMISS = 14;

  private static final int LAYOUT_DIALOGPAIRING = 15;

  private static final int LAYOUT_DIALOGRECHARGETIP = 16;

  private static final int LAYOUT_DIALOGREDENVELOPES = 17;

  private static final int LAYOUT_DIALOGREDENVELOPESOPEN = 18;

  private static final int LAYOUT_DIALOGSELECTPAY = 19;

  private static final int LAYOUT_DIALOGUPGRADE = 20;

  private static final int LAYOUT_DIALOGUPLOAD = 21;

  private static final int LAYOUT_DIALOGUPLOADAVATAR = 22;

  private static final int LAYOUT_ITEMSELECTPAY = 23;

  private static final int LAYOUT_ITEMUPLODAAVATARCOMM = 24;

  private static final int LAYOUT_POPUPWINDOWCHATSETTING = 25;

  private static final int LAYOUT_POPUPWINDOWCOMBOBUTTON = 26;

  private static final int LAYOUT_POPUPWINDOWDELETETOP = 27;

  private static final int LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN = 28;

  private static final int LAYOUT_POPUPWINDOWRANKINGEXPLAIN = 29;

  private static final int LAYOUT_POPUPWINDOWREPORTREASONS = 30;

  private static final int LAYOUT_POPUPWINDOWSTREAMER = 31;

  private static final int LAYOUT_POPUPWINDOWSVGA = 32;

  private static final int LAYOUT_POPUPWINDOWVIDEOAUDIOTIPS = 33;

  static {
    // Runs once, when the class is initialised, so the table is full before either getDataBinder
    // can read it. Each key is the resource id that callers pass in as layoutId.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watch_private_photo, LAYOUT_ACTIVITYWATCHPRIVATEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_tip, LAYOUT_DIALOGAPPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_boy_chat_up_reply_reward, LAYOUT_DIALOGBOYCHATUPREPLYREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_brush_red_envelope, LAYOUT_DIALOGBRUSHREDENVELOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_card_reward, LAYOUT_DIALOGCARDREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_defaultwarm, LAYOUT_DIALOGDEFAULTWARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_explain_h5, LAYOUT_DIALOGEXPLAINH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_list_layout, LAYOUT_DIALOGGIFTLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_h5, LAYOUT_DIALOGH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input, LAYOUT_DIALOGINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_tip, LAYOUT_DIALOGLINKTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_integral, LAYOUT_DIALOGNOINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_notification, LAYOUT_DIALOGOPENNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_premiss, LAYOUT_DIALOGOPENPREMISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pairing, LAYOUT_DIALOGPAIRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_tip, LAYOUT_DIALOGRECHARGETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelopes, LAYOUT_DIALOGREDENVELOPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelopes_open, LAYOUT_DIALOGREDENVELOPESOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_pay, LAYOUT_DIALOGSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upgrade, LAYOUT_DIALOGUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload, LAYOUT_DIALOGUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_avatar, LAYOUT_DIALOGUPLOADAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_pay, LAYOUT_ITEMSELECTPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_uploda_avatar_comm, LAYOUT_ITEMUPLODAAVATARCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_chat_setting, LAYOUT_POPUPWINDOWCHATSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_combo_button, LAYOUT_POPUPWINDOWCOMBOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_delete_top, LAYOUT_POPUPWINDOWDELETETOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_notification_permiss_open, LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_ranking_explain, LAYOUT_POPUPWINDOWRANKINGEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_report_reasons, LAYOUT_POPUPWINDOWREPORTREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_streamer, LAYOUT_POPUPWINDOWSTREAMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_svga, LAYOUT_POPUPWINDOWSVGA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_video_audio_tips, LAYOUT_POPUPWINDOWVIDEOAUDIOTIPS);
  }

  /**
   * Builds the binding for a single root view. The resource id becomes an internal code, the
   * root's tag must match the expected string, and then the binding class is constructed. For
   * example, a layoutId of R.layout.dialog_h5 looks up 9, which selects case LAYOUT_DIALOGH5. A
   * tag of "layout/dialog_h5_0" then returns a new DialogH5BindingImpl, and any other non-null tag
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0. The positive check then skips all the tag work, and
    // the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only for known layouts, so a null view throws
      // NullPointerException only in that case. For an unknown id, a null view passes through to
      // null.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is an error, not a miss. It fails with a
      // RuntimeException whose message names the tag, rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every code from 1 to 33 has a case, and each case either returns or throws. Control
      // therefore never falls from one case into the next, and reaches the final return only for
      // codes that are not listed.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWATCHPRIVATEPHOTO: {
          // The literal sits on the left of equals, so the tag can be any object. A tag that is
          // not a String equal to this text, for example an Integer, simply fails the test and
          // leads to the throw below.
          if ("layout/activity_watch_private_photo_0".equals(tag)) {
            return new ActivityWatchPrivatePhotoBindingImpl(component, view);
          }
          // Reached when the id names this layout but the tag names something else. The message
          // includes the received tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_watch_private_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPTIP: {
          if ("layout/dialog_app_tip_0".equals(tag)) {
            return new DialogAppTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBOYCHATUPREPLYREWARD: {
          if ("layout/dialog_boy_chat_up_reply_reward_0".equals(tag)) {
            return new DialogBoyChatUpReplyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_boy_chat_up_reply_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBRUSHREDENVELOPE: {
          if ("layout/dialog_brush_red_envelope_0".equals(tag)) {
            return new DialogBrushRedEnvelopeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_brush_red_envelope is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDREWARD: {
          if ("layout/dialog_card_reward_0".equals(tag)) {
            return new DialogCardRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEFAULTWARM: {
          if ("layout/dialog_defaultwarm_0".equals(tag)) {
            return new DialogDefaultwarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_defaultwarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPLAINH5: {
          if ("layout/dialog_explain_h5_0".equals(tag)) {
            return new DialogExplainH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_explain_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGIFTLISTLAYOUT: {
          if ("layout/dialog_gift_list_layout_0".equals(tag)) {
            return new DialogGiftListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGH5: {
          if ("layout/dialog_h5_0".equals(tag)) {
            return new DialogH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUT: {
          if ("layout/dialog_input_0".equals(tag)) {
            return new DialogInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLINKTIP: {
          if ("layout/dialog_link_tip_0".equals(tag)) {
            return new DialogLinkTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_link_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTEGRAL: {
          if ("layout/dialog_no_integral_0".equals(tag)) {
            return new DialogNoIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENNOTIFICATION: {
          if ("layout/dialog_open_notification_0".equals(tag)) {
            return new DialogOpenNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENPREMISS: {
          if ("layout/dialog_open_premiss_0".equals(tag)) {
            return new DialogOpenPremissBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_premiss is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAIRING: {
          if ("layout/dialog_pairing_0".equals(tag)) {
            return new DialogPairingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGETIP: {
          if ("layout/dialog_recharge_tip_0".equals(tag)) {
            return new DialogRechargeTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOPES: {
          if ("layout/dialog_red_envelopes_0".equals(tag)) {
            return new DialogRedEnvelopesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelopes is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREDENVELOPESOPEN: {
          if ("layout/dialog_red_envelopes_open_0".equals(tag)) {
            return new DialogRedEnvelopesOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_red_envelopes_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTPAY: {
          if ("layout/dialog_select_pay_0".equals(tag)) {
            return new DialogSelectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPGRADE: {
          if ("layout/dialog_upgrade_0".equals(tag)) {
            return new DialogUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upgrade is invalid. Received: " + tag);
        }
        // Two neighbouring layouts follow here. Their codes, 21 for dialog_upload and 22 for
        // dialog_upload_avatar, are distinct, and each case compares against its own tag string.
        case  LAYOUT_DIALOGUPLOAD: {
          if ("layout/dialog_upload_0".equals(tag)) {
            return new DialogUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPLOADAVATAR: {
          if ("layout/dialog_upload_avatar_0".equals(tag)) {
            return new DialogUploadAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTPAY: {
          if ("layout/item_select_pay_0".equals(tag)) {
            return new ItemSelectPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUPLODAAVATARCOMM: {
          if ("layout/item_uploda_avatar_comm_0".equals(tag)) {
            return new ItemUplodaAvatarCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_uploda_avatar_comm is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCHATSETTING: {
          if ("layout/popupwindow_chat_setting_0".equals(tag)) {
            return new PopupwindowChatSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_chat_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWCOMBOBUTTON: {
          if ("layout/popupwindow_combo_button_0".equals(tag)) {
            return new PopupwindowComboButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_combo_button is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDELETETOP: {
          if ("layout/popupwindow_delete_top_0".equals(tag)) {
            return new PopupwindowDeleteTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_delete_top is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWNOTIFICATIONPERMISSOPEN: {
          if ("layout/popupwindow_notification_permiss_open_0".equals(tag)) {
            return new PopupwindowNotificationPermissOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_notification_permiss_open is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWRANKINGEXPLAIN: {
          if ("layout/popupwindow_ranking_explain_0".equals(tag)) {
            return new PopupwindowRankingExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_ranking_explain is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWREPORTREASONS: {
          if ("layout/popupwindow_report_reasons_0".equals(tag)) {
            return new PopupwindowReportReasonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_report_reasons is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSTREAMER: {
          if ("layout/popupwindow_streamer_0".equals(tag)) {
            return new PopupwindowStreamerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_streamer is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSVGA: {
          if ("layout/popupwindow_svga_0".equals(tag)) {
            return new PopupwindowSvgaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_svga is invalid. Received: " + tag);
        }
        // Last case, matching code 33, the highest value put in the table. A new code after 33
        // needs its own case below this one, or its layout would silently return null.
        case  LAYOUT_POPUPWINDOWVIDEOAUDIOTIPS: {
          if ("layout/popupwindow_video_audio_tips_0".equals(tag)) {
            return new PopupwindowVideoAudioTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_video_audio_tips is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the id, so another mapper can be
    // asked instead. This happens whenever the lookup gave 0.
    return null;
  }

  /**
   * The multi-view form. It checks the first view's tag for a known layout, but no binding is
   * built after that check. Every path that does not throw therefore returns null, whatever the
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below never indexes an empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Later elements are not examined, and a null first
      // element throws NullPointerException for a known layout id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id. For example,
   * "layout/dialog_input_0" gives R.layout.dialog_input. An unknown tag, or a null one, gives 0,
   * the same "not found" value as the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early, before the holder class is touched. A null tag therefore never triggers
    // InnerLayoutIdLookup's initialisation.
    if (tag == null) {
      return 0;
    }
    // First access here initialises InnerLayoutIdLookup, which fills its map in its static block.
    // HashMap.get returns null for a tag that is not present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come first. Unboxing a null Integer straight to int would throw
    // NullPointerException, while this way an unknown tag yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Only id 0 is present, and it
   * maps to "_all". SparseArray.get returns null for any other id, so every nonzero id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below. The returned list is a new
    // ArrayList on each call, so a caller can change it without affecting later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library, so lookups that this class
    // answers with null or 0 can still be tried there.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the id-to-name table. It is initialised only when convertBrIdToString first
   * reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity is 2, though the static block puts only one entry; the capacity is only
     * a starting size for the array.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 with the name "_all" is the only entry, so convertBrIdToString resolves nothing but
      // 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. It is loaded only when getLayoutId is
   * first called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 33 entries here must match the tag strings that getDataBinder compares. If a tag here
     * resolved to a layout missing from INTERNAL_LAYOUT_ID_LOOKUP, getDataBinder would return null
     * for it even though getLayoutId found it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Each key has the form "layout/" plus the layout name plus "_0", exactly as checked in the
      // switch above. The value is the same R.layout id used as the key in the forward table.
      sKeys.put("layout/activity_watch_private_photo_0", R.layout.activity_watch_private_photo);
      sKeys.put("layout/dialog_app_tip_0", R.layout.dialog_app_tip);
      sKeys.put("layout/dialog_boy_chat_up_reply_reward_0", R.layout.dialog_boy_chat_up_reply_reward);
      sKeys.put("layout/dialog_brush_red_envelope_0", R.layout.dialog_brush_red_envelope);
      sKeys.put("layout/dialog_card_reward_0", R.layout.dialog_card_reward);
      sKeys.put("layout/dialog_defaultwarm_0", R.layout.dialog_defaultwarm);
      sKeys.put("layout/dialog_explain_h5_0", R.layout.dialog_explain_h5);
      sKeys.put("layout/dialog_gift_list_layout_0", R.layout.dialog_gift_list_layout);
      sKeys.put("layout/dialog_h5_0", R.layout.dialog_h5);
      sKeys.put("layout/dialog_input_0", R.layout.dialog_input);
      sKeys.put("layout/dialog_link_tip_0", R.layout.dialog_link_tip);
      sKeys.put("layout/dialog_no_integral_0", R.layout.dialog_no_integral);
      sKeys.put("layout/dialog_open_notification_0", R.layout.dialog_open_notification);
      sKeys.put("layout/dialog_open_premiss_0", R.layout.dialog_open_premiss);
      sKeys.put("layout/dialog_pairing_0", R.layout.dialog_pairing);
      sKeys.put("layout/dialog_recharge_tip_0", R.layout.dialog_recharge_tip);
      sKeys.put("layout/dialog_red_envelopes_0", R.layout.dialog_red_envelopes);
      sKeys.put("layout/dialog_red_envelopes_open_0", R.layout.dialog_red_envelopes_open);
      sKeys.put("layout/dialog_select_pay_0", R.layout.dialog_select_pay);
      sKeys.put("layout/dialog_upgrade_0", R.layout.dialog_upgrade);
      sKeys.put("layout/dialog_upload_0", R.layout.dialog_upload);
      sKeys.put("layout/dialog_upload_avatar_0", R.layout.dialog_upload_avatar);
      sKeys.put("layout/item_select_pay_0", R.layout.item_select_pay);
      sKeys.put("layout/item_uploda_avatar_comm_0", R.layout.item_uploda_avatar_comm);
      sKeys.put("layout/popupwindow_chat_setting_0", R.layout.popupwindow_chat_setting);
      sKeys.put("layout/popupwindow_combo_button_0", R.layout.popupwindow_combo_button);
      sKeys.put("layout/popupwindow_delete_top_0", R.layout.popupwindow_delete_top);
      sKeys.put("layout/popupwindow_notification_permiss_open_0", R.layout.popupwindow_notification_permiss_open);
      sKeys.put("layout/popupwindow_ranking_explain_0", R.layout.popupwindow_ranking_explain);
      sKeys.put("layout/popupwindow_report_reasons_0", R.layout.popupwindow_report_reasons);
      sKeys.put("layout/popupwindow_streamer_0", R.layout.popupwindow_streamer);
      sKeys.put("layout/popupwindow_svga_0", R.layout.popupwindow_svga);
      // Last of the 33 entries, pairing with code 33 in the forward table. The two tables are
      // filled in the same alphabetical order, which makes it easier to check them against each
      // other.
      sKeys.put("layout/popupwindow_video_audio_tips_0", R.layout.popupwindow_video_audio_tips);
    }
  }
}
