/*
 * Loads the complaint reasons for a target user and submits a report. init must run first, because
 * it creates the observable reason list and the ReportItemAdapter that getReasonsForComplaint
 * refills. When reasons arrive, the first one is preselected and its text posted to
 * stringMutableLiveData. report posts an empty string to reportMutableLiveData after the request
 * finishes, whether it succeeded, was rejected or failed, signalling completion.
 */
package com.fentavo.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.adapter.ReportItemAdapter;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportViewModel extends VMBaseViewModel {

    public ObservableList<String> strings;
    public ReportItemAdapter adapter;
    /**
     * Holds the text of the reason preselected when the list loads.
     */
    public MutableLiveData<String> stringMutableLiveData = new MutableLiveData<>();
    /**
     * Carries no data: an empty string is posted after each report attempt only to mark that it
     * has ended.
     */
    public MutableLiveData<String> reportMutableLiveData = new MutableLiveData<>();

    public ReportViewModel(@NonNull Application application) {
        super(application);
    }


    public void init() {
        initAdapter();
    }

    private void initAdapter() {
        strings = new ObservableArrayList<>();
        adapter = new ReportItemAdapter(strings);
    }


    /**
     * A null or empty target id returns without any request. If a put fails, the exception is only
     * printed, and the request is still sent with whatever fields were set.
     */
    public void getReasonsForComplaint(String targetUserId) {
        if (TextUtils.isEmpty(targetUserId)) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            json.put("operationUserId", AppPreferences.getUserUid());
            json.put("targetUserId", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getReasonsForComplaint(body).subscribe(new ObserverResponse<ResultBean<List<String>>>(mactivity, true) {
            @Override
            public void success(ResultBean<List<String>> listResultBean) {
                ALog.v("------ 举报原因list " + listResultBean);

                if (listResultBean.getStatus() == Status.code200.getValue()) {
                    // When reasons exist, index 0 is selected in the adapter and its text posted,
                    // so the screen starts with the first reason chosen; for example, ["A", "B"]
                    // selects and posts "A".
                    if (listResultBean.getData().size() > 0) {
                        adapter.setSelects(0);
                        stringMutableLiveData.postValue(listResultBean.getData().get(0));
                    }

                    // The list is replaced in place, then the adapter gets it again and is told to
                    // redraw everything.
                    strings.clear();
                    strings.addAll(listResultBean.getData());
                    adapter.setNewData(strings);
                    adapter.notifyDataSetChanged();

                } else {
                    ToastUtils.showShort(listResultBean.getMessage().getDescription());
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });

    }


    /**
     * The chosen reason is sent as a single string under the key reasons, together with the
     * operating and target user ids.
     */
    public void report(String reason, String targetUserId) {
        JSONObject json = new JSONObject();
        try {
            json.put("reasons", reason);
            json.put("operationUserId", AppPreferences.getUserUid());
            json.put("targetUserId", targetUserId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().complainted(body).subscribe(new ObserverResponse<ResultBean>(mactivity, true) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------ 举报 " + resultBean);

                // A 200 status shows a fixed confirmation toast; other statuses show the server's
                // description. In both cases completion is posted afterwards.
                if (resultBean.getStatus() == Status.code200.getValue()) {
                    ToastUtils.showShort("已收到举报，感谢您的信赖，我们会加倍努力完善");
                } else {
                    ToastUtils.showShort(resultBean.getMessage().getDescription());
                }
                reportMutableLiveData.postValue("");
            }

            @Override
            public void error(Throwable e) {
                reportMutableLiveData.postValue("");

            }
        });

    }
}
