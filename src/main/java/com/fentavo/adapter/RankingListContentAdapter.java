/*
 * Binds one leaderboard row per RankingDataBean. Each row shows either a two-person layout or a
 * single-person layout, chosen by whether the entry has a receiving user. Callers replace or
 * extend the rows through addClearData and addData. Taps on avatars are forwarded through the
 * optional RankingListContentAdapterCallBack, together with that person's uid, gender and
 * anonymity flag.
 */
package com.fentavo.adapter;

import android.view.View;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.RankingDataBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemRankingListContentBinding;

import java.util.List;

public class RankingListContentAdapter extends VMBaseQuickAdapter<RankingDataBean, ItemRankingListContentBinding> {

    private RankingListContentAdapterCallBack rankingListContentAdapterCallBack;

    public RankingListContentAdapter(List<RankingDataBean> data){
        super(R.layout.item_ranking_list_content,data);
    }

    /**
     * 清空并且加上数据
     * @param list
     */
    public void addClearData(List<RankingDataBean> list){
        // Clears the adapter's own backing list in place, so the list handed to the constructor is
        // emptied too, then copies in the new entries and redraws every row.
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 加上数据
     * @param list
     */
    public void addData(List<RankingDataBean> list){
        // Appends without removing anything, so calling this twice with the same page shows those
        // entries twice.
        mData.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void vdbConvert(ItemRankingListContentBinding binding, RankingDataBean item, int position) {
        // Only the first row gets the special top background; any other position resets to white,
        // because recycled views may still carry the first-row drawable.
        if(position == 0){
            binding.mLl.setBackgroundResource(R.drawable.bg_ranking_list_content_first_item);
        }else{
            binding.mLl.setBackgroundResource(R.color.white);
        }
        // A nonzero receiver uid selects the paired layout and hides the single layout; zero
        // selects the opposite, so exactly one of the two is visible.
        if(item.getToUid() != 0){
            binding.mLove.mLoveLl.setVisibility(View.VISIBLE);
            binding.mOften.mOftenLl.setVisibility(View.GONE);
            // The displayed rank is offset by four from the adapter position, so position 0 shows
            // "4" and position 2 shows "6".
            binding.mLove.mPosition.setText((position + 4) + "");
            binding.mLove.mValue.setText(item.getNumber());
            binding.mLove.mLabelName.setText(item.getNumberLabel());
            binding.mLove.mLeftName.setText(item.getFromNickname());
            binding.mLove.mRightName.setText(item.getToNickname());
            // Avatar URLs get a fixed query suffix appended before loading.
            GlideUtils.getInstance().load(binding.mLove.mLeftImage, item.getFromAvatar() + "?imageView2/1/w/120/h/120/q/300");
            GlideUtils.getInstance().load(binding.mLove.mRightImage, item.getToAvatar() + "?imageView2/1/w/120/h/120/q/300");
        }else{
            binding.mLove.mLoveLl.setVisibility(View.GONE);
            binding.mOften.mOftenLl.setVisibility(View.VISIBLE);
            binding.mOften.mPosition.setText((position + 4) + "");
            binding.mOften.mName.setText(item.getFromNickname());
            binding.mOften.mValue.setText(item.getNumberLabel() + "   " + item.getNumber());
            GlideUtils.getInstance().load(binding.mOften.mImage, item.getFromAvatar() + "?imageView2/1/w/120/h/120/q/300");
        }
        // The divider is hidden only on the last row: with 5 entries, position 4 gives 5 < 5,
        // which is false, so it is hidden.
        if(position + 1 < getData().size()){
            binding.mLine.setVisibility(View.VISIBLE);
        }else{
            binding.mLine.setVisibility(View.GONE);
        }
        // Listeners are attached to both layouts on every bind, but only the visible layout can be
        // tapped, and nothing happens until a callback is set.
        binding.mLove.mLeftImage.setOnClickListener(v -> {
            if(rankingListContentAdapterCallBack != null)rankingListContentAdapterCallBack.onClickHeadImage(item.getFromUid(),item.getFromGender(),item.isFromAnonymous());
        });
        binding.mLove.mRightImage.setOnClickListener(v -> {
            if(rankingListContentAdapterCallBack != null)rankingListContentAdapterCallBack.onClickHeadImage(item.getToUid(),item.getToGender(),item.isToAnonymous());
        });
        binding.mOften.mImage.setOnClickListener(v -> {
            if(rankingListContentAdapterCallBack != null)rankingListContentAdapterCallBack.onClickHeadImage(item.getFromUid(),item.getFromGender(),item.isFromAnonymous());
        });
    }

    public void setRankingListContentAdapterCallBack(RankingListContentAdapterCallBack callBack){
        rankingListContentAdapterCallBack = callBack;
    }

    /**
     * Receives the tapped person's uid, gender value and anonymity flag, taken from the sender
     * side or the receiver side depending on which avatar was tapped.
     */
    public interface RankingListContentAdapterCallBack{
        void onClickHeadImage(int uid,int sex,boolean isNickAnonymous);
    }
}
