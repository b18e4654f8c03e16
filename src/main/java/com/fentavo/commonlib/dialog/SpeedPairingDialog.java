/*
 * Shows an incoming speed-match invitation with the inviter's avatar, name, age and address, with
 * the tip text chosen by voice or video subtype. It reports the user's accept or refuse to the
 * server. Callers fill it with setData and open it with showDialog. showDialog starts a timer
 * (RxTimerUtil.timer with 15) under TIME_NAME that sends a refusal and dismisses if the user does
 * nothing. Each button dismisses, sends its request and cancels that timer. Both requests return
 * early when no attachment is set.
 */
package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.ALog;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseDialog;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.databinding.DialogPairingBinding;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.utils.RxTimerUtil;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.commonlib.yunxin.attachment.SpeedDatingAttachment;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/***
 *@Description 速配
 */
public class SpeedPairingDialog extends VMBaseDialog<DialogPairingBinding> {

    private SpeedDatingAttachment attachment;
    /**
     * The key the timer is registered under, so cancelTimer can find the one started by
     * showDialog.
     */
    private final String  TIME_NAME ="SpeedPairingDialog" ;

    @Override
    public int layoutId() {
        return R.layout.dialog_pairing;
    }

    public SpeedPairingDialog(Activity activity) {
        super(activity, R.style.dialog);
        this.activity = activity;
        init();
    }
    private void init(){
        hideBottomMenu();
        setGravity(Gravity.CENTER);
        // A fixed width of 307 dp converted to pixels; the height wraps the content.
        setLayout(CommonUtils.dip2px(307), ViewGroup.LayoutParams.WRAP_CONTENT);
        initListener();
    }

    private void initListener() {
        // The timer is cancelled on accept so it cannot later send a refusal for an invitation
        // already accepted.
        binding.mSubmit.setOnClickListener(v -> {
            dismiss();
            speedDatingAccpeted();
            cancelTimer();
        });

        binding.llDialogClose.setOnClickListener(v -> {
            dismiss();
            speedDatingRefuse();
            cancelTimer();
        });
    }

    /**
     * A null attachment leaves the layout's views unchanged and makes both requests no-ops.
     * Subtype 1 sets the voice tip and 2 the video tip; any other value keeps the layout's text.
     */
    public void setData(SpeedDatingAttachment attachment){
        this.attachment = attachment ;
        if (this.attachment!=null){

            GlideUtils.getInstance().load(binding.mHeadImage,this.attachment.getInviteesAavatar());
            // Joined with middle dots, for example "name·24·city".
            binding.mUserInfo.setText(this.attachment.getInviteesName()+"·"+this.attachment.getAge()+"·"+this.attachment.getAddress());

            switch (this.attachment.getSubType()){
                case 1://语音速配
                    binding.mTips.setText("邀你在线语音通话");
                    break;
                case 2://视频速配
                    binding.mTips.setText("邀你在线视频通话");
                    break;
            }
        }
    }
    /***
     * 接受邀请
     */
    private void speedDatingAccpeted(){

        if (attachment==null){
            return;
        }
        ALog.v("------ 接受邀请  AcceptAccount = "+attachment.getAcceptAccount()+"  InviteesAccount = "+attachment.getInviteesAccount());
        // The accounts and the subtype, as a string, are passed as arguments. Status 200 does
        // nothing, other statuses show a toast, and errors are ignored.
        HttpReq.getInstance().speedDatingAccpeted(attachment.getAcceptAccount(),attachment.getInviteesAccount(),attachment.getSubType()+"")
                .subscribe(new ObserverResponse<ResultBean>(activity) {
                    @Override
                    public void success(ResultBean info) {
                        ALog.v("------速配"+info);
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

    /***
     * 拒绝邀请
     */
    private void speedDatingRefuse(){
        if (attachment==null){
            return;
        }

        ALog.v("------ 拒绝邀请  AcceptAccount = "+attachment.getAcceptAccount()+"  InviteesAccount = "+attachment.getInviteesAccount());
        // The body always carries gps latitude and longitude 0 and an empty msg and peopleCount.
        // The accounts and the subtype go as separate arguments.
        JSONObject jsonObj = new JSONObject();
        try {
            JSONObject gpsObj =new JSONObject();
            gpsObj.put("latitude",0);
            gpsObj.put("longitude",0);
            jsonObj.put("gps",gpsObj);
            jsonObj.put("msg","");
            jsonObj.put("peopleCount","");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(jsonObj.toString(),
                MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().speedDatingRefuse(body,attachment.getAcceptAccount(),attachment.getInviteesAccount(),attachment.getSubType()+"")
                .subscribe(new ObserverResponse<ResultBean>(activity) {
                    @Override
                    public void success(ResultBean info) {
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

    public void showDialog(){
        show();
        // Any earlier countdown is cancelled first, so showing the dialog again does not leave an
        // older timer to fire.
        cancelTimer();
        RxTimerUtil.timer(15, TIME_NAME, () -> {
            // When the timer fires, the refusal is sent and the dialog closes, the same result as
            // tapping close.
            speedDatingRefuse();
            dismiss();
        });
    }

    public void cancelTimer(){
        RxTimerUtil.cancel(TIME_NAME);
    }
}
