/*
 * Builds one marquee entry from a data bean. createView inflates a layout and picks one of three
 * HTML builders by type to fill the content text with avatars and colored spans. It then sets up
 * the side button as either a lock-screen countdown or a link jump. Each builder attaches click
 * listeners that open a user's home page, based on the viewer's uid and gender and the anonymity
 * flags. onShow starts a shared, named interval timer for lock-screen beans; onTimerCallback
 * counts the label down and cancels the timer when time runs out, and onHide resets the label.
 */
package com.fentavo.view.marquee;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.commonlib.bean.UserBean;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.texthtml.HtmlImageGetterHelper;
import com.fentavo.texthtml.SpanTagHandler;
import com.fentavo.texthtml.utils.HtmlUtils;
import com.view.marqueeview.MarqueeItem;

public class MarqueeItemBase extends MarqueeItem {
    /**
     * The timer key is static, so every item shares it: onShow on any item cancels whatever
     * lock-screen timer another item started under this name.
     */
    public static String TIMER_LOCK_SCREEN = "lock_screen_timer";

    /**
     * These values are compared with mBean.getType() in createView. RICHER and CHARM share the
     * one-person layout; MATCH uses the two-person layout.
     */
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_MATCH = 2;
    public static final int TYPE_RICHER = 3;
    public static final int TYPE_CHARM = 4;

    /**
     * Every builder and listener reads this bean, and the lambdas read it at click time rather
     * than copying fields when the view is built.
     */
    public MarqueeItemBean.DataBean mBean;
    /**
     * Both views are assigned only in createView and stay null before it runs, which is why
     * setDisplayLockTime checks mJumpTv for null.
     */
    TextView mContentTv;
    TextView mJumpTv;

    /**
     * The bean is not null-checked here. createView, onShow and onHide dereference it directly;
     * only getLockTime tolerates a null bean.
     */
    public MarqueeItemBase(MarqueeItemBean.DataBean dataBean) {
        mBean = dataBean;
    }

    @Override
    public View createView(Context context) {
        int type = mBean.getType();
        @SuppressLint("InflateParams")
        View rootView = LayoutInflater.from(context).inflate(R.layout.marquee_item_layout, null);
        mContentTv = rootView.findViewById(R.id.tv_content);
        mJumpTv = rootView.findViewById(R.id.tv_jump);
        // For an unknown type the content text keeps its inflated state, but the jump button below
        // is still configured.
        switch (type) {
            case TYPE_GIFT:
                getGiftView(context, mContentTv);
                break;
            case TYPE_MATCH:
                getDoubleRankView(context, mContentTv);
                break;
            case TYPE_RICHER:
            case TYPE_CHARM:
                getSingleRankView(context, mContentTv);
                break;
            default:
                break;
        }
        // Lock-screen mode takes precedence over a link: the button shows the countdown and gets
        // no click listener. A screen time of 10000 starts the label at 10S.
        if (mBean.isLockScreen()) {
            mJumpTv.setVisibility(View.VISIBLE);
            setDisplayLockTime(mBean.getScreenTime());
        } else {
            // The link button is shown only when the key is non-empty, and the key becomes its
            // text. A click handler is added only when the Android target is non-empty; otherwise
            // the button shows but does nothing. INVISIBLE keeps the button's space in the layout.
            if (mBean.getLink() != null && !TextUtils.isEmpty(mBean.getLink().getKey())) {
                mJumpTv.setVisibility(View.VISIBLE);
                mJumpTv.setText(mBean.getLink().getKey());
                if (!TextUtils.isEmpty(mBean.getLink().getAndroid())) {
                    mJumpTv.setOnClickListener(v -> JumpUtils.jump(mBean.getLink().getLinkType(), mBean.getLink().getAndroid(), ""));
                }
            } else {
                mJumpTv.setVisibility(View.INVISIBLE);
            }
        }

        return rootView;
    }

    /**
     * A null value stays null instead of becoming a string. Other values have <, >, &, and quotes
     * escaped, so nicknames and content cannot add tags to the HTML handed to the helper.
     */
    private static String htmlEscape(String value) {
        return value == null ? null : TextUtils.htmlEncode(value);
    }

