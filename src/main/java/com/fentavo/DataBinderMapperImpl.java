/*
 * Maps Android layout resource ids to data binding classes, so that the data binding library can
 * build the binding object for an inflated layout root. Each of the 87 layouts gets a private
 * index from 1 to 87. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into that index, and
 * getDataBinder switches on it, checks the root view's tag string and constructs the matching
 * BindingImpl, handing indexes 51 to 87 to internalGetViewDataBinding1. getLayoutId goes the other
 * way, from a tag string to an R.layout id through InnerLayoutIdLookup, and convertBrIdToString
 * names bindable variable ids through InnerBrLookup. collectDependencies lists the mappers of
 * other modules for layouts this class does not cover.
 */
package com.fentavo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentavo.databinding.ActivityAudioRecordBindingImpl;
import com.fentavo.databinding.ActivityBindbankBindingImpl;
import com.fentavo.databinding.ActivityBlackListBindingImpl;
import com.fentavo.databinding.ActivityChatSquareBindingImpl;
import com.fentavo.databinding.ActivityEditnicknameBindingImpl;
import com.fentavo.databinding.ActivityFamilyBindingImpl;
import com.fentavo.databinding.ActivityFriendsBindingImpl;
import com.fentavo.databinding.ActivityH5BindingImpl;
import com.fentavo.databinding.ActivityImprovePersonalDataBindingImpl;
import com.fentavo.databinding.ActivityInputPasswordBindingImpl;
import com.fentavo.databinding.ActivityMomentsBindingImpl;
import com.fentavo.databinding.ActivityMomentsDetailBindingImpl;
import com.fentavo.databinding.ActivityMomentsNoticeBindingImpl;
import com.fentavo.databinding.ActivityMomentsPublishBindingImpl;
import com.fentavo.databinding.ActivityMyCardBindingImpl;
import com.fentavo.databinding.ActivityNobleBindingImpl;
import com.fentavo.databinding.ActivityRankingListBindingImpl;
import com.fentavo.databinding.ActivityRealPersonBindingImpl;
import com.fentavo.databinding.ActivityRegisterGenderBindingImpl;
import com.fentavo.databinding.ActivityReportBindingImpl;
import com.fentavo.databinding.ActivityRxCodeBindingImpl;
import com.fentavo.databinding.ActivityRxLoginBeforeBindingImpl;
import com.fentavo.databinding.ActivityRxLoginBindingImpl;
import com.fentavo.databinding.ActivitySettingPasswordBindingImpl;
import com.fentavo.databinding.ActivityTagsBindingImpl;
import com.fentavo.databinding.ActivityTaskCenterBindingImpl;
import com.fentavo.databinding.ActivityUpLeadNewsBindingImpl;
import com.fentavo.databinding.ActivityUserhomeBindingImpl;
import com.fentavo.databinding.ActivityVideoRecordBindingImpl;
import com.fentavo.databinding.DialogTaskSignBindingImpl;
import com.fentavo.databinding.FragmentChatListBindingImpl;
import com.fentavo.databinding.FragmentCustomerBindingImpl;
import com.fentavo.databinding.FragmentCustomerRecommendBindingImpl;
import com.fentavo.databinding.FragmentHomeContentBindingImpl;
import com.fentavo.databinding.FragmentHomeRecommendBindingImpl;
import com.fentavo.databinding.FragmentMomentBindingImpl;
import com.fentavo.databinding.FragmentMomentsSubBindingImpl;
import com.fentavo.databinding.HeadviewChatlistfragmentBindingImpl;
import com.fentavo.databinding.ItemBlacklistBindingImpl;
import com.fentavo.databinding.ItemChatlistfragmentBindingImpl;
import com.fentavo.databinding.ItemCustomerRecommendBindingImpl;
import com.fentavo.databinding.ItemCustomerRecordBindingImpl;
import com.fentavo.databinding.ItemCustomerRecordStatusBindingImpl;
import com.fentavo.databinding.ItemHomeContentFragmentBindingImpl;
import com.fentavo.databinding.ItemMomentFragmentBindingImpl;
import com.fentavo.databinding.ItemMomentPraiseBindingImpl;
import com.fentavo.databinding.ItemMomentsNoticeBindingImpl;
import com.fentavo.databinding.ItemMyCardBindingImpl;
import com.fentavo.databinding.ItemPersonalCenterMenuBindingImpl;
import com.fentavo.databinding.ItemPersonalCenterTabBindingImpl;
import com.fentavo.databinding.ItemRankingListContentBindingImpl;
import com.fentavo.databinding.ItemRankingListContentLoveBindingImpl;
import com.fentavo.databinding.ItemRankingListContentOftenBindingImpl;
import com.fentavo.databinding.ItemRankingListTypeAddressBindingImpl;
import com.fentavo.databinding.ItemRankingListTypeBindingImpl;
import com.fentavo.databinding.ItemRankingListTypeWeekBindingImpl;
import com.fentavo.databinding.ItemRecommendLabelBindingImpl;
import com.fentavo.databinding.ItemReportItemBindingImpl;
import com.fentavo.databinding.ItemTaskCenterBindingImpl;
import com.fentavo.databinding.ItemTaskSign2BindingImpl;
import com.fentavo.databinding.ItemTaskSignBindingImpl;
import com.fentavo.databinding.ItemUnreadBannersBindingImpl;
import com.fentavo.databinding.ItemUpLeadNewsBindingImpl;
import com.fentavo.databinding.ItemUserDefendBindingImpl;
import com.fentavo.databinding.ItemUserVocationBindingImpl;
import com.fentavo.databinding.LaoutRecommendHeaderviewBindingImpl;
import com.fentavo.databinding.LayoutLocationPermissionTipBindingImpl;
import com.fentavo.databinding.LayoutTitleInputBindingImpl;
import com.fentavo.databinding.LayoutTitleSelectBindingImpl;
import com.fentavo.databinding.RxToolbar2BindingImpl;
import com.fentavo.databinding.RxToolbar3BindingImpl;
import com.fentavo.databinding.RxToolbarBindingImpl;
import com.fentavo.databinding.TitleTopbarImgBindingImpl;
import com.fentavo.databinding.TitleTopbarTextBindingImpl;
import com.fentavo.databinding.TopBackTitleBindingImpl;
import com.fentavo.databinding.TopbarRankingListBindingImpl;
import com.fentavo.databinding.UserhomeInforBindingImpl;
import com.fentavo.databinding.UserhomeLabelDefendGiftBindingImpl;
import com.fentavo.databinding.UserhomeLayoutBindingImpl;
import com.fentavo.databinding.UserhomeLevelBindingImpl;
import com.fentavo.databinding.UserhomeMomentAlbumBindingImpl;
import com.fentavo.databinding.UserhomeToolbarBindingImpl;
import com.fentavo.databinding.UserhomeVoiceLayoutBindingImpl;
import com.fentavo.databinding.ViewRankinglistLoversBindingImpl;
import com.fentavo.databinding.ViewRankinglistRankBindingImpl;
import com.fentavo.databinding.ViewUnreadMsgBindingImpl;
import com.fentavo.databinding.ViewZoomLabelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup tables are all static and are filled once during class initialization, and no
 * instance fields exist. Every instance therefore reads the same tables, and creating several
 * instances costs nothing beyond the objects themselves.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes are dense, start at 1 and follow the alphabetical order of the layout names. 0
   * is kept free because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". Adding a layout means a new constant, a
   * put in INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two switches and an entry in
   * InnerLayoutIdLookup. Missing the put makes the layout look foreign, and missing the case makes
   * getDataBinder return null for it.
   */
  private static final int LAYOUT_ACTIVITYAUDIORECORD = 1;

  /**
   * Each constant must differ from every other one. Two layouts sharing an index would both land
   * in the first matching case, and the second layout's tag would then fail that case's equals
   * check and throw.
   */
  private static final int LAYOUT_ACTIVITYBINDBANK = 2;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 3;

  private static final int LAYOUT_ACTIVITYCHATSQUARE = 4;

  private static final int LAYOUT_ACTIVITYEDITNICKNAME = 5;

  private static final int LAYOUT_ACTIVITYFAMILY = 6;

  private static final int LAYOUT_ACTIVITYFRIENDS = 7;

  private static final int LAYOUT_ACTIVITYH5 = 8;

  private static final int LAYOUT_ACTIVITYIMPROVEPERSONALDATA = 9;

  private static final int LAYOUT_ACTIVITYINPUTPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYMOMENTS = 11;

  private static final int LAYOUT_ACTIVITYMOMENTSDETAIL = 12;

  private static final int LAYOUT_ACTIVITYMOMENTSNOTICE = 13;

  private static final int LAYOUT_ACTIVITYMOMENTSPUBLISH = 14;

  private static final int LAYOUT_ACTIVITYMYCARD = 15;

  private static final int LAYOUT_ACTIVITYNOBLE = 16;

  private static final int LAYOUT_ACTIVITYRANKINGLIST = 17;

  private static final int LAYOUT_ACTIVITYREALPERSON = 18;

  private static final int LAYOUT_ACTIVITYREGISTERGENDER = 19;

  private static final int LAYOUT_ACTIVITYREPORT = 20;

  private static final int LAYOUT_ACTIVITYRXCODE = 21;

  private static final int LAYOUT_ACTIVITYRXLOGIN = 22;

  private static final int LAYOUT_ACTIVITYRXLOGINBEFORE = 23;

  private static final int LAYOUT_ACTIVITYSETTINGPASSWORD = 24;

  private static final int LAYOUT_ACTIVITYTAGS = 25;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 26;

  private static final int LAYOUT_ACTIVITYUPLEADNEWS = 27;

  private static final int LAYOUT_ACTIVITYUSERHOME = 28;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 29;

  /**
   * Dialog, fragment, item and view layouts share the same numbering as the activity layouts. The
   * prefix of a layout name plays no part in the dispatch, only the index does.
   */
  private static final int LAYOUT_DIALOGTASKSIGN = 30;

  /**
   * The fragment layouts continue the run at 31 without a gap. That keeps the highest index equal
   * to the entry count used to size the lookup tables.
   */
  private static final int LAYOUT_FRAGMENTCHATLIST = 31;

  private static final int LAYOUT_FRAGMENTCUSTOMER = 32;

  private static final int LAYOUT_FRAGMENTCUSTOMERRECOMMEND = 33;

  private static final int LAYOUT_FRAGMENTHOMECONTENT = 34;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 35;

  private static final int LAYOUT_FRAGMENTMOMENT = 36;

  private static final int LAYOUT_FRAGMENTMOMENTSSUB = 37;

  private static final int LAYOUT_HEADVIEWCHATLISTFRAGMENT = 38;

  private static final int LAYOUT_ITEMBLACKLIST = 39;

  private static final int LAYOUT_ITEMCHATLISTFRAGMENT = 40;

  private static final int LAYOUT_ITEMCUSTOMERRECOMMEND = 41;

  private static final int LAYOUT_ITEMCUSTOMERRECORD = 42;

  private static final int LAYOUT_ITEMCUSTOMERRECORDSTATUS = 43;

  private static final int LAYOUT_ITEMHOMECONTENTFRAGMENT = 44;

  private static final int LAYOUT_ITEMMOMENTFRAGMENT = 45;

  private static final int LAYOUT_ITEMMOMENTPRAISE = 46;

  private static final int LAYOUT_ITEMMOMENTSNOTICE = 47;

  private static final int LAYOUT_ITEMMYCARD = 48;

  private static final int LAYOUT_ITEMPERSONALCENTERMENU = 49;

  /**
   * This is the last index the first switch in getDataBinder builds directly. Any larger index
   * falls to that switch's default branch.
   */
  private static final int LAYOUT_ITEMPERSONALCENTERTAB = 50;

  /**
   * This is the first index built by internalGetViewDataBinding1 rather than by getDataBinder's
   * own switch.
   */
  private static final int LAYOUT_ITEMRANKINGLISTCONTENT = 51;

  private static final int LAYOUT_ITEMRANKINGLISTCONTENTLOVE = 52;

  private static final int LAYOUT_ITEMRANKINGLISTCONTENTOFTEN = 53;

  private static final int LAYOUT_ITEMRANKINGLISTTYPE = 54;

  private static final int LAYOUT_ITEMRANKINGLISTTYPEADDRESS = 55;

  private static final int LAYOUT_ITEMRANKINGLISTTYPEWEEK = 56;

  private static final int LAYOUT_ITEMRECOMMENDLABEL = 57;

  private static final int LAYOUT_ITEMREPORTITEM = 58;

  private static final int LAYOUT_ITEMTASKCENTER = 59;

  /**
   * ITEMTASKSIGN at 60 and ITEMTASKSIGN2 at 61 are distinct. The second one's resource and tag are
   * written item_task_sign_2 with an underscore that the constant name drops.
   */
  private static final int LAYOUT_ITEMTASKSIGN = 60;

  private static final int LAYOUT_ITEMTASKSIGN2 = 61;

  private static final int LAYOUT_ITEMUNREADBANNERS = 62;

  private static final int LAYOUT_ITEMUPLEADNEWS = 63;

  private static final int LAYOUT_ITEMUSERDEFEND = 64;

  private static final int LAYOUT_ITEMUSERVOCATION = 65;

  /**
   * The constant, the resource laout_recommend_headerview, its tag string and its binding class
   * name must stay in step character for character. A mismatch in any of them breaks either the id
   * lookup or the tag check.
   */
  private static final int LAYOUT_LAOUTRECOMMENDHEADERVIEW = 66;

  private static final int LAYOUT_LAYOUTLOCATIONPERMISSIONTIP = 67;

  private static final int LAYOUT_LAYOUTTITLEINPUT = 68;

  private static final int LAYOUT_LAYOUTTITLESELECT = 69;

  /**
   * The three toolbar layouts take consecutive indexes 70, 71 and 72, each with its own case and
   * its own exact tag.
   */
  private static final int LAYOUT_RXTOOLBAR = 70;

  private static final int LAYOUT_RXTOOLBAR2 = 71;

  private static final int LAYOUT_RXTOOLBAR3 = 72;

  private static final int LAYOUT_TITLETOPBARIMG = 73;

  private static final int LAYOUT_TITLETOPBARTEXT = 74;

  private static final int LAYOUT_TOPBACKTITLE = 75;

  private static final int LAYOUT_TOPBARRANKINGLIST = 76;

  private static final int LAYOUT_USERHOMEINFOR = 77;

  private static final int LAYOUT_USERHOMELABELDEFENDGIFT = 78;

  private static final int LAYOUT_USERHOMELAYOUT = 79;

  private static final int LAYOUT_USERHOMELEVEL = 80;

  private static final int LAYOUT_USERHOMEMOMENTALBUM = 81;

  private static final int LAYOUT_USERHOMETOOLBAR = 82;

  private static final int LAYOUT_USERHOMEVOICELAYOUT = 83;

  private static final int LAYOUT_VIEWRANKINGLISTLOVERS = 84;

  private static final int LAYOUT_VIEWRANKINGLISTRANK = 85;

  private static final int LAYOUT_VIEWUNREADMSG = 86;

  /**
   * This is the highest index. The count 87 also sizes INTERNAL_LAYOUT_ID_LOOKUP and the
   * InnerLayoutIdLookup map.
   */
  private static final int LAYOUT_VIEWZOOMLABEL = 87;

  /**
   * Keys are R.layout ids and values are the private indexes above. The initial capacity of 87
   * equals the number of puts below, and the array grows if more are added. A key that was never
   * put yields 0 from get, and getDataBinder relies on that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The static block runs once, when the class is first initialized, and later code in this
    // class only reads the array. The puts need not be in any order for lookups, because
    // SparseIntArray keeps its keys sorted itself. Example: R.layout.activity_audio_record is
    // paired with 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_record, LAYOUT_ACTIVITYAUDIORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bindbank, LAYOUT_ACTIVITYBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_square, LAYOUT_ACTIVITYCHATSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_editnickname, LAYOUT_ACTIVITYEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_family, LAYOUT_ACTIVITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_friends, LAYOUT_ACTIVITYFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
    // Long resource names such as activity_improve_personal_data need nothing special. They are
    // stored here by their int R id, and only the tag checks compare their spelled-out names.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_improve_personal_data, LAYOUT_ACTIVITYIMPROVEPERSONALDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_password, LAYOUT_ACTIVITYINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments, LAYOUT_ACTIVITYMOMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_detail, LAYOUT_ACTIVITYMOMENTSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_notice, LAYOUT_ACTIVITYMOMENTSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_moments_publish, LAYOUT_ACTIVITYMOMENTSPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_noble, LAYOUT_ACTIVITYNOBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ranking_list, LAYOUT_ACTIVITYRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_person, LAYOUT_ACTIVITYREALPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_gender, LAYOUT_ACTIVITYREGISTERGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rx_code, LAYOUT_ACTIVITYRXCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rx_login, LAYOUT_ACTIVITYRXLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rx_login_before, LAYOUT_ACTIVITYRXLOGINBEFORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_password, LAYOUT_ACTIVITYSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tags, LAYOUT_ACTIVITYTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_center, LAYOUT_ACTIVITYTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_lead_news, LAYOUT_ACTIVITYUPLEADNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userhome, LAYOUT_ACTIVITYUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    // R.layout.dialog_task_sign is stored under index 30. From here on, non-activity layouts
    // follow in the same alphabetical run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_task_sign, LAYOUT_DIALOGTASKSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer, LAYOUT_FRAGMENTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_recommend, LAYOUT_FRAGMENTCUSTOMERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_content, LAYOUT_FRAGMENTHOMECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_recommend, LAYOUT_FRAGMENTHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moment, LAYOUT_FRAGMENTMOMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moments_sub, LAYOUT_FRAGMENTMOMENTSSUB);
    // R.layout.headview_chatlistfragment is stored with index 38, which is handled by the first
    // switch because it is not above 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.headview_chatlistfragment, LAYOUT_HEADVIEWCHATLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blacklist, LAYOUT_ITEMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chatlistfragment, LAYOUT_ITEMCHATLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_recommend, LAYOUT_ITEMCUSTOMERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_record, LAYOUT_ITEMCUSTOMERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_record_status, LAYOUT_ITEMCUSTOMERRECORDSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_content_fragment, LAYOUT_ITEMHOMECONTENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_fragment, LAYOUT_ITEMMOMENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moment_praise, LAYOUT_ITEMMOMENTPRAISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moments_notice, LAYOUT_ITEMMOMENTSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_card, LAYOUT_ITEMMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_center_menu, LAYOUT_ITEMPERSONALCENTERMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_personal_center_tab, LAYOUT_ITEMPERSONALCENTERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_content, LAYOUT_ITEMRANKINGLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_content_love, LAYOUT_ITEMRANKINGLISTCONTENTLOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_content_often, LAYOUT_ITEMRANKINGLISTCONTENTOFTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_type, LAYOUT_ITEMRANKINGLISTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_type_address, LAYOUT_ITEMRANKINGLISTTYPEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_list_type_week, LAYOUT_ITEMRANKINGLISTTYPEWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_label, LAYOUT_ITEMRECOMMENDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_item, LAYOUT_ITEMREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_center, LAYOUT_ITEMTASKCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign, LAYOUT_ITEMTASKSIGN);
    // item_task_sign and item_task_sign_2 are separate resources with separate R ids. They map to
    // 60 and 61, so neither can stand in for the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_task_sign_2, LAYOUT_ITEMTASKSIGN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_unread_banners, LAYOUT_ITEMUNREADBANNERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_up_lead_news, LAYOUT_ITEMUPLEADNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_defend, LAYOUT_ITEMUSERDEFEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_vocation, LAYOUT_ITEMUSERVOCATION);
    // This pairs laout_recommend_headerview with 66, so that layout is built by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.laout_recommend_headerview, LAYOUT_LAOUTRECOMMENDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_permission_tip, LAYOUT_LAYOUTLOCATIONPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_input, LAYOUT_LAYOUTTITLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title_select, LAYOUT_LAYOUTTITLESELECT);
    // The toolbar resources rx_toolbar, rx_toolbar2 and rx_toolbar3 each get their own index. No
    // digit in the name is parsed, so each mapping is written out.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rx_toolbar, LAYOUT_RXTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rx_toolbar2, LAYOUT_RXTOOLBAR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rx_toolbar3, LAYOUT_RXTOOLBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_topbar_img, LAYOUT_TITLETOPBARIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_topbar_text, LAYOUT_TITLETOPBARTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_back_title, LAYOUT_TOPBACKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topbar_ranking_list, LAYOUT_TOPBARRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_infor, LAYOUT_USERHOMEINFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_label_defend_gift, LAYOUT_USERHOMELABELDEFENDGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_layout, LAYOUT_USERHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_level, LAYOUT_USERHOMELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_moment_album, LAYOUT_USERHOMEMOMENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_toolbar, LAYOUT_USERHOMETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userhome_voice_layout, LAYOUT_USERHOMEVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rankinglist_lovers, LAYOUT_VIEWRANKINGLISTLOVERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rankinglist_rank, LAYOUT_VIEWRANKINGLISTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_unread_msg, LAYOUT_VIEWUNREADMSG);
    // This is the last of the 87 puts. After this block, every layout with a constant above is
    // reachable from its R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zoom_label, LAYOUT_VIEWZOOMLABEL);
  }

  /**
   * Builds the binding for a single root view. For an R.layout id in the table, the lookup yields
   * an index from 1 to 87. The view must then carry a tag equal to that layout's exact tag string,
   * or the method throws. For any other layout id it returns null without touching the view.
   * Example: R.layout.activity_family gives 6, the tag must be "layout/activity_family_0", and the
   * result is new ActivityFamilyBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put yields 0 here, which the next check treats as foreign.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once, before the switch, so a missing tag fails with the same
      // RuntimeException for every known layout, before any tag comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Indexes 1 to 50 are built in this switch. Every other positive index reaches the default
      // branch.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUDIORECORD: {
          // The literal sits on the left of equals, so a tag that is not a String simply compares
          // unequal and reaches the throw below, with its toString in the message, instead of
          // raising a ClassCastException.
          if ("layout/activity_audio_record_0".equals(tag)) {
            return new ActivityAudioRecordBindingImpl(component, view);
          }
          // A tag from another layout ends here, for example "layout/activity_bindbank_0" on a
          // view passed with R.layout.activity_audio_record. The message names the expected layout
          // and quotes the tag actually received.
          throw new IllegalArgumentException("The tag for activity_audio_record is invalid. Received: " + tag);
        }
        // The same three steps repeat for every case: match the index, compare the whole tag, then
        // construct the binding or throw IllegalArgumentException. The component and view are
        // passed through unchanged.
        case  LAYOUT_ACTIVITYBINDBANK: {
          if ("layout/activity_bindbank_0".equals(tag)) {
            return new ActivityBindbankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bindbank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLACKLIST: {
          if ("layout/activity_black_list_0".equals(tag)) {
            return new ActivityBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATSQUARE: {
          if ("layout/activity_chat_square_0".equals(tag)) {
            return new ActivityChatSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITNICKNAME: {
          if ("layout/activity_editnickname_0".equals(tag)) {
            return new ActivityEditnicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editnickname is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAMILY: {
          if ("layout/activity_family_0".equals(tag)) {
            return new ActivityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRIENDS: {
          if ("layout/activity_friends_0".equals(tag)) {
            return new ActivityFriendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_friends is invalid. Received: " + tag);
        }
        // For index 8 only the exact string "layout/activity_h5_0" passes. Any other tag,
        // including one with different letter case, throws, because equals is case-sensitive.
        case  LAYOUT_ACTIVITYH5: {
          if ("layout/activity_h5_0".equals(tag)) {
            return new ActivityH5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMPROVEPERSONALDATA: {
          if ("layout/activity_improve_personal_data_0".equals(tag)) {
            return new ActivityImprovePersonalDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_improve_personal_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTPASSWORD: {
          if ("layout/activity_input_password_0".equals(tag)) {
            return new ActivityInputPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_password is invalid. Received: " + tag);
        }
        // The activity_moments and activity_moments_detail cases are separate. Equality is checked
        // on the whole string, so "layout/activity_moments_detail_0" does not satisfy the index 11
        // case even though it starts with the same text.
        case  LAYOUT_ACTIVITYMOMENTS: {
          if ("layout/activity_moments_0".equals(tag)) {
            return new ActivityMomentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTSDETAIL: {
          if ("layout/activity_moments_detail_0".equals(tag)) {
            return new ActivityMomentsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTSNOTICE: {
          if ("layout/activity_moments_notice_0".equals(tag)) {
            return new ActivityMomentsNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOMENTSPUBLISH: {
          if ("layout/activity_moments_publish_0".equals(tag)) {
            return new ActivityMomentsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_moments_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCARD: {
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOBLE: {
          if ("layout/activity_noble_0".equals(tag)) {
            return new ActivityNobleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_noble is invalid. Received: " + tag);
        }
        // Index 17 builds the ranking list activity binding. The ranking list item layouts at 51
        // to 56 are handled by internalGetViewDataBinding1.
        case  LAYOUT_ACTIVITYRANKINGLIST: {
          if ("layout/activity_ranking_list_0".equals(tag)) {
            return new ActivityRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREALPERSON: {
          if ("layout/activity_real_person_0".equals(tag)) {
            return new ActivityRealPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERGENDER: {
          if ("layout/activity_register_gender_0".equals(tag)) {
            return new ActivityRegisterGenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_gender is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORT: {
          if ("layout/activity_report_0".equals(tag)) {
            return new ActivityReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
        }
        // Index 21 accepts only "layout/activity_rx_code_0". A view inflated from any other layout
        // but passed with this id throws rather than being bound to the wrong class.
        case  LAYOUT_ACTIVITYRXCODE: {
          if ("layout/activity_rx_code_0".equals(tag)) {
            return new ActivityRxCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rx_code is invalid. Received: " + tag);
        }
        // activity_rx_login at 22 and activity_rx_login_before at 23 differ only by a suffix. Each
        // case needs its own full tag, so neither tag is accepted by the other case.
        case  LAYOUT_ACTIVITYRXLOGIN: {
          if ("layout/activity_rx_login_0".equals(tag)) {
            return new ActivityRxLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rx_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRXLOGINBEFORE: {
          if ("layout/activity_rx_login_before_0".equals(tag)) {
            return new ActivityRxLoginBeforeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rx_login_before is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPASSWORD: {
          if ("layout/activity_setting_password_0".equals(tag)) {
            return new ActivitySettingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGS: {
          if ("layout/activity_tags_0".equals(tag)) {
            return new ActivityTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTASKCENTER: {
          if ("layout/activity_task_center_0".equals(tag)) {
            return new ActivityTaskCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLEADNEWS: {
          if ("layout/activity_up_lead_news_0".equals(tag)) {
            return new ActivityUpLeadNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_up_lead_news is invalid. Received: " + tag);
        }
        // Index 28 builds the user home activity binding. The smaller userhome_* layouts at 77 to
        // 83 have their own indexes and cases further on.
        case  LAYOUT_ACTIVITYUSERHOME: {
          if ("layout/activity_userhome_0".equals(tag)) {
            return new ActivityUserhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_userhome is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        // The dialog layout is handled exactly like the activity layouts. Only its index and tag
        // string differ.
        case  LAYOUT_DIALOGTASKSIGN: {
          if ("layout/dialog_task_sign_0".equals(tag)) {
            return new DialogTaskSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_task_sign is invalid. Received: " + tag);
        }
        // The fragment cases from 31 to 37 follow the same pattern, with each tag built from the
        // resource name plus "_0".
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMER: {
          if ("layout/fragment_customer_0".equals(tag)) {
            return new FragmentCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERRECOMMEND: {
          if ("layout/fragment_customer_recommend_0".equals(tag)) {
            return new FragmentCustomerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTENT: {
          if ("layout/fragment_home_content_0".equals(tag)) {
            return new FragmentHomeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMERECOMMEND: {
          if ("layout/fragment_home_recommend_0".equals(tag)) {
            return new FragmentHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENT: {
          if ("layout/fragment_moment_0".equals(tag)) {
            return new FragmentMomentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOMENTSSUB: {
          if ("layout/fragment_moments_sub_0".equals(tag)) {
            return new FragmentMomentsSubBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_moments_sub is invalid. Received: " + tag);
        }
        // Index 38 still belongs to the first switch, so this header layout is built here rather
        // than in internalGetViewDataBinding1.
        case  LAYOUT_HEADVIEWCHATLISTFRAGMENT: {
          if ("layout/headview_chatlistfragment_0".equals(tag)) {
            return new HeadviewChatlistfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for headview_chatlistfragment is invalid. Received: " + tag);
        }
        // item_blacklist at 39 starts the item layouts. Its binding class is
        // ItemBlacklistBindingImpl, built only when the tag is "layout/item_blacklist_0".
        case  LAYOUT_ITEMBLACKLIST: {
          if ("layout/item_blacklist_0".equals(tag)) {
            return new ItemBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATLISTFRAGMENT: {
          if ("layout/item_chatlistfragment_0".equals(tag)) {
            return new ItemChatlistfragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chatlistfragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERRECOMMEND: {
          if ("layout/item_customer_recommend_0".equals(tag)) {
            return new ItemCustomerRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERRECORD: {
          if ("layout/item_customer_record_0".equals(tag)) {
            return new ItemCustomerRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERRECORDSTATUS: {
          if ("layout/item_customer_record_status_0".equals(tag)) {
            return new ItemCustomerRecordStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_record_status is invalid. Received: " + tag);
        }
        // Index 44 compares against "layout/item_home_content_fragment_0". The fragment layout
        // fragment_home_content at 34 has a different tag, so the two are never confused.
        case  LAYOUT_ITEMHOMECONTENTFRAGMENT: {
          if ("layout/item_home_content_fragment_0".equals(tag)) {
            return new ItemHomeContentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_content_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTFRAGMENT: {
          if ("layout/item_moment_fragment_0".equals(tag)) {
            return new ItemMomentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTPRAISE: {
          if ("layout/item_moment_praise_0".equals(tag)) {
            return new ItemMomentPraiseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moment_praise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMOMENTSNOTICE: {
          if ("layout/item_moments_notice_0".equals(tag)) {
            return new ItemMomentsNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_moments_notice is invalid. Received: " + tag);
        }
        // item_my_card at 48 and activity_my_card at 15 are distinct layouts with distinct tags
        // and binding classes.
        case  LAYOUT_ITEMMYCARD: {
          if ("layout/item_my_card_0".equals(tag)) {
            return new ItemMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONALCENTERMENU: {
          if ("layout/item_personal_center_menu_0".equals(tag)) {
            return new ItemPersonalCenterMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_center_menu is invalid. Received: " + tag);
        }
        // Index 50 is the last case here. Index 51 and above reach the default branch below.
        case  LAYOUT_ITEMPERSONALCENTERTAB: {
          if ("layout/item_personal_center_tab_0".equals(tag)) {
            return new ItemPersonalCenterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_personal_center_tab is invalid. Received: " + tag);
        }
        // Layouts 51 and above are handled by the second lookup.
        default:
          // The already checked, non-null tag is passed along so the helper can skip that check.
          // Example: R.layout.rx_toolbar gives 70, which has no case above, so it is built there.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // This line is reached only when the index is 0, meaning layoutId is not in
    // INTERNAL_LAYOUT_ID_LOOKUP. The view is not inspected, so a foreign layout never triggers the
    // tag exception.
    return null;
  }

  /**
   * Variant for a layout with several root views. A null or empty array gives null, and so does a
   * layout id missing from the table. For a known id, it checks only that the first view has a
   * tag, throwing if it does not, and then also returns null, because no case here builds a
   * binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes first so that views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same index lookup as in the single-view method is used, so both methods treat the same
    // layout ids as known.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The remaining views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null or unlisted tag gives
   * 0. The first call with a non-null tag initializes InnerLayoutIdLookup and builds its map.
   * Example: "layout/userhome_level_0" gives R.layout.userhome_level.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the nested class is touched means a null tag never causes the map to be
    // built.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, including the "layout/" prefix and the "_0" suffix. A near miss
    // gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable variable id into its name through InnerBrLookup. Ids 0 to 14 have names, and
   * any other id, including a negative one, gives null, because SparseArray.get returns null for a
   * missing key. Example: 11 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of four other modules, so that layouts defined there can be bound as well.
   * Each call creates new mapper instances, and the list order is the order in which they are
   * added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the number of adds below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fentavo.commonlib.DataBinderMapperImpl());
    result.add(new com.netease.nim.avchatkit.DataBinderMapperImpl());
    result.add(new com.netease.nim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Second half of the dispatch, for the indexes 51 to 87 that getDataBinder's default branch
   * passes on. The caller has already rejected a null tag, so only the string comparison remains.
   * Example: index 53 with tag "layout/item_ranking_list_content_often_0" builds
   * ItemRankingListContentOftenBindingImpl.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // item_ranking_list_content, _love and _often are three cases. A tag for 51 given with index
      // 52 fails the equals check and throws, because the whole string must match.
      case  LAYOUT_ITEMRANKINGLISTCONTENT: {
        if ("layout/item_ranking_list_content_0".equals(tag)) {
          return new ItemRankingListContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLISTCONTENTLOVE: {
        if ("layout/item_ranking_list_content_love_0".equals(tag)) {
          return new ItemRankingListContentLoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_content_love is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLISTCONTENTOFTEN: {
        if ("layout/item_ranking_list_content_often_0".equals(tag)) {
          return new ItemRankingListContentOftenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_content_often is invalid. Received: " + tag);
      }
      // The type variants at 54, 55 and 56 each need their own tag.
      // "layout/item_ranking_list_type_0" is accepted only by index 54.
      case  LAYOUT_ITEMRANKINGLISTTYPE: {
        if ("layout/item_ranking_list_type_0".equals(tag)) {
          return new ItemRankingListTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLISTTYPEADDRESS: {
        if ("layout/item_ranking_list_type_address_0".equals(tag)) {
          return new ItemRankingListTypeAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_type_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKINGLISTTYPEWEEK: {
        if ("layout/item_ranking_list_type_week_0".equals(tag)) {
          return new ItemRankingListTypeWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranking_list_type_week is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDLABEL: {
        if ("layout/item_recommend_label_0".equals(tag)) {
          return new ItemRecommendLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTITEM: {
        if ("layout/item_report_item_0".equals(tag)) {
          return new ItemReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKCENTER: {
        if ("layout/item_task_center_0".equals(tag)) {
          return new ItemTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_center is invalid. Received: " + tag);
      }
      // Index 60 accepts "layout/item_task_sign_0" and index 61 accepts
      // "layout/item_task_sign_2_0", so each sign item layout gets its own binding class.
      case  LAYOUT_ITEMTASKSIGN: {
        if ("layout/item_task_sign_0".equals(tag)) {
          return new ItemTaskSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKSIGN2: {
        if ("layout/item_task_sign_2_0".equals(tag)) {
          return new ItemTaskSign2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_sign_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUNREADBANNERS: {
        if ("layout/item_unread_banners_0".equals(tag)) {
          return new ItemUnreadBannersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_unread_banners is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPLEADNEWS: {
        if ("layout/item_up_lead_news_0".equals(tag)) {
          return new ItemUpLeadNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_up_lead_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERDEFEND: {
        if ("layout/item_user_defend_0".equals(tag)) {
          return new ItemUserDefendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_defend is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERVOCATION: {
        if ("layout/item_user_vocation_0".equals(tag)) {
          return new ItemUserVocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_vocation is invalid. Received: " + tag);
      }
      // This case compares against the tag spelled exactly as the resource,
      // "layout/laout_recommend_headerview_0".
      case  LAYOUT_LAOUTRECOMMENDHEADERVIEW: {
        if ("layout/laout_recommend_headerview_0".equals(tag)) {
          return new LaoutRecommendHeaderviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for laout_recommend_headerview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLOCATIONPERMISSIONTIP: {
        if ("layout/layout_location_permission_tip_0".equals(tag)) {
          return new LayoutLocationPermissionTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_location_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLEINPUT: {
        if ("layout/layout_title_input_0".equals(tag)) {
          return new LayoutTitleInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_input is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTITLESELECT: {
        if ("layout/layout_title_select_0".equals(tag)) {
          return new LayoutTitleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_select is invalid. Received: " + tag);
      }
      // The three toolbar cases differ only in the digit before "_0". rx_toolbar takes no digit,
      // and its tag is "layout/rx_toolbar_0".
      case  LAYOUT_RXTOOLBAR: {
        if ("layout/rx_toolbar_0".equals(tag)) {
          return new RxToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rx_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_RXTOOLBAR2: {
        if ("layout/rx_toolbar2_0".equals(tag)) {
          return new RxToolbar2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rx_toolbar2 is invalid. Received: " + tag);
      }
      case  LAYOUT_RXTOOLBAR3: {
        if ("layout/rx_toolbar3_0".equals(tag)) {
          return new RxToolbar3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rx_toolbar3 is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETOPBARIMG: {
        if ("layout/title_topbar_img_0".equals(tag)) {
          return new TitleTopbarImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_topbar_img is invalid. Received: " + tag);
      }
      case  LAYOUT_TITLETOPBARTEXT: {
        if ("layout/title_topbar_text_0".equals(tag)) {
          return new TitleTopbarTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for title_topbar_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBACKTITLE: {
        if ("layout/top_back_title_0".equals(tag)) {
          return new TopBackTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_back_title is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPBARRANKINGLIST: {
        if ("layout/topbar_ranking_list_0".equals(tag)) {
          return new TopbarRankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topbar_ranking_list is invalid. Received: " + tag);
      }
      // The userhome_* cases from 77 to 83 each build a separate binding class. Their tags all
      // start "layout/userhome_" and differ after that.
      case  LAYOUT_USERHOMEINFOR: {
        if ("layout/userhome_infor_0".equals(tag)) {
          return new UserhomeInforBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_infor is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMELABELDEFENDGIFT: {
        if ("layout/userhome_label_defend_gift_0".equals(tag)) {
          return new UserhomeLabelDefendGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_label_defend_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMELAYOUT: {
        if ("layout/userhome_layout_0".equals(tag)) {
          return new UserhomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMELEVEL: {
        if ("layout/userhome_level_0".equals(tag)) {
          return new UserhomeLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_level is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMEMOMENTALBUM: {
        if ("layout/userhome_moment_album_0".equals(tag)) {
          return new UserhomeMomentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_moment_album is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMETOOLBAR: {
        if ("layout/userhome_toolbar_0".equals(tag)) {
          return new UserhomeToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_USERHOMEVOICELAYOUT: {
        if ("layout/userhome_voice_layout_0".equals(tag)) {
          return new UserhomeVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for userhome_voice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINGLISTLOVERS: {
        if ("layout/view_rankinglist_lovers_0".equals(tag)) {
          return new ViewRankinglistLoversBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rankinglist_lovers is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRANKINGLISTRANK: {
        if ("layout/view_rankinglist_rank_0".equals(tag)) {
          return new ViewRankinglistRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rankinglist_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNREADMSG: {
        if ("layout/view_unread_msg_0".equals(tag)) {
          return new ViewUnreadMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_unread_msg is invalid. Received: " + tag);
      }
      // Index 87 is the last case. A larger index is never produced by INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_VIEWZOOMLABEL: {
        if ("layout/view_zoom_label_0".equals(tag)) {
          return new ViewZoomLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zoom_label is invalid. Received: " + tag);
      }
    }
    // Returned for an index without a case in this switch. This is the same null that an unknown
    // layout gets from getDataBinder.
    return null;
  }

  /**
   * Table from bindable variable ids to names, read by convertBrIdToString. As a static nested
   * class, it is initialized on its first use, not when the outer class loads. The capacity of 16
   * covers the 15 entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Keys run from 0 to 14 without gaps, and each maps to one name. Id 0 is "_all".
      sKeys.put(0, "_all");
      sKeys.put(1, "mRpUserHomeBeanToolbar");
      sKeys.put(2, "viewModelInfo");
      sKeys.put(3, "mRpUserHomeBean");
      sKeys.put(4, "mRpUserHomeBeanCharm");
      // "viewModle" at 5 and "viewModel" at 11 are separate entries. A lookup returns exactly the
      // stored spelling for the id asked.
      sKeys.put(5, "viewModle");
      sKeys.put(6, "viewModelCharm");
      sKeys.put(7, "viewModelContent");
      sKeys.put(8, "viewModelLable");
      sKeys.put(9, "mRpUserHomeBeanContent");
      sKeys.put(10, "mRpUserHomeBeanLable");
      // Id 11 maps to "viewModel". The related names at 2, 6, 7, 8, 12 and 14 are distinct entries
      // with their own ids.
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewModelToolbar");
      sKeys.put(13, "mRpUserHomeBeanInfo");
      sKeys.put(14, "viewModelTopbar");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. Each key is the exact tag that
   * getDataBinder compares against, and it maps to the R.layout id. The same 87 layouts appear in
   * both tables, and a layout added to one but not the other makes getLayoutId and getDataBinder
   * disagree. The map is built on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 87 rounds up to 128 buckets, and with the default load factor of
     * 0.75 the resize threshold is 96. The 87 entries below therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Keys end in "_0" exactly as in the equals checks. A key that differs by one character maps
      // nowhere, and getLayoutId then returns 0.
      sKeys.put("layout/activity_audio_record_0", R.layout.activity_audio_record);
      sKeys.put("layout/activity_bindbank_0", R.layout.activity_bindbank);
      sKeys.put("layout/activity_black_list_0", R.layout.activity_black_list);
      sKeys.put("layout/activity_chat_square_0", R.layout.activity_chat_square);
      sKeys.put("layout/activity_editnickname_0", R.layout.activity_editnickname);
      sKeys.put("layout/activity_family_0", R.layout.activity_family);
      sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_improve_personal_data_0", R.layout.activity_improve_personal_data);
      sKeys.put("layout/activity_input_password_0", R.layout.activity_input_password);
      sKeys.put("layout/activity_moments_0", R.layout.activity_moments);
      sKeys.put("layout/activity_moments_detail_0", R.layout.activity_moments_detail);
      sKeys.put("layout/activity_moments_notice_0", R.layout.activity_moments_notice);
      sKeys.put("layout/activity_moments_publish_0", R.layout.activity_moments_publish);
      sKeys.put("layout/activity_my_card_0", R.layout.activity_my_card);
      sKeys.put("layout/activity_noble_0", R.layout.activity_noble);
      sKeys.put("layout/activity_ranking_list_0", R.layout.activity_ranking_list);
      sKeys.put("layout/activity_real_person_0", R.layout.activity_real_person);
      sKeys.put("layout/activity_register_gender_0", R.layout.activity_register_gender);
      sKeys.put("layout/activity_report_0", R.layout.activity_report);
      sKeys.put("layout/activity_rx_code_0", R.layout.activity_rx_code);
      sKeys.put("layout/activity_rx_login_0", R.layout.activity_rx_login);
      sKeys.put("layout/activity_rx_login_before_0", R.layout.activity_rx_login_before);
      sKeys.put("layout/activity_setting_password_0", R.layout.activity_setting_password);
      sKeys.put("layout/activity_tags_0", R.layout.activity_tags);
      sKeys.put("layout/activity_task_center_0", R.layout.activity_task_center);
      sKeys.put("layout/activity_up_lead_news_0", R.layout.activity_up_lead_news);
      sKeys.put("layout/activity_userhome_0", R.layout.activity_userhome);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/dialog_task_sign_0", R.layout.dialog_task_sign);
      sKeys.put("layout/fragment_chat_list_0", R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_customer_0", R.layout.fragment_customer);
      sKeys.put("layout/fragment_customer_recommend_0", R.layout.fragment_customer_recommend);
      sKeys.put("layout/fragment_home_content_0", R.layout.fragment_home_content);
      sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_moment_0", R.layout.fragment_moment);
      sKeys.put("layout/fragment_moments_sub_0", R.layout.fragment_moments_sub);
      sKeys.put("layout/headview_chatlistfragment_0", R.layout.headview_chatlistfragment);
      sKeys.put("layout/item_blacklist_0", R.layout.item_blacklist);
      sKeys.put("layout/item_chatlistfragment_0", R.layout.item_chatlistfragment);
      sKeys.put("layout/item_customer_recommend_0", R.layout.item_customer_recommend);
      sKeys.put("layout/item_customer_record_0", R.layout.item_customer_record);
      sKeys.put("layout/item_customer_record_status_0", R.layout.item_customer_record_status);
      sKeys.put("layout/item_home_content_fragment_0", R.layout.item_home_content_fragment);
      sKeys.put("layout/item_moment_fragment_0", R.layout.item_moment_fragment);
      sKeys.put("layout/item_moment_praise_0", R.layout.item_moment_praise);
      sKeys.put("layout/item_moments_notice_0", R.layout.item_moments_notice);
      sKeys.put("layout/item_my_card_0", R.layout.item_my_card);
      sKeys.put("layout/item_personal_center_menu_0", R.layout.item_personal_center_menu);
      sKeys.put("layout/item_personal_center_tab_0", R.layout.item_personal_center_tab);
      sKeys.put("layout/item_ranking_list_content_0", R.layout.item_ranking_list_content);
      sKeys.put("layout/item_ranking_list_content_love_0", R.layout.item_ranking_list_content_love);
      sKeys.put("layout/item_ranking_list_content_often_0", R.layout.item_ranking_list_content_often);
      sKeys.put("layout/item_ranking_list_type_0", R.layout.item_ranking_list_type);
      sKeys.put("layout/item_ranking_list_type_address_0", R.layout.item_ranking_list_type_address);
      sKeys.put("layout/item_ranking_list_type_week_0", R.layout.item_ranking_list_type_week);
      sKeys.put("layout/item_recommend_label_0", R.layout.item_recommend_label);
      sKeys.put("layout/item_report_item_0", R.layout.item_report_item);
      sKeys.put("layout/item_task_center_0", R.layout.item_task_center);
      sKeys.put("layout/item_task_sign_0", R.layout.item_task_sign);
      // The key keeps the underscore before the 2, matching the tag that
      // internalGetViewDataBinding1 checks for index 61.
      sKeys.put("layout/item_task_sign_2_0", R.layout.item_task_sign_2);
      sKeys.put("layout/item_unread_banners_0", R.layout.item_unread_banners);
      sKeys.put("layout/item_up_lead_news_0", R.layout.item_up_lead_news);
      sKeys.put("layout/item_user_defend_0", R.layout.item_user_defend);
      sKeys.put("layout/item_user_vocation_0", R.layout.item_user_vocation);
      // This entry uses the resource's own spelling, laout_recommend_headerview, for both the key
      // and the R id.
      sKeys.put("layout/laout_recommend_headerview_0", R.layout.laout_recommend_headerview);
      sKeys.put("layout/layout_location_permission_tip_0", R.layout.layout_location_permission_tip);
      sKeys.put("layout/layout_title_input_0", R.layout.layout_title_input);
      sKeys.put("layout/layout_title_select_0", R.layout.layout_title_select);
      sKeys.put("layout/rx_toolbar_0", R.layout.rx_toolbar);
      sKeys.put("layout/rx_toolbar2_0", R.layout.rx_toolbar2);
      sKeys.put("layout/rx_toolbar3_0", R.layout.rx_toolbar3);
      sKeys.put("layout/title_topbar_img_0", R.layout.title_topbar_img);
      sKeys.put("layout/title_topbar_text_0", R.layout.title_topbar_text);
      sKeys.put("layout/top_back_title_0", R.layout.top_back_title);
      sKeys.put("layout/topbar_ranking_list_0", R.layout.topbar_ranking_list);
      sKeys.put("layout/userhome_infor_0", R.layout.userhome_infor);
      sKeys.put("layout/userhome_label_defend_gift_0", R.layout.userhome_label_defend_gift);
      sKeys.put("layout/userhome_layout_0", R.layout.userhome_layout);
      sKeys.put("layout/userhome_level_0", R.layout.userhome_level);
      sKeys.put("layout/userhome_moment_album_0", R.layout.userhome_moment_album);
      sKeys.put("layout/userhome_toolbar_0", R.layout.userhome_toolbar);
      sKeys.put("layout/userhome_voice_layout_0", R.layout.userhome_voice_layout);
      sKeys.put("layout/view_rankinglist_lovers_0", R.layout.view_rankinglist_lovers);
      sKeys.put("layout/view_rankinglist_rank_0", R.layout.view_rankinglist_rank);
      sKeys.put("layout/view_unread_msg_0", R.layout.view_unread_msg);
      // This is the last of the 87 entries. After this block, every tag accepted by getDataBinder
      // also resolves in getLayoutId.
      sKeys.put("layout/view_zoom_label_0", R.layout.view_zoom_label);
    }
  }
}
