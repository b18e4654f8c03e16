/*
 * Shows a seven-day sign-in grid and, once the user signs in, replaces it with a single reward
 * card. The constructor inflates and binds the layout, wires the two buttons, then fills the grid
 * from the supplied list. The submit button's text acts as the dialog's state. With submitStrFirst
 * it sends the sign-in request, and a successful reply makes getNowTaskSign switch the view and
 * relabel the button to submitStrSecond. The next tap then dismisses the dialog and posts the
 * "hide_sign" event on LiveEventBus.
 */
package com.fentavo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.bean.TaskSignBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.databinding.DialogTaskSignBinding;

import java.util.List;

/**
 * 任务签到弹框
 */
public class TaskSignDialog extends Dialog {

    /**
     * Passed to ObserverResponse when the sign-in request is subscribed.
     */
    private Activity activity;
    private DialogTaskSignBinding binding;
    /**
     * Read twice: by initData to fill the seven cells, and after sign-in to find the entry flagged
     * isNowIndex for the reward image.
     */
    private List<TaskSignBean> taskSignBeans;

    /**
     * The two button labels double as state markers; the click handler compares the button text
     * against them with equals, so editing either string here changes which branch a tap takes.
     */
    private final String submitStrFirst = "签到";
    private final String submitStrSecond = "我知道了";

    public TaskSignDialog(Activity context, List<TaskSignBean> list) {
        super(context, R.style.dialog);
        activity = context;
        taskSignBeans = list;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_task_sign, null);
        setContentView(view);
        // binding must be assigned before initListener and initData run, since both dereference
        // it.
        binding = DataBindingUtil.bind(view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Neither back nor an outside tap closes the dialog; within this class it closes only
        // through mClose or the tap on submitStrSecond.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        initListener();
        initData();
    }

    private void initListener() {
        binding.mClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.mSubmit.setOnClickListener(v -> {
            // Button text matching neither label makes the tap do nothing.
            if (binding.mSubmit.getText().toString().equals(submitStrFirst)) {
                taskSignIn();
            } else if (binding.mSubmit.getText().toString().equals(submitStrSecond)) {
                dismiss();
                // Posted after dismiss with an empty payload, so listeners of "hide_sign" receive
                // only the signal.
                LiveEventBus.get("hide_sign").post("");
            }
        });
    }

