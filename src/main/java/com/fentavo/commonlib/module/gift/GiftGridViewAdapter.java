/*
 * Feeds one page of gifts to a GridView, drawing each cell's icon, name and coin price and
 * highlighting the cell whose GiftBean is marked selected. The list can be set in the constructor
 * or swapped later through setNewData. After setNewData the caller must call notifyDataSetChanged
 * itself, as GiftPagerAdapter does.
 */
package com.fentavo.commonlib.module.gift;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;

import java.util.List;

public class GiftGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<GiftBean> mGiftBeans;

    public GiftGridViewAdapter(Context context, List<GiftBean> giftBeans) {
        this.mContext = context;
        this.mGiftBeans = giftBeans;
    }

    public GiftGridViewAdapter(Context context) {
        this.mContext = context;
    }

    public void setNewData(List<GiftBean> giftBeans) {
        this.mGiftBeans = giftBeans;
    }

    @Override
    public int getCount() {
        // A null list, as left by the one-argument constructor before setNewData, counts as empty,
        // so the grid shows no cells.
        return mGiftBeans != null ? mGiftBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mGiftBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Recycled cells skip inflation, so every field, the background included, is reset
            // below on each bind. Without the else branch, a reused cell could keep a stale
            // highlight.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gift_grid_layout, null);
        }
        GiftBean giftBean = mGiftBeans.get(position);
        ImageView ivGiftIcon = (ImageView) convertView.findViewById(R.id.iv_gift_icon);
        TextView tvGiftName = (TextView) convertView.findViewById(R.id.tv_gift_name);
        TextView tvGiftPrice = (TextView) convertView.findViewById(R.id.tv_gift_price);
        if (giftBean.isSelected()) {
            convertView.setBackgroundResource(R.drawable.btn_gray_fillet_select);
        } else {
            convertView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
        }
        GlideUtils.getInstance().load(ivGiftIcon, giftBean.getImage());
        tvGiftName.setText(giftBean.getName());
        tvGiftPrice.setText(giftBean.getGoldCoin() + "金币");
        return convertView;
    }
}
