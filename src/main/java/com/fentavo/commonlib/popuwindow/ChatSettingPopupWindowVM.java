/*
 * Implements the small drop-down menu in a chat screen that lets the current user follow or
 * unfollow, report, or block the other participant. Callers construct it with the acting user's
 * id, then pass in the peer's ChatFunctionConditionBean, which sets the follow label and supplies
 * the target id, and an anchor view before showing it. Each action dismisses the menu first, then
 * builds a JSON body with operationUserId and targetUserId, posts it through HttpReq and reacts to
 * the ResultBean status with a toast. Reporting takes two requests: the reason list is fetched and
 * shown in RePortReasonsPopupWindowVM, and the reason the user picks is sent in a second request.
 */
package com.fentavo.commonlib.popuwindow;

import android.app.Activity;
import android.view.View;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBasePopupWindow;
import com.fentavo.commonlib.bean.ChatFunctionConditionBean;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.databinding.PopupwindowChatSettingBinding;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.DensityUtil;
import com.fentavo.commonlib.utils.ToastUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatSettingPopupWindowVM extends VMBasePopupWindow<PopupwindowChatSettingBinding> {
    private Activity activity;
    /**
     * Id of the acting user, sent as operationUserId in every request; block sends nothing when it
     * is the string "0".
     */
    private String mUid;
    /**
     * Peer state that supplies targetUserId and the current follow flag; it is null until
     * setChatFunctionConditionBean runs, and every action returns early while it is null.
     */
    private ChatFunctionConditionBean chatFunctionConditionBean;
    /**
     * Anchor for showAsDropDown; it must be set before showPopupWindow.
     */
    private View positionView;

    public ChatSettingPopupWindowVM(Activity activity, String mUid) {
        super(activity);
        this.activity = activity;
        this.mUid = mUid;
    }

    @Override
    public int layoutId() {
        return R.layout.popupwindow_chat_setting;
    }

    @Override
    public void init() {
        // Fixed menu size of 136 by 100 dp, converted to pixels here.
        setWidth(DensityUtil.dip2px(136));
        setHeight(DensityUtil.dip2px(100));
        //关注
        binding.mFollow.setOnClickListener(view -> {
            // The menu closes before the request starts, so the result is shown only as a toast.
            dismiss();
            follow();
        });

        //举报
        binding.mReport.setOnClickListener(view -> {
            dismiss();
            getReasonsForComplaint();
        });

        //拉黑
        binding.mBlock.setOnClickListener(view -> {
            dismiss();
            // Blocking asks for confirmation first: only submit sends the request, and cancel does
            // nothing.
            DefaultWarmDialog dialog = new DefaultWarmDialog(activity);
            dialog.setTitleTextString("温馨提示");
            dialog.setSubmitString("确认");
            dialog.setCancelString("取消");
            dialog.setContendTextString("拉黑后，你将不再收到对方的消息，且对方无法关注你。");
            dialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
                @Override
                public void submit() {
                    block();
                    dismiss();
                }
                @Override
                public void cancel() {
                }

            });
            dialog.show();
        });
    }

    /**
     * 关注/取消关注
     */
    private void follow() {
        if(chatFunctionConditionBean==null)return;
        JSONObject params = new JSONObject();
        try {
            // The flag sent is the inverse of the current state. If the peer is already followed,
            // follow=0 is sent (unfollow); otherwise follow=1 is sent.
            if(chatFunctionConditionBean.isFollow()){
                params.put("follow",0);
            }else{
                params.put("follow",1);
            }
            params.put("operationUserId",mUid);
            params.put("targetUserId",chatFunctionConditionBean.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialises the params as a UTF-8 JSON request body; the same pattern is used by every
        // request in this class.
        RequestBody requestBody = RequestBody.create(params.toString(),MediaType.parse("application/json; charset=utf-8"));

        HttpReq.getInstance().follow(requestBody).subscribe(new ObserverResponse<ResultBean>(activity) {

            @Override
            public void success(ResultBean bean) {
                ALog.v("------ 关注/取消关注 "+bean);
                if(bean!=null){
                    if(bean.getStatus()==Status.code200.getValue()){
                        // The toast is chosen from the follow flag read when the response arrives.
                        // Both branches post an empty event on "userIntimacy" so that subscribers
                        // can refresh.
                        if(chatFunctionConditionBean.isFollow()){
                            ToastUtils.showShort("已取消关注");
                            LiveEventBus
                                    .get("userIntimacy")
                                    .post("");
                        }else{
                            ToastUtils.showShort("关注成功");
                            LiveEventBus
                                    .get("userIntimacy")
                                    .post("");
                        }

                    }else{
                        // For a non-200 status, the server's own description is shown.
                        ToastUtils.showShort(bean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }
    /**
     * 获取举报原因
     */
    private void getReasonsForComplaint() {
        if(chatFunctionConditionBean==null)return;
        JSONObject params = new JSONObject();
        try {
            params.put("operationUserId",mUid);
            params.put("targetUserId",chatFunctionConditionBean.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(),MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getReasonsForComplaint(requestBody).subscribe(new ObserverResponse<ResultBean<List<String>>>(activity) {

            @Override
            public void success(ResultBean<List<String>> bean) {
                ALog.v("------ 举报原因list "+bean);
                // Only a 200 status opens the reason picker, and the returned list is passed to it
                // unchanged.
                if (bean.getStatus() == Status.code200.getValue()) {
                    RePortReasonsPopupWindowVM window = new RePortReasonsPopupWindowVM(activity);
                    window.setStrings(bean.getData());
                    // The picked reason goes straight to complainted, so a report request is only
                    // sent after the user chooses a reason.
                    window.setItemOnClick(reason -> {
                        complainted(reason);
                    });
                    window.showPopupWindow();
                }else{
                    ToastUtils.showShort(bean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }

    /**
     * 举报
     */
    private void complainted(String reason){
        if(chatFunctionConditionBean==null)return;
        JSONObject params = new JSONObject();
        try {
            // The single chosen reason string is sent under the "reasons" key.
            params.put("reasons",reason);
            params.put("operationUserId",mUid);
            params.put("targetUserId",chatFunctionConditionBean.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(),MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().complainted(requestBody).subscribe(new ObserverResponse<ResultBean>(activity) {

            @Override
            public void success(ResultBean bean) {
                ALog.v("------ 举报 "+bean);
                if (bean.getStatus() == Status.code200.getValue()) {
                    ToastUtils.showShort("已收到举报，感谢您的信赖，我们会加倍努力完善");
                }else{
                    ToastUtils.showShort(bean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });
    }

    /**
     * 拉黑
     */
    final void block() {
        if(chatFunctionConditionBean==null)return;
        // A block is not sent when the acting id is the string "0".
        if(mUid!=null&&mUid.equals("0"))return;
        JSONObject params = new JSONObject();
        try {
            params.put("operationUserId",mUid);
            params.put("targetUserId",chatFunctionConditionBean.getUid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(params.toString(),MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().block(requestBody).subscribe(new ObserverResponse<ResultBean>(activity) {

            @Override
            public void success(ResultBean bean) {
                ALog.v("------ 拉黑 "+bean);
                // A successful block is silent. A toast appears only for a non-200 status, and a
                // null bean is ignored.
                if(bean!=null&&bean.getStatus() != Status.code200.getValue()){
                    ToastUtils.showShort(bean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {
            }
        });
    }
    public void setChatFunctionConditionBean(ChatFunctionConditionBean chatFunctionConditionBean) {
        this.chatFunctionConditionBean = chatFunctionConditionBean;
        // Updating the bean also refreshes the follow button label right away.
        showFollow();
    }
    private void showFollow(){
        if(chatFunctionConditionBean!=null){
            if(chatFunctionConditionBean.isFollow()){
                binding.mFollow.setText("取消关注");
            }else{
                binding.mFollow.setText("关注");
            }

        }
    }

    public void setPositionView(View positionView) {
        this.positionView = positionView;
    }

    @Override
    public void showPopupWindow() {
        // Drops the menu below the anchor, shifted up by 20 dp.
        showAsDropDown(positionView, 0,  dip2px(-20), 5);
    }
}
