/*
 * Lazily creates and configures the one-tap carrier login instance from the QuickLogin SDK. init
 * gets the instance with the application context, runs a fixed sequence of UnifyUiConfig.Builder
 * setters for status bar, navigation, logo, slogan, masked number, login button, privacy text and
 * two custom views, then applies the built config. The custom button view lets the user switch to
 * phone or WeChat login, and each of these closes the quick-login screen through getLogin().
 */
package com.fentavo.rxlogin.helper;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.blankj.ALog;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.rxlogin.RxLoginActivity;
import com.fentavo.utils.GlideUtils;
import com.fentavo.utils.Utils;
import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;

public class QuickLoginHelper {

    /**
     * The shared instance used by getLogin and the click handlers; only init assigns it.
     */
    private static QuickLogin mlogin;

    /**
     * The first call runs init; later calls return the cached instance without rebuilding the UI
     * config.
     */
    public static QuickLogin getLogin() {
        if (mlogin == null) {
            init();
        }
        return mlogin;
    }





    /**
     * Calling init directly rebuilds the whole UI config and reassigns mlogin, even when an
     * instance already exists.
     */
    public static void init() {
        //获取易盾登录实例
        mlogin = QuickLogin.getInstance(ProApplication.getContext(), "YOUR_NETEASE_BUSINESS_ID");
        //实例化自定义视图（UnifyUiConfig.Builder）对象。
        UnifyUiConfig.Builder builder = new UnifyUiConfig.Builder();
        //设置状态栏
        setStatusBar(builder);
        //设置导航栏
        setNavigation(builder);
        //设置app Logo
        setLogo(builder);
        //设置Slogan
        setSlogan(builder);
        //设置手机号
        setMaskNumber(builder);
        //设置登录按钮
        setLoginBtn(builder);
        //设置协议和勾选框
        setPrivacy(builder);

        // Custom views are added after the built-in elements are configured, within the same
        // builder.
        setCustomView(builder);

        //必要配置项（UnifyUiConfig）对象，传入 Application 完成接口初始化
        mlogin.setUnifyUiConfig(builder.build(ProApplication.getContext()));


    }

    /**
     * 设置状态栏配置
     *
     * @param builder
     */
    private static void setStatusBar(UnifyUiConfig.Builder builder) {
        //设置状态栏暗色字体
        builder.setStatusBarDarkColor(true);
        //设置状态栏颜色
        builder.setStatusBarColor(ContextCompat.getColor(ProApplication.getContext(), R.color.white));

    }

    /**
     * 导航栏设置
     *
     * @param builder
     */
    private static void setNavigation(UnifyUiConfig.Builder builder) {
        //隐藏导航栏
        builder.setHideNavigation(true);
        //导航栏标题
        builder.setNavigationTitle(" ");
    }


    /**
     * app logo设置
     *
     * @param builder
     */
    private static void setLogo(UnifyUiConfig.Builder builder) {
        //隐藏logo
        builder.setHideLogo(true);
        //logo名称
        builder.setLogoIconName("ic_miliao_logo");
        //logo宽度
        builder.setLogoWidth(70);
        //logo高度
        builder.setLogoHeight(70);
        //logo相对导航栏的y轴偏移
        builder.setLogoTopYOffset(70);
    }

    /**
     * slogan设置
     *
     * @param builder
     */
    private static void setSlogan(UnifyUiConfig.Builder builder) {
//        字体大小
        builder.setSloganSize(12);
//        字体颜色
        builder.setSloganColor(ContextCompat.getColor(ProApplication.getContext(), R.color.black));
        //相对导航栏的y轴偏移
        builder.setSloganTopYOffset(180);
    }

    /**
     * 手机号设置
     *
     * @param builder
     */
    private static void setMaskNumber(UnifyUiConfig.Builder builder) {
        //手机号字体颜色
        builder.setMaskNumberColor(ContextCompat.getColor(ProApplication.getContext(), R.color.black));
        //手机号y轴偏移（相对导航栏）
        builder.setMaskNumberTopYOffset(224);


        //设置手机号字体大小
        builder.setMaskNumberSize(20);
    }

