/*
 * Fills one recommended-customer row from a CustomerHomeUserBean: nickname, creation time, a
 * last-chat line, avatar, status text, an online badge and two verification icons. The chat area
 * is registered for child clicks so the hosting list can tell a chat tap from a whole-row tap.
 */
package com.fentavo.customer.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapterEx;
import com.fentavo.commonlib.bean.customer.CustomerHomeUserBean;
import com.fentavo.commonlib.utils.DateTimeUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemCustomerRecommendBinding;

import java.util.List;

public class CustomerRecommendAdapter extends VMBaseQuickAdapterEx<CustomerHomeUserBean, ItemCustomerRecommendBinding> {
    public CustomerRecommendAdapter(List<CustomerHomeUserBean> data) {
        super(R.layout.item_customer_recommend,data);
    }

    @Override
    public void vdbConvert(VH holder, ItemCustomerRecommendBinding binding, CustomerHomeUserBean item, int position) {
        binding.tvItemName.setText(item.getNickname());
        binding.tvItemInfo.setText(item.getCreateTime());
        String beginStr = mContext.getResources().getString(R.string.last_chat_time);
        // A call status of 0 ends the label with a fixed "none" text. Otherwise the call time is
        // divided by 1000 before formatting, so 90500 becomes 90. The record adapter reads the
        // same field as epoch milliseconds.
        if(item.getCallStatus() == 0){
            beginStr = beginStr + "无";
        }else{
            beginStr = beginStr + DateTimeUtils.convertTimeToFormat(item.getCallTime()/1000L);
        }
        binding.tvItemLast.setText(beginStr);
        // Appends a query string that asks for a 120 by 120 thumbnail of the avatar.
        GlideUtils.getInstance().load(binding.civItemHead,item.getAvatar()+ "?imageView2/1/w/120/h/120/q/300", 8);
        binding.tvStatus.setText(item.getStatusStr());
        // Offline rows use INVISIBLE rather than GONE, so the badge keeps its space and the row
        // layout does not shift. Its text, color and dot are set only in the online branch, which
        // is the only branch where they can be seen.
        if (item.isOnline()) {
            binding.mOnLineStatus.setVisibility(View.VISIBLE);
            binding.mOnLineStatus.setText("在线");
            binding.mOnLineStatus.setTextColor(ContextCompat.getColor(mContext,R.color.color_home_on_line_text_1));
            Drawable drawable = ContextCompat.getDrawable(mContext,R.drawable.bg_cicle_on_line);
            binding.mOnLineStatus.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
        } else {
            binding.mOnLineStatus.setVisibility(View.INVISIBLE);
        }
        // Both branches must set visibility because row views are recycled. Only a value of 1
        // shows the icon; 0, 2 or any other value hides it.
        if(item.getAuthenticated() == 1){
            binding.ivAuthenticated.setVisibility(View.VISIBLE);
        }else{
            binding.ivAuthenticated.setVisibility(View.GONE);
        }
        if(item.getRealAuthenticated() == 1){
            binding.ivRealAuthenticated.setVisibility(View.VISIBLE);
        }else{
            binding.ivRealAuthenticated.setVisibility(View.GONE);
        }

        // Makes taps on the chat area reach the adapter's child-click listener under this view's
        // id.
        holder.addOnClickListener(binding.rlItemChat.getId());
    }
}
