/*
 * Red-envelope popup with one claim button: claiming closes it, posts the location and the user's
 * uid as JSON, then toasts the server's answer. show starts a ten-second timer that closes the
 * popup unclaimed. Every manual close cancels that timer through dismiss(true).
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 刷动态得到的红包，领取后到账；10秒不领自动关闭
 */
public class BrushRedEnvelopePopupDialog extends DefaultWarmDialog {

    private static final String TIME_NAME = "BrushRedEnvelopePopupDialog";
    private Activity activity;
    /**
     * Passed in by the caller and sent unchanged as "location" in the claim.
     */
    private int location;

    public BrushRedEnvelopePopupDialog(Activity activity, RewardBean rewardBean, int location) {
        super(activity);
        this.activity = activity;
        this.location = location;
        setTitleTextString(rewardBean.getTitle() == null ? "恭喜获得红包" : rewardBean.getTitle());
        // E.g. value 8 and label "元" give "8元"; a null label adds nothing.
        setContendTextString(rewardBean.getRewardValue() + (rewardBean.getRewardLabel() == null ? "" : rewardBean.getRewardLabel()));
        setSubmitString("领取");
        hideCancel();
        binding.mSubmit.setOnClickListener(v -> {
            // Closes the popup and cancels the timer first; the claim request then runs on its
            // own, after the popup is gone.
            dismiss(true);
            receive();
        });
        binding.mClose.setOnClickListener(v -> dismiss(true));
    }

    @Override
    public void show() {
        super.show();
        // One timer name for every instance: the host closes the old popup with dismiss(true)
        // before it shows a new one, so the old timer can't close the new popup.
        RxTimerUtil.timer(10, TIME_NAME, TimeUnit.SECONDS, () -> dismiss(false));
    }

    /**
     * @param cancelTimer true when the popup closes before its timer ran out
     */
    public void dismiss(boolean cancelTimer) {
        if (cancelTimer) {
            // Not needed when the timer itself fired, which is why the timeout path passes false.
            RxTimerUtil.cancel(TIME_NAME);
        }
        dismiss();
    }

    private void receive() {
        UserBean user = CommonUtils.getUser();
        // Without a logged-in user nothing is sent and no toast is shown.
        if (user == null) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("location", location);
        json.put("uid", user.getUid());
        // A JSON object with location and uid, sent as application/json in UTF-8.
        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().dynamicRedPacket(body)
                .subscribe(new ObserverResponse<ResultBean>(activity) {
                    @Override
                    public void success(ResultBean info) {
                        if (info == null) {
                            return;
                        }
                        // Status 200 counts as success; any other status shows the server's
                        // description instead.
                        ToastUtils.showShort(info.getStatus() == Status.code200.getValue()
                                ? "领取成功" : info.getMessage().getDescription());
                    }

                    // Failures are dropped: the popup is already closed and no toast appears.
                    @Override
                    public void error(Throwable e) {
                    }
                });
    }
}
