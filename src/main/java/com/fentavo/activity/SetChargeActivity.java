/*
 * Lets the signed-in user view and change what others pay to text, voice or video chat with them,
 * and turn voice and video chat on or off. initData loads the current settings into
 * mRpUserChargeBean, and refreshView draws the prices and switch states from it. Each price row
 * opens a picker built from a server price list, marking paid tiers above the user's charm level
 * as locked, and a pick is posted through httpSetCharge. On success refreshSelect updates only the
 * tapped row's label; on failure recoverSwichView flips a switch back. Every picker and refresh
 * method does nothing until the first load has stored the bean.
 */
package com.fentavo.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpUserChargeBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.WebUrls;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.dialog.DefaultTipsDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.widget.SwitchView;
import com.fentavo.widget.picker.SinglePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class SetChargeActivity extends BaseActivity {
    /**
     * Each price label holds either the free string or a number followed by a unit suffix, and the
     * pickers read these labels back to choose the preselected item.
     */
    private TextView mTopbar_title, mTv_charge_improve_level, mTv_charge_chat_price, mTv_charge_voice_price, mTv_charge_video_price;
    private SwitchView mSv_charge_voice, mSv_charge_video;
    /**
     * Set only by a successful httpData reply and null until then. Later changes do not update it,
     * so its price fields keep the values from the first load.
     */
    private RpUserChargeBean mRpUserChargeBean;

    /**
     * Sent to the server as settingType, and also used to choose which label refreshSelect updates
     * and which switch recoverSwichView restores.
     */
    private final int TYPE_CHAT_PRICE = 0;
    private final int TYPE_VOICE_SWITCH = 1;
    private final int TYPE_VOICE_PRICE = 2;
    private final int TYPE_VIDEO_SWITCH = 3;
    private final int TYPE_VIDEO_PRICE = 4;


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes the status bar white with dark icons so the icons stay visible on it.
        ImmersionBar.with(this).statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
        mTopbar_title = findViewById(R.id.topbar_title);
        mTv_charge_improve_level = findViewById(R.id.tv_charge_improve_level);
        mTv_charge_chat_price = findViewById(R.id.tv_charge_chat_price);
        mTv_charge_voice_price = findViewById(R.id.tv_charge_voice_price);
        mTv_charge_video_price = findViewById(R.id.tv_charge_video_price);
        mSv_charge_voice = findViewById(R.id.sv_charge_voice);
        mSv_charge_video = findViewById(R.id.sv_charge_video);

        findViewById(R.id.topbar_line).setVisibility(View.VISIBLE);
        mTv_charge_improve_level.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mTv_charge_improve_level.getPaint().setAntiAlias(true);
        mTopbar_title.setText(R.string.set_charge);
    }

    @Override
    protected void initData() {
        // Loading starts here; until the reply arrives, mRpUserChargeBean is null and tapping a
        // price row does nothing.
        httpData();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        findViewById(R.id.rl_charge_chat_price).setOnClickListener(this);
        findViewById(R.id.rl_charge_voice_price).setOnClickListener(this);
        findViewById(R.id.rl_charge_video_price).setOnClickListener(this);
        findViewById(R.id.tv_charge_improve_level).setOnClickListener(this);
        // Each switch listener sends the request and then sets the switch to the new state at
        // once, without waiting for the reply; if the request fails, recoverSwichView sets the
        // switch back to the opposite of the requested state.
        mSv_charge_voice.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                // Switch requests pass a null price bean, so httpSetCharge sends charmFeeId 0 and
                // only the open flag carries the choice.
                httpSetCharge(null, TYPE_VOICE_SWITCH, 0, true);
                mSv_charge_voice.setState(true);
            }

            @Override
            public void toggleToOff() {
                httpSetCharge(null, TYPE_VOICE_SWITCH, 0, false);
                mSv_charge_voice.setState(false);
            }
        });
        mSv_charge_video.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                httpSetCharge(null, TYPE_VIDEO_SWITCH, 0, true);
                mSv_charge_video.setState(true);
            }

            @Override
            public void toggleToOff() {
                httpSetCharge(null, TYPE_VIDEO_SWITCH, 0, false);
                mSv_charge_video.setState(false);
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
        // Handles the clickable ids registered in initListener; the two switches report through
        // their own state listeners instead.
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.tv_charge_improve_level:
                // The underlined improve-level link opens an in-app web page at WebUrls.DETAILS.
                WebviewActivity.startActivity(WebUrls.DETAILS);
                break;
            case R.id.rl_charge_chat_price:
                selectChatPrice();
                break;
            case R.id.rl_charge_video_price:

                selectVideoPrice();
                break;
            case R.id.rl_charge_voice_price:
                selectVoicePrice();
                break;
            default:
                break;
        }
    }

    /**
     * 获取用户收费设置信息
     */
    private void httpData() {
        // The request body is built from an empty map; the user id goes to userChargeInfo as a
        // separate argument.
        RequestBody body = BaseModel.getRequestBody(new HashMap<String, Object>());
        BaseModel.getHttpService().userChargeInfo(body, AppPreferences.getUserUid())
                .compose(new CommonTransformer<RpUserChargeBean>())
                .subscribe(new CommonObserver<RpUserChargeBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpUserChargeBean bean) {
                        // Only a 200 status replaces the stored bean and redraws the screen; any
                        // other status keeps the previous state and shows the server's description
                        // as a toast.
                        if (bean.getStatus() == Status.code200.getValue()) {
                            mRpUserChargeBean = bean;
                            refreshView();
                        } else {
                            ToastUtils.showShort(bean.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * A price above zero is shown as the number plus a suffix, coin_bar for text and coin_minute
     * for voice and video; zero or less shows the free string. Example: a textUnitPrice of 20
     * gives "20" followed by the coin_bar text.
     */
    private void refreshView() {
        if (mRpUserChargeBean == null) {
            return;
        }
        if (mRpUserChargeBean.getData().getTextUnitPrice() > 0) {
            mTv_charge_chat_price.setText(mRpUserChargeBean.getData().getTextUnitPrice() + getResources().getString(R.string.coin_bar));

        } else {
            mTv_charge_chat_price.setText(getResources().getString(R.string.free));
        }
        if (mRpUserChargeBean.getData().getVoiceUnitPrice() > 0) {
            mTv_charge_voice_price.setText(mRpUserChargeBean.getData().getVoiceUnitPrice() + getResources().getString(R.string.coin_minute));
        } else {
            mTv_charge_voice_price.setText(getResources().getString(R.string.free));
        }

        if (mRpUserChargeBean.getData().getVideoUnitPrice() > 0) {
            mTv_charge_video_price.setText(mRpUserChargeBean.getData().getVideoUnitPrice() + getResources().getString(R.string.coin_minute));
        } else {
            mTv_charge_video_price.setText(getResources().getString(R.string.free));
        }
        mSv_charge_voice.setState(mRpUserChargeBean.getData().isVoiceOpen());
        mSv_charge_video.setState(mRpUserChargeBean.getData().isVideoOpen());
    }


    /**
     * 选择文本聊天价钱
     */
    private void selectChatPrice() {
        if (mRpUserChargeBean == null) {
            return;
        }
        // Builds one display string per tier in list order, so picker positions match list
        // indices, which onItemPicked relies on when it looks up the tier by position.
        List<String> items = new ArrayList<>();
        int maxIndex = 0;
        for (int i = 0; i < mRpUserChargeBean.getData().getTextUnitPriceList().size(); i++) {
            RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getTextUnitPriceList().get(i);
            if (priceBean.getGold() == 0) {
                items.add(getResources().getString(R.string.free));
            } else {
                // A tier with gold 0 is always listed as free, whatever its charm level; a paid
                // tier above the user's charm level gets the required level appended, and
                // onItemPicked uses that appended note to recognise a locked pick.
                if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin));
                } else {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin) + "（魅力值达到" + priceBean.getCharmLevel() + "可选）");
                }
            }
            // 选择当前选择的魅力值
            if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                // Ends as the last index in list order whose charm level the user meets, or 0 if
                // none does. Example: tier levels 0, 2 and 5 with user level 3 give the items
                // free, gold plus coin, and gold plus coin with the level-5 note, and maxIndex 1.
                maxIndex = i;
            }
        }
        // Preselects with the label text before its first "/"; a label with no "/" is used whole
        // after trimming.
        String[] dataStr = mTv_charge_chat_price.getText().toString().trim().split("/");
        SinglePicker picker = new SinglePicker<>(this, items);
        picker.setLabel("");
        picker.setSelectedItem(dataStr[0]);

        int finalMaxIndex = maxIndex;
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                // A locked tier sends no request: a tip dialog explains the requirement, and the
                // label is set to the gold of the tier at finalMaxIndex.
                if (item.contains("魅力值达到")) {
                    showTipsDialog();
                    mTv_charge_chat_price.setText(mRpUserChargeBean.getData().getTextUnitPriceList().get(finalMaxIndex).getGold() + getResources().getString(R.string.coin_bar));

                } else {
                    RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getTextUnitPriceList().get(position);
                    // A free tier is sent only after the user confirms in the dialog's OK
                    // listener; a paid tier is sent at once.
                    if (priceBean.getGold() == 0) {
                        showFreeTipDialog(view -> httpSetCharge(priceBean, TYPE_CHAT_PRICE, finalMaxIndex, false));
                    } else {
                        httpSetCharge(priceBean, TYPE_CHAT_PRICE, finalMaxIndex, false);
                    }
                }

            }
        });
        picker.show();
    }

    /**
     * 选择语音聊天价钱
     */
    private void selectVoicePrice() {
        if (mRpUserChargeBean == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        int maxIndex = 0;
        List<RpUserChargeBean.DataBean.PriceBean> priceBeanList = mRpUserChargeBean.getData().getVoiceUnitPriceList();
        // A null voice price list skips the loop, so the picker opens with no items.
        for (int i = 0; priceBeanList != null && i < priceBeanList.size(); i++) {
            RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getVoiceUnitPriceList().get(i);
            if (priceBean.getGold() == 0) {
                items.add(getResources().getString(R.string.free));
            } else {
                if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin));
                } else {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin) + "（魅力值达到" + priceBean.getCharmLevel() + "可选）");
                }
            }
            // 选择当前选择的魅力值
            if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                maxIndex = i;
            }
        }
        String[] dataStr = mTv_charge_voice_price.getText().toString().trim().split("/");
        SinglePicker picker = new SinglePicker<>(this, items);
        picker.setLabel("");
        picker.setSelectedItem(dataStr[0]);
        int finalMaxIndex = maxIndex;
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                if (item.contains("魅力值达到")) {
                    showTipsDialog();
                    mTv_charge_voice_price.setText(mRpUserChargeBean.getData().getVoiceUnitPriceList().get(finalMaxIndex).getGold() + getResources().getString(R.string.coin_minute));

                } else {
                    RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getVoiceUnitPriceList().get(position);
                    if (priceBean.getGold() == 0) {
                        showFreeTipDialog(view -> httpSetCharge(priceBean, TYPE_VOICE_PRICE, finalMaxIndex, false));
                    } else {
                        httpSetCharge(priceBean, TYPE_VOICE_PRICE, finalMaxIndex, false);
                    }
                }
            }
        });
        picker.show();
    }

    /**
     * 选择视频聊天价钱
     */
    private void selectVideoPrice() {
        // Returns without showing a picker if the bean, its data or the video price list is null.
        if (mRpUserChargeBean == null || mRpUserChargeBean.getData() == null || mRpUserChargeBean.getData().getVideoUnitPriceList() == null) {
            return;
        }
        List<String> items = new ArrayList<>();
        int maxIndex = 0;
        for (int i = 0; i < mRpUserChargeBean.getData().getVideoUnitPriceList().size(); i++) {
            RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getVideoUnitPriceList().get(i);
            if (priceBean.getGold() == 0) {
                items.add(getResources().getString(R.string.free));
            } else {
                if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin));
                } else {
                    items.add(priceBean.getGold() + getResources().getString(R.string.coin) + "（魅力值达到" + priceBean.getCharmLevel() + "可选）");
                }
            }
            // 选择当前选择的魅力值
            if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                maxIndex = i;
            }
        }
        String[] dataStr = mTv_charge_video_price.getText().toString().trim().split("/");
        SinglePicker mVideoPrice = new SinglePicker<>(this, items);
        mVideoPrice.setLabel("");
        mVideoPrice.setSelectedItem(dataStr[0]);
        int finalMaxIndex = maxIndex;
        mVideoPrice.setOnItemPickListener(new SinglePicker.OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int position, String item) {
                if (item.contains("魅力值达到")) {
                    showTipsDialog();
                    mTv_charge_video_price.setText(mRpUserChargeBean.getData().getVideoUnitPriceList().get(finalMaxIndex).getGold() + getResources().getString(R.string.coin_minute));
                    // After a locked pick, the picker's selection is also moved to the reverted
                    // label text.
                    mVideoPrice.setSelectedItem(mTv_charge_video_price.getText().toString().trim());

                } else {
                    RpUserChargeBean.DataBean.PriceBean priceBean = mRpUserChargeBean.getData().getVideoUnitPriceList().get(position);
                    if (priceBean.getGold() == 0) {
                        showFreeTipDialog(view -> httpSetCharge(priceBean, TYPE_VIDEO_PRICE, finalMaxIndex, false));
                    } else {
                        httpSetCharge(priceBean, TYPE_VIDEO_PRICE, finalMaxIndex, false);
                    }
                }
            }
        });
        mVideoPrice.show();
    }

    /**
     * Posts one setting change. charmFeeId is the chosen tier's id, or 0 when priceBean is null,
     * as it is for switch toggles; open carries the switch state and is false for price picks. The
     * same arguments go on to refreshSelect or recoverSwichView depending on the reply.
     */
    private void httpSetCharge(RpUserChargeBean.DataBean.PriceBean priceBean, int type, int finalMaxIndex, boolean isOpen) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("charmFeeId", priceBean == null ? 0 : priceBean.getCharmFeeId());
        paramsMap.put("settingType", type);
        paramsMap.put("uid", AppPreferences.getUserUid());
        paramsMap.put("open", isOpen);
        RequestBody requestBody = BaseModel.getRequestBody(paramsMap);
        BaseModel.getHttpService().setUserCharge(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        // A non-200 reply shows the server message and, for the switch types,
                        // restores the previous switch state. Price labels need no restoring
                        // because they are not changed before a successful reply.
                        if (resultObject.getStatus() == 200) {
                            refreshSelect(priceBean, type, finalMaxIndex, isOpen);
                        } else {
                            com.fentavo.utils.ToastUtils.toast(resultObject.getMessage().getDescription());
                            recoverSwichView(type, isOpen);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get the base observer's handling first, then the same switch
                        // restore as a rejected reply.
                        super.onError(e);
                        recoverSwichView(type, isOpen);
                    }
                });
    }


    /**
     * 恢复switchView的状态，如果接口返回失败，刷新switchview
     * @param type
     * @param isOpen
     */
    private void recoverSwichView(int type, boolean isOpen) {
        //恢复switchView的状态，设置失败
        if (type == TYPE_VOICE_SWITCH) {
            // Sets the switch to the opposite of the requested state, which is the state it had
            // before its listener changed it. Price types match neither branch and change nothing.
            mSv_charge_voice.setState(!isOpen);
        } else if (type == TYPE_VIDEO_SWITCH) {
            mSv_charge_video.setState(!isOpen);
        }
    }

    /**
     * Updates only the label for the saved type, from the picked tier's gold; switch types fall to
     * default and change nothing. A paid tier above the user's charm level would leave the label
     * as it is, but the pickers send no such tier, because those items carry the locked note.
     */
    private void refreshSelect(RpUserChargeBean.DataBean.PriceBean priceBean, int type, int finalMaxIndex, boolean isOpen) {
        if (mRpUserChargeBean == null) {
            return;
        }
        switch (type) {
            case TYPE_CHAT_PRICE:
                if (priceBean.getGold() == 0) {
                    mTv_charge_chat_price.setText(getResources().getString(R.string.free));
                } else {
                    if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                        mTv_charge_chat_price.setText(priceBean.getGold() + getResources().getString(R.string.coin_bar));
                    }
                }
                break;
            case TYPE_VOICE_PRICE:
                if (priceBean.getGold() == 0) {
                    mTv_charge_voice_price.setText(getResources().getString(R.string.free));
                } else {
                    if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                        mTv_charge_voice_price.setText(priceBean.getGold() + getResources().getString(R.string.coin_minute));
                    }
                }
                break;

            case TYPE_VIDEO_PRICE:
                if (priceBean.getGold() == 0) {
                    mTv_charge_video_price.setText(getResources().getString(R.string.free));
                } else {
                    if (priceBean.getCharmLevel() <= mRpUserChargeBean.getData().getCharmLevel()) {
                        mTv_charge_video_price.setText(priceBean.getGold() + getResources().getString(R.string.coin_minute));
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 提醒dialog
     */
    private void showTipsDialog() {
        // Shown after a locked tier is picked. It only informs the user and has no listener that
        // sends a request.
        DefaultTipsDialog dialog = new DefaultTipsDialog(this);
        dialog.setTitleTextString(getResources().getString(R.string.warm_prompt));
        dialog.setContent(getResources().getString(R.string.setting_user_charge_tips));
        dialog.show();
    }

    /**
     * 显示免费聊天提醒dialog
     */
    private void showFreeTipDialog(View.OnClickListener ok) {
        // With a null listener no dialog is shown; every caller passes a lambda that sends the
        // free-tier request when OK is pressed.
        if (ok != null) {
            new CommonTipDialog.Builder(this).setContent(R.string.free_talk_tip).setOKListener(ok).create().show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setcharge;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is used; this activity makes its requests directly through BaseModel.
        return null;
    }

}
