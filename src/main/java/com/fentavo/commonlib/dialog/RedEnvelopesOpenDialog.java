/*
 * Shows a centered reward dialog that cannot be cancelled by back press or outside touch. It
 * displays a reward's label, value and optional title, and can send a cancel-reward request to the
 * server. The constructor stores the reward and notice and derives a RedEnvelopesBean from the
 * notice's data before init wires the buttons and fills the views. The confirm button only
 * dismisses. The close button dismisses and, for notice type 20001, posts uid, settlementId and
 * taskId to cancelReward.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.bean.CustomNoticeBean;
import com.fentavo.commonlib.bean.RedEnvelopesBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.RewardBean;
import com.fentavo.commonlib.cache.SPUtils;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.databinding.DialogRedEnvelopesOpenBinding;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RedEnvelopesOpenDialog  extends VMBaseDialog<DialogRedEnvelopesOpenBinding> {

    private RewardBean rewardBean;
    private CustomNoticeBean customNoticeBean;
    private RedEnvelopesBean redEnvelopesBean;

    @Override
    public int layoutId() {
        return R.layout.dialog_red_envelopes_open;
    }

    public RedEnvelopesOpenDialog ( Activity activity ,RewardBean bean , CustomNoticeBean customNoticeBean) {
        super(activity, R.style.dialog1);
        this.activity = activity ;
        this.rewardBean = bean ;
        this.customNoticeBean = customNoticeBean ;
        if (customNoticeBean!=null){
            // The notice payload is serialized to JSON and parsed back as RedEnvelopesBean to get
            // a typed bean. It stays null when customNoticeBean is null, which turns cancelReward
            // into a no-op.
            redEnvelopesBean = GsonUtil.parseJsonToBean(GsonUtil
                            .getBeanToJson(customNoticeBean.getData()),
                    RedEnvelopesBean.class);
        }
        // init runs after every field is assigned, because initData reads rewardBean straight
        // away.
        init();
    }

    private void init(){
        hideBottomMenu();
        setGravity(Gravity.CENTER); //居中显示
        // With cancel and outside-touch disabled, only the two buttons close the dialog, and only
        // the close button can send the cancel request.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initListener();
        initData();
    }

    private void initListener(){
        binding.mClose.setOnClickListener(v -> {
            // The dialog dismisses first, whatever the notice type. The request below runs
            // asynchronously after that.
            dismiss();
            if (customNoticeBean==null){
                return;
            }

            // Only notice type 20001 sends a cancel request; any other type just closes.
            switch (customNoticeBean.getNotiType()){
                case 20001://红包
                    cancelReward();
                    break;
            }
        });
        binding.mSureBt.setOnClickListener(v->{
            dismiss();
        });
    }

    private void initData(){
        if (rewardBean==null){
            return;
        }
        binding.mTv.setText(rewardBean.getRewardLabel());
        // Appending an empty string turns the value into text, so it is shown as its string form
        // instead of going to another setText overload.
        binding.mNumber.setText(rewardBean.getRewardValue()+"");

        // When the reward has no title, the layout's own title text stays.
        if (!TextUtils.isEmpty(rewardBean.getTitle())){
            binding.mTitle.setText(rewardBean.getTitle());
        }
    }

    private void cancelReward(){
        if (redEnvelopesBean==null){
            return;
        }

        // The uid defaults to 0 when nothing is stored, and the request is sent only for positive
        // ids.
        int uid = (int) SPUtils.get("user_uid", 0) ;
        if (uid>0){
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("uid",uid);
            jsonObj.put("settlementId",redEnvelopesBean.getSettlementId());
            jsonObj.put("taskId",redEnvelopesBean.getTaskId());

            RequestBody body = RequestBody.create(jsonObj.toString(),
                    MediaType.parse("application/json; charset=utf-8"));

            // On status 200 nothing further happens. Other statuses show the server's description
            // as a toast, and network errors are ignored.
            HttpReq.getInstance().cancelReward(body)
                    .subscribe(new ObserverResponse<ResultBean>(activity) {
                        @Override
                        public void success(ResultBean info) {
                            ALog.v("------取消领奖  "+info);
                            if (info!=null){
                                if (info.getStatus()==Status.code200.getValue()){

                                }else {
                                    ToastUtils.showShort(info.getMessage().getDescription());
                                }
                            }
                        }

                        @Override
                        public void error(Throwable e) {

                        }
                    });


        }
    }
}
