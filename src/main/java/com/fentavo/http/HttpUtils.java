/*
 * Static helpers that wrap the app's HTTP endpoints for uploads, voice signatures, face and
 * real-person verification, moments, cards, heartbeat, config, marquee, chat-up and vocation
 * tasks. Each method builds a parameter map, turns it into a request body with
 * BaseModel.getRequestBody, and calls the matching method on BaseModel.getHttpService(). It passes
 * the stream through CommonTransformer and subscribes an anonymous CommonObserver bound to the
 * application context. That inner observer checks the reply status against RESULT_SUC. It then
 * forwards the payload, a completion signal or an error to the caller's optional observer, and in
 * some methods it shows toasts or dialogs itself. Several methods do nothing unless
 * AppPreferences.getUserUid() is positive. The user id is read from AppPreferences at call time,
 * either as a body field or as a separate service argument.
 */
package com.fentavo.http;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.ALog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.holder.ChatUpHolder;
import com.fentavo.base.BaseModel;
import com.fentavo.bean.InitConfigBean;
import com.fentavo.bean.MarqueeItemBean;
import com.fentavo.bean.MyCardBean;
import com.fentavo.bean.RealPersonBean;
import com.fentavo.bean.RealPersonConfirmBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.bean.AppInfoBean;
import com.fentavo.commonlib.bean.ExtDataBean;
import com.fentavo.commonlib.bean.InnerTextLink;
import com.fentavo.commonlib.bean.RechargeContentVoBean;
import com.fentavo.commonlib.bean.TaskRewardBean;
import com.fentavo.commonlib.bean.TaskVocationBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.commonlib.yunxin.holder.ChatBusinessHolder;
import com.fentavo.config.AppPreferences;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.datamodel.MomentsDetailBean;
import com.fentavo.moments.datamodel.MomentsNoticeBean;
import com.fentavo.moments.datamodel.MomentsPraiseBean;
import com.fentavo.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Holds no instance state, so each call is independent and its reply is delivered asynchronously
 * through the observer it was given.
 */
public class HttpUtils {
    /**
     * The status code that every inner observer compares against the reply's getStatus(); any
     * other value takes the failure branch.
     */
    public static final int RESULT_SUC = 200;

