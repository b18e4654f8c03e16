/*
 * Fetches the server app setting and, when it reports a newer popup version than the locally
 * stored setting, refreshes the stored setting and downloads the splash popup info and its picture
 * into SPUtils storage. getSetting drives the flow: it compares the remote SettingBean with the
 * JSON stored under "appSetting" and only then calls getSplashInfo. getSplashInfo stores the popup
 * info under "splashPopupInfo" and preloads the picture with Glide, saving the bitmap on success
 * or clearing "appSetting" on failure. Both requests show a non-200 status as a short toast and
 * ignore transport errors.
 */
package com.fentavo.rxlogin.helper;

import android.app.Activity;
import android.graphics.Bitmap;

import com.blankj.ALog;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.SettingBean;
import com.fentavo.commonlib.bean.SplashPopupInfoBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;

public class AppSettingHelper {

    public void getSetting(Activity activity) {
        HttpReq.getInstance().getSetting().subscribe(new ObserverResponse<ResultBean<SettingBean>>(activity) {
            @Override
            public void success(ResultBean<SettingBean> resultBean) {
                ALog.v("------获取配置" + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        SettingBean mSettingBean = resultBean.getData();
                        if (mSettingBean != null) {
                            // If the stored setting cannot be parsed into a bean, localSetting is
                            // null and the whole version check is skipped, so splash info is not
                            // fetched on this call.
                            SettingBean localSetting = GsonUtil.parseJsonToBean((String) SPUtils.get("appSetting", ""), SettingBean.class);
                            if (localSetting != null) {
                                // The status tested is the local one, not the server's. Example:
                                // stored popupStatus 1 and popupVersion 3 with server popupVersion
                                // 4 stores the server setting and fetches splash info; a server
                                // popupVersion of 3 changes nothing.
                                if (localSetting.getPopupStatus() == 1 && mSettingBean.getPopupVersion() > localSetting.getPopupVersion()) {
                                    // Saving the server setting before fetching means the next
                                    // call compares against the new version (4 in the example) and
                                    // does not refetch.
                                    SPUtils.put("appSetting", mSettingBean.toString());
                                    //如果pop状态开启，获取配置信息
                                    if (localSetting.getPopupStatus() == 1) {
                                        getSplashInfo(activity);
                                    }
                                }
                            }
                            // This runs whether or not the version branch ran, so a server
                            // popupStatus of 0 always clears the stored splash popup info, even
                            // when no local setting exists.
                            if (mSettingBean == null || (mSettingBean != null && mSettingBean.getPopupStatus() == 0)) {
                                //服务端返回空或者pop状态关闭，清空启动页弹窗信息
                                SPUtils.put("splashPopupInfo", "");
                            }
                        }
                    } else {
                        // Only non-200 statuses reach the toast; a 200 with null data is silently
                        // ignored.
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }

            }

            // Network or parse errors leave every stored key unchanged.
            @Override
            public void error(Throwable e) {
            }
        });

    }


    /**
     * Requests the splash popup info; getSetting calls it only after a version bump, but it can
     * also be called directly.
     */
    public void getSplashInfo(Activity activity) {
        HttpReq.getInstance().getSplashPopupInfo().subscribe(new ObserverResponse<ResultBean<SplashPopupInfoBean>>(activity) {
            @Override
            public void success(ResultBean<SplashPopupInfoBean> resultBean) {
                ALog.v("------获取启动页信息" + resultBean);
                if (resultBean != null) {
                    if (resultBean.getStatus() == Status.code200.getValue()) {
                        if (resultBean.getData() != null) {
                            // The info is stored before the picture download starts, so a failed
                            // download leaves "splashPopupInfo" in place while clearing
                            // "appSetting" below.
                            SPUtils.put("splashPopupInfo", resultBean.getData().toString());
                            // preload downloads the bitmap without any view target; the listener
                            // alone decides what is stored.
                            GlideUtils.getInstance().loadAsBitmap(resultBean.getData().getPicture())
                                    .addListener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            ALog.v("------获取启动页信息  下载图片失败  onLoadFailed");
                                            SPUtils.put("appSetting", "");
                                            // Returning true tells Glide the failure is handled
                                            // here, so no target callback runs.
                                            return true;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            ALog.v("------获取启动页信息  下载图片成功");
                                            // Readers of the saved picture must use this exact
                                            // key, "solashImage".
                                            SPUtils.putImage("solashImage", resource);
                                            // Returning true marks the resource as consumed by
                                            // this listener, so Glide delivers it to no target.
                                            return true;
                                        }
                                    }).preload();

                        }

                    } else {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }


}
