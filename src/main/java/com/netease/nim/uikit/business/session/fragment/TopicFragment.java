/*
 * Shows the content entries of one topic in a vertical list inside a view-model based fragment.
 * The topic comes in through the constructor. When the view is created, the list and adapter are
 * built first and then filled from the topic, so initData depends on initRecycleView having run. A
 * click callback set before the view exists is handed to the adapter during setup; one set
 * afterwards is only stored in the field.
 */
package com.netease.nim.uikit.business.session.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.input.adapter.TopicContentAdapter;
import com.netease.nim.uikit.databinding.FragmentTopicBinding;
import com.netease.nim.uikit.viewmodel.TopicFragmentViewModel;

public class TopicFragment extends VMBaseFragment<FragmentTopicBinding, TopicFragmentViewModel> {


    private ObservableList<TopicContentBean> contentList;

    private TopicContentAdapter contentAdapter;

    private TopicBean topicBean;
    /**
     * This constructor leaves topicBean null, so initData returns early and the list stays empty.
     */
    public TopicFragment() {
    }

    public TopicFragment(TopicBean topicBean) {
        this.topicBean=topicBean;
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected Class<TopicFragmentViewModel> getViewModel() {
        return TopicFragmentViewModel.class;
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        initRecycleView();
        initData();
    }

    @Override
    protected void observe() {

    }


    private void initRecycleView() {
        contentList = new ObservableArrayList<>();
        contentAdapter = new TopicContentAdapter(contentList);
        binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.mRecyclerView.setAdapter(contentAdapter);
        if (onClickTopicCallBack != null) {
            contentAdapter.setOnClickCallBack(onClickTopicCallBack);
        }
    }

    private void initData() {
        if (topicBean == null) return;

        contentList.clear();
        contentList.addAll(topicBean.getContentList());
        // Hands the adapter the same list instance that now holds the items, then forces a full
        // redraw.
        contentAdapter.setNewData(contentList);
        contentAdapter.notifyDataSetChanged();
    }

    public OnClickTopicCallBack onClickTopicCallBack;

    public void setOnClickCallBack(OnClickTopicCallBack onClickCallBack){
        this.onClickTopicCallBack=onClickCallBack;
    }
}
