/*
 * Drives the topic panel in a chat input area. It binds views from the given layout and wires a
 * horizontal title strip to a ViewPager of TopicFragment pages. It also cycles topic tips through
 * TopicTipsHolder. On construction it requests the topic list for NimUIKit.getAccount() to
 * container.account. A 200 status fills the tips holder, the title adapter and the pager from the
 * same list, so title position i and page i refer to the same TopicBean. Title taps move the pager
 * and page changes highlight the title, keeping both in step. Clicks go to the
 * OnClickTopicCallBack, and topicContentClick posts a click record for one topic.
 */
package com.netease.nim.uikit.business.session.module.input;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TopicBean;
import com.fentavo.commonlib.bean.TopicContentBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.listener.OnClickTopicCallBack;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.yunxin.Container;
import com.fentavo.commonlib.yunxin.holder.TopicTipsHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.fragment.TopicFragment;
import com.netease.nim.uikit.business.session.module.input.adapter.TopicTitleAdapter;
import com.netease.nim.uikit.business.session.module.input.adapter.TopicViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 聊天
 */
public class TopicPanel implements View.OnClickListener {

    /**
     * Supplies activity, used for colours, adapters and request observers, and account, sent as
     * toAccount; when null, init stops before any view is bound.
     */
    private Container container;
    private View view;
    public LinearLayout topicLl; //这是整个布局
    private TextView topicButton;
    public LinearLayout topicTipsLl;
    public TextView topicTipsContent;
    private TextView topicTipsChange;
    private RecyclerView topicRecyclerView;
    private ViewPager topicViewPager;

    private TopicTipsHolder topicTipsHolder;
    private TopicViewPagerAdapter viewPagerAdapter;
    private TopicTitleAdapter topicTitleAdapter;
    private FragmentManager fragmentManager;
    /**
     * The same list instance is handed to TopicViewPagerAdapter; new pages reach the pager through
     * viewPagerAdapter.adds.
     */
    private List<TopicFragment> fragments;

    /**
     * Backs topicTitleAdapter; addTopicTitle replaces its whole contents when a non-empty list
     * arrives.
     */
    private ObservableList<TopicBean> topicTitleBeans; //标题list
    /**
     * May be null; each direct use here checks for null first, and the same reference is handed to
     * TopicTipsHolder and every TopicFragment.
     */
    private OnClickTopicCallBack onClickTopicCallBack; //按钮点击的接口回调

    public TopicPanel(Container container, View view, FragmentManager fragmentManager, OnClickTopicCallBack onClickCallBack) {
        this.container = container;
        this.view = view;
        this.fragmentManager = fragmentManager;
        this.onClickTopicCallBack = onClickCallBack;
        init();
    }

    private void init() {
        if (container == null) {
            return;
        }
        // Order matters: views must be bound before the pager, title strip and listeners use them.
        // The tips holder and both adapters must exist before getTopicList, since its success
        // callback fills all three.
        initView();
        initViewPager();
        initTitleRecycleView();
        initListener();
        initTopicTipsHelper();
        getTopicList();
    }

    private void initView() {
        topicButton = view.findViewById(R.id.topicButton);
        topicTipsLl = view.findViewById(R.id.topicTipsLl);
        topicTipsContent = view.findViewById(R.id.topicTipsContent);
        topicTipsChange = view.findViewById(R.id.topicTipsChange);
        topicLl = view.findViewById(R.id.topicLl);

        topicRecyclerView = view.findViewById(R.id.topicRecyclerView);
        topicViewPager = view.findViewById(R.id.topicViewPager);
        // Colours are resolved against container.activity, which is why this runs only after the
        // null check in init.
        topicRecyclerView.setBackgroundColor(ContextCompat.getColor(container.activity, R.color.white));
        topicTipsContent.setTextColor(ContextCompat.getColor(container.activity, R.color.color_topic_content));

        topicTipsChange.setTextColor(ContextCompat.getColor(container.activity, R.color.color_topic_change));
    }

