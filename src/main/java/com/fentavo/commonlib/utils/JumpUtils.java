/*
 * Turns a jump request into an in-app page change through ARouter. Type 1 opens the web view page
 * with the given string as its URL. Type 2 treats the string as a route name and maps it to a page
 * path, sometimes adding extras from the logged-in user (CommonUtils.getUser) or from the userId
 * argument. Any other type value does nothing. The Context overload stores its context in a static
 * field, and only the notification-settings case reads that field.
 */
package com.fentavo.commonlib.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.JumpPath;
import com.fentavo.commonlib.http.WebUrls;

/**
 * @describe 跳转到其他页面工具类（app内）
 */

public class JumpUtils extends JumpPath {

    /**
     * Set only by the four-argument jump and kept after it returns, so a later three-argument call
     * can still use a context stored by an earlier call.
     */
    private static Context mContext;

    /**
     * A null routerath does nothing for either type, and a route name that is not listed falls to
     * default and is ignored.
     */
    public static void jump(int type, String routerath, String userId) {

        // Read once before the switch even for cases that never use it; cases that need the uid
        // skip navigation when this is null.
        UserBean mUserBean = CommonUtils.getUser();

        if(type == 1){
            if (routerath!=null){
                // Type 1 passes routerath through unchanged as the web address under the key
                // mWebUrl.
                postcard("/path/webViewActivity")
                        .withString("mWebUrl", routerath)
                        .navigation();

            }
        }else if(type == 2){
            if (routerath!=null){
                // A String switch matches exact, case-sensitive text, so "mainhome" would not
                // match "MainHome".
                switch (routerath) {
                    case "MainHome":
                        // 首页
                        ARouter.getInstance().build("/app/mainActivity")
                                .navigation();
                        break;
                    case "TaskCenter":
                        // 任务中心
                        ARouter.getInstance().build("/app/taskCenterActivity")
                                .navigation();
                        break;
                    case "MyCard":
                        // 我的名片
                        ARouter.getInstance().build("/app/myCardActivity")
                                .navigation();
                        break;
                    case "UpLeadNews":
                        //消息
                        postcard("/app/upLeadNewsActivity").navigation();
                        break;
                    case "WebReport":
                        //网页举报
                        ARouter.getInstance().build("/app/webReportActivity")
                                .navigation();
                        break;
                    case "PersonalHomepage":
                        //个人主页
                        if (!TextUtils.isEmpty(userId)) {
                            postcard("/path/userHomeActivity")
                                    .withString("aRoutTargetUserId", userId)
                                    .navigation();
                        }
                        break;
                    case "GoldRechargePage":
                        //充值
                        postcard("/app/rechargeActivity").navigation();
                        break;
                    case "PointsIncomePage":
                        // 积分收益
                        if (mUserBean != null) {
                            // The page URL is the INTEGRAL base with the uid appended, so uid 42
                            // gives INTEGRAL followed by "42".
                            postcard("/app/webPointsIncomeActivity")
                                    .withString("webUrl", WebUrls.INTEGRAL + mUserBean.getUid())
                                    .navigation();
                        }
                        break;
                    case "MyGuardianPage":
                        //我的守护
                        postcard("/app/mineGuardianActivity").navigation();
                        break;
                    case "InforPage":
                    // Both route names fall through to the same personal info page.
                    case "EditNickname":
                        //个人资料页
                        postcard("/app/personalInfoActivity").navigation();
                        break;
                    case "RealNamePage":
                        //实名认证
                        if (mUserBean != null) {
                            postcard("/app/verifyRealNameActivity")
                                    .withString("targetUserId", mUserBean.getUid() + "")
                                    .navigation();
                        }
                        break;
                    case "BindingPhonePage":
                        //绑定手机页
                        postcard("/app/bindPhoneActivity")
                                .withBoolean("mIsChangePhone", false)
                                .navigation();
                        break;
                    // The digit in the route name is one below the match type sent: "CallPage/0"
                    // sends mMatchType 1 and "CallPage/1" sends 2.
                    case "CallPage/0":
                        //语音匹配
                        postcard("/app/voicePairingActivity")
                                .withInt("mMatchType",1)
                                .navigation();
                        break;
                    case "CallPage/1":
                        //语音匹配
                        postcard("/app/voicePairingActivity")
                                .withInt("mMatchType",2)
                                .navigation();
                        break;
                    case "AudioRecordPage":
                        //录音界面
                        ARouter.getInstance().build("/path/audioRecordActivity")
                                .navigation();
                        break;
                    case "UserPhotosPage":
                        //上传照片页面
                        if (mUserBean != null) {
                            // The page reads its extra under mUserBean as an
                            // RpUserHomeBean.DataBean, so the current user is wrapped in a new one
                            // before it is sent.
                            RpUserHomeBean.DataBean dataBean = new RpUserHomeBean.DataBean();
                            dataBean.setUserBean(mUserBean);
                            ARouter.getInstance().build("/app/userPhotosActivity")
                                    .withSerializable("mUserBean", dataBean)
                                    .navigation();
                        }
                        break;
                    case "HomeRecommend":
                        // 首页推荐
                        postcard("/app/mainActivity").navigation();
                        // 关闭P2P单聊
                        LiveEventBus.get("finishP2PMessageActivity").post("");
                        // After the main page is opened, an empty payload is posted on the
                        // "finishP2PMessageActivity" channel for any subscriber to act on.
                        break;
                    case "VideoRecordPage":
                        //视频录制引导页
										ARouter.getInstance().build("/path/realPersonGuideActivity")
													.navigation();
										break;
                    case "Moments":
                        // 个人动态
                        ARouter.getInstance().build("/path/momentsActivity")
                                .withBoolean("mine",true)
                                .navigation();
                        break;
                    case "Setting":
                        // 设置页面
                        ARouter.getInstance().build("/app/settingActivity")
                                .navigation();
                        break;
                    case "RankingList":
                        // 排行榜
                        postcard("/app/rankingListActivity").navigation();
                        break;
                    case "InviteFriends":
                        if (mUserBean != null) {
                            postcard("/path/webViewActivity")
                                    .withString("mWebUrl", WebUrls.SPREAD + mUserBean.getUid())
                                    .navigation();
                        }
                        break;
                    case "VerifyCenter":
                        // 认证中心
                        ARouter.getInstance().build("/app/VerifyCenterActivity").navigation();
                        break;
                    case "OpenNotificationSettings":
                        // Skipped when no context has been stored, that is, when the four-argument
                        // jump has never been called.
                        if (mContext != null) {
                            new PermissionPageUtils(mContext).openNotificationSettingsForApp();
                        }
                        break;
                    default:
                        break;
                }
            }
        }


    }

    /**
     * Stores the context first so the delegated call can open the notification settings with it.
     */
    public static void jump(Context context, int type, String routerath, String userId){
        mContext = context;
        jump(type,routerath,userId);
    }

    private static Postcard postcard(String path) {
        return ARouter.getInstance().build(path);
    }
}