    /**
     * Gift line, in order: sender avatar and pink nickname, grey connector, receiver avatar and
     * nickname, purple content, then the clap markup, all wrapped in html/body tags.
     */
    public void getGiftView(Context cx, TextView tv) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(HtmlUtils.getImage(htmlEscape("https://cdn.example/" + mBean.getFromAvatar())))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getFromNickname()), "#FF658D"))
                .append(HtmlUtils.getText(" 送给 ", "#6A6E77"))
                .append(HtmlUtils.getImage(htmlEscape("https://cdn.example/" + mBean.getToAvatar())))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getToNickname()), "#FF658D"))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getContent()), "#705AFF"));
        buffer.append(HtmlUtils.addClap());
        String text = "<html><body>" + buffer.toString() + "</body></html>";
        // The clicked URL is matched against the avatars with contains, checking the sender first.
        // The sender's page opens if the sender is not anonymous and is either the viewer or of a
        // different gender; otherwise the receiver's page opens if the receiver is not anonymous
        // and of a different gender. Example: viewer gender 1, sender gender 1 and not the viewer,
        // receiver gender 2 → the receiver's page opens.
        SpanTagHandler.ImageClickListener imageClickListener = (index, imgUrl) -> {
            ALog.i("imageClickListener", imgUrl);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(imgUrl)) {
                return;
            }
            if (imgUrl.contains(mBean.getFromAvatar())) {
                if (((mBean.getFromUid() == user.getUid()) && !mBean.isFromAnonymous()) || ((mBean.getFromGender() != user.getGender()) && !mBean.isFromAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                } else if (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                }

            } else if (imgUrl.contains(mBean.getToAvatar())) {
                if ((mBean.getToUid() == user.getUid() && !mBean.isToAnonymous()) || (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                } else if (mBean.getFromGender() != user.getGender() && !mBean.isFromAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                }
            }
        };
        // Applies the same rules to clicked text, matched by nickname with contains. An empty
        // sender nickname matches any text, because contains("") is true.
        SpanTagHandler.TextClickListener textClickListener = (index, content) -> {
            ALog.i("textClickListener", content);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(content)) {
                return;
            }
            if (content.contains(mBean.getFromNickname())) {
                if (((mBean.getFromUid() == user.getUid()) && !mBean.isFromAnonymous()) || ((mBean.getFromGender() != user.getGender()) && !mBean.isFromAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                } else if (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                }
            } else if (content.contains(mBean.getToNickname())) {
                if ((mBean.getToUid() == user.getUid() && !mBean.isToAnonymous()) || (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                } else if (mBean.getFromGender() != user.getGender() && !mBean.isFromAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                }
            }
        };
        // The helper parses the HTML, loads the image tags and routes taps on images or text spans
        // to the two listeners.
        HtmlImageGetterHelper helper = HtmlImageGetterHelper.getHelper(cx);
        helper.setHtmlString(tv, text, imageClickListener, textClickListener);
    }

    /**
     * One-person line for rank types: sender avatar, nickname, grey connector and content. Its
     * listeners react only to the sender and have no fallback to another user.
     */
    public void getSingleRankView(Context cx, TextView tv) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(HtmlUtils.getImage(htmlEscape("https://cdn.example/" + mBean.getFromAvatar())))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getFromNickname()), "#FF658D"))
                .append(HtmlUtils.getText(" 在 ", "#6A6E77"))
                .append(HtmlUtils.getText(htmlEscape(mBean.getContent()), "#705AFF"));
        buffer.append(HtmlUtils.addClap());
        String text = "<html><body>" + buffer.toString() + "</body></html>";
        SpanTagHandler.ImageClickListener imageClickListener = (index, imgUrl) -> {
            ALog.i("imageClickListener", imgUrl);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(imgUrl)) {
                return;
            }
            if (imgUrl.contains(mBean.getFromAvatar())) {
                if (((mBean.getFromUid() == user.getUid()) && !mBean.isFromAnonymous()) || ((mBean.getFromGender() != user.getGender()) && !mBean.isFromAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                }
            }
        };
        SpanTagHandler.TextClickListener textClickListener = (index, content) -> {
            ALog.i("textClickListener", content);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(content)) {
                return;
            }
            // The nickname match and the open-page rule are combined in one condition, so nothing
            // happens when the sender is anonymous or is another user of the viewer's gender.
            if (content.contains(mBean.getFromNickname()) && ((mBean.getFromUid() == user.getUid() && !mBean.isFromAnonymous()) || (mBean.getFromGender() != user.getGender() && !mBean.isFromAnonymous()))) {
                UserHomeActivity.startActivity(mBean.getFromUid() + "");
            }
        };
        HtmlImageGetterHelper helper = HtmlImageGetterHelper.getHelper(cx);
        helper.setHtmlString(tv, text, imageClickListener, textClickListener);
    }

    /**
     * Two-person line: both avatars and nicknames joined by connectors, then content. Its
     * listeners repeat the gift rules, including the fallback to the other party.
     */
    public void getDoubleRankView(Context cx, TextView tv) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(HtmlUtils.getImage(htmlEscape("https://cdn.example/" + mBean.getFromAvatar())))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getFromNickname()), "#FF658D"))
                .append(HtmlUtils.getText(" 与 ", "#6A6E77"))
                .append(HtmlUtils.getImage(htmlEscape("https://cdn.example/" + mBean.getToAvatar())))
                .append(" ")
                .append(HtmlUtils.getText(htmlEscape(mBean.getToNickname()), "#FF658D"))
                .append(HtmlUtils.getText(" 在 ", "#6A6E77"))
                .append(HtmlUtils.getText(htmlEscape(mBean.getContent()), "#705AFF"));
        buffer.append(HtmlUtils.addClap());
        String text = "<html><body>" + buffer.toString() + "</body></html>";
        SpanTagHandler.ImageClickListener imageClickListener = (index, imgUrl) -> {
            ALog.i("imageClickListener", imgUrl);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(imgUrl)) {
                return;
            }
            if (imgUrl.contains(mBean.getFromAvatar())) {
                if (((mBean.getFromUid() == user.getUid()) && !mBean.isFromAnonymous()) || ((mBean.getFromGender() != user.getGender()) && !mBean.isFromAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                } else if (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                }

            } else if (imgUrl.contains(mBean.getToAvatar())) {
                if ((mBean.getToUid() == user.getUid() && !mBean.isToAnonymous()) || (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                } else if (mBean.getFromGender() != user.getGender() && !mBean.isFromAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                }
            }
        };
        SpanTagHandler.TextClickListener textClickListener = (index, content) -> {
            ALog.i("textClickListener", content);
            UserBean user = CommonUtils.getUser();
            if (user == null || TextUtils.isEmpty(content)) {
                return;
            }
            if (content.contains(mBean.getFromNickname())) {
                if (((mBean.getFromUid() == user.getUid()) && !mBean.isFromAnonymous()) || ((mBean.getFromGender() != user.getGender()) && !mBean.isFromAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                } else if (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                }
            } else if (content.contains(mBean.getToNickname())) {
                if ((mBean.getToUid() == user.getUid() && !mBean.isToAnonymous()) || (mBean.getToGender() != user.getGender() && !mBean.isToAnonymous())) {
                    UserHomeActivity.startActivity(mBean.getToUid() + "");
                } else if (mBean.getFromGender() != user.getGender() && !mBean.isFromAnonymous()) {
                    UserHomeActivity.startActivity(mBean.getFromUid() + "");
                }
            }
        };
        HtmlImageGetterHelper helper = HtmlImageGetterHelper.getHelper(cx);
        helper.setHtmlString(tv, text, imageClickListener, textClickListener);
    }

    /**
     * Returns the bean's screen time when it is positive; otherwise it falls back to the base
     * class default.
     */
    @Override
    public int getLockTime() {
        if (mBean != null && mBean.getScreenTime() > 0) {
            return mBean.getScreenTime();
        }
        return super.getLockTime();
    }

    /**
     * 设置锁屏按钮的时间
     */
    private void setDisplayLockTime(long screenTime) {
        // Integer division truncates, so 9500 shows as 9S. The same method formats the remaining
        // time passed in from onTimerCallback.
        String display = "锁屏" + screenTime / 1000 + "S";
        if (mJumpTv != null && !TextUtils.isEmpty(display)) {
            mJumpTv.setText(display);
        }
    }

    // 锁定屏幕倒计时
    private void onTimerCallback(long number) {
        ALog.i("marquee", "onTimerCallback number:" + number);
        // The timer counts ticks, and each tick is taken as one second; for example with a screen
        // time of 10000, tick 3 gives elapsedMs = 3000 and displays 7S.
        long elapsedMs = number * 1000;
        // Once elapsed time reaches the screen time the timer is cancelled, but the label is still
        // updated once more: 10000 at tick 10 leaves 0 and shows 0S.
        if (elapsedMs >= mBean.getScreenTime()) {
            RxTimerUtil.cancel(TIMER_LOCK_SCREEN);
        }
        setDisplayLockTime((mBean.getScreenTime() - elapsedMs));
    }

    @Override
    public void onShow(int position) {
        ALog.i("marquee", "show:" + position);
        // Cancelling first means each show restarts the count from zero instead of running two
        // callbacks under the same key.
        if (mBean.isLockScreen()) {
            RxTimerUtil.cancel(TIMER_LOCK_SCREEN);
            RxTimerUtil.interval(1L, TIMER_LOCK_SCREEN, this::onTimerCallback);
        }
    }

    @Override
    public void onHide(int position) {
        ALog.i("marquee", "hide:" + position);
        // This resets the label to the full time but does not cancel the timer. The timer keeps
        // ticking until it reaches the screen time or the next onShow cancels it.
        if (mBean.isLockScreen()) {
            setDisplayLockTime(mBean.getScreenTime());
        }
    }
}
