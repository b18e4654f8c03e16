/*
 * Bottom-sheet gift picker built in code: a receiver header, a ViewPager of gifts, and a row with
 * the coin balance, a recharge link and a send button. The constructor fires the gift list and
 * balance requests at once, and their replies fill the pager and the balance text. Picking a gift
 * in the pager stores it in mSelectGift. Send closes the dialog and then hands that gift to the
 * callback; recharge closes it and jumps to the recharge page with the same uid.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.bean.BlanceBean;
import com.fentavo.commonlib.bean.GiftBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.module.gift.GiftPagerAdapter;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

import java.util.List;

/**
 * 礼物列表：选一个礼物送给对方，底部显示金币余额
 */
public class GiftListDialog extends Dialog {

    private Activity activity;
    /**
     * Kept as a string because both requests and the recharge jump take the uid in that form.
     */
    private String uid;
    private ImageView mAvatar;
    private TextView mName;
    private TextView mBalance;
    private ViewPager mViewPager;
    /**
     * Null until a gift is picked, and stays null if the list never loads, so send then only shows
     * a toast.
     */
    private GiftBean mSelectGift;
    private GifListDialogCallBack mCallBack;

    /**
     * @param uid the sender's own uid, used for the gift list and the coin balance
     */
    public GiftListDialog(Activity activity, int uid) {
        super(activity, R.style.dialog);
        this.activity = activity;
        this.uid = String.valueOf(uid);
        // Header with the receiver, the gift pages, then balance, recharge and send.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int padding = CommonUtils.dip2px(12);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        mAvatar = new ImageView(activity);
        // 40 dp square, converted to pixels for the density.
        header.addView(mAvatar, CommonUtils.dip2px(40), CommonUtils.dip2px(40));
        mName = newText("送给TA");
        header.addView(mName);
        root.addView(header);

        mViewPager = new ViewPager(activity);
        // Full width and fixed at 200 dp, so the row below keeps its place while the gift list
        // loads.
        root.addView(mViewPager, ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(200));

        LinearLayout bottom = new LinearLayout(activity);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        mBalance = newText("余额：--");
        // Weight 1 with width 0 lets the balance take all free space, pushing recharge and send to
        // the right end.
        bottom.addView(mBalance, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView recharge = newText("充值");
        recharge.setOnClickListener(v -> {
            // Closes before the jump so the dialog isn't left over the recharge page.
            dismiss();
            JumpUtils.jump(2, "GoldRechargePage", this.uid);
        });
        bottom.addView(recharge);
        TextView send = newText("赠送");
        send.setOnClickListener(v -> send());
        bottom.addView(send);
        root.addView(bottom);

        setContentView(root);
        // Unlike the warm dialogs, a tap outside or the back key closes this one.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // Pins the window to the bottom at full width; the content sets its height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Both requests run on construction, even if the dialog is never shown, and their replies
        // can land after it opens.
        loadGifts();
        loadBalance();
    }

    private TextView newText(String text) {
        TextView textView = new TextView(activity);
        textView.setText(text);
        textView.setTextColor(0xFF333333);
        int padding = CommonUtils.dip2px(8);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }

    /**
     * Loads the avatar and names the receiver in the header; it can be called before or after
     * show.
     */
    public void setUserInfo(String avatar, String nickname) {
        GlideUtils.getInstance().load(mAvatar, avatar, 20);
        mName.setText("送给 " + nickname);
    }

    /**
     * A receiver the IM doesn't know yet keeps the "送给TA" header.
     */
    public void setUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            setUserInfo(userInfo.getAvatar(), userInfo.getName());
        }
    }

    public void setGifListDialogCallBack(GifListDialogCallBack callBack) {
        mCallBack = callBack;
    }

    private void send() {
        // No gift chosen, or the list failed to load: a toast appears and the dialog stays open.
        if (mSelectGift == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        // Whether the coins suffice is decided when the gift message is pre-sent, not here.
        dismiss();
        if (mCallBack != null) {
            // The callback gets the picked gift after the dialog has closed; without a callback
            // the pick is dropped.
            mCallBack.onSelectCallBack(mSelectGift);
        }
    }

    private void loadGifts() {
        HttpReq.getInstance().getGiftList(uid)
                .subscribe(new ObserverResponse<ResultBean<List<GiftBean>>>(activity) {
                    @Override
                    public void success(ResultBean<List<GiftBean>> bean) {
                        // A missing body, a non-200 status or no data leaves the pager empty and
                        // nothing selectable.
                        if (bean == null || bean.getStatus() != Status.code200.getValue() || bean.getData() == null) {
                            return;
                        }
                        GiftPagerAdapter adapter = new GiftPagerAdapter(mViewPager, bean.getData());
                        // Each pick replaces the last one; send reads whatever is stored when it
                        // is tapped.
                        adapter.setOnItemSelectListener(giftBean -> mSelectGift = giftBean);
                        mViewPager.setAdapter(adapter);
                    }

                    // Network errors are ignored, with the same result as an empty list.
                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    private void loadBalance() {
        HttpReq.getInstance().getWealthBalance(uid)
                .subscribe(new ObserverResponse<ResultBean<BlanceBean>>(activity) {
                    @Override
                    public void success(ResultBean<BlanceBean> bean) {
                        // Only a 200 reply with data replaces "余额：--"; e.g. 150 coins shows
                        // "余额：150金币".
                        if (bean != null && bean.getStatus() == Status.code200.getValue() && bean.getData() != null) {
                            mBalance.setText("余额：" + bean.getData().getGoldBlance() + "金币");
                        }
                    }

                    // On failure the placeholder balance stays.
                    @Override
                    public void error(Throwable e) {
                    }
                });
    }

    public interface GifListDialogCallBack {
        void onSelectCallBack(GiftBean bean);
    }
}
