/*
 * Base activity that sets the display density and system-bar styling on creation. It gives
 * subclasses toolbar, keyboard, fragment-transaction and view helpers, and tracks RxJava
 * subscriptions in a CompositeDisposable that is disposed in onDestroy. onResume registers an
 * observer for NIM custom notifications and onPause unregisters it, so the observer runs only
 * while the activity is resumed. Each notification's content is parsed into a CustomNoticeBean,
 * and its notiType picks a reward or red-envelope dialog, a dynamic red-packet request, or a
 * feedback upload. The red-envelope dialog and the brush red-envelope popup are kept in fields, so
 * later notices reuse or replace them instead of stacking new ones.
 */
package com.fentavo.commonlib.base;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.dialog.BoyChatUpReplyRewardDialog;
import com.fentavo.commonlib.dialog.BrushRedEnvelopePopupDialog;
import com.fentavo.commonlib.dialog.CardRewardDialog;
import com.fentavo.commonlib.dialog.OpenNotificationDialog;
import com.fentavo.commonlib.dialog.RedEnvelopesDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.notepad.AppNoteEx;
import com.fentavo.commonlib.permission.NotificationAccess;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ReflectionUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class UI extends RxAppCompatActivity implements AppNoteEx {

    /**
     * Created lazily by addDisposable and set back to null by unsubscribe, so a disposable added
     * after unsubscribe goes into a fresh container.
     */
    private CompositeDisposable mCompositeDisposable;
    private Toolbar toolbar;

    /**
     * Static, so one main-looper Handler is shared by every UI instance; getHandler creates it on
     * first use.
     */
    private static Handler handler;

    /**
     * Set in onDestroy; isDestroyedCompatible reads it only on API levels below 17.
     */
    private boolean destroyed = false;
    protected void onStart() {
        super.onStart();
    }



    /**
     * setDensity runs right after super.onCreate, before any code a subclass places after its own
     * super.onCreate call, such as VMBaseActivity's setContentView.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDensity();
        defaultImmersionBar();
    }

 /**
  * Default styling: a white navigation bar with dark icons and a dark status-bar font. Subclasses
  * can override this, or call setNavigationStatus later to restyle the bars.
  */
 protected void defaultImmersionBar(){
        ImmersionBar.with(this)
                .navigationBarColor(R.color.color_ffffffff) //导航栏颜色，不写默认黑色
                .navigationBarDarkIcon(true)//底部黑色字体
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .init();
    }
    /**
     * isAndroidO turns on dark navigation-bar icons, isStatus a dark status-bar font, and
     * isShowKey ImmersionBar's keyboardEnable. Each call rebuilds the bar setup with init.
     */
    protected void setNavigationStatus(int color, boolean isAndroidO,boolean isStatus,boolean isShowKey){
        ImmersionBar.with(this)
                .navigationBarColor(color)
                .navigationBarDarkIcon(isAndroidO)//底部黑色字体
                .statusBarDarkFont(isStatus)//状态栏字体是深色，不写默认为亮色
                .keyboardEnable(isShowKey)
                .init();
    }
    //适配密度
    private void setDensity() {
        // Portrait passes 375 to DensityUtil.setDensity. Every other orientation value, landscape
        // or undefined, passes 812. The orientation is read once, at creation.
        int orien = getResources().getConfiguration().orientation;
        if (orien == Configuration.ORIENTATION_PORTRAIT) {
            DensityUtil.setDensity(getApplication(), this, 375);
        } else {
            DensityUtil.setDensity(getApplication(), this, 812);
        }

    }
    public void onBackPressed() {
        // Through ReflectionUtil, calls the support FragmentManager's noteStateNotSaved first.
        // This clears its saved-state flag so super.onBackPressed can pop the back stack without
        // the exception FragmentManager throws after onSaveInstanceState.
        this.invokeFragmentManagerNoteStateNotSaved();
        super.onBackPressed();
    }

    protected void onDestroy() {
        super.onDestroy();
        // The flag is set before the subscriptions are disposed, so the activity already counts as
        // destroyed while unsubscribe runs.
        destroyed = true;
        this.unsubscribe();
    }

    protected void onResume() {
        super.onResume();
        // Registers the notification observer each time the activity comes to the foreground;
        // onPause removes it with the same observer instance.
        this.register(true);
    }

    protected void onPause() {
        super.onPause();
        this.register(false);
    }



    public boolean onOptionsItemSelected(MenuItem item) {
        // The home/Up item goes to onNavigateUpClicked, which by default goes back through
        // onBackPressed, so it gets the same noteStateNotSaved step.
        if (item.getItemId() == android.R.id.home) {
            this.onNavigateUpClicked();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Call after the layout is set: if toolBarId is not in it, findViewById returns null and the
     * first toolbar call throws. A titleId or logoId of 0 is skipped.
     */
    public void setToolBar(int toolBarId, ToolBarOptions options) {
        this.toolbar = findViewById(toolBarId);
        if (options.titleId != 0) {
            this.toolbar.setTitle(options.titleId);
        }

        // Applied after titleId, so when both are given the string title wins.
        if (!TextUtils.isEmpty(options.titleString)) {
            this.toolbar.setTitle(options.titleString);
        }

        if (options.logoId != 0) {
            this.toolbar.setLogo(options.logoId);
        }

        this.setSupportActionBar(this.toolbar);
        if (options.isNeedNavigate) {
            this.toolbar.setNavigationIcon(options.navigateId);
            // Zero inset keeps the title directly beside the navigation icon instead of at the
            // default start inset.
            this.toolbar.setContentInsetStartWithNavigation(0);
            this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    UI.this.onNavigateUpClicked();
                }
            });
        }

    }

    /**
     * Sets the title and logo unconditionally and adds no navigation icon or click handling.
     */
    public void setToolBar(int toolBarId, int titleId, int logoId) {
        this.toolbar = this.findViewById(toolBarId);
        this.toolbar.setTitle(titleId);
        this.toolbar.setLogo(logoId);
        this.setSupportActionBar(this.toolbar);
    }

    public Toolbar getToolBar() {
        return this.toolbar;
    }

    public int getToolBarHeight() {
        // Returns 0 when no toolbar was installed, and also before the toolbar has been laid out.
        return this.toolbar != null ? this.toolbar.getHeight() : 0;
    }

    public void onNavigateUpClicked() {
        this.onBackPressed();
    }

    protected boolean displayHomeAsUpEnabled() {
        return true;
    }

    /**
     * Also writes the title to the toolbar when one was installed with setToolBar. Otherwise only
     * the default behaviour runs.
     */
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (this.toolbar != null) {
            this.toolbar.setTitle(title);
        }

    }

    public void setSubTitle(String subtitle) {
        if (this.toolbar != null) {
            this.toolbar.setSubtitle(subtitle);
        }

    }

    protected final Handler getHandler() {
        // Runnables posted to this handler run on the main thread of whichever activity created it
        // first.
        if (handler == null) {
            handler = new Handler(this.getMainLooper());
        }
        return handler;
    }

    protected void showKeyboard(boolean toShow) {
        InputMethodManager imm = (InputMethodManager)this.getSystemService(INPUT_METHOD_SERVICE);
        if (toShow) {
            // showSoftInput needs a target view, so with nothing focused the keyboard is forced
            // open with toggleSoftInput instead.
            if (this.getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(this.getCurrentFocus(), 0);
            }
        } else if (this.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    protected void showKeyboardDelayed(final View view) {
        if (view != null) {
            view.requestFocus();
        }

        // After 200 ms the keyboard is shown only if the view still holds focus, or if no view was
        // given. The delay lets the focus request take effect first.
        this.getHandler().postDelayed(new Runnable() {
            public void run() {
                if (view == null || view.isFocused()) {
                    UI.this.showKeyboard(true);
                }

            }
        }, 200L);
    }

    public boolean isDestroyedCompatible() {
        // API 17 and up asks the platform's isDestroyed. Older levels report true once onDestroy
        // has set the flag or the activity is finishing.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? this.isDestroyedCompatible17() : this.destroyed || super.isFinishing();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private boolean isDestroyedCompatible17() {
        return super.isDestroyed();
    }

    protected boolean onMenuKeyDown() {
        return false;
    }

    public TFragment addFragment(TFragment fragment) {
        // Wraps the fragment in a one-element list. The result is either the fragment passed in or
        // the one already in its container.
        List<TFragment> fragmentList = new ArrayList(1);
        fragmentList.add(fragment);
        List<TFragment> ret = this.addFragments(fragmentList);
        return ret.get(0);
    }

    public List<TFragment> addFragments(List<TFragment> fragments) {
        List<TFragment> ret = new ArrayList(fragments.size());
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        boolean needCommit = false;

        // When a container already holds a fragment, the existing one takes this slot in the
        // result and the new one is not added. Example: fragments for containers A and B, with A
        // already occupied, return [existing A, new B] and commit one add.
        for(int i = 0; i < fragments.size(); ++i) {
            TFragment fragment = fragments.get(i);
            int container = fragment.getContainerId();
            TFragment tempFragment = (TFragment)manager.findFragmentById(container);
            if (tempFragment == null) {
                transaction.add(container, fragment);
                needCommit = true;
            } else {
                fragment = tempFragment;
            }

            ret.add(i, fragment);
        }

        // The transaction commits only if something was added. commitAllowingStateLoss lets it run
        // after state is saved, and any exception is dropped, so the returned list does not prove
        // the add happened.
        if (needCommit) {
            try {
                transaction.commitAllowingStateLoss();
            } catch (Exception e) {
            }
        }

        return ret;
    }

    public TFragment switchContent(TFragment fragment) {
        return this.switchContent(fragment, false);
    }

    /**
     * Replaces whatever is in the fragment's container. With addBackStack true, back restores the
     * previous content. The argument is returned even if the commit threw.
     */
    protected TFragment switchContent(TFragment fragment, boolean addBackStack) {
        FragmentManager manager = this.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(fragment.getContainerId(), fragment);
        if (addBackStack) {
            transaction.addToBackStack(null);
        }

        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }

        return fragment;
    }

    /**
     * KEYCODE_MENU is routed to onMenuKeyDown, which consumes nothing by default.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the menu key, super.onKeyDown is never called, and the result is whatever
        // onMenuKeyDown returns.
        return keyCode == KeyEvent.KEYCODE_MENU ? this.onMenuKeyDown() : super.onKeyDown(keyCode, event);
    }

    private void invokeFragmentManagerNoteStateNotSaved() {
        ReflectionUtil.invokeMethod(this.getSupportFragmentManager(), "noteStateNotSaved", null);
    }

    /**
     * Same replace as switchContent without a back stack, except a failing commit prints its stack
     * trace.
     */
    protected void switchFragmentContent(TFragment to) {

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(to.getContainerId(), to);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    protected boolean isCompatible(int apiLevel) {
        return Build.VERSION.SDK_INT >= apiLevel;
    }

    protected <T extends View> T findView(int id) {
        // Unchecked cast: if T does not match the view's real class, the ClassCastException
        // surfaces at the caller's assignment.
        return (T) this.findViewById(id);
    }


  //可能网络请求存在很多,用 CompositeDisposable 管理所有请求
    public void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null)
            mCompositeDisposable = new CompositeDisposable();
         mCompositeDisposable.add(disposable);
    }
    public void unsubscribe() {
        if (mCompositeDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so the field is
            // nulled and addDisposable builds a new container.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    private void register(boolean register) {
        // true adds and false removes the same observer field, so the removal matches the
        // registration.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(this.customNotificationObserver, register);
    }
    /**
     * Logs the raw notification, then returns quietly on a null notification, empty content or
     * content that does not parse. notiType values with no case below are ignored.
     */
    private Observer<CustomNotification> customNotificationObserver = notification -> {
        ALog.v("------系统通知  Attach = " + GsonUtil.getBeanToJson(notification));
        if (notification == null) {
            return;
        }
        String content = notification.getContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        CustomNoticeBean customNoticeBean = GsonUtil.parseJsonToBean(content, CustomNoticeBean.class);
        if (customNoticeBean == null) {
            return;
        }
        int notiType = customNoticeBean.getNotiType();
        switch (notiType) {
            // 20001 and 20002 take the same path.
            case 20001:
                showRedEnvelopesDialog(customNoticeBean);
                break;
            case 20002:
                showRedEnvelopesDialog(customNoticeBean);
                break;
            case 20003:
                //搭讪回复奖励
                BoyChatUpReplyRewardDialog boyChatUpReplyRewardDialog = new BoyChatUpReplyRewardDialog(this, customNoticeBean);
                boyChatUpReplyRewardDialog.show();
                break;
            case 20004:
                //新手大礼包
                showCardRewardDialog(customNoticeBean);
                break;
            case 20005:
                //动态红包
                getDynamicRedPacket(2);
                break;
            case 20015:
                //反馈消息通知:
                UserBean user = CommonUtils.getUser();
                if (user == null) {
                    break;
                }
                HttpReq.getInstance().feedbackAppInfo(user.getUid(), this);
                break;
        }
    };
    public void dispatchSampleNotification(){
        // The content field is itself a JSON string with escaped quotes, so it is parsed in two
        // stages: the outer text into a CustomNotification, then its content into a
        // CustomNoticeBean. Here the inner notiType is 20004, so the run ends in
        // showCardRewardDialog.
        String text ="{\n" +
                "\t\"apnsText\": \"任务道具卡\",\n" +
                "\t\"config\": {\n" +
                "\t\t\"enablePush\": true,\n" +
                "\t\t\"enablePushNick\": true,\n" +
                "\t\t\"enableUnreadCount\": false\n" +
                "\t},\n" +
                "\t\"content\": \"{\\\"data\\\":{\\\"taskId\\\":18,\\\"settlementId\\\":903,\\\"title\\\":\\\"新用户注册\\\",\\\"rewardValue\\\":0,\\\"rewardLabel\\\":\\\"\\\",\\\"image\\\":\\\"\\\",\\\"cards\\\":[{\\\"name\\\":\\\"搭讪卡\\\",\\\"picture\\\":\\\"card_chatup@2x.png\\\",\\\"count\\\":6,\\\"unit\\\":\\\"张\\\",\\\"notes\\\":null,\\\"cardId\\\":2}]},\\\"notiType\\\":20004}\",\n" +
                "\t\"fromAccount\": \"sampleaccount0001\",\n" +
                "\t\"sendToOnlineUserOnly\": false,\n" +
                "\t\"sessionId\": \"sampleaccount0001\",\n" +
                "\t\"sessionType\": \"P2P\",\n" +
                "\t\"time\": 1608691535690\n" +
                "}";
        CustomNotification customNotification = GsonUtil.parseJsonToBean(text, CustomNotification.class);
        if (customNotification==null){
            return;
        }
        String content = customNotification.getContent();
        if (TextUtils.isEmpty(content)){
            return;
        }
        CustomNoticeBean customNoticeBean = GsonUtil.parseJsonToBean(content, CustomNoticeBean.class);
        if (customNoticeBean==null){
            return;
        }
        int notiType = customNoticeBean.getNotiType();
        // Same routing as customNotificationObserver, minus the 20015 feedback case.
        switch (notiType) {
            case 20001:
                showRedEnvelopesDialog(customNoticeBean);
                break;
            case 20002:
                showRedEnvelopesDialog(customNoticeBean);
                break;
            case 20003:
                //搭讪回复奖励
                BoyChatUpReplyRewardDialog boyChatUpReplyRewardDialog = new BoyChatUpReplyRewardDialog(this, customNoticeBean);
                boyChatUpReplyRewardDialog.show();
                break;
            case 20004:
                //新手大礼包
                showCardRewardDialog(customNoticeBean);
                break;
            case 20005:
                //动态红包
                getDynamicRedPacket(2);
                break;
        }
    }


    //是否在打开红包
    private boolean open;
    //红包弹窗

    private RedEnvelopesDialog redEnvelopesDialog;

    //红包弹窗
    private void showRedEnvelopesDialog(CustomNoticeBean customNoticeBean) {
        // open is set true and false by the dialog's callback. While it is true, new red-envelope
        // notices are dropped entirely.
        if (open) {
            return;
        }
        if (null != redEnvelopesDialog) {
            // The existing dialog takes the newest notice even while showing. A showing dialog is
            // left as it is; a hidden one is shown again.
            redEnvelopesDialog.setCustomNoticeBean(customNoticeBean);
            if (redEnvelopesDialog.isShowing()) {
                return;
            }
            redEnvelopesDialog.setCustomNoticeBean(customNoticeBean);
            redEnvelopesDialog.show();
        } else {
            redEnvelopesDialog = new RedEnvelopesDialog(this, customNoticeBean);
            redEnvelopesDialog.show();
        }
        // The callback is set on every call that gets this far, on both the reuse and the create
        // paths.
        redEnvelopesDialog.setRedEnvelopesDialogCallBack(new RedEnvelopesDialog.RedEnvelopesDialogCallBack() {
            @Override
            public void open() {
                UI.this.open = true;
            }

            @Override
            public void close() {
                UI.this.open = false;
            }
        });
    }

    private void showCardRewardDialog(CustomNoticeBean customNoticeBean) {
        // Builds and shows a new dialog for each notice; it is not kept, so several can be open at
        // once.
        CardRewardDialog cardRewardDialog = new CardRewardDialog(this, customNoticeBean);
        cardRewardDialog.show();
    }

    protected void getDynamicRedPacket(int location) {
        UserBean user = CommonUtils.getUser();
        if (user == null) {
            return;
        }
        // With location 2 and uid 57, the body holds the fields location=2 and uid=57, sent as
        // JSON.
        JSONObject json = new JSONObject();
        json.put("location", location);
        json.put("uid", user.getUid());
        String jsonStr = json.toString();
        RequestBody body = RequestBody.create(jsonStr, MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getDynamicRedPacket(body)
                .subscribe(new ObserverResponse<ResultBean<RewardBean>>(this) {
                    @Override
                    public void success(ResultBean<RewardBean> rewardBeanResultBean) {
                        ALog.v("------防刷红包 弹窗信息   location  =  " + location + "  " + rewardBeanResultBean);
                        // A null result or any status other than code200 shows nothing. The error
                        // callback below also does nothing.
                        if (rewardBeanResultBean == null) {
                            return;
                        }
                        if (rewardBeanResultBean.getStatus() != Status.code200.getValue()) {
                            return;
                        }
                        showBrushRedEnvelopePopupWindow(rewardBeanResultBean.getData());
                    }

                    @Override
                    public void error(Throwable throwable) {

                    }
                });
    }


    public BrushRedEnvelopePopupDialog brushRedEnvelopePopupDialog;

    protected void showBrushRedEnvelopePopupWindow(RewardBean rewardBean) {
        if (rewardBean==null){
            return;
        }
        // A popup that is still showing is dismissed with dismiss(true) before the replacement is
        // built, so the field tracks at most one visible popup.
        if (brushRedEnvelopePopupDialog != null&&brushRedEnvelopePopupDialog.isShowing()) {
          brushRedEnvelopePopupDialog.dismiss(true);
        }
        // The popup's location comes from the reward the server returned, not from the location
        // that was requested.
        brushRedEnvelopePopupDialog = new BrushRedEnvelopePopupDialog(this, rewardBean,rewardBean.getLocation());
        brushRedEnvelopePopupDialog.show();
    }

    protected void setNotification() {
        // Checked on each call; a new OpenNotificationDialog is shown only while notifications are
        // disabled.
        boolean isNotifyOpen = NotificationAccess.isNotificationEnabled(this);
        if (!isNotifyOpen) {
            OpenNotificationDialog openNotificationDialog = new OpenNotificationDialog(this);
            openNotificationDialog.show();
        }
    }


    protected void hideBottomMenu() {
        Window _window = getWindow();
        if (_window == null) {
            return;
        }
        WindowManager.LayoutParams params = _window.getAttributes();
        // HIDE_NAVIGATION together with IMMERSIVE keeps the navigation bar hidden while the user
        // interacts, until they swipe in from the edge. The flags go through the window's
        // LayoutParams rather than the decor view.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        _window.setAttributes(params);
    }
}
