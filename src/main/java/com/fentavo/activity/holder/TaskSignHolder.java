/*
 * Requests the current user's sign-in task list for the given activity. It shows a TaskSignDialog
 * when there are entries and otherwise posts an empty string on the "hide_sign" LiveEventBus
 * channel.
 */
package com.fentavo.activity.holder;

import android.app.Activity;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TaskSignBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.TaskSignDialog;

import java.util.List;

public class TaskSignHolder {
    private Activity activity;

    public TaskSignHolder(Activity activity) {
        this.activity = activity;
    }

    public void getTaskSignList() {
        // The uid is sent as a decimal string. The dialog opens only for a non-null bean with
        // data, status 200 and a non-empty list. Every other outcome posts "hide_sign", including
        // a network error; a non-200 status also toasts the server's description.
        HttpReq.getInstance().taskSignList(AppPreferences.getUserUid() + "").subscribe(new ObserverResponse<ResultBean<List<TaskSignBean>>>(activity) {
            @Override
            public void success(ResultBean<List<TaskSignBean>> bean) {
                ALog.v("------ 获取签到信息 " + bean);
                if (bean != null && bean.getData() != null) {
                    if (bean.getStatus() == Status.code200.getValue()) {
                        if (bean.getData().size() > 0) {
                            showTaskSignDialog(bean.getData());
                        } else {
                            LiveEventBus.get("hide_sign").post("");
                        }
                    } else {
                        ToastUtils.showShort(bean.getMessage().getDescription());
                        LiveEventBus.get("hide_sign").post("");
                    }
                } else {
                    LiveEventBus.get("hide_sign").post("");
                }
            }

            @Override
            public void error(Throwable e) {
                LiveEventBus.get("hide_sign").post("");
            }
        });
    }

    private void showTaskSignDialog(List<TaskSignBean> data) {
        TaskSignDialog taskSignDialog = new TaskSignDialog(activity, data);
        taskSignDialog.show();
    }
}
