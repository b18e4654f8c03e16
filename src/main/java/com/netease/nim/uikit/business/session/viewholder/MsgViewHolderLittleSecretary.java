/*
 * Renders a notice-style chat message with the left avatar hidden, in one of two layouts picked by
 * whether the attachment has a picture. Without a picture it shows the attachment text, with each
 * link key underlined, recoloured and made tappable. With a picture it shows an image, title and
 * text block whose tap follows the first link. Both tap paths end in jump, which hands the
 * attachment's link type, the link's Android target and the current user's uid to JumpUtils.
 * bindContentView relies on the view fields that inflateContentView looks up.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.ALog;
import com.fentavo.commonlib.bean.InnerTextLink;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.LittleSecretaryAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.List;

public class MsgViewHolderLittleSecretary extends MsgViewHolderBase {

    protected ImageView nim_message_item_little_secretary_image;
    protected TextView nim_message_item_little_secretary_text;
    protected LinearLayout nim_message_item_little_secretary_imagetext_li;
    protected TextView nim_message_item_little_secretary_title;
    protected TextView nim_message_item_little_secretary_content;

    public MsgViewHolderLittleSecretary(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_little_secretary;
    }

    @Override
    protected void inflateContentView() {
        nim_message_item_little_secretary_image = findViewById(R.id.nim_message_item_little_secretary_image);
        nim_message_item_little_secretary_text = findViewById(R.id.nim_message_item_little_secretary_text);
        nim_message_item_little_secretary_imagetext_li = findViewById(R.id.nim_message_item_little_secretary_imagetext_li);
        nim_message_item_little_secretary_title = findViewById(R.id.nim_message_item_little_secretary_title);
        nim_message_item_little_secretary_content = findViewById(R.id.nim_message_item_little_secretary_content);
    }

    @Override
    protected void bindContentView() {
        this.hideLeftAvatar();
        if (LittleSecretaryAttachment.isLittleSecretaryMessage(message)) {
            LittleSecretaryAttachment attachment = (LittleSecretaryAttachment) message.getAttachment();
            if (attachment != null) {
                // An empty or null picture selects the text-only layout; the image-and-text block
                // is hidden and the gift background is switched off.
                if (TextUtils.isEmpty(attachment.getPicture())) {
                    setIsShowGiftBg(false);
                    nim_message_item_little_secretary_imagetext_li.setVisibility(View.GONE);
                    // With no text either, the message shows neither view.
                    if (TextUtils.isEmpty(attachment.getText())) {
                        nim_message_item_little_secretary_text.setVisibility(View.GONE);
                    } else {
                        nim_message_item_little_secretary_text.setVisibility(View.VISIBLE);
                        // ClickableSpan only receives taps when the TextView has a
                        // LinkMovementMethod; without this line the links would be coloured but do
                        // nothing.
                        nim_message_item_little_secretary_text.setMovementMethod(LinkMovementMethod.getInstance());
                        String allText = attachment.getText();
                        SpannableString allSpannableString = new SpannableString(allText);
                        List<InnerTextLink> links = attachment.getLinks();
                        if (links != null && links.size() > 0) {
                            for (int i = 0; i < links.size(); i++) {
                                InnerTextLink link = links.get(i);
                                String link_key = link.getKey();
                                // indexOf finds only the first occurrence, so a key that appears
                                // twice is linked once. A missing key gives -1: for key "abc",
                                // start is -1 and end is 2, which canSetSpan rejects.
                                int startIndex = allText.indexOf(link_key);
                                int endIndex = link_key.length() + startIndex;
                                // skip keys that are not found in the text
                                if (canSetSpan(startIndex, endIndex, allSpannableString.length())) {
                                    // Underline, colour and click spans all cover the same
                                    // start..end range, so the whole key looks and acts as one
                                    // link.
                                    allSpannableString.setSpan(new UnderlineSpan(), startIndex, endIndex,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    allSpannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                                            R.color.color_red_ccfa3c55)), startIndex, endIndex,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                    // The span captures this link and the attachment; every link
                                    // in the text uses the attachment's single link type, not a
                                    // per-link type.
                                    allSpannableString.setSpan(new ClickableSpan() {
                                        @Override
                                        public void onClick(View view) {
                                            ALog.v("------点击 " + link_key);
                                            MsgViewHolderLittleSecretary.this.jump(link, attachment.getLinkType());
                                        }
                                    }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                        // Text is set only after all spans are attached, so the view gets the
                        // fully styled string.
                        nim_message_item_little_secretary_text.setText(allSpannableString);
                    }
                } else {
                    // With a picture the plain text view is hidden; only the
                    // image-and-text block shows.
                    setIsShowGiftBg(true);
                    // Hiding the plain text view keeps the text from showing twice, since the
                    // block's content view also shows attachment.getText().
                    nim_message_item_little_secretary_text.setVisibility(View.GONE);
                    nim_message_item_little_secretary_imagetext_li.setVisibility(View.VISIBLE);

                    GlideUtils.getInstance().load(nim_message_item_little_secretary_image, attachment.getPicture());
                    nim_message_item_little_secretary_title.setText(attachment.getTitle());
                    nim_message_item_little_secretary_content.setText(attachment.getText());
                    // A tap on the block follows only the first link; with null or empty links the
                    // tap does nothing.
                    nim_message_item_little_secretary_imagetext_li.setOnClickListener(v -> {
                        if (attachment.getLinks() != null && attachment.getLinks().size() > 0) {
                            InnerTextLink link = attachment.getLinks().get(0);
                            jump(link, attachment.getLinkType());
                        }
                    });
                }


            }
        }
    }

    /**
     * A missing user yields an empty uid string; otherwise the numeric uid is turned into text by
     * concatenation.
     */
    private void jump(InnerTextLink link, int linkType) {
        UserBean userBean = CommonUtils.getUser();
        JumpUtils.jump(linkType, link.getAndroid(), userBean != null ? userBean.getUid() + "" : "");
    }

    /**
     * Accepts a range only when 0 <= start <= end <= textLength. Example: text length 10, key of
     * length 3 found at 7 gives end 10 and passes; a range ending at 11 would fail.
     */
    public static boolean canSetSpan(int startIndex, int endIndex, int textLength) {
        if (startIndex < 0 || endIndex < startIndex || endIndex > textLength) {
            return false;
        }
        return true;
    }
}
