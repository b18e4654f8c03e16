package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.utils.GsonUtil;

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
     * The open state lasts until the opened envelope is closed, so notices that come meanwhile
     * are dropped by the host.
     */
    private void open() {
        dismiss();
        if (callBack != null) {
            callBack.open();
        }
        RedEnvelopesOpenDialog openDialog = new RedEnvelopesOpenDialog(activity, rewardBean, customNoticeBean);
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
