/*
 * Binds guardian list rows from RpMineGuardBean records, using two layouts selected by item type.
 * Type 1 shows an active guardian with level-based angel images and a progress bar measured
 * against the upgrade target. Every other type shows a user card with an age, a gender icon and
 * intimacy progress. mGuardian_type is fixed at construction and picks the wording, and the target
 * that the second layout measures intimacy against. The constructor passes null as data, so rows
 * come from later calls on the base adapter.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.R;
import com.fentavo.bean.rp.RpMineGuardBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.utils.DateUtils;
import com.fentavo.utils.Utils;

public class ProtectorAdapter extends BaseMultiItemQuickAdapter<RpMineGuardBean.DataBean.RecordsBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Set once per adapter; read only in the second layout to choose the title, the gap text and
     * the progress target.
     */
    private int mGuardian_type;
    // 上次亲密度
    private float mLastIntimacy = 0;

    //   0= 准备守护的天使，1=守护天使
    public ProtectorAdapter(Context context, int guardian_type) {
        super(null);
        mContext = context;
        mGuardian_type = guardian_type;
        addItemType(1, R.layout.item_in_the_guard);
        addItemType(0, R.layout.item_ready_to_guard);
    }

    @Override
    protected void convert(BaseViewHolder helper, RpMineGuardBean.DataBean.RecordsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                ImageView ivAngle = helper.getView(R.id.iv_guardian_angle);
                ImageView ivAngleBg = helper.getView(R.id.iv_guardian_angle_bg);
                ImageView ivFly = helper.getView(R.id.iv_guardian_angle_fly);
                TextView tvName = helper.getView(R.id.tv_guard_guardianName);
                ProgressBar pbProgress = helper.getView(R.id.pb_guard_progress);
                TextView tvProgress = helper.getView(R.id.tv_guard_progress);
                TextView tvUpgrade = helper.getView(R.id.tv_guard_upgrade_tips);

                GlideUtils.getInstance().load(ivAngle, item.getAvatar());
                tvUpgrade.setText(mContext.getResources().getString(R.string.guarded) + item.getGuardDays() + "天");
                // Text and bar share one target, intimacy plus guardianUpgrade. For example,
                // intimacy 30 and upgrade 20 give a bar max of 50 and progress 30, both cast to
                // int.
                tvProgress.setText("亲密度" + ":" + item.getIntimacy() + "/" + (item.getIntimacy() + item.getGuardianUpgrade()));
                pbProgress.setMax((int) (item.getIntimacy() + item.getGuardianUpgrade()));
                pbProgress.setProgress((int) (item.getIntimacy()));

                // Ranges are checked in order and the first match wins: 1 to 6 picks the four
                // images, 7 to 9 the three, 10 to 15 the two, and 16 or more the one. Levels below
                // 1 set no image.
                int guardianLevel = item.getGuardianLevel();
                if (guardianLevel >= 1 && guardianLevel <= 6) {
                    ivAngleBg.setBackgroundResource(R.mipmap.ic_bg_angel_four);
                    ivFly.setBackgroundResource(R.mipmap.ic_angel_four);
                } else if (guardianLevel >= 6 && guardianLevel <= 9) {
                    ivAngleBg.setBackgroundResource(R.mipmap.ic_bg_angel_three);
                    ivFly.setBackgroundResource(R.mipmap.ic_angel_three);
                } else if (guardianLevel >= 10 && guardianLevel <= 15) {
                    ivAngleBg.setBackgroundResource(R.mipmap.ic_bg_angel_two);
                    ivFly.setBackgroundResource(R.mipmap.ic_angel_two);
                } else if (guardianLevel >= 16) {
                    ivAngleBg.setBackgroundResource(R.mipmap.ic_bg_angel_one);
                    ivFly.setBackgroundResource(R.mipmap.ic_angel_one);
                }
                tvName.setText(item.getGuardianName());
                break;
            default:
                TextView tvHeadTitle = helper.getView(R.id.tv_headview_type_tips);
                ImageView ivHead = helper.getView(R.id.iv_headview_head);
                ImageView ivAge = helper.getView(R.id.iv_headview_age);
                TextView tvHeadName = helper.getView(R.id.tv_headview_name);
                TextView tvHeadAge = helper.getView(R.id.tv_headview_age);
                ProgressBar pbHeadProgress = helper.getView(R.id.pb_headview_progress);
                TextView tvHeadProgress = helper.getView(R.id.tv_headview_progress);
                TextView tvHeadDiffValue = helper.getView(R.id.tv_headview_diff_value_tips);

                GlideUtils.getInstance().load(ivHead, item.getAvatar());
                tvHeadName.setText(item.getNickname());
                // Gender 1 shows the male icon; any other value shows the female icon.
                ivAge.setBackgroundResource(item.getGender() == 1 ? R.mipmap.ic_sex_male : R.mipmap.ic_female);
                // A birthday that fails to parse is logged, and the age text is left as it was.
                try {
                    tvHeadAge.setText(DateUtils.getAge(DateUtils.parse(item.getBirthday())) + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Unlike the first layout, this bar has a fixed max of 100 and is filled with what
                // Utils.calculatePercentage returns for intimacy against intimacy plus
                // intimacyGoUp.
                pbHeadProgress.setMax(100);
                tvHeadProgress.setText("亲密度" + ":" + item.getIntimacy() + "/" + (item.getIntimacy() + item.getIntimacyGoUp()));
                pbHeadProgress.setProgress(Utils.calculatePercentage(item.getIntimacy(), item.getIntimacy() + item.getIntimacyGoUp()));

                // With guardian type 1, the text and bar set above stay based on intimacyGoUp.
                // Otherwise both are rewritten against intimacy plus guardianUpgrade, whatever the
                // guardian status.
                if (mGuardian_type == 1){
                    tvHeadTitle.setText("即将守护");
                    tvHeadDiffValue.setText("还差" + item.getIntimacyGoUp() +"℃亲密度即可成为守护天使");
                } else {
                    tvHeadTitle.setText("守护者");
                    // Only status 0 sets the gap text; other statuses leave that view unchanged.
                    if (item.getGuardianStatus() == 0){
                        tvHeadDiffValue.setText("还差" + item.getIntimacyGoUp() +"℃亲密度即可成为我的守护天使");
                        tvHeadProgress.setText("亲密度" + ":" + item.getIntimacy() + "/" + (item.getIntimacy() + item.getGuardianUpgrade()));
                        pbHeadProgress.setProgress(Utils.calculatePercentage(item.getIntimacy(), item.getIntimacy() + item.getGuardianUpgrade()));
                    } else {
                        tvHeadProgress.setText("亲密度" + ":" + item.getIntimacy() + "/" + (item.getIntimacy() + item.getGuardianUpgrade()));
                        pbHeadProgress.setProgress(Utils.calculatePercentage(item.getIntimacy(), item.getIntimacy() + item.getGuardianUpgrade()));
                    }
                }
                break;
        }
        mLastIntimacy = item.getIntimacy();
    }
}
