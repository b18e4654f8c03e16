/*
 * Renders an audio or video call record in the chat list, for both speed-dating custom attachments
 * and SDK AVChatAttachment messages. bindContentView first lays out the bubble by direction,
 * setting its side, background, icon variant and text colour, and then sets the status text. The
 * call type decides the icon: subtype values for speed dating and AVChatType for ordinary calls.
 * For ordinary calls, the state value and the message direction choose cancelled, rejected, missed
 * or duration text, and secondsToFormat formats the duration.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.ALog;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;

public class MsgViewHolderAvChat extends MsgViewHolderBase {

    /**
     * Looked up once in inflateContentView and reused for every bind of this recycled holder.
     */
    private View containerView;
    private ImageView iconIv;
    private TextView contentTv;
    public MsgViewHolderAvChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_avchat;
    }

    @Override
    protected void inflateContentView() {
        containerView = findViewById(R.id.nim_message_item_avchat_containerView);
        iconIv = (ImageView) findViewById(R.id.nim_message_item_avchat_icon);
        contentTv = (TextView) findViewById(R.id.nim_message_item_avchat_content);
    }

    @Override
    protected void bindContentView() {
        layoutByDirection();
        refreshStatus();
    }

    private void layoutByDirection() {
        // Speed dating is checked first, and any other message is cast to AVChatAttachment, so
        // this holder only handles those two attachment kinds.
        if (SpeedDatingAttachment.isSpeedDatingMessage(message)){
            SpeedDatingAttachment attachment = (SpeedDatingAttachment) message.getAttachment();
            // Received calls sit on the left with the left background, dark text and plain icons.
            // Sent calls sit on the right with the right background, white text and the icon
            // variants ending in 2.
            if (isReceivedMessage()) {
                setGravity(containerView, Gravity.LEFT|Gravity.CENTER_VERTICAL);
                containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
                // Subtypes 2 and 4 get the video icon, and every other subtype gets the audio
                // icon.
                if (attachment.getSubType() == 2 || attachment.getSubType() == 4) {
                    iconIv.setImageResource(R.mipmap.ic_conversation_video);
                }else {
                    iconIv.setImageResource(R.mipmap.ic_conversation_audio);
                }
                contentTv.setTextColor(ContextCompat.getColor(context,R.color.color_272829));
            } else {
                setGravity(containerView, Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
                if (attachment.getSubType() == 2 || attachment.getSubType() == 4){
                    iconIv.setImageResource(R.mipmap.ic_conversation_video2);
                }else {
                    iconIv.setImageResource(R.mipmap.ic_conversation_audio2);
                }
                contentTv.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
            }
        }else {
            AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
            if (isReceivedMessage()) {
                setGravity(containerView, Gravity.LEFT|Gravity.CENTER_VERTICAL);
                containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
                if (attachment.getType() == AVChatType.VIDEO){
                    iconIv.setImageResource(R.mipmap.ic_conversation_video);
                }else {
                    iconIv.setImageResource(R.mipmap.ic_conversation_audio);
                }
                contentTv.setTextColor(ContextCompat.getColor(context,R.color.color_272829));
            } else {
                setGravity(containerView, Gravity.RIGHT|Gravity.CENTER_VERTICAL);
                containerView.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
                if (attachment.getType() == AVChatType.VIDEO){
                    iconIv.setImageResource(R.mipmap.ic_conversation_video2);
                }else {
                    iconIv.setImageResource(R.mipmap.ic_conversation_audio2);
                }
                contentTv.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff));
            }
        }
    }

    /**
     * Speed dating shows a fixed label. For other calls the numeric state picks the text, and
     * direction value 0 selects the first wording; for example, state 3 with direction 0 shows
     * 已取消, while any other direction shows 对方已取消.
     */
    private void refreshStatus() {
        if (SpeedDatingAttachment.isSpeedDatingMessage(message)) {       //速配
            contentTv.setText("速配");
        }else {
            AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
            MsgDirectionEnum direction = message.getDirect();
            int state = attachment.getState().getValue();
            ALog.v("");
            // A state value outside 0 to 3 matches no case, so contentTv keeps whatever text it
            // held from the previous bind.
            switch (state) {
                case 3:
                    if (direction.getValue() == 0) {
                        contentTv.setText("已取消");
                    } else {
                        contentTv.setText("对方已取消");
                    }
                    break;
                case 2:
                    if (direction.getValue() == 0) {
                        contentTv.setText("对方已拒绝");
                    } else {
                        contentTv.setText("已拒绝");
                    }
                    break;
                case 1:
                    if (direction.getValue()== 0) {
                        contentTv.setText("对方未接听");
                    } else {
                        contentTv.setText("未接听");
                    }
                    break;
                case 0:
                    contentTv.setText("通话时长  " + secondsToFormat(attachment.getDuration()));
                    break;
            }
        }
    }

    /**
     * Always returns hh:mm:ss, with each field zero-padded only when below 10. For example, 3725
     * gives hour 3725/3600 = 1, minute 125/60 = 2 and second 3725%60 = 5, so 01:02:05; 45 gives
     * 00:00:45. Hours of 100 or more print with more than two digits.
     */
    public String secondsToFormat(long totalSecond) {
        long hour = 0;
        long min = 0;
        long second = 0;

        // The three ranges give the same result as the full hour formula would; short values just
        // skip the unneeded divisions.
        if (totalSecond < 60) {
            second = totalSecond;
        } else if (totalSecond < 3600) {
            min = totalSecond / 60;
            second = totalSecond % 60;
        } else {
            hour = totalSecond / 3600;
            min = (totalSecond % 3600) / 60;
            second = totalSecond % 60;
        }
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minStr = min < 10 ? "0" + min : min + "";
        String secAudioStr = second < 10 ? "0" + second : second + "";

        return hourStr + ":" + minStr + ":" + secAudioStr;
    }
}
