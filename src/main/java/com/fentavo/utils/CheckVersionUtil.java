/*
 * Asks the server for a newer app build and offers it through a dialog that can download and
 * install the APK. checkVersion requests version info for the app's channel. When the version is
 * newer, it calls showUploadDialog every time for a forced update and at most once per calendar
 * day otherwise, with the day tracked through the last-update time in AppPreferences. The dialog's
 * callbacks store that time and drive the download with ApkUploadInstall. They mirror progress to
 * the dialog and a notification, and they launch installation once the file is complete.
 */
package com.fentavo.utils;

import android.app.Activity;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.VersionBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.UploadDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.NotificationUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.upgrade.ApkUploadInstall;
import com.fentavo.config.AppPreferences;
import com.fentavo.config.UmConfig;
import com.netease.nim.uikit.common.util.sys.TimeUtil;

public class CheckVersionUtil {  //检测版本更新


    /**
     * 检测版本
     */
    public static void checkVersion(final Activity context) {
        // Request errors reach the empty error method, so a failed check shows nothing.
        HttpReq.getInstance().version(UmConfig.getChannel(context)).subscribe(new ObserverResponse<ResultBean<VersionBean>>(context) {
            @Override
            public void success(ResultBean<VersionBean> data) {
                DataStatUtils.event(context, DataStatUtils.EVENT_ID_SY);
                ALog.v("------版本检测信息" + data);
                if (data != null && data.getStatus() == Status.code200.getValue()) {
                    VersionBean versionBean = data.getData();
                    // The installed versionName becomes a comparable number by padding each dot
                    // segment to two digits: "1.2.3" becomes "010203", which parses as 10203 and
                    // is compared with the server's integer version. A non-numeric segment makes
                    // parseInt throw.
                    String installVersions = autoGenericCodeArray(SystemUtills.getAppVersionName(context), 2);
                    if (versionBean == null || installVersions == null
                            || versionBean.getVersion() <= Integer.parseInt(installVersions)) {
                        return;
                    }
                    //强制更新
                    if (versionBean.getUpdateType() == 1) {
                        showUploadDialog(context, versionBean);
                        return;
                    }

                    // Shown only if the stored time is not in the future and falls on an earlier
                    // day than now. Both dialog actions save the current time, so once the dialog
                    // is closed or a download starts, the optional prompt stays hidden until the
                    // next day.
                    if (System.currentTimeMillis() >= AppPreferences.getLastUpDateApkTime()
                            && !TimeUtil.isSameDay(AppPreferences.getLastUpDateApkTime(), System.currentTimeMillis())) {
                        showUploadDialog(context, versionBean);
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * 展示更新dialog
     */
    private static void showUploadDialog(Activity context, VersionBean versionBean) {
        // This same instance is reused by onLoading to update the notification's progress.
        NotificationUtils notificationUtils = new NotificationUtils();
        notificationUtils.sendNotifcation(context, "版本更新", versionBean.getAppVersion());
        UploadDialog uploadDialog = new UploadDialog(context);
        uploadDialog.setVersionBean(versionBean);
        uploadDialog.setUploadCallBack(new UploadDialog.UploadCallBack() {
            @Override
            public void rightAwayUpload() {
                AppPreferences.saveLastUpDateApkTime(System.currentTimeMillis());
                new ApkUploadInstall(context, versionBean.getUpdateAddress(), "qianyuan", new ApkUploadInstall.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        ALog.v("------下载  onStart");
                    }

                    @Override
                    public void onComplete(String path) {
                        ALog.v("------下载  onComplete");
                        // Hands the downloaded file to the installer through a fixed FileProvider
                        // authority, which has to match the one the app declares.
                        ApkUploadInstall.installAPK(context, path, "com.gs.jiaoyou.fileprovider",
                                new ApkUploadInstall.InstallCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        ALog.v("------下载启动安装成功");
                                        // setRes runs only while the dialog is still on screen.
                                        if (uploadDialog.isShowing()) {
                                            uploadDialog.setRes();
                                        }
                                    }

                                    @Override
                                    public void onFail(Exception e) {
                                        ALog.v("------下载启动安装失败" + e);
                                    }
                                });
                    }

                    @Override
                    public void onLoading(long total, long current) {
                        ALog.v("------下载  onLoading" + current);
                        uploadDialog.setProgress(current, total);
                        notificationUtils.setProgress((int) total, (int) current);

                    }

                    @Override
                    public void onFail(Exception e) {
                        //任务失败执行代码
                        ALog.v("------下载  onFail" + e);
                        ToastUtils.showShort("更新下载失败，请到应用市场下载最新版本");
                        // On a failed download the toast points the user to the app market and the
                        // dialog closes.
                        uploadDialog.dismiss();
                    }
                }).downloadAPK();
            }

            @Override
            public void close() {
                AppPreferences.saveLastUpDateApkTime(System.currentTimeMillis());
            }
        });
        uploadDialog.show();
    }

    /**
     * 每段长度不足的最前面补0
     */
    public static String autoGenericCode(String code, Integer num) {
        // Zero-pads the parsed number to at least num digits: ("3", 2) gives "03", while ("123",
        // 2) stays "123". parseInt drops any leading zeros in code first.
        String result = "";
        int intEx = Integer.parseInt(code);
        result = String.format("%0" + num + "d", intEx);
        return result;
    }

    /**
     * 将版本按点拆分再从每段最前面补0
     */
    public static String autoGenericCodeArray(String versions, Integer num) {
        // split takes a regex, so the dot is escaped; the padded segments are joined with no
        // separator.
        String[] versionCodes = versions.split("\\.");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < versionCodes.length; i++) {
            sb.append(autoGenericCode(versionCodes[i], num));
        }
        return sb.toString();
    }
}
