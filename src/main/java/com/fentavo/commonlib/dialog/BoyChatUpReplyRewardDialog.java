/*
 * Reward notice for a chat-up that got a reply, shown as a warm dialog with only an acknowledge
 * button.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 搭讪被回复的奖励通知
 */
public class BoyChatUpReplyRewardDialog extends DefaultWarmDialog {

    public BoyChatUpReplyRewardDialog(Activity activity, CustomNoticeBean customNoticeBean) {
        super(activity);
        // The notice payload is read as a reward: its title, label and value.
        RewardBean reward = GsonUtil.parseJsonToBean(GsonUtil.getBeanToJson(customNoticeBean.getData()), RewardBean.class);
        // Falls back to the default title when parsing fails or the title is empty.
        setTitleTextString(reward == null || TextUtils.isEmpty(reward.getTitle()) ? "搭讪回复奖励" : reward.getTitle());
        if (reward != null) {
            // E.g. value 20 with no label gives "恭喜获得 20"; without a reward the content is never
            // set.
            setContendTextString("恭喜获得 " + reward.getRewardValue() + (reward.getRewardLabel() == null ? "" : reward.getRewardLabel()));
        }
        setSubmitString("我知道了");
        hideCancel();
    }
}
