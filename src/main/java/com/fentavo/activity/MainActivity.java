/*
 * Hosts the four bottom tabs and, for as long as it lives, the logged-in session's background
 * work. onCreate wires the tab clicks and reuses any tab fragments the fragment manager restored
 * under their "tab"+index tags. It then shows tab 0 and starts the sign-in check, the call and
 * kick-out observers, the heartbeat, the online state, the config fetch, the event observers and
 * the occupation prompt. Switching tabs hides every other fragment and shows the chosen one,
 * creating it on first use. onDestroy undoes every registration made here, so anything added to
 * startHostWork needs a matching removal there.
 */
package com.fentavo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.holder.TaskSignHolder;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.InitConfigBean;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.bean.rp.RpTodayEvent;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.TaskRewardBean;
import com.fentavo.commonlib.bean.TaskVocationBean;
import com.fentavo.commonlib.dialog.RechargeTipDialog;
import com.fentavo.commonlib.liveevent.LiveEventBusKey;
import com.fentavo.commonlib.liveevent.StatisticsEvent;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.OnLineUtil;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.yunxin.holder.AudioVideoSpeedDatingHolder;
import com.fentavo.customer.fragment.CustomerFragment;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.TodayTalkDialog;
import com.fentavo.dialog.UserVocationDialog;
import com.fentavo.fragment.ChatListFragment;
import com.fentavo.fragment.MomentFragment;
import com.fentavo.fragment.PersonalCenterFragment;
import com.fentavo.fragment.RecommendFragment;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.HttpUtils;
import com.fentavo.rxlogin.helper.AppSettingHelper;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.utils.CheckVersionUtil;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.Utils;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import java.util.HashMap;

/**
 * app首页：底部四个 tab（缘分、动态、消息、我的），fragment 显示/隐藏切换
 */
@Route(path = "/app/mainActivity")
public class MainActivity extends UI implements View.OnClickListener {