    private void initListener() {
        topicButton.setOnClickListener(this);
        topicTipsChange.setOnClickListener(this);
        topicTipsContent.setOnClickListener(this);
        topicViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the title highlight in step with swiping. On a title tap, the title
                // callback calls setCurrentItem, this fires addSelect(i), and the adapter's own
                // later addSelect(i) finds i already selected and does nothing.
                topicTitleAdapter.addSelect(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view identity among the three views registered in initListener.
        if (view == topicButton) {
            if (onClickTopicCallBack != null) {
                onClickTopicCallBack.topicButtonOnClick();
            }

        } else if (view == topicTipsChange) {
            // Asks the holder to switch the shown tip.
            topicTipsHolder.change();
        } else if (view == topicTipsContent) {
            // A tip tap is forwarded only when CommonUtils.isMan() returns true, passing the tip
            // text currently on screen.
            if (CommonUtils.isMan()) {
                if (onClickTopicCallBack != null) {
                    onClickTopicCallBack.topicTipsContentOnClick(topicTipsContent.getText().toString());
                }
            }
        }
    }

    /**
     * 是否显示对话栏
     */
    public void showTopic(int gone) {
        // Takes a View visibility constant despite the parameter name; for example, View.GONE
        // hides the whole panel layout.
        topicLl.setVisibility(gone);
    }

    public void showTopicTips(int visibility) {
        topicTipsLl.setVisibility(visibility);
    }


    /**
     * 初始化TitleRecycleView
     */
    private void initTitleRecycleView() {
        topicTitleBeans = new ObservableArrayList<>();
        topicTitleAdapter = new TopicTitleAdapter(container.activity, topicTitleBeans);
        topicRecyclerView.setLayoutManager(new LinearLayoutManager(container.activity, LinearLayoutManager.HORIZONTAL, false));
        topicRecyclerView.setAdapter(topicTitleAdapter);

        // The reported position doubles as the page index because titles and fragments are built
        // from the same list in the same order.
        topicTitleAdapter.setOnClickCallBack(position -> {
            topicViewPager.setCurrentItem(position, true);
        });
    }

    /**
     * 初始化TopicViewPager
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        viewPagerAdapter = new TopicViewPagerAdapter(fragmentManager, fragments);
        topicViewPager.setAdapter(viewPagerAdapter);
    }

    /**
     * 话题
     */
    private void initTopicTipsHelper() {
        topicTipsHolder = new TopicTipsHolder(onClickTopicCallBack);
    }

    //获取话题list
    private void getTopicList() {
        // No request is made when CommonUtils.isLittleSecretary(container.account) is true, so the
        // panel then gets no titles, pages or tips.
        if (CommonUtils.isLittleSecretary(container.account)) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromAccount", NimUIKit.getAccount());
        jsonObject.put("toAccount", container.account);

        // Sends a JSON body of the form {"fromAccount": own account, "toAccount":
        // container.account}.
        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().getTopicList(body).subscribe(new ObserverResponse<ResultBean<List<TopicBean>>>(container.activity) {
            @Override
            public void success(ResultBean<List<TopicBean>> bean) {
                ALog.v("------获取话题list  " + bean);
                if (bean != null) {
                    if (bean.getStatus() == Status.code200.getValue()) {
                        // Tips are loaded before change() shows one and start() begins cycling
                        // them; the same data then builds the titles and pages.
                        topicTipsHolder.add(bean.getData());
                        topicTipsHolder.change();
                        topicTipsHolder.start();
                        addTopicTitle(bean.getData());
                        addTopicViewPage(bean.getData());
                    } else {
                        // A non-200 status shows the server's description as a short toast and
                        // leaves the panel unchanged.
                        ToastUtils.showShort(bean.getMessage().getDescription());
                    }
                }
            }

            // Request failures are ignored, leaving the panel as it was.
            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * 请求接口记录点击话题的情况
     */
    public void topicContentClick(TopicContentBean bean) {
        // A null bean sends nothing.
        if (bean == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromAccount", NimUIKit.getAccount());
        jsonObject.put("toAccount", container.account);
        // Same from/to pair as getTopicList, plus the id of the clicked topic.
        jsonObject.put("topicId", bean.getTopicId());

        RequestBody body = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().topicContentClick(body).subscribe(new ObserverResponse<ResultBean>(container.activity) {
            @Override
            public void success(ResultBean bean) {
                ALog.v("------话题点击统计  " + bean);
                if (bean != null) {
                    // Only a non-200 status shows a toast; a successful record is silent apart
                    // from the log line.
                    if (bean.getStatus() != Status.code200.getValue()) {
                        ToastUtils.showShort(bean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * 添加 title
     *
     * @param list
     */
    private void addTopicTitle(List<TopicBean> list) {
        // An empty list leaves the previous titles and highlight untouched; otherwise the titles
        // are replaced and index 0 is highlighted.
        if (list.size() > 0) {
            topicTitleBeans.clear();
            topicTitleBeans.addAll(list);
            topicTitleAdapter.setNewData(topicTitleBeans);
            topicTitleAdapter.addSelect(0);
        }
    }

    /**
     * 添加TopicViewPage
     */
    private void addTopicViewPage(List<TopicBean> list) {
        List<TopicFragment> fragmentList = new ArrayList<>();
        fragmentList.clear();
        // Builds one TopicFragment per TopicBean in list order, giving each the callback only when
        // one was supplied.
        for (int i = 0; i < list.size(); i++) {
            TopicFragment  fragment = new TopicFragment(list.get(i));
            if (onClickTopicCallBack != null) {
                fragment.setOnClickCallBack(onClickTopicCallBack);
            }
            fragmentList.add(fragment);
        }
        viewPagerAdapter.adds(fragmentList);
    }

}
