/*
 * Asks the app's HTTP service for a Qiniu upload token, then uploads the file in parallel chunks
 * with a manager built just for that call. The token response drives the upload: only a non-null
 * response whose status is 200 starts slicingUpload. The request error handler and the upload
 * completion handler are both empty, so neither a failed token request nor the upload result
 * reaches the caller.
 */
package com.fentavo.qiniuyun;

import android.app.Activity;

import com.fentavo.base.BaseModel;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.http.ObserverResponse;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonTransformer;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * @description : 七牛上传
 */
public class QnUploadLogHelper {

    /**
     *
     * 获取七牛上传凭证后分片上传
     * @param key               七牛上传的字段名
     * @param file              需要上传的文件
     */
    private void httpPicToken(Activity context, File file, String key){
        // The request body comes from an empty map; the user's uid and the constant 1 go as
        // separate arguments.
        Map<String,Object> jsonObject = new HashMap<>();
        RequestBody requestBody = BaseModel.getRequestBody(jsonObject);
        BaseModel.getHttpService().verify_pic_token(requestBody,AppPreferences.getUserUid(),1)
                .compose(new CommonTransformer<RpVerifyPicTokenBean>())
                .subscribe(new ObserverResponse<RpVerifyPicTokenBean>(context) {

                    @Override
                    public void success(RpVerifyPicTokenBean response) {
                        // A null response or any status other than 200 ends the chain silently.
                        if (response != null){
                            if (response.getStatus() == 200){
                                slicingUpload(file,key,response.getData().getToken());
                            }
                        }
                    }

                    @Override
                    public void error(Throwable t) {

                    }
                });
    }

    /**
     *
     * 分片上传
     * @param file              需要上传的文件
     * @param key               七牛上传的字段名
     * @param mToken            七牛上传凭证
     */
    private void slicingUpload(File file, String key, String mToken){
        // A fresh configuration and manager are built on every call, separate from the shared one
        // in QnUploadHelper.
        Configuration config = new Configuration.Builder()
                .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2) // 使用新版分片上传
                .useConcurrentResumeUpload(true) // 使用并发上传
                .concurrentTaskCount(3) // 表示使用三个线程并发上传同一个文件的各个块
                .build();
        UploadManager uploadManager = new UploadManager(config);

        // The completion handler is empty, so the result is dropped.
        uploadManager.put(file, key, mToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                    }
                }, null);
    }
}