    /**
     * 登录按钮设置
     *
     * @param builder
     */
    private static void setLoginBtn(UnifyUiConfig.Builder builder) {
        //登录按钮文字
        builder.setLoginBtnText("一键登录");
        //登录按钮文字大小
        builder.setLoginBtnTextSize(16);
        //登录按钮文字颜色
        builder.setLoginBtnTextColor(ContextCompat.getColor(ProApplication.getContext(), R.color.white));
//        登录按钮宽
        builder.setLoginBtnWidth(295);
        //登录按钮高
        builder.setLoginBtnHeight(50);
        //登录按钮背景图片（传入参数为drawable中图片名称）
        builder.setLoginBtnBackgroundRes("bg_login_quick_submit1");
        //登录按钮y轴偏移量(相对导航栏)
        builder.setLoginBtnTopYOffset(265);

    }

    /**
     * 协议，勾选框设置
     *
     * @param builder
     */
    private static void setPrivacy(UnifyUiConfig.Builder builder) {
        //隐私条款字体颜色
        builder.setPrivacyTextColor(ContextCompat.getColor(ProApplication.getContext(), R.color.black));
        //隐私条款链接颜色
        builder.setPrivacyProtocolColor(ContextCompat.getColor(ProApplication.getContext(), R.color.quick_login_privacy));
        //隐私条款字体大小
        builder.setPrivacySize(13);
//        y轴偏移（相对于屏幕高度）
        builder.setPrivacyTopYOffset(DensityUtil.px2dip(DensityUtil.getScreenHeight()) - 120);
        //隐私条款右侧边距
        builder.setPrivacyMarginRight(33);
        //隐私条款左侧边距
        builder.setPrivacyMarginLeft(33);
        //设置复选框选中状态
        builder.setPrivacyState(true);
        //设置复选框顶部对齐(48)
        builder.setCheckBoxGravity(Gravity.TOP);
        //设置隐私条款文字是否居中
        builder.setPrivacyTextGravityCenter(false);
        //隐私条款前置文字
        builder.setPrivacyTextStart("登录即同意");
//        隐私条款协议标题
        builder.setProtocolText("《用户协议》");
        //协议链接
        builder.setProtocolLink(Utils.getAgreementUrl());
        //隐私条款协议标题
        builder.setProtocol2Text("《隐私政策》");
        //协议链接
        builder.setProtocol2Link(Utils.getPrivacyUrl());
        //隐私条款后置文字
        builder.setPrivacyTextEnd("且授权易盾授予本机号码");

    }


    /**
     * 添加自定义视图
     *
     * @param builder
     */
    private static void setCustomView(UnifyUiConfig.Builder builder) {
        // Inflating with a null parent drops the XML root's layout params, which is why buttonView
        // below is given explicit params.
        View logoView = LayoutInflater.from(ProApplication.getContext()).inflate(R.layout.item_quick_login, null);
        // A failed logo load is caught and logged, so setup still goes on to register both custom
        // views.
        try {
            ImageView mLogoImage = (ImageView) logoView.findViewById(R.id.tv_logo);
            GlideUtils.getInstance().show(ProApplication.getContext(), R.drawable.ic_miliao_logo, mLogoImage, 24);
        } catch (Exception e) {
            ALog.e("GlideUtils", e.getMessage());
        }
        // The empty callback means the SDK takes no action of its own when this view is tapped.
        builder.addCustomView(logoView, "logoView", 0, (context, view) -> {
        });

        View buttonView = LayoutInflater.from(ProApplication.getContext()).inflate(R.layout.item_quick_login_button, null);
        // Places the buttons at the bottom, centred, and lifted by a margin of 121 dp converted to
        // pixels with dip2px.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.setMargins(0, 0, 0, DensityUtil.dip2px(121.0F));
        buttonView.setLayoutParams(params);
        // Opens the phone login screen first, then closes the quick-login screen; getLogin()
        // re-runs init if mlogin is null at that point.
        buttonView.findViewById(R.id.mPhoneLogin).setOnClickListener(v -> {
            ALog.v("------一键登录  点击手机登录   ");
            RxLoginActivity.startActivity();
            getLogin().quitActivity();
        });


        buttonView.findViewById(R.id.mWeChatLogin).setOnClickListener(v -> {
            ALog.v("------一键登录  点击微信登录   ");
            // Starts WeChat authorization with the "login" tag, then closes the quick-login screen
            // in the same way as phone login.
            Utils.WxLogin(ProApplication.getContext(), "login");
            getLogin().quitActivity();
        });
        // The buttons handle their own clicks, so the SDK callback for this view is left empty.
        builder.addCustomView(buttonView, "viewBtn", 0, (context, view) -> {

        });

    }

}