    /**
     * The position in this array is the tab index. The fragments array, the "tab"+index tag and
     * newTabFragment all rely on this order.
     */
    private final int[] tabIds = {R.id.main_tab_home, R.id.main_tab_moment, R.id.main_tab_message, R.id.main_tab_mine};
    private final Fragment[] fragments = new Fragment[tabIds.length];
    /**
     * -1 means no tab is shown yet, so the first seletFragment(0) is never skipped as a repeat.
     */
    private int currentIndex = -1;
    private AudioVideoSpeedDatingHolder audioVideoSpeedDatingHolder;
    /**
     * 心跳间隔（秒）
     */
    public static final int HEART_BEAT_SECONDS = 30;
    /**
     * 动态被点赞、首页跑马灯的自定义系统通知类型
     */
    public static final int NOTICE_MOMENTS = 20010;
    public static final int NOTICE_MARQUEE = 20011;
    /**
     * Kept so that onDestroy reports offline for the same uid that startHostWork reported online,
     * even if the stored uid changes in between.
     */
    private int uid;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AppManager.getAppManager().addActivity(this);
        for (int id : tabIds) {
            findViewById(id).setOnClickListener(this);
        }
        for (int i = 0; i < tabIds.length; i++) {
            // After a restore, the fragment manager already holds the tab fragments. Picking them
            // up by tag lets seletFragment show them instead of adding duplicates.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
        }
        seletFragment(0);
        //每日签到
        new TaskSignHolder(this).getTaskSignList();
        //签到弹框关闭后（今天已签到时不弹），再看今日缘分
        LiveEventBus.get(LiveEventBusKey.HIDE_SIGN).observe(this, o -> showTodayTalk());
        //速配邀请、被踢下线
        audioVideoSpeedDatingHolder = new AudioVideoSpeedDatingHolder(this, NimUIKit.getAccount());
        audioVideoSpeedDatingHolder.setLoginDialog(true);
        // Calls the holder asks for are placed through AVChatKit with this activity as context.
        audioVideoSpeedDatingHolder.registerMsgServiceObserve(true, (callee, extra, callType, via) -> AVChatKit.outgoingCall(this, callee, extra, callType, via));
        audioVideoSpeedDatingHolder.registerAuthServiceObserver(true, new AudioVideoSpeedDatingHolder.StatusCodeObserverListener() {
            @Override
            public void loginOutIm() {
                // A kick-out from the IM server logs the user out, passing the KICKOUT status
                // value.
                LoginHelper.logOut(MainActivity.this, StatusCode.KICKOUT.getValue());
            }

            @Override
            public void loginInIm() {
            }
        });
        startHostWork();
        showUserVocation();
        //版本更新、通知未开启提示
        CheckVersionUtil.checkVersion(this);
        setNotification();
    }

    /**
     * 登录后的后台工作：心跳、丘比特上线、配置、统计与各页面要的通知
     */
    private void startHostWork() {
        uid = AppPreferences.getUserUid();
        // Fires every HEART_BEAT_SECONDS under the HEART_BEAT key. onDestroy cancels it by the
        // same key.
        RxTimerUtil.interval(HEART_BEAT_SECONDS, LiveEventBusKey.HEART_BEAT, number -> HttpUtils.heartBeat());
        OnLineUtil.onLine(uid + "");
        HttpUtils.initConfig(new CommonObserver<InitConfigBean>(this) {
            @Override
            public void onNext(InitConfigBean bean) {
                // Only the data part is posted to INIT_CONFIG listeners; this screen does not
                // store the bean.
                LiveEventBus.get(LiveEventBusKey.INIT_CONFIG).post(bean.getData());
            }
        });
        new AppSettingHelper().getSetting(this);
        //其他页面发出的事件，本页在后台时也要处理
        LiveEventBus.get(StatisticsEvent.class).observeForever(statistics);
        LiveEventBus.get(LiveEventBusKey.OPEN_QQ).observeForever(openQQ);
        LiveEventBus.get(LiveEventBusKey.SHOW_CHARGE).observeForever(showCharge);
        // Passing true registers the observer. onDestroy passes false with the same instance to
        // remove it.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(noticeObserver, true);
    }

    /**
     * This lambda captures the activity, so each instance gets its own observer object, and
     * removing it in onDestroy affects only this instance.
     */
    private final androidx.lifecycle.Observer<StatisticsEvent> statistics = event -> DataStatUtils.event(this, event.getEventId(), event.getEventLabel());
    //每个首页实例各自的观察者（不捕获外部的 lambda 是同一个对象，注销一个会留下另一个）
    private final androidx.lifecycle.Observer<Object> openQQ = new androidx.lifecycle.Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            Utils.openQQ((Activity) o);
        }
    };
    private final androidx.lifecycle.Observer<Object> showCharge = new androidx.lifecycle.Observer<Object>() {
        @Override
        public void onChanged(Object o) {
            // The dialog is opened on the top activity in the stack, not on this one, so it
            // appears over whichever screen is in front.
            new RechargeTipDialog(AppManager.getAppManager().getActivityStack().lastElement()).show();
        }
    };

    private final Observer<CustomNotification> noticeObserver = notification -> {
        // If parsing gives null, the notification is dropped without any event.
        CustomNoticeBean notice = GsonUtil.parseJsonToBean(notification.getContent(), CustomNoticeBean.class);
        if (notice == null) {
            return;
        }
        if (notice.getNotiType() == NOTICE_MOMENTS) {
            // Only the type number is posted; listeners on MOMENTS_NOTICE get no other payload.
            LiveEventBus.get(LiveEventBusKey.MOMENTS_NOTICE).post(notice.getNotiType());
        } else if (notice.getNotiType() == NOTICE_MARQUEE) {
            Gson gson = new Gson();
            // Writing data back to JSON and parsing it again turns whatever type it was read as
            // into the typed marquee bean that listeners expect.
            LiveEventBus.get(LiveEventBusKey.MARQUEE_NOTICE).post(gson.fromJson(gson.toJson(notice.getData()), MarqueeItemBean.DataBean.class));
        }
    };

    @Override
    public void onClick(View v) {
        // Maps the clicked view to its tab index. Views not in tabIds do nothing.
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                seletFragment(i);
            }
        }
    }

    /**
     * 职业任务未完成时弹出职业选择，选择后提交并提示奖励
     */
    private void showUserVocation() {
        HttpUtils.getUserVocation(new CommonObserver<TaskVocationBean>(this) {
            @Override
            public void onNext(TaskVocationBean bean) {
                // The dialog appears only when a result came back, no career is set yet, choices
                // were supplied and the activity is not finishing.
                if (bean == null || !TextUtils.isEmpty(bean.getCareer()) || bean.getCareers() == null || isFinishing()) {
                    return;
                }
                UserVocationDialog dialog = new UserVocationDialog(MainActivity.this);
                dialog.setOnItemClickListener(vocation -> HttpUtils.submitVocation(vocation, new CommonObserver<TaskRewardBean>(MainActivity.this) {
                    @Override
                    public void onNext(TaskRewardBean reward) {
                        // Only a positive reward is announced. For example, rewardValue 10 with
                        // label X shows "获得10X".
                        if (reward != null && reward.getRewardValue() > 0) {
                            ToastUtils.showShort("获得" + reward.getRewardValue() + reward.getRewardLabel());
                        }
                    }
                }));
                dialog.show(bean.getCareers());
            }
        });
    }

    /**
     * 切换到第 index 个 tab
     */
    public void seletFragment(int index) {
        // Tapping the tab already shown does nothing, which also avoids an empty transaction.
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // A tab's fragment is created the first time it is chosen and added under its tag, so a
        // later restore can find it.
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.main_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss keeps a switch made after the state was saved from throwing.
        // Such a switch may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabIds.length; i++) {
            // Only the chosen tab button is marked selected, so its look matches the fragment
            // shown.
            findViewById(tabIds[i]).setSelected(i == index);
        }
        currentIndex = index;
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                //客服版首页：客服工作台
                return com.fentavo.commonlib.utils.Utils.getCustomerVersion(this) ? new CustomerFragment() : new RecommendFragment();
            case 1:
                return new MomentFragment();
            case 2:
                return new ChatListFragment();
            default:
                // Any index other than 0 to 2 lands here, which is tab 3 in normal use.
                return new PersonalCenterFragment();
        }
    }

    /**
     * 今日缘分：服务端有今天匹配的人时弹出，提交后向勾选的人搭讪
     */
    private void showTodayTalk() {
        // The body is empty JSON; the uid is passed as a separate argument.
        BaseModel.getHttpService().todaysEvent(BaseModel.getRequestBody(new HashMap<>()), AppPreferences.getUserUid())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpTodayEvent>(this) {
                    @Override
                    public void onNext(RpTodayEvent t) {
                        // Does nothing unless the status equals RESULT_SUC and the matched list
                        // has at least one entry.
                        if (t.getStatus() != HttpUtils.RESULT_SUC || t.getData() == null
                                || t.getData().getDailyMatchedList() == null || t.getData().getDailyMatchedList().isEmpty()) {
                            return;
                        }
                        TodayTalkDialog dialog = new TodayTalkDialog(MainActivity.this, selectList -> {
                            for (RpTodayEvent.DataBean.DailyMatchedListBean bean : selectList) {
                                // Only the people ticked in the dialog get a chat request, one
                                // call each, passing 2 as the last argument.
                                if (bean.isSelect()) {
                                    HttpUtils.httpChat(MainActivity.this, bean.getImAccount(), 2);
                                }
                            }
                        });
                        dialog.setData(t.getData().getDailyMatchedList());
                        dialog.show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioVideoSpeedDatingHolder.registerMsgServiceObserve(false, null);
        audioVideoSpeedDatingHolder.registerAuthServiceObserver(false, null);
        // Stops the heartbeat started in startHostWork. Without it, the timer would keep calling
        // heartBeat after the screen is gone.
        RxTimerUtil.cancel(LiveEventBusKey.HEART_BEAT);
        OnLineUtil.outLine(uid + "");
        LiveEventBus.get(StatisticsEvent.class).removeObserver(statistics);
        LiveEventBus.get(LiveEventBusKey.OPEN_QQ).removeObserver(openQQ);
        LiveEventBus.get(LiveEventBusKey.SHOW_CHARGE).removeObserver(showCharge);
        // Must pass the same observer instance that was registered, or the registration would stay
        // in place.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(noticeObserver, false);
        AppManager.getAppManager().removeActivity(this);
    }
}
