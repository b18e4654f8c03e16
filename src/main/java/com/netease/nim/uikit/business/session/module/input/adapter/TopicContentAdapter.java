/*
 * Binds TopicContentBean rows. Each row's content is parsed as HTML, and the use-button area is
 * shown only when CommonUtils.isMan() is true. Button taps pass the row's item to the
 * OnClickTopicCallBack.
 */
package com.netease.nim.uikit.business.session.module.input.adapter;

import android.os.Build;
import android.text.Html;
import android.view.View;

import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.fentavo.commonlib.utils.CommonUtils;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.databinding.ItemTopicContentBinding;

import java.util.List;

public class TopicContentAdapter extends VMBaseQuickAdapter<TopicContentBean, ItemTopicContentBinding> {

    /**
     * Read at tap time, so a callback set after binding still receives clicks; while null, taps do
     * nothing.
     */
    public OnClickTopicCallBack onClickTopicCallBack;

    public TopicContentAdapter(List<TopicContentBean> data) {
        super(R.layout.item_topic_content, data);
    }

    @Override
    public void vdbConvert(ItemTopicContentBinding binding, TopicContentBean item, int position) {
        // From API 24 the flagged fromHtml overload is used with legacy mode; earlier versions
        // only have the single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            binding.mContent.setText(Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            binding.mContent.setText(Html.fromHtml(item.getContent()));
        }

        if (CommonUtils.isMan()) {
            binding.mUserButtonLl.setVisibility(View.VISIBLE);
        } else {
            binding.mUserButtonLl.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled row reports the item it currently
        // shows.
        binding.mUserButton.setOnClickListener(v -> {
            if (onClickTopicCallBack != null) {
                onClickTopicCallBack.useOnClick(item);
            }
        });

    }

    /**
     * 设置接口回调
     *
     * @param onClickCallBack
     */
    public void setOnClickCallBack(OnClickTopicCallBack onClickCallBack) {
        this.onClickTopicCallBack = onClickCallBack;
    }

}
