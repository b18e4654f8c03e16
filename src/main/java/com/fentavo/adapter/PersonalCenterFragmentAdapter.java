/*
 * Binds personal-center menu rows, each with a title, an icon set as the background, an optional
 * gray divider, a tip and a Lottie view. A tip is shown only when it equals the need_complete
 * string. When the base_info row carries the has_complete tip, the whole row is hidden. The Lottie
 * view is only shown or hidden by the item's flag.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.PersonalCenterItem;

public class PersonalCenterFragmentAdapter extends BaseQuickAdapter<PersonalCenterItem, BaseViewHolder> {

    private Context mContext;

    public PersonalCenterFragmentAdapter(Context context) {
        super(R.layout.item_personalcenterfragment);
        this.mContext = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonalCenterItem item) {
        LottieAnimationView lottieAnimationView = helper.getView(R.id.redEnvelopesLottieAnim);
        helper.getView(R.id.rl_item_layout).setVisibility(View.VISIBLE);

        ImageView viewById = helper.getView(R.id.iv_item_img);
        helper.setText(R.id.tv_item_title, item.getTitle());

        TextView tvItemTips = helper.getView(R.id.tv_item_tips);
        // The icon is applied as the background, not as the image source.
        viewById.setBackgroundResource(item.getImgResource());

        TextView tvItemGrayLine = helper.getView(R.id.tv_item_gray_line);

        if (item.isShowGrayLine()) {

            tvItemGrayLine.setVisibility(View.VISIBLE);
        } else {
            tvItemGrayLine.setVisibility(View.GONE);

        }


        // Any other tip, including has_complete, leaves the tip view hidden.
        if (!TextUtils.isEmpty(item.getTips()) && mContext.getResources().getText(R.string.need_complete).equals(item.getTips())) {
            tvItemTips.setText(item.getTips());
            tvItemTips.setVisibility(View.VISIBLE);

        } else {
            tvItemTips.setVisibility(View.GONE);

            // Hides the whole row once base info is complete; every row is made visible again
            // at the start of convert.
            if (mContext.getResources().getString(R.string.base_info).equals(item.getTitle())
                    && mContext.getResources().getString(R.string.has_complete).equals(item.getTips())) {
                View rlItemLayout = helper.getView(R.id.rl_item_layout);
                rlItemLayout.setVisibility(View.GONE);
            }
        }

        // Only visibility is toggled here; playback is not started or stopped.
        if (item.isShowAnim()) {
            lottieAnimationView.setVisibility(View.VISIBLE);

        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }


    }


}
