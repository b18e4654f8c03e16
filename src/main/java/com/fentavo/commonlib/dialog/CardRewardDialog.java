/*
 * Starter-pack notice that lists every card from the notice data under one heading and shows only
 * an acknowledge button.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.utils.GsonUtil;

/**
 * 新手大礼包：列出获得的道具卡
 */
public class CardRewardDialog extends DefaultWarmDialog {

    /**
     * The notice data holds a title and a list of cards, each with name, count and unit, e.g.
     * "搭讪卡 x6张".
     */
    public CardRewardDialog(Activity activity, CustomNoticeBean customNoticeBean) {
        super(activity);
        JSONObject data = JSONObject.parseObject(GsonUtil.getBeanToJson(customNoticeBean.getData()));
        // A notice whose data doesn't parse to an object gets the default title and an empty list.
        String title = data == null ? null : data.getString("title");
        setTitleTextString(TextUtils.isEmpty(title) ? "新手大礼包" : title);
        StringBuilder content = new StringBuilder("恭喜获得：");
        JSONArray cards = data == null ? null : data.getJSONArray("cards");
        // Stops at once when cards is missing, leaving just "恭喜获得：".
        for (int i = 0; cards != null && i < cards.size(); i++) {
            JSONObject card = cards.getJSONObject(i);
            // getIntValue yields 0 for a missing count, and a missing unit adds nothing: name 搭讪卡
            // with count 6 and no unit gives "搭讪卡 x6".
            content.append("\n").append(card.getString("name")).append(" x").append(card.getIntValue("count"))
                    .append(card.getString("unit") == null ? "" : card.getString("unit"));
        }
        setContendTextString(content);
        setSubmitString("我知道了");
        hideCancel();
    }
}
