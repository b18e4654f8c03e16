/*
 * Gathers app-wide helpers that read the logged-in user and the service mode from shared
 * preferences. It also builds request-header data from device and package information and handles
 * small UI and list chores. The user is stored as JSON under KEY_USER and decoded again on every
 * call, so no cached copy can go stale. Header values come from SystemUtills and from the manifest
 * metadata.
 */
package com.fentavo.commonlib.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.bean.AppInfoBean;
import com.fentavo.commonlib.bean.HttpHeadBean;
import com.fentavo.commonlib.bean.RankingTypeBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/**
 * 公共工具：当前用户、服务类型、请求头、尺寸换算等
 */
public class CommonUtils {

    /**
     * 以下 key 与 AppPreferences 共用
     */
    public static final String KEY_USER = "user";
    public static final String KEY_SERVICE_TYPE = "serviceType";

    //小秘书的云信账号
    public static final String LITTLE_SECRETARY_ACCOUNT = "10000";

    /**
     * Shared by getRandom so that repeated calls draw from one sequence instead of seeding a new
     * generator each time.
     */
    private static final Random random = new Random();

    /**
     * 当前登录用户，未登录返回 null
     */
    public static UserBean getUser() {
        // SPUtils.get returns an Object, so the cast assumes that KEY_USER was always stored as a
        // String.
        String json = (String) SPUtils.get(KEY_USER, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Malformed JSON also gives null because GsonUtil swallows parse errors, so callers cannot
        // tell a broken record from a logged-out state.
        return GsonUtil.parseJsonToBean(json, UserBean.class);
    }

    /**
     * 性别 1 为男
     */
    public static boolean isMan() {
        UserBean user = getUser();
        // A logged-out user counts as not male, and any gender value other than 1 also gives
        // false.
        return user != null && user.getGender() == 1;
    }

    /**
     * 服务类型：0 生产服务，1 审核服务
     */
    public static int getServiceType() {
        // Defaults to 0, the production service, when nothing was stored. The cast requires the
        // stored value to be an Integer.
        return (int) SPUtils.get(KEY_SERVICE_TYPE, 0);
    }

    public static boolean isServiceReview() {
        return getServiceType() == 1;
    }

    /**
     * 渠道号，取 manifest 里的 UMENG_CHANNEL
     */
    public static String getChannel() {
        Context context = CommonlibApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // The value is read as an Object and passed through String.valueOf, so a channel that
            // the manifest stores as a number still comes back as text.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到用空串
        }
        return "";
    }

    /**
     * 请求头里的设备和应用信息
     */
    public static HttpHeadBean getHeadHttpBean() {
        Context context = CommonlibApplication.getContext();
        HttpHeadBean bean = new HttpHeadBean();
        // Uses the id that SystemUtills generates once and keeps in preferences, not a hardware
        // identifier.
        bean.setDeviceld(SystemUtills.getDeviceUUID(context));
        bean.setChannelCode(getChannel());
        bean.setVersion(SystemUtills.getAppVersionName(context));
        bean.setBuild(SystemUtills.getAppVersionCode(context));
        bean.setOsType(2);
        bean.setOsVersion(SystemUtills.getPhoneVersion());
        bean.setDeviceModel(SystemUtills.getSystemModel());
        return bean;
    }

    /**
     * 已开启的无障碍服务所属的应用
     */
    public static List<AppInfoBean> getAccessibilityService(Context context) {
        List<AppInfoBean> list = new ArrayList<>();
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Returns an empty list instead of null when the service is unavailable, so callers can
        // always iterate over the result.
        if (manager == null) {
            return list;
        }
        PackageManager pm = context.getPackageManager();
        // FEEDBACK_ALL_MASK covers enabled services of every feedback type. Each service adds its
        // own entry, so an app with several enabled services appears several times.
        for (AccessibilityServiceInfo info : manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)) {
            // Entries without resolve or service info are skipped, because both the package and
            // the label come from serviceInfo.
            if (info.getResolveInfo() == null || info.getResolveInfo().serviceInfo == null) {
                continue;
            }
            AppInfoBean bean = new AppInfoBean();
            bean.setPackageName(info.getResolveInfo().serviceInfo.packageName);
            bean.setAppName(String.valueOf(info.getResolveInfo().serviceInfo.applicationInfo.loadLabel(pm)));
            list.add(bean);
        }
        return list;
    }

    public static int dip2px(float dpValue) {
        return DensityUtil.dip2px(dpValue);
    }

    public static int sp2px(float spValue) {
        final float fontScale = CommonlibApplication.getContext().getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds to the nearest value. For example, 13 sp at
        // scaledDensity 2.75 gives 35.75 + 0.5 = 36.25, which becomes 36 px. scaledDensity
        // reflects the user's font scale and any override applied by DensityUtil.setDensity.
        return (int) (spValue * fontScale + 0.5f);
    }

    public static int getScreenWidth() {
        return DensityUtil.getScreenWidth();
    }

    /**
     * 0 到 max-1 的随机数
     */
    public static int getRandom(int max) {
        // max must be positive, because Random.nextInt throws IllegalArgumentException for zero or
        // negative bounds.
        return random.nextInt(max);
    }

    public static String getUUID() {
        // Gives the 32 hex digits of a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static boolean isListNotNull(List<?> list) {
        return list != null && list.size() > 0;
    }

    /**
     * 按类型和名称判断是否已在列表里
     */
    public static boolean isContain(List<RankingTypeBean> list, RankingTypeBean bean) {
        if (list == null || bean == null) {
            return false;
        }
        for (RankingTypeBean item : list) {
            // Matching uses only type and name, so two beans that differ only in other fields
            // still count as contained. Names are compared null-safely through TextUtils.equals.
            if (item.getType() == bean.getType() && TextUtils.equals(item.getName(), bean.getName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLittleSecretary(String account) {
        return LITTLE_SECRETARY_ACCOUNT.equals(account);
    }

    /**
     * 内容为空时隐藏，否则按 html 显示
     */
    public static void showTextViewDuplicateText(TextView textView, String text) {
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            // The text is parsed as HTML, so any tags in it are rendered and literal angle
            // brackets must be escaped by the caller.
            textView.setText(Html.fromHtml(text));
        }
    }

    /**
     * 会话被清理后的提示
     */
    public static void showDelConversationPop(UI activity) {
        // Skips the dialog when the activity is null or finishing, so it is never attached to a
        // window that is going away.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DefaultWarmDialog dialog = new DefaultWarmDialog(activity);
        dialog.setTitleTextString("温馨提示");
        dialog.setContendTextString("为保证聊天列表流畅，系统已为你清理了长时间未联系的会话");
        dialog.setSubmitString("我知道了");
        // Only the confirm button remains, so the dialog acts as a one-way notice.
        dialog.hideCancel();
        dialog.show();
    }
}
