/*
 * Uploads a recorded video to object storage through QnUploadHelper and, when a non-empty value
 * comes back, submits it with HttpUtils.submitPersonAuth. The single mUploadResult LiveData
 * carries the outcome, and each outcome comes with a toast. It is true only after the submit
 * completes, and false after an upload failure, an empty upload value or a submit error.
 */
package com.fentavo.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;

public class VideoRecordViewModel extends VMBaseViewModel {

    public MutableLiveData<Boolean> mUploadResult = new MutableLiveData();


    public VideoRecordViewModel(Application application) {
        super(application);
    }

    /**
     * fileName sets the remote path and videoFilePath is the local file.
     */
    public void uploadVideoFile(String token, String fileName, String videoFilePath) {
        // getVideoPath turns fileName into the remote path; the caller supplies the token, since
        // none is fetched here.
        QnUploadHelper.uploadFile(videoFilePath, QnUploadHelper.getVideoPath(fileName), token, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String value) {
                // An empty value ends the flow with false instead of submitting.
                if (!TextUtils.isEmpty(value)) {
                    submitVideo(value);
                } else {
                    mUploadResult.postValue(false);
                    ToastUtils.toast(R.string.request_error_retry);
                }
            }

            @Override
            public void fail(String path, ResponseInfo result) {
                ToastUtils.toast(result.error);
                Log.i("key", path + result.error);
                mUploadResult.postValue(false);
            }
        });
    }

    /**
     * Public, so a value obtained elsewhere can be submitted directly; the outcome still goes to
     * mUploadResult.
     */
    public void submitVideo(String value) {
        HttpUtils.submitPersonAuth(value, new CommonObserver<Void>(mactivity) {
            @Override
            public void onComplete() {
                ToastUtils.toast(R.string.upload_suc_check);
                mUploadResult.postValue(true);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toast(R.string.request_error_retry);
                mUploadResult.postValue(false);
            }
        });
    }
}
