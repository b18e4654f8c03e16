/*
 * Shows a centred tip message with no head image or bubble, its content rendered as HTML. All
 * setup happens in inflateContentView through refreshStatus, and bindContentView is empty, so text
 * and tap handling come from the message current at inflation. When the local extension has
 * link_type 1, a tap posts an empty event on the "show_charge" LiveEventBus channel.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

/**
 * 安全防护show
 */
public class TipMsgViewHolderSecurity extends MsgViewHolderBase {

    private TextView contentView;

    public TipMsgViewHolderSecurity(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip_security;
    }

    @Override
    protected void inflateContentView() {
        contentView = findViewById(R.id.nim_message_item_tip_security_content);
        setShowHeadImage(false);
        setShowBubble(false);
        setMiddleItem(true);
        refreshStatus();
    }

    private void refreshStatus() {
        Map<String, Object> map = message.getLocalExtension();
        // Without a link_type entry, or with any value other than 1, the tip has no tap listener.
        if (map != null && map.containsKey("link_type")) {
            if ((int)map.get("link_type") == 1) {
                contentView.setOnClickListener(v -> {
                    LiveEventBus.get("show_charge").post("");
                });
            }
        }
        // The content is parsed as HTML, so markup in the message text is rendered rather than
        // shown literally.
        contentView.setText(Html.fromHtml(message.getContent()));
    }

    @Override
    protected void bindContentView() {

    }
}
