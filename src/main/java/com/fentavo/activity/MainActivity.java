package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fentavo.R;
import com.fentavo.commonlib.base.AppManager;
import com.fentavo.commonlib.base.UI;
import com.fentavo.commonlib.yunxin.holder.AudioVideoSpeedDatingHolder;
import com.fentavo.fragment.ChatListFragment;
import com.fentavo.fragment.MomentFragment;
import com.fentavo.fragment.PersonalCenterFragment;
import com.fentavo.fragment.RecommendFragment;
import com.fentavo.rxlogin.helper.LoginHelper;
import com.fentavo.utils.CheckVersionUtil;
import com.netease.nim.avchatkit.AVChatKit;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.StatusCode;

/**
 * app首页：底部四个 tab（缘分、动态、消息、我的），fragment 显示/隐藏切换
 */
@Route(path = "/app/mainActivity")
public class MainActivity extends UI implements View.OnClickListener {

    private final int[] tabIds = {R.id.main_tab_home, R.id.main_tab_moment, R.id.main_tab_message, R.id.main_tab_mine};
    private final Fragment[] fragments = new Fragment[tabIds.length];
    private int currentIndex = -1;
    private AudioVideoSpeedDatingHolder audioVideoSpeedDatingHolder;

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
        seletFragment(0);
        //速配邀请、被踢下线
        audioVideoSpeedDatingHolder = new AudioVideoSpeedDatingHolder(this, NimUIKit.getAccount());
        audioVideoSpeedDatingHolder.setLoginDialog(true);
        audioVideoSpeedDatingHolder.registerMsgServiceObserve(true, (callee, extra, callType, via) -> AVChatKit.outgoingCall(this, callee, extra, callType, via));
        audioVideoSpeedDatingHolder.registerAuthServiceObserver(true, new AudioVideoSpeedDatingHolder.StatusCodeObserverListener() {
            @Override
            public void loginOutIm() {
                LoginHelper.logOut(MainActivity.this, StatusCode.KICKOUT.getValue());
            }

            @Override
            public void loginInIm() {
            }
        });
        //版本更新、通知未开启提示
        CheckVersionUtil.checkVersion(this);
        setNotification();
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabIds.length; i++) {
            if (tabIds[i] == v.getId()) {
                seletFragment(i);
            }
        }
    }

    /**
     * 切换到第 index 个 tab
     */
    public void seletFragment(int index) {
        if (index == currentIndex) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentIndex >= 0) {
            transaction.hide(fragments[currentIndex]);
        }
        if (fragments[index] == null) {
            fragments[index] = newTabFragment(index);
            transaction.add(R.id.main_container, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabIds.length; i++) {
            findViewById(tabIds[i]).setSelected(i == index);
        }
        currentIndex = index;
    }

    private Fragment newTabFragment(int index) {
        switch (index) {
            case 0:
                return new RecommendFragment();
            case 1:
                return new MomentFragment();
            case 2:
                return new ChatListFragment();
            default:
                return new PersonalCenterFragment();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audioVideoSpeedDatingHolder.registerMsgServiceObserve(false, null);
        audioVideoSpeedDatingHolder.registerAuthServiceObserver(false, null);
        AppManager.getAppManager().removeActivity(this);
    }
}
