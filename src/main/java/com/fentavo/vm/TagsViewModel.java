/*
 * Reads and updates a user's tags over HTTP. getSelfTags and getAllTags send the same body,
 * holding the stored user uid, to two endpoints and post their results to separate LiveData
 * fields. addTags sends a chosen tag list to the update endpoint. All three build a fastjson body
 * and send it as UTF-8 JSON, show the server's message as a toast on a non-200 status, and ignore
 * network errors.
 */
package com.fentavo.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.ALog;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.commonlib.bean.ResultBean;
import com.fentavo.commonlib.bean.TagsBean;
import com.fentavo.commonlib.constant.Status;
import com.fentavo.commonlib.http.HttpReq;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.config.AppPreferences;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TagsViewModel extends VMBaseViewModel {

    /**
     * Tag list posted by getSelfTags.
     */
    public MutableLiveData<List<TagsBean>> selfLiveDataTagsBean = new MutableLiveData<>();
    /**
     * Tag list posted by getAllTags; it is kept apart from the self list, so both can be shown
     * together.
     */
    public MutableLiveData<List<TagsBean>> allLiveDataTagsBean = new MutableLiveData<>();

    public TagsViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends a body holding only uid, taken from the stored user uid.
     */
    public void getSelfTags() {
        JSONObject json = new JSONObject();
        json.put("uid", AppPreferences.getUserUid());

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getSelfTags(body).subscribe(new ObserverResponse<ResultBean<List<TagsBean>>>(mactivity) {
            @Override
            public void success(ResultBean<List<TagsBean>> listResultBean) {
                ALog.v("------ 自己的tags " + listResultBean);
                // The null check on the data comes before the status check, so a reply with null
                // data shows no toast even when its status is an error.
                if (listResultBean != null && listResultBean.getData() != null) {
                    if (listResultBean.getStatus() == Status.code200.getValue()) {
                        selfLiveDataTagsBean.postValue(listResultBean.getData());
                    } else {
                        ToastUtils.showShort(listResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });

    }

    /**
     * Same request shape and checks as getSelfTags, but it calls the all-tags endpoint and posts
     * to allLiveDataTagsBean.
     */
    public void getAllTags() {
        JSONObject json = new JSONObject();
        json.put("uid", AppPreferences.getUserUid());

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().getAllTags(body).subscribe(new ObserverResponse<ResultBean<List<TagsBean>>>(mactivity) {
            @Override
            public void success(ResultBean<List<TagsBean>> listResultBean) {
                ALog.v("------ 全部Tags " + listResultBean);
                if (listResultBean != null && listResultBean.getData() != null) {
                    if (listResultBean.getStatus() == Status.code200.getValue()) {
                        allLiveDataTagsBean.postValue(listResultBean.getData());
                    } else {
                        ToastUtils.showShort(listResultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });


    }

    /**
     * The list must be non-null. The body holds uid plus a tageList array with one object per
     * bean, in list order, each carrying tagId and tagInfo; an empty list sends an empty array.
     */
    public void addTags(List<TagsBean> tagsBean) {
        JSONObject json = new JSONObject();
        json.put("uid", AppPreferences.getUserUid());
        JSONArray jsonArray = new JSONArray();

         for (int i = 0; i < tagsBean.size(); i++) {
            JSONObject itemObject = new JSONObject();
            itemObject.put("tagId",tagsBean.get(i).getTagId());
            itemObject.put("tagInfo",tagsBean.get(i).getTagInfo());
             jsonArray.add(itemObject);
        }
        json.put("tageList",jsonArray);

        RequestBody body = RequestBody.create(json.toString(), MediaType.parse("application/json; charset=utf-8"));
        HttpReq.getInstance().updateTags(body).subscribe(new ObserverResponse<ResultBean>(mactivity) {
            @Override
            public void success(ResultBean resultBean) {
                ALog.v("------添加标签 " + resultBean);
                if (resultBean != null) {
                    // Success is silent: only a non-200 status produces a toast, and nothing is
                    // posted, so callers receive no completion signal.
                    if (resultBean.getStatus() != Status.code200.getValue()) {
                        ToastUtils.showShort(resultBean.getMessage().getDescription());
                    }
                }
            }

            @Override
            public void error(Throwable e) {

            }
        });

    }

}
