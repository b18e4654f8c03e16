/*
 * Binds the daily sign-in tiles. Tile width, reward image and highlight all depend on each bean's
 * own index, not its adapter position. The tile whose index equals lastIndex is wider and shows a
 * large reward image. The tile matching the index given to the constructor gets the "today"
 * background, and completed days show a check overlay.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpTodayEvent;
import com.fentavo.utils.GlideUtils;

/**
 * 签到适配器
 */
public class SignInAdapter extends BaseQuickAdapter<RpTodayEvent.DataBean.DailyBonusBean, BaseViewHolder> {
    /**
     * The index of the tile that gets the wide layout and the big reward image.
     */
    private final int lastIndex = 6;
    private Context mContext;
    /**
     * Fixed at construction; changing today's tile needs a new adapter.
     */
    private int mTodaySignIndex;
    
    public SignInAdapter(Context mContext, int todaySignIndex) {
        super(R.layout.item_dialog_sign);
        this.mContext = mContext;
        this.mTodaySignIndex = todaySignIndex;
    }
    
    @Override
    protected void convert(BaseViewHolder helper, RpTodayEvent.DataBean.DailyBonusBean item) {
        Resources resources = mContext.getResources();
        // Each bind creates new RelativeLayout.LayoutParams from dimension resources: height dp_80
        // and width dp_62, or dp_135 when the index equals 6.
        int height = (int) resources.getDimension(R.dimen.dp_80);
        float width = item.getIndex() == lastIndex ? resources.getDimension(R.dimen.dp_135) : resources
                .getDimension(R.dimen.dp_62);
        RelativeLayout rlLayout = helper.getView(R.id.rl_item_layout);
        rlLayout.setLayoutParams(new RelativeLayout.LayoutParams((int) width, height));
        // Exactly one tile, the one whose index equals mTodaySignIndex, gets the selected
        // background; the others get the gray drawable.
        rlLayout.setBackgroundResource(
                item.getIndex() == mTodaySignIndex ? R.mipmap.ic_sign_select_on : R.drawable.btn_gray_bg);
        TextView tvNum = helper.getView(R.id.tv_dialog_num);
        TextView tvReward = helper.getView(R.id.tv_dialog_reward);
        ImageView ivReward = helper.getView(R.id.iv_dialog_reward);
        ImageView ivRewardBig = helper.getView(R.id.iv_dialog_reward_big);
        RelativeLayout rlSelect = helper.getView(R.id.rl_dialog_select);
        
        tvNum.setText(item.getIndex() + "");
        tvReward.setText(item.getTitle());
        // INVISIBLE keeps the overlay's space, so finished and unfinished tiles keep the same
        // layout.
        int visibility = item.getDone() ? View.VISIBLE : View.INVISIBLE;
        rlSelect.setVisibility(visibility);
        // Exactly one of the two reward images is visible, and the icon is loaded into whichever
        // one is shown.
        if (item.getIndex() == lastIndex) {
            ivReward.setVisibility(View.INVISIBLE);
            ivRewardBig.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().show(mContext, item.getIcon(), ivRewardBig);
        } else {
            ivReward.setVisibility(View.VISIBLE);
            ivRewardBig.setVisibility(View.INVISIBLE);
            GlideUtils.getInstance().show(mContext, item.getIcon(), ivReward);
        }
    }
}
