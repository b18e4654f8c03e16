/*
 * Displays a gift message in the chat list as the gift name with a count suffix and the gift icon.
 * Binding aligns the container left for received messages and right for sent ones. It fills the
 * views only when GiftAttachment.isGiftMessage accepts the message and the attachment is non-null,
 * so a failed check leaves the recycled views as they were. The gift background is turned on once,
 * at inflation.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.GiftAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderGift extends MsgViewHolderBase implements View.OnClickListener {

    private TextView nameTv;
    private ImageView giftIv;
    private RelativeLayout relativeLayout;


    public MsgViewHolderGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gift;
    }

    @Override
    protected void inflateContentView() {
        nameTv = findViewById(R.id.nim_message_item_gift_name);
        giftIv = findViewById(R.id.nim_message_item_gift_image);
        relativeLayout = findViewById(R.id.nim_message_item_gift_send_Rl);
        // Called at inflation, not per bind, so it applies once for the life of the holder.
        setIsShowGiftBg(true);
    }

    @Override
    protected void bindContentView() {
        layoutByDirection();
        loadData();
    }

    private void layoutByDirection() {
        if (isReceivedMessage()) {
            setGravity(relativeLayout, Gravity.LEFT|Gravity.CENTER_VERTICAL);
        } else {
            setGravity(relativeLayout, Gravity.RIGHT|Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * The type check comes before the cast, so a message of another kind never reaches the cast.
     */
    private void loadData(){
        if (GiftAttachment.isGiftMessage(message)){
            GiftAttachment attachment = (GiftAttachment) message.getAttachment();
            if (attachment != null) {
                // Name and count are joined with " x"; for example, name Rose with count 3 shows
                // Rose x3.
                nameTv.setText(attachment.getName()+" x"+attachment.getCount());
                GlideUtils.getInstance().load(giftIv,attachment.getIconUrl());
            }
        }
    }

    @Override
    public void onClick(View v) {

    }
}
