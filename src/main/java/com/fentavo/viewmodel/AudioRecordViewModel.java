/*
 * Fetches a suggested voice-sign text and runs a two-step voice upload. First the local audio file
 * goes to object storage through QnUploadHelper, then the returned value is submitted with the
 * recorded length through HttpUtils. Results reach observers through mSign and mUploadResult,
 * using postValue so any callback thread is allowed. uploadAudioFile stores mAudioLen before
 * submitAudio reads it.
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

import java.io.File;

public class AudioRecordViewModel extends VMBaseViewModel {
    /**
     * Gets a non-empty suggestion on success and an empty string on error; an empty successful
     * result posts nothing.
     */
    public MutableLiveData<String> mSign = new MutableLiveData();
    public MutableLiveData<Boolean> mUploadResult = new MutableLiveData();
    /**
     * Set by uploadAudioFile and read later by submitAudio, so it holds the length passed with the
     * most recent upload.
     */
    public long mAudioLen = 0;

    public AudioRecordViewModel(Application application) {
        super(application);
    }

    public void refreshSign() {
        HttpUtils.getVoiceSignAdvice(new CommonObserver<String>(mactivity) {
            @Override
            public void onNext(String result) {
                // An empty result leaves mSign unchanged, so observers see no update.
                if (!TextUtils.isEmpty(result)) {
                    mSign.postValue(result);
                }
            }

            @Override
            public void onError(Throwable e) {
                mSign.postValue("");
            }
        });
    }

    public void uploadAudioFile(String token, File file, long audioLen) {
        this.mAudioLen = audioLen;
        // Hyphens are stripped from the local file name before it becomes the remote path, e.g.
        // "a-b.aac" is passed to getVoicePath as "ab.aac".
        QnUploadHelper.uploadFile(file, QnUploadHelper.getVoicePath(file.getName().replace("-", "")), token,
                new QnUploadHelper.UploadCallBack() {
                    @Override
                    public void success(String value) {
                        // Only a non-empty value moves on to the submit step; an empty one is
                        // treated as failure, with false and a retry toast.
                        if (!TextUtils.isEmpty(value)) {
                            submitAudio(value);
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

    private void submitAudio(String value) {
        // True is posted only in onComplete, after the server accepts the value with the stored
        // length; an error posts false.
        HttpUtils.submitVoiceSign(value, mAudioLen, new CommonObserver<Void>(mactivity) {
            @Override
            public void onComplete() {
                mUploadResult.postValue(true);
                ToastUtils.toast(R.string.upload_suc_check);
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.toast(R.string.request_error_retry);
                mUploadResult.postValue(false);

            }
        });
    }
}
