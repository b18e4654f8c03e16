/*
 * Binds a strip of TopicBean titles with at most one highlighted position. addSelect replaces the
 * selected position and redraws every row. vdbConvert colours each title by whether its position
 * is selected. A title tap first reports its position through OnClickCallBack and then selects it.
 */
package com.netease.nim.uikit.business.session.module.input.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.TopicBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.ItemTopicTitleBinding;

import java.util.ArrayList;
import java.util.List;

public class TopicTitleAdapter extends VMBaseQuickAdapter<TopicBean, ItemTopicTitleBinding> {

    private OnClickCallBack onClickCallBack;
    /**
     * Holds at most one position, because addSelect clears the list before adding; it stays empty
     * until the first addSelect.
     */
    private List<Integer> selectList = new ArrayList<>();
    private Activity activity;

    public TopicTitleAdapter(Activity activity, List<TopicBean> data) {
        super(R.layout.item_topic_title, data);
        this.activity = activity;
    }

    @Override
    public void vdbConvert(ItemTopicTitleBinding binding, TopicBean item, int position) {
        binding.mTitle.setText(item.getTitle());

        // The selected position gets color_topic_title2 and every other row gets
        // color_topic_title.
        if (selectList.contains(position)) {
            binding.mTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_topic_title2));
        } else {
            binding.mTitle.setTextColor(ContextCompat.getColor(activity, R.color.color_topic_title));
        }

        // The callback runs before addSelect; if the callback has already selected this position,
        // the addSelect call here is a no-op.
        binding.mTitle.setOnClickListener(v -> {
            if (onClickCallBack != null) {
                onClickCallBack.itemOnClick(position);
            }
            addSelect(position);
        });

    }

    public interface OnClickCallBack {
        void itemOnClick(int position);
    }

    /**
     * For example, with [0] selected, addSelect(2) leaves [2] and redraws, and calling
     * addSelect(2) again changes nothing.
     */
    public void addSelect(int position) {
        if (!selectList.contains(position)) {
            selectList.clear();
            selectList.add(position);
            // A full refresh is used because both the old and the new row change colour.
            notifyDataSetChanged();
        }
    }

    /**
     * 设置接口回调
     *
     * @param onClickCallBack
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

}
