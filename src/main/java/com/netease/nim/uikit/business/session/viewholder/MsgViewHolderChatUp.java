/*
 * Displays a chat-up card in the chat list, with a name, label and image taken from a
 * ChatUpAttachment. Binding aligns the card to the left for received messages and to the right for
 * sent ones. It then fills the views only when ChatUpAttachment.isChatUpMessage accepts the
 * message and its attachment is non-null; otherwise the recycled views keep their previous
 * content. The gift-style background is switched on once, when the content view is inflated.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.ChatUpAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderChatUp extends MsgViewHolderBase implements View.OnClickListener {

    private TextView nameTv;
    private TextView labelTv;
    private ImageView imageIv;
    private RelativeLayout relativeLayout;


    public MsgViewHolderChatUp(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_chat_up;
    }

    @Override
    protected void inflateContentView() {
        nameTv = findViewById(R.id.nim_message_item_chat_up_name);
        labelTv = findViewById(R.id.nim_message_item_chat_up_label);
        imageIv = findViewById(R.id.nim_message_item_chat_up_image);
        relativeLayout = findViewById(R.id.nim_message_item_chat_up_send_Rl);
        // Enabled here rather than in bindContentView, so it applies once per inflated holder, not
        // on each bind.
        setIsShowGiftBg(true);
    }

    @Override
    protected void bindContentView() {
        layoutByDirection();
        loadData();
    }

    /**
     * Only the card container moves; the direction picks the left or right edge while keeping it
     * vertically centred.
     */
    private void layoutByDirection() {
        if (isReceivedMessage()) {
            setGravity(relativeLayout, Gravity.LEFT|Gravity.CENTER_VERTICAL);
        } else {
            setGravity(relativeLayout, Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Both guards must pass before any view changes. The image is loaded through GlideUtils from
     * the attachment's icon URL.
     */
    private void loadData(){
        if (ChatUpAttachment.isChatUpMessage(message)) {
            ChatUpAttachment attachment = (ChatUpAttachment) message.getAttachment();
            if (attachment != null) {
                nameTv.setText(attachment.getName());
                labelTv.setText(attachment.getLabel());
                GlideUtils.getInstance().load(imageIv,attachment.getIconUrl());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
