/*
 * Shows a burn-after-reading photo message: a thumbnail sized by the photo's orientation, aligned
 * left for received and right for sent messages, with a status label and icon taken from the
 * message's remote extension. That extension map is turned into JSON and then into an ExtBean,
 * whose read flag picks the "destroyed" label, read icon and overlay, or the "burn after reading"
 * label with the overlay hidden. A null ExtBean is treated as unread. Tapping the thumbnail opens
 * WatchPrivatePhotoActivity unless the flag says the photo was already read.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fentavo.commonlib.bean.ExtBean;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.activity.WatchPrivatePhotoActivity;
import com.fentavo.commonlib.yunxin.attachment.PrivatePhotosAttachment;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

/**
 * 阅后即焚
 */
public class MsgViewHolderPrivatePhotos extends MsgViewHolderBase
        implements View.OnClickListener {

    /**
     * Container whose alignment inside its RelativeLayout parent flips with message direction.
     */
    private FrameLayout frameLayout;
    private ImageView imageView, statusIv;

    /**
     * bgTv is the overlay shown over a read photo; showImage gives it the same size as the
     * thumbnail.
     */
    private TextView contentTv, bgTv;

    public MsgViewHolderPrivatePhotos(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_private_photos;
    }

    @Override
    protected void inflateContentView() {
        imageView = findViewById(R.id.nim_message_item_private_photos_iv);
        frameLayout = findViewById(R.id.nim_message_item_private_photos_fl);
        statusIv = findViewById(R.id.nim_message_item_private_photos_status);
        contentTv = findViewById(R.id.nim_message_item_private_photos_content);
        bgTv = findViewById(R.id.nim_message_item_private_photos_bg);
        // The listener is attached once here; onClick reads the current message each time it
        // fires.
        imageView.setOnClickListener(this);
        setShowBubble(false);
    }

    @Override
    protected void bindContentView() {
        // Alignment is recomputed on every bind because the same views may have shown a message
        // from the other side.
        layoutByDirection();
        if (PrivatePhotosAttachment.isPrivatePhotosMessage(message)) {
            PrivatePhotosAttachment attachment = (PrivatePhotosAttachment) message.getAttachment();
            if (attachment != null) {

                // The remote extension map is serialized to JSON and parsed back to get a typed
                // read flag.
                String json = GsonUtil.parseMapToJson(message.getRemoteExtension());
                ExtBean extBean = GsonUtil.parseJsonToBean(json, ExtBean.class);

                showImage(attachment);
                if (extBean != null) {
                    if (extBean.isRead()) {
                        contentTv.setText("已销毁");
                        statusIv.setImageResource(R.mipmap.ic_read_delete);
                        bgTv.setVisibility(View.VISIBLE);
                    } else {
                        contentTv.setText("阅后即焚");
                        statusIv.setImageResource(R.mipmap.ic_read_not_delete);
                        bgTv.setVisibility(View.GONE);
                    }
                } else {
                    contentTv.setText("阅后即焚");
                    statusIv.setImageResource(R.mipmap.ic_read_not_delete);
                    bgTv.setVisibility(View.GONE);
                }
            }

        }
    }

    private void showImage(PrivatePhotosAttachment attachment) {
        int width;
        int height;
        // Only a strictly wider photo gets the landscape frame of 141x94 dp; equal sides fall to
        // portrait 94x141 dp. Example: 1920x1080 gives 141 wide by 94 high.
        if (attachment.getWidth() > attachment.getHeight()) {
            width = DensityUtil.dip2px(141);
            height = DensityUtil.dip2px(94);
        } else {
            width = DensityUtil.dip2px(94);
            height = DensityUtil.dip2px(141);
        }

        FrameLayout.LayoutParams mParams = (FrameLayout.LayoutParams) imageView.getLayoutParams();
        mParams.width = width;
        mParams.height = height;
        // The overlay takes the thumbnail's size so it covers exactly the image.
        FrameLayout.LayoutParams mParams1 = (FrameLayout.LayoutParams) bgTv.getLayoutParams();
        mParams1.width = width;
        mParams1.height = height;
        GlideUtils.getInstance().load(imageView, attachment.getUrl(), 10);
    }

    private void layoutByDirection() {
        // alignParentLeft/Right
        RelativeLayout.LayoutParams containLayout = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        // LayoutParams keep rules between binds, so both are cleared before one is added;
        // otherwise a holder could keep left and right alignment together.
        containLayout.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
        containLayout.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        if (isReceivedMessage()) {
            containLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        } else {
            containLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == imageView) {
            String json = GsonUtil.parseMapToJson(message.getRemoteExtension());
            ExtBean extBean = GsonUtil.parseJsonToBean(json, ExtBean.class);
            if (extBean != null) {
                // A read photo ignores the tap, so it cannot be opened again from the list.
                if (!extBean.isRead()) {
                    WatchPrivatePhotoActivity.startActivity(context, message, true);
                }
            } else {
                WatchPrivatePhotoActivity.startActivity(context, message, true);
            }
        }
    }
}