    private void taskSignIn() {
        HttpReq.getInstance().taskSignIn(AppPreferences.getUserUid() + "")
                .subscribe(new ObserverResponse<ResultBean<RewardBean>>(activity) {
                    @Override
                    public void success(ResultBean<RewardBean> resultBean) {
                        ALog.v("------签到 " + resultBean);
                        if (resultBean != null) {
                            // Only a non-null payload with status equal to Status.code200 switches
                            // to the reward view. Any other reply shows its message description as
                            // a toast and leaves the button on submitStrFirst, so the user can tap
                            // again. A null resultBean changes nothing.
                            if (resultBean.getData() != null && resultBean.getStatus() == Status.code200.getValue()) {
                                getNowTaskSign(resultBean.getData());
                            } else {
                                ToastUtils.showShort(resultBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable throwable) {

                    }
                });
    }

    /**
     * 获取当前签到的礼物
     */
    private void getNowTaskSign(RewardBean data) {
        // Relabeling the button makes the next submit tap take the dismiss branch instead of
        // signing in again.
        binding.mSubmit.setText(submitStrSecond);
        binding.mTaskSignLl.setVisibility(View.GONE);
        binding.frameLayoutHead.setBackgroundResource(R.mipmap.sign_head_reward);
        binding.mTaskSign2Include.mTaskSign2.setVisibility(View.VISIBLE);
        if (data != null) {
            binding.mTaskSign2Include.mItemName.setText(data.getRewardLabel() + "");
        }
        TaskSignBean taskSignBean = null;
        // The scan stops at the first entry flagged isNowIndex; if no entry is flagged, the reward
        // image keeps whatever the layout shows.
        for (int i = 0; i < taskSignBeans.size(); i++) {
            if (taskSignBeans.get(i).isNowIndex()) {
                taskSignBean = taskSignBeans.get(i);
                break;
            }
        }
        if (taskSignBean != null) {
            GlideUtils.getInstance().load(binding.mTaskSign2Include.mItemImage, taskSignBean.getPicture());
        }
    }

    private void initData() {
        binding.mSubmit.setText(submitStrFirst);
        // The seven cells are filled only when the list holds exactly seven entries. With any
        // other size the cells keep their layout defaults, yet the button still reads
        // submitStrFirst and sign-in can still be sent.
        if (taskSignBeans.size() == 7) {
            // Each block maps list index i to the cell whose name ends in i+1, with day label i+1;
            // for example, index 0 goes to mTaskSign11 labelled getDayStr(1). isDown reveals the
            // mSelectedRl overlay and isNowIndex swaps in the bg_task_sign_item_3 background.
            // There are no else branches, so false flags leave the layout defaults in place.
            TaskSignBean item1 = taskSignBeans.get(0);
            GlideUtils.getInstance().load(binding.mTaskSign11.mItemImage, item1.getPicture());
            binding.mTaskSign11.mItemName.setText(item1.getPictureLable());
            binding.mTaskSign11.mItemPosition.setText(getDayStr(1));
            if (item1.isDown()) {
                binding.mTaskSign11.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item1.isNowIndex()) {
                binding.mTaskSign11.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item2 = taskSignBeans.get(1);
            GlideUtils.getInstance().load(binding.mTaskSign12.mItemImage, item2.getPicture());
            binding.mTaskSign12.mItemName.setText(item2.getPictureLable());
            binding.mTaskSign12.mItemPosition.setText(getDayStr(2));
            if (item2.isDown()) {
                binding.mTaskSign12.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item2.isNowIndex()) {
                binding.mTaskSign12.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item3 = taskSignBeans.get(2);
            GlideUtils.getInstance().load(binding.mTaskSign13.mItemImage, item3.getPicture());
            binding.mTaskSign13.mItemName.setText(item3.getPictureLable());
            binding.mTaskSign13.mItemPosition.setText(getDayStr(3));
            if (item3.isDown()) {
                binding.mTaskSign13.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item3.isNowIndex()) {
                binding.mTaskSign13.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item4 = taskSignBeans.get(3);
            GlideUtils.getInstance().load(binding.mTaskSign14.mItemImage, item4.getPicture());
            binding.mTaskSign14.mItemName.setText(item4.getPictureLable());
            binding.mTaskSign14.mItemPosition.setText(getDayStr(4));
            if (item4.isDown()) {
                binding.mTaskSign14.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item4.isNowIndex()) {
                binding.mTaskSign14.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item5 = taskSignBeans.get(4);
            GlideUtils.getInstance().load(binding.mTaskSign15.mItemImage, item5.getPicture());
            binding.mTaskSign15.mItemName.setText(item5.getPictureLable());
            binding.mTaskSign15.mItemPosition.setText(getDayStr(5));
            if (item5.isDown()) {
                binding.mTaskSign15.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item5.isNowIndex()) {
                binding.mTaskSign15.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item6 = taskSignBeans.get(5);
            GlideUtils.getInstance().load(binding.mTaskSign16.mItemImage, item6.getPicture());
            binding.mTaskSign16.mItemName.setText(item6.getPictureLable());
            binding.mTaskSign16.mItemPosition.setText(getDayStr(6));
            if (item6.isDown()) {
                binding.mTaskSign16.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item6.isNowIndex()) {
                binding.mTaskSign16.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }

            TaskSignBean item7 = taskSignBeans.get(6);
            GlideUtils.getInstance().load(binding.mTaskSign17.mItemImage, item7.getPicture());
            binding.mTaskSign17.mItemName.setText(item7.getPictureLable());
            binding.mTaskSign17.mItemPosition.setText(getDayStr(7));
            if (item7.isDown()) {
                binding.mTaskSign17.mSelectedRl.setVisibility(View.VISIBLE);
            }
            if (item7.isNowIndex()) {
                binding.mTaskSign17.mItemLl.setBackgroundResource(R.drawable.bg_task_sign_item_3);
            }
        }
    }

    /**
     * Builds the day caption by wrapping the number in fixed text, so 3 becomes 第3天; there is no
     * range check, so any int is accepted.
     */
    public String getDayStr(int index) {
        return "第" + index + "天";
    }
}
