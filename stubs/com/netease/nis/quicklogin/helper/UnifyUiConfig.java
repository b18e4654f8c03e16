// Stand-in for the NetEase Yidun one-click login SDK (not served): the one-tap page's look, kept as set.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;

import com.netease.nis.quicklogin.listener.CustomViewListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The page settings by name (e.g. "loginBtnText") and the custom views added to the page.
 */
public class UnifyUiConfig {

    public final Map<String, Object> options;
    public final List<CustomView> customViews;

    private UnifyUiConfig(Builder builder) {
        options = Collections.unmodifiableMap(new LinkedHashMap<>(builder.mOptions));
        customViews = Collections.unmodifiableList(new ArrayList<>(builder.mCustomViews));
    }

    public static class CustomView {
        public final View view;
        public final String viewId;
        public final int positionType;
        public final CustomViewListener listener;

        CustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            this.view = view;
            this.viewId = viewId;
            this.positionType = positionType;
            this.listener = listener;
        }
    }

    public static class Builder {

        private final Map<String, Object> mOptions = new LinkedHashMap<>();
        private final List<CustomView> mCustomViews = new ArrayList<>();

        public Builder setStatusBarColor(int statusBarColor) { return put("statusBarColor", statusBarColor); }
        public Builder setStatusBarDarkColor(boolean statusBarDarkColor) { return put("statusBarDarkColor", statusBarDarkColor); }
        public Builder setHideNavigation(boolean hideNavigation) { return put("hideNavigation", hideNavigation); }
        public Builder setNavigationTitle(String navigationTitle) { return put("navigationTitle", navigationTitle); }
        public Builder setHideLogo(boolean hideLogo) { return put("hideLogo", hideLogo); }
        public Builder setLogoIconName(String logoIconName) { return put("logoIconName", logoIconName); }
        public Builder setLogoWidth(int logoWidth) { return put("logoWidth", logoWidth); }
        public Builder setLogoHeight(int logoHeight) { return put("logoHeight", logoHeight); }
        public Builder setLogoTopYOffset(int logoTopYOffset) { return put("logoTopYOffset", logoTopYOffset); }
        public Builder setSloganSize(int sloganSize) { return put("sloganSize", sloganSize); }
        public Builder setSloganColor(int sloganColor) { return put("sloganColor", sloganColor); }
        public Builder setSloganTopYOffset(int sloganTopYOffset) { return put("sloganTopYOffset", sloganTopYOffset); }
        public Builder setMaskNumberColor(int maskNumberColor) { return put("maskNumberColor", maskNumberColor); }
        public Builder setMaskNumberSize(int maskNumberSize) { return put("maskNumberSize", maskNumberSize); }
        public Builder setMaskNumberTopYOffset(int maskNumberTopYOffset) { return put("maskNumberTopYOffset", maskNumberTopYOffset); }
        public Builder setLoginBtnText(String loginBtnText) { return put("loginBtnText", loginBtnText); }
        public Builder setLoginBtnTextSize(int loginBtnTextSize) { return put("loginBtnTextSize", loginBtnTextSize); }
        public Builder setLoginBtnTextColor(int loginBtnTextColor) { return put("loginBtnTextColor", loginBtnTextColor); }
        public Builder setLoginBtnWidth(int loginBtnWidth) { return put("loginBtnWidth", loginBtnWidth); }
        public Builder setLoginBtnHeight(int loginBtnHeight) { return put("loginBtnHeight", loginBtnHeight); }
        public Builder setLoginBtnBackgroundRes(String loginBtnBackgroundRes) { return put("loginBtnBackgroundRes", loginBtnBackgroundRes); }
        public Builder setLoginBtnTopYOffset(int loginBtnTopYOffset) { return put("loginBtnTopYOffset", loginBtnTopYOffset); }
        public Builder setPrivacyTextColor(int privacyTextColor) { return put("privacyTextColor", privacyTextColor); }
        public Builder setPrivacyProtocolColor(int privacyProtocolColor) { return put("privacyProtocolColor", privacyProtocolColor); }
        public Builder setPrivacySize(int privacySize) { return put("privacySize", privacySize); }
        public Builder setPrivacyTopYOffset(int privacyTopYOffset) { return put("privacyTopYOffset", privacyTopYOffset); }
        public Builder setPrivacyMarginLeft(int privacyMarginLeft) { return put("privacyMarginLeft", privacyMarginLeft); }
        public Builder setPrivacyMarginRight(int privacyMarginRight) { return put("privacyMarginRight", privacyMarginRight); }
        public Builder setPrivacyState(boolean privacyState) { return put("privacyState", privacyState); }
        public Builder setCheckBoxGravity(int checkBoxGravity) { return put("checkBoxGravity", checkBoxGravity); }
        public Builder setPrivacyTextGravityCenter(boolean privacyTextGravityCenter) { return put("privacyTextGravityCenter", privacyTextGravityCenter); }
        public Builder setPrivacyTextStart(String privacyTextStart) { return put("privacyTextStart", privacyTextStart); }
        public Builder setProtocolText(String protocolText) { return put("protocolText", protocolText); }
        public Builder setProtocolLink(String protocolLink) { return put("protocolLink", protocolLink); }
        public Builder setProtocol2Text(String protocol2Text) { return put("protocol2Text", protocol2Text); }
        public Builder setProtocol2Link(String protocol2Link) { return put("protocol2Link", protocol2Link); }
        public Builder setPrivacyTextEnd(String privacyTextEnd) { return put("privacyTextEnd", privacyTextEnd); }

        public Builder addCustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            mCustomViews.add(new CustomView(view, viewId, positionType, listener));
            return this;
        }

        private Builder put(String name, Object value) {
            mOptions.put(name, value);
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
