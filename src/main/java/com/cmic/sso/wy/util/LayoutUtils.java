package com.cmic.sso.wy.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.wy.AuthThemeConfig;
import com.cmic.sso.wy.auth.AuthnHelper;
import com.cmic.sso.wy.widget.ClauseDialog;

public class LayoutUtils {
    /**
     * 生成带有协议点击事件的 SpannableString
     *
     * @param context        context
     * @param mainText       原始字符串
     * @param baseClauseName 主协议名称
     * @param mainDialog     主协议对应的dialog
     * @param clauseDialog1  隐私协议1对应的dialog
     * @param clauseDialog2  隐私协议2对应的dialog
     * @return 带有点击事件的 SpannableString
     */
    public static SpannableString createClauseSpan(final Context context, String mainText, String baseClauseName, final ClauseDialog mainDialog, final ClauseDialog clauseDialog1, final ClauseDialog clauseDialog2) {
        // The text is returned even when a span step throws. Spans set before the exception stay;
        // later ones are skipped.
        final SpannableString spannableString = new SpannableString(mainText);
        try {
            // Main clause span. It is always attached and ignores dialog1 and dialog2. On click it
            // shows mainDialog only if mainDialog exists and is not already showing, so repeated
            // taps never stack dialogs.
            ClickableSpan mainClauseSpan = new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    // The theme colour is read on every redraw. If reading it throws, a fixed
                    // green is drawn instead.
                    try {
                        ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                    } catch (Exception e) {
                        ds.setColor(0xff0bbe06);
                    }
                }

                @Override
                public void onClick(View widget) {
                    if (mainDialog != null && !mainDialog.isShowing()) {
                        mainDialog.show();
                    }
                }
            };
            // clauseSpan1 and clauseSpan2 stay null when their dialog is null. The branches below
            // attach a span only when its dialog is non-null.
            ClickableSpan clauseSpan1 = null;
            if (clauseDialog1 != null) {
                clauseSpan1 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        try {
                            ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                        } catch (Exception e) {
                            ds.setColor(0xff0bbe06);
                        }
                    }
                    //点击事件
                    @Override
                    public void onClick(View widget) {
                        if (clauseDialog1 != null && !clauseDialog1.isShowing()) {
                            clauseDialog1.show();
                        }
                    }
                };
            }
            ClickableSpan clauseSpan2 = null;
            if (clauseDialog2 != null) {
                clauseSpan2 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        try {
                            ds.setColor(AuthnHelper.getInstance(context).getAuthThemeConfig().getClauseColor());
                        } catch (Exception e) {
                            ds.setColor(0xff0bbe06);
                        }
                    }
                    //点击事件
                    @Override
                    public void onClick(View widget) {
                        if (clauseDialog2 != null && !clauseDialog2.isShowing()) {
                            clauseDialog2.show();
                        }
                    }
                };
            }

            AuthThemeConfig authThemeConfig = AuthnHelper.getInstance(context).getAuthThemeConfig();

            // If a clause name is absent from mainText, indexOf gives -1 and setSpan throws. The
            // catch below then returns the text with only the spans set so far.
            int start = mainText.indexOf(baseClauseName);
            int end = start + baseClauseName.length();
            // EXCLUSIVE_INCLUSIVE: text inserted right at the end of a span joins it, and text
            // inserted at its start does not.
            spannableString.setSpan(mainClauseSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            if (clauseDialog1 != null && clauseDialog2 != null) {
                start = mainText.indexOf(authThemeConfig.getClauseName());
                end = start + authThemeConfig.getClauseName().length();
                spannableString.setSpan(clauseSpan1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                // The second name is searched only after the first clause ends. This keeps clause
                // 2 from landing on the first occurrence when the two names overlap or repeat.
                start = end;
                start = mainText.indexOf(authThemeConfig.getClauseName2(), start);
                end = start + authThemeConfig.getClauseName2().length();
                spannableString.setSpan(clauseSpan2, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (clauseDialog1 != null) {
                start = mainText.indexOf(authThemeConfig.getClauseName());
                end = start + authThemeConfig.getClauseName().length();
                spannableString.setSpan(clauseSpan1, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (clauseDialog2 != null) {
                start = mainText.indexOf(authThemeConfig.getClauseName2());
                end = start + authThemeConfig.getClauseName2().length();
                spannableString.setSpan(clauseSpan2, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return spannableString;
    }

    /**
     * 生成带标题栏的 View
     *
     * @param context       context
     * @param customTitle   custom标题
     * @param titleLayoutId 标题栏布局的 ID
     * @param backButtonId  返回按钮的 ID
     * @param titleContent  title Text
     * @param listener      点击事件
     * @return RelativeLayout
     */
    public static RelativeLayout createTitleLayout(Context context, View customTitle, int titleLayoutId, int backButtonId, String titleContent, View.OnClickListener listener) {
        // Builds the title bar. With customTitle, the bar wraps its content and has no back button
        // or background colour. Otherwise it is 49dp high and has a back button on the left.
        AuthThemeConfig authThemeConfig = AuthnHelper.getInstance(context).getAuthThemeConfig();
        //创建控件
        RelativeLayout relativeLayout = new RelativeLayout(context);
        int titleHeight = customTitle != null ? ViewGroup.LayoutParams.WRAP_CONTENT : dipToPx(context, 49);
        RelativeLayout.LayoutParams barParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, titleHeight);
        barParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        relativeLayout.setLayoutParams(barParams);
        relativeLayout.setId(titleLayoutId);
        //创建title
        TextView titleTv = new TextView(context);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleTv.setLayoutParams(titleParams);
        titleTv.setTextColor(authThemeConfig.getNavTextColor());
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, authThemeConfig.getNavTextSize());
        titleTv.setText(titleContent);


        if (customTitle != null) {
            relativeLayout.addView(customTitle);
            // The title text is added after customTitle so it is drawn on top of it.
            relativeLayout.addView(titleTv);
        } else {
            relativeLayout.addView(titleTv);
            ImageButton backImageButton = new ImageButton(context);
            RelativeLayout.LayoutParams backButtonParams = new RelativeLayout.LayoutParams(dipToPx(context, authThemeConfig.getNavReturnImgWidth()), dipToPx(context, authThemeConfig.getNavReturnImgHeight()));
            backButtonParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            backButtonParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            backButtonParams.setMargins(dipToPx(context, 12), 0, 0, 0);
            backImageButton.setLayoutParams(backButtonParams);
            backImageButton.setId(backButtonId);
            backImageButton.setOnClickListener(listener);
            backImageButton.setBackgroundColor(Color.TRANSPARENT);
            relativeLayout.addView(backImageButton);


            //设置背景
            try {
                int backgroundColor = AuthnHelper.getInstance(context).getAuthThemeConfig().getNavColor();
                relativeLayout.setBackgroundColor(backgroundColor);
            } catch (Exception e) {
                // Used only if reading the theme colour throws.
                relativeLayout.setBackgroundColor(0xff0086d0);
            }
            int drawableid = ResourceHelper.getDrawableId(context, "umcsdk_return_bg");
            backImageButton.setImageResource(drawableid);
        }

        return relativeLayout;
    }

    /**
     * Converts dp to px and rounds to the nearest pixel. For example, 49dp at density 2.75 gives
     * 134.75 + 0.5 = 135.25, which becomes 135.
     */
    public static int dipToPx(Context context, float dpValue) {
        // Negative values are returned unchanged, so MATCH_PARENT (-1) and WRAP_CONTENT (-2) pass
        // through untouched.
        if (dpValue < 0) {
            return (int) dpValue;
        }

        try {
            final float scale = context.getResources().getDisplayMetrics().density;
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
        }
        // Reached only when reading the density throws; the dp value is then used as pixels.
        return (int) dpValue;
    }

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics stay empty and the width is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // Without a WindowManager the metrics stay empty and the height is 0.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm.heightPixels;
    }

}
