// Stand-in for the NetEase NIM UIKit module (not served): the parts this app's code calls.
package com.netease.nim.uikit.business.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

/**
 * 文本和提示消息；没有注册 ViewHolder 的其它消息显示 [类型]
 */
public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView textView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        // No layout id is given here, so the content view is a TextView built in code instead of
        // the text message layout that the UIKit inflates.
        return 0;
    }

    @Override
    protected void inflateContentView() {
        if (textView == null) {
            textView = new TextView(context);
            int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
            textView.setPadding(padding, padding, padding, padding);
            contentContainer.addView(textView);
        }
        boolean tip = message.getMsgType() == MsgTypeEnum.tip;
        setMiddleItem(tip);
        setShowHeadImage(!tip);
    }

    @Override
    protected void bindContentView() {
        MsgTypeEnum type = message.getMsgType();
        textView.setText(type == MsgTypeEnum.text || type == MsgTypeEnum.tip ? message.getContent() : "[" + type.name() + "]");
    }
}
