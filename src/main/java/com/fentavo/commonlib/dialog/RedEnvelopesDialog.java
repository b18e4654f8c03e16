package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.RedEnvelopesBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.cache.SPUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 红包通知：点"开"后展示红包内容（RedEnvelopesOpenDialog）
 */
public class RedEnvelopesDialog extends DefaultWarmDialog {

    private Activity activity;
    private CustomNoticeBean customNoticeBean;
    private RewardBean rewardBean;
    private RedEnvelopesDialogCallBack callBack;

    public RedEnvelopesDialog(Activity activity, CustomNoticeBean customNoticeBean) {
        super(activity);
        this.activity = activity;
        setContendTextString("点击开启红包");
        setSubmitString("开");
        hideCancel();
        setCustomNoticeBean(customNoticeBean);
        binding.mSubmit.setOnClickListener(v -> open());
        binding.mClose.setOnClickListener(v -> {
            dismiss();
            if (callBack != null) {
                callBack.close();
            }
        });
    }

    /**
     * The latest notice replaces the one shown; its payload carries the reward (title, label,
     * value) next to the task and settlement ids.
     */
    public void setCustomNoticeBean(CustomNoticeBean customNoticeBean) {
        this.customNoticeBean = customNoticeBean;
        rewardBean = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(customNoticeBean.getData()), RewardBean.class);
        setTitleTextString(rewardBean == null || TextUtils.isEmpty(rewardBean.getTitle()) ? "恭喜你获得一个红包" : rewardBean.getTitle());
    }

    /**
     * 开红包：向服务端领取这次结算的奖励，领到后展示奖励；已领过或已失效时提示服务端的说明。
     * The open state lasts until the opened envelope is closed, so notices that come meanwhile
     * are dropped by the host.
     */
    private void open() {
        dismiss();
        RedEnvelopesBean envelope = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(customNoticeBean.getData()), RedEnvelopesBean.class);
        JSONObject json = new JSONObject();
        json.put("uid", (int) SPUtils.get("user_uid", 0));
        json.put("settlementId", envelope == null ? 0 : envelope.getSettlementId());
        json.put("taskId", envelope == null ? 0 : envelope.getTaskId());
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getReward(body).subscribe(new ObserverResponse<ResultBean<RewardBean>>(activity) {
            @Override
            public void success(ResultBean<RewardBean> bean) {
                if (bean == null) {
                    return;
                }
                if (bean.getStatus() == Status.code200.getValue() && bean.getData() != null) {
                    showOpened(bean.getData());
                } else {
                    ToastUtils.showShort(bean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }

    private void showOpened(RewardBean reward) {
        if (callBack != null) {
            callBack.open();
        }
        RedEnvelopesOpenDialog openDialog = new RedEnvelopesOpenDialog(activity, reward, customNoticeBean);
        openDialog.setOnDismissListener(dialog -> {
            if (callBack != null) {
                callBack.close();
            }
        });
        openDialog.show();
    }

    public void setRedEnvelopesDialogCallBack(RedEnvelopesDialogCallBack callBack) {
        this.callBack = callBack;
    }

    public interface RedEnvelopesDialogCallBack {
        void open();

        void close();
    }
}