    /**
     * 获取七牛的token
     */
    public static void getQiqiuToken(int picNum, CommonObserver observer) {
        // The body is built from an empty map; the user id and the number of pictures travel as
        // separate service arguments, not inside the body.
        Map<String, Object> params = new HashMap<>();
        RequestBody requestBody = BaseModel.getRequestBody(params);
        // Requests an upload token for picNum pictures; on success only the token string, not the
        // whole bean, is handed to the caller's observer.
        BaseModel.getHttpService().verify_pic_token(requestBody, AppPreferences.getUserUid(), picNum)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<RpVerifyPicTokenBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpVerifyPicTokenBean t) {
                        // A successful status is assumed to carry a non-null data object, because
                        // getToken() is read from it without a check.
                        if (t.getStatus() == RESULT_SUC) {
                            String token = t.getData().getToken();
                            if (observer != null) {
                                observer.onNext(token);
                            }
                        } else {
                            // On failure the user sees a toast and the caller's observer gets
                            // onError.
                            ToastUtils.toast(t.getMessage().getDescription());
                            if (observer != null) {
                                // The caller's error carries the same server description that was
                                // just toasted, so a caller that also toasts would show it twice.
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures show a generic retry string resource
                        // instead of a server message, then pass the original Throwable on
                        // unchanged.
                        ToastUtils.toast(R.string.request_error_retry);
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 获取语音签名的建议
     */
    public static void getVoiceSignAdvice(CommonObserver observer) {
        // As with the token call, the body is empty and the user id is a separate argument.
        Map<String, Object> params = new HashMap<>();
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().voiceSignAdvice(requestBody, AppPreferences.getUserUid())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject t) {
                        if (t.getStatus() == RESULT_SUC) {
                            // When the status is successful but data is null, the caller's
                            // observer gets neither onNext nor onError, so a caller waiting on a
                            // result should not rely on a callback arriving.
                            if (t.getData() != null && observer != null) {
                                // The untyped ResultObject data is cast straight to String, so
                                // this endpoint is expected to return the advice text as a plain
                                // string.
                                String data = (String) t.getData();
                                observer.onNext(data);
                            }
                        } else {
                            ToastUtils.toast(t.getMessage().getDescription());
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast(R.string.request_error_retry);
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 上传语音签名
     */
    public static void submitVoiceSign(String voiceUrl, long duration, CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        // The body holds the voice URL, its duration, the user id and a fixed device type value of
        // 2; the caller is expected to have uploaded the audio already and to pass its URL.
        params.put("deviceType", 2);
        params.put("signatureSound", voiceUrl);
        params.put("uid", AppPreferences.getUserUid());
        params.put("duration", duration);
        RequestBody requestBody = BaseModel.getRequestBody(params);
        // Unlike the two calls above, this path shows no toast on any outcome, so the caller's
        // observer is responsible for user feedback.
        BaseModel.getHttpService().submitVoiceSign(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject t) {
                        ALog.v("------submitVoiceSign" + t);
                        // Success is reported with onComplete and no payload, so callers must
                        // treat onComplete as the success signal rather than wait for onNext.
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors go straight to the caller without calling the base
                        // class onError.
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 人脸认证
     */
    public static void submitPersonAuth(String mVideoUrl, CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        // Sends only the uploaded video address and the user id; the video itself must already be
        // hosted at mVideoUrl.
        params.put("videoAddress", mVideoUrl);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().submitPersonAuth(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject t) {
                        ALog.v("------submitVoiceSign" + t);
                        // The same onComplete-for-success, onError-with-description contract as
                        // submitVoiceSign applies here.
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }


    /**
     * 发表动态
     */
    public static void publishMoment(String msg, List<String> urls, int momentType, int w, int h, CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        // textInfo is left out of the body entirely when msg is null or empty, so a media-only
        // moment sends no text key at all.
        if (!TextUtils.isEmpty(msg)) {
            params.put("textInfo", msg);
        }
        // Width, height, type and the URL list are always sent, even when urls is null or empty; w
        // and h are passed through exactly as the caller measured them.
        params.put("w", w);
        params.put("h", h);
        params.put("type", momentType);
        params.put("urls", urls);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().publishMoment(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject t) {
                        ALog.v("------submitVoiceSign" + t);
                        // Success signals onComplete without data, so a caller that needs the new
                        // moment must reload the list afterwards, for example with getMomentsData.
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }


    /**
     * 获取动态列表
     */
    public static void getMomentsData(int momentType, int page, int size, int uid, int targetUserId, CommonObserver observer) {
        // Builds a paged query; page and size are passed through unchecked, so paging conventions
        // such as the first page number are set by the caller and the server.
        Map<String, Object> params = new HashMap<>();
        params.put("type", momentType);
        params.put("page", page);//页码
        params.put("size", size);
        params.put("uid", uid);
        // targetUserId is only sent when positive, so passing 0 or a negative value asks for
        // moments without a target user filter, while for example 42 limits the list to that user.
        if (targetUserId>0){
            params.put("targetUserId", targetUserId);
        }
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().getMoments(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MomentsBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(MomentsBean t) {
                        // Logs whether the disposable field inherited from CommonObserver has
                        // already been disposed when the reply arrives.
                        ALog.i("disposable:" + disposable.isDisposed());
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                // Forwards only the inner data of MomentsBean, so the caller's
                                // observer receives the list payload and not the status wrapper.
                                observer.onNext(t.getData());
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 发表点赞
     */
    public static void submitPraise(Activity context, int momentId, CommonObserver observer) {
        // The Activity is kept only to show a dialog on a specific rejection; the request body
        // holds just the moment id and the user id.
        Map<String, Object> params = new HashMap<>();
        params.put("id", momentId);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().submitPraise(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject<ExtDataBean>>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject<ExtDataBean> t) {
                        ALog.v("------submitPraise" + t);
                        // A successful like is reported with onComplete and no payload.
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                observer.onComplete();
                            }
                        } else {
                            // A 400 status whose message code equals codeCheckSend and which
                            // carries link info with show type 1 or 3 opens a link dialog and
                            // returns early, so the caller's observer is not told about the
                            // failure in that case.
                            if (t.getStatus() == Status.code400.getValue()) {
                                if (Status.codeCheckSend.getValue() == t.getMessage().getCode()) {
                                    // Each level of the reply is checked for null before the link
                                    // info is read, because only some rejections carry ExtDataBean
                                    // data.
                                    if (t != null && t.getData() != null && t.getData().getLinkInfo() != null) {
                                        InnerTextLink innerTextLink = t.getData().getLinkInfo();
                                        if (innerTextLink.getShowType() == 1 || innerTextLink.getShowType() == 3) {
                                            ChatBusinessHolder.showLinkTipDlg(context, innerTextLink);
                                            return;
                                        }
                                    }
                                }
                            }
                            // Any other failure, including a 400 with a different code or a link
                            // show type other than 1 or 3, ends here as onError with the server
                            // description.
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }


    /**
     * 获取动态详情
     */
    public static void getMomentsDetail(int momentId, CommonObserver observer) {
        // Sends the moment id and the user id in the body, unlike the praise list call, which
        // passes the id as a separate argument.
        Map<String, Object> params = new HashMap<>();
        params.put("id", momentId);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().getMomentsDetail(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MomentsDetailBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(MomentsDetailBean t) {
                        ALog.i("disposable:" + disposable.isDisposed());
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                // Hands the caller only the detail payload; when the status is
                                // successful but data is null, onNext receives null.
                                observer.onNext(t.getData());
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 点赞列表
     */
    public static void getMomentsPraise(int momentId, int page, int size, CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);//页码
        params.put("size", size);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        // The moment id is a separate service argument here, while the body carries only paging
        // fields and the user id.
        BaseModel.getHttpService().getMomentsPraise(requestBody, momentId)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MomentsPraiseBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(MomentsPraiseBean t) {
                        ALog.i("disposable:" + disposable.isDisposed());
                        if (t.getStatus() == RESULT_SUC) {
                            // A successful reply with null data produces no callback, so a list
                            // screen may need its own timeout or loading reset.
                            if (t.getData() != null) {
                                if (observer != null) {
                                    observer.onNext(t.getData());
                                }
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    // Transport errors go to the base class and then to the caller's observer.
                    @Override
                    public void onError(Throwable e) {
                        // Calling super.onError first runs the shared CommonObserver error
                        // handling before the caller is notified; most other methods in this class
                        // skip that call.
                        super.onError(e);
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }


    /**
     * 获取好友动态消息
     */
    public static void getMomentsNotices(int page, int size, CommonObserver observer) {
        // Paged query for the current user's moment notices; the user id is read from preferences,
        // not passed in.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);//页码
        params.put("size", size);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().getMomentsNotices(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MomentsNoticeBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(MomentsNoticeBean t) {
                        ALog.i("disposable:" + disposable.isDisposed());
                        if (t.getStatus() == RESULT_SUC) {
                            // Same rule as the praise list: success with null data gives the
                            // caller no callback.
                            if (t.getData() != null) {
                                if (observer != null) {
                                    observer.onNext(t.getData());
                                }
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the praise list, errors reach the base class and then the
                        // caller's observer.
                        super.onError(e);
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 删除动态
     */
    public static void deleteMoments(int momentId, CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", momentId);
        params.put("uid", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().deleteMoments(requestBody)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject t) {
                        // Logs the inherited disposable state, as in the other moment calls.
                        ALog.i("disposable:" + disposable.isDisposed());
                        if (t.getStatus() == RESULT_SUC) {
                            // Deletion success is reported with onComplete only; the caller must
                            // remove the item from its own list.
                            if (observer != null) {
                                observer.onComplete();
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are forwarded unchanged and no toast is shown.
                        if (observer != null) {
                            observer.onError(e);
                        }

                    }
                });
    }
    /**
     * 我的卡片列表
     */
    public static void getCards(CommonObserver observer) {
        Map<String, Object> params = new HashMap<>();
        RequestBody requestBody = BaseModel.getRequestBody(params);
        // The user id goes as a separate service argument alongside an empty body.
        BaseModel.getHttpService().getCards(requestBody,AppPreferences.getUserUid())
                .compose(new CommonTransformer<>())
                .subscribe(new CommonObserver<MyCardBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(MyCardBean t) {
                        if (t.getStatus() == RESULT_SUC) {
                            if (observer != null) {
                                // Forwards only the card data; as in the other list calls, null
                                // data on success is passed on as null.
                                observer.onNext(t.getData());
                            }
                        } else {
                            if (observer != null) {
                                observer.onError(new Throwable(t.getMessage().getDescription()));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (observer != null) {
                            observer.onError(e);
                        }
                    }
                });
    }

    /**
     * 心跳
     */
    public static void heartBeat() {
        // A heartbeat is only sent when a user id is stored and positive; with no signed-in user
        // the method does nothing and returns.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            // The list returned by CommonUtils.getAccessibilityService is attached as processList
            // only when it is non-null and has at least one entry, so an empty result sends no
            // such key.
            List<AppInfoBean> appInfoBeans = CommonUtils.getAccessibilityService(ProApplication.getContext());
            if (appInfoBeans !=null && appInfoBeans.size()>0){
                params.put("processList",appInfoBeans);
            }
            RequestBody requestBody = BaseModel.getRequestBody(params);
            // The app state is derived from ProApplication.isAppForeground(): foreground gives 1,
            // background gives 2, so a heartbeat fired while the app is hidden reports 2.
            boolean isForeground=  ((ProApplication)(ProApplication.getInstance())).isAppForeground();
            int appState = isForeground ? 1 : 2;
            // Sent with no caller observer; the reply and any error are only logged, so heartbeat
            // failures never reach the UI.
            BaseModel.getHttpService().heartBeat(requestBody,AppPreferences.getUserUid(),appState)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                        // The reply status is not checked; every successful transport result is
                        // just logged.
                        @Override
                        public void onNext(ResultObject t) {
                            ALog.v("------heartBeat 心跳"+t);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ALog.i("------heartBeat 心跳 " +
                                    " error" + e);
                        }
                    });
        }

    }

    /**
     * 初始化配置
     */
    public static void initConfig(CommonObserver observer) {
        // Skipped entirely unless a positive user id is stored, so calling this before login
        // leaves the global config unchanged and the observer is never called.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().initConfig(requestBody,AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<InitConfigBean>(ProApplication.getContext()) {
                        @Override
                        public void onNext(InitConfigBean t) {
                            // Only a successful reply replaces the global config in
                            // ProApplication before the observer sees it.
                            if (t!= null && t.getStatus() == RESULT_SUC){
                                // Stores the whole InitConfigBean, status wrapper included, and
                                // then passes that same bean, not just its data, to the caller.
                                ProApplication.setInitConfigBean(t);
                                if (observer != null) {
                                    observer.onNext(t);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        }
    }

    /**
     * 获取跑马灯数据
     */
    public static void getMarquees(CommonObserver observer) {
        // Skipped unless a positive user id is stored; the caller's observer then receives no
        // callback at all.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().getMarquees(requestBody,AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<MarqueeItemBean>(ProApplication.getContext()) {
                        @Override
                        public void onNext(MarqueeItemBean t) {
                            if (t.getStatus() == RESULT_SUC) {
                                if (observer != null) {
                                    // Forwards only the marquee data, leaving empty-list handling
                                    // to the caller.
                                    observer.onNext(t.getData());
                                }
                            } else {
                                if (observer != null) {
                                    observer.onError(new Throwable(t.getMessage().getDescription()));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Logs the error and then forwards it, without a toast and without
                            // calling the base class onError.
                            ALog.i("-----getMarquees " +
                                    " error" + e);
                            if (observer != null) {
                                observer.onError(e);
                            }
                        }
                    });
        }
    }


    /**
     * 用户搭讪
     */
    public static void httpChat(Activity context,String imAccount,int chatupType) {
        // Nothing is sent when the target account is null or empty, and the method gives no
        // feedback in that case.
        if (!TextUtils.isEmpty(imAccount)){
            // The sender account comes from the stored login info, so this assumes
            // AppPreferences.getLoginInfo() returns a logged-in user.
            String myImAccount = AppPreferences.getLoginInfo().getImAccount();
            // groupId concatenates the sender account with the current time in milliseconds; for
            // example, sender "abc" at time 123456789 gives "abc123456789", which differs between
            // calls made at different milliseconds.
            long groupId = System.currentTimeMillis();
            Map<String, Object> params = new HashMap<>();
            params.put("chatupType", chatupType);
            params.put("fromAccount", myImAccount);
            params.put("groupId", myImAccount+groupId);
            params.put("toAccount", imAccount);
            // The body also fixes type to 2 and passes chatupType through from the caller
            // unchanged.
            params.put("type", 2);
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().httpChat(requestBody)
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject<ExtDataBean>>(ProApplication.getContext()) {
                        @Override
                        public void onNext(ResultObject<ExtDataBean> t) {
                            // On success the chat-up gift from the reply data is sent to the
                            // target through ChatUpHolder, a success toast is shown, and the
                            // target account is posted on the "chat_up_suc" LiveEventBus channel
                            // so listening screens can update.
                            if (t!=null && t.getStatus()== RESULT_SUC){
                                ChatUpHolder holder = new ChatUpHolder();
                                // Assumes successful replies always include ExtDataBean data,
                                // because getChatUpGift() is read without a null check.
                                holder.sendMessageToGirl(t.getData().getChatUpGift(),imAccount);
                                com.fentavo.commonlib.utils.ToastUtils.showShort("搭讪成功");
                                LiveEventBus.get("chat_up_suc").post(imAccount);
                            }
                            else {
                                // Failures split first on a 400 status; any other non-success
                                // status falls through to the generic retry toast.
                                if (t.getStatus() ==  Status.code400.getValue()) {
                                    // Message code code2004 marks a coin shortfall; a recharge tip
                                    // is shown only when the reply includes recharge content,
                                    // otherwise nothing at all is shown.
                                    if (t.getMessage().getCode() == Status.code2004.getValue()) {//缺少金币
                                        if (t.getData() != null && t.getData().getRechargeContentVo() != null) {
                                            RechargeContentVoBean rechargeContentVo = t.getData().getRechargeContentVo();
                                            ChatBusinessHolder.showRechargeTip(context, rechargeContentVo.getContent());
                                        }
                                    } else {
                                        // A codeCheckSend rejection with link info shows a dialog
                                        // for show types 1 or 3; for other show types it toasts
                                        // the link content, falling back to the server description
                                        // when that content is null.
                                        if (Status.codeCheckSend.getValue() == t.getMessage().getCode()) {
                                            // If a codeCheckSend reply carries no data or no link
                                            // info, the user sees nothing.
                                            if (t != null && t.getData() != null && t.getData().getLinkInfo() != null) {
                                                InnerTextLink innerTextLink = t.getData().getLinkInfo();
                                                if (innerTextLink.getShowType() == 1 || innerTextLink.getShowType() == 3) {
                                                    ChatBusinessHolder.showLinkTipDlg(context, innerTextLink);
                                                } else {
                                                    if (innerTextLink.getContent()!= null){
                                                        com.fentavo.commonlib.utils.ToastUtils.showShort(innerTextLink.getContent());
                                                    }else {
                                                        com.fentavo.commonlib.utils.ToastUtils.showShort(t.getMessage().getDescription());
                                                    }
                                                }
                                            }
                                        }else {
                                            // Any other 400 message code is shown to the user as
                                            // the server description.
                                            com.fentavo.commonlib.utils.ToastUtils.showShort(t.getMessage().getDescription());
                                        }
                                    }
                                }else {
                                    // Non-400 failures show a fixed retry message rather than the
                                    // server text.
                                    com.fentavo.commonlib.utils.ToastUtils.showShort("请稍后再来！");
                                }
                            }
                        }
                    });
        }
    }


    /**
     * 获取用户职务
     */
    public static void getUserVocation(CommonObserver observer) {
        // Only queried for a user with a positive stored id; the uid is passed as a separate
        // argument with an empty body.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().getVocations(requestBody,
                    AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject<TaskVocationBean>>(ProApplication.getContext()) {
                        @Override
                        public void onNext(ResultObject<TaskVocationBean> t) {
                            if (t.getStatus() == RESULT_SUC) {
                                if (observer != null) {
                                    // Forwards the TaskVocationBean payload, or null when the
                                    // server sends none.
                                    observer.onNext(t.getData());
                                }
                            } else {
                                if (observer != null) {
                                    observer.onError(new Throwable(t.getMessage().getDescription()));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (observer != null) {
                                observer.onError(e);
                            }
                        }
                    });
        }
    }
    /**
     * 提交用户职务
     */
    public static void submitVocation(String vocationId, CommonObserver observer) {
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            // The chosen vocation id is sent under the key career, and the user id travels as a
            // separate argument.
            params.put("career",vocationId);
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().submitVocation(requestBody,
                    AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject<TaskRewardBean>>(ProApplication.getContext()) {
                        @Override
                        public void onNext(ResultObject<TaskRewardBean> t) {
                            if (t.getStatus() == RESULT_SUC) {
                                if (observer != null) {
                                    // The caller receives the TaskRewardBean from the reply, which
                                    // is the reward data tied to completing this submission.
                                    observer.onNext(t.getData());
                                }
                            } else {
                                if (observer != null) {
                                    observer.onError(new Throwable(t.getMessage().getDescription()));
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (observer != null) {
                                observer.onError(e);
                            }
                        }
                    });
        }
    }



    /**
     * 真人认证
     */
    public static void submitRealPersonAuth(String avatar, String oriPhoto, CommonObserver observer) {
        // Skipped unless a positive user id is stored.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            // headPhoto and photograph carry the two image references compared by the server; both
            // should already be uploaded, for example through the token from getQiqiuToken.
            params.put("headPhoto",avatar);
            params.put("photograph",oriPhoto);
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().submitRealPersonAuth(requestBody,AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject<RealPersonBean>>(ProApplication.getContext()) {
                        @Override
                        public void onNext(ResultObject<RealPersonBean> t) {
                            // The whole ResultObject is forwarded with no status check, so the
                            // caller must test getStatus() against RESULT_SUC itself and read the
                            // message on failure.
                            if (observer != null) {
                                observer.onNext(t);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (observer != null) {
                                observer.onError(e);
                            }
                        }
                    });
        }
    }

    /**
     * 确认真人认证
     */
    public static void confirmRealPersonAuth(CommonObserver observer) {
        // Requires a positive stored user id; the empty body plus uid confirms the check started
        // by submitRealPersonAuth.
        if (AppPreferences.getUserUid()>0){
            Map<String, Object> params = new HashMap<>();
            RequestBody requestBody = BaseModel.getRequestBody(params);
            BaseModel.getHttpService().confirmRealPersonAuth(requestBody,AppPreferences.getUserUid())
                    .compose(new CommonTransformer<>())
                    .subscribe(new CommonObserver<ResultObject<RealPersonConfirmBean>>(ProApplication.getContext()) {
                        @Override
                        public void onNext(ResultObject<RealPersonConfirmBean> t) {
                            // As with submitRealPersonAuth, the raw ResultObject reaches the
                            // caller unchecked, and success versus failure is decided by the
                            // caller.
                            if (observer != null) {
                                observer.onNext(t);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (observer != null) {
                                observer.onError(e);
                            }
                        }
                    });
        }
    }

}
