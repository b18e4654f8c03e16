/*
 * Runs the real-person verification flow: identity files are uploaded to object storage, then name
 * and card code are submitted and the result confirmed. An upload fetches a token only when mToken
 * is empty, caches it, and reuses it for later uploads. Each upload result is posted to
 * mUploadFileResult as a pair of the caller's upload code and the returned value, with null on any
 * failure, so one observer can tell which upload finished. Auth and confirm calls post the server
 * object, or null on error, to their own LiveData.
 */
package com.fentavo.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.fentavo.bean.RealPersonBean;
import com.fentavo.bean.RealPersonConfirmBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.qiniu.android.http.ResponseInfo;

public class RealPersonViewModel extends VMBaseViewModel {
    /**
     * Receives the submit response on success and null on error.
     */
    public MutableLiveData<Object> mAuthResult = new MutableLiveData<>();
    public MutableLiveData<Object> mConfirmResult = new MutableLiveData<>();
    /**
     * Each posted array is {uploadCode, value}; value is null when the token fetch or the upload
     * fails, or when the upload returns an empty value.
     */
    public MutableLiveData<Object[]> mUploadFileResult = new MutableLiveData<>();
    /**
     * Cached upload token; when empty, uploadFile fetches one and stores it for every later
     * upload.
     */
    public String mToken;
    /**
     * Shared across calls; each upload captures the code it was started with, so its result carries
     * that code.
     */
    public int mUploadCode;

    public RealPersonViewModel(Application application) {
        super(application);
    }

    /**
     * uploadCode is a caller-chosen tag echoed back in mUploadFileResult; file is a local path.
     */
    public void uploadFile(int uploadCode, String file) {
        this.mUploadCode = uploadCode;
        if (TextUtils.isEmpty(mToken))
            HttpUtils.getQiqiuToken(6, new CommonObserver<String>(mactivity) {
                @Override
                public void onNext(String result) {
                    mToken = result;
                    // Set again because another uploadFile call may have changed mUploadCode while
                    // the token request was pending, and uploadFileByToken reads it.
                    mUploadCode = uploadCode;
                    uploadFileByToken(mToken, file);
                }

                @Override
                public void onError(Throwable e) {
                    // A token failure reports null under this call's own code and leaves mToken
                    // empty, so the next call tries the fetch again.
                    mUploadFileResult.postValue(new Object[]{uploadCode, null});
                }
            });
        else
            uploadFileByToken(mToken, file);
    }

    private void uploadFileByToken(String token, String file) {
        // Copied to a local so the callbacks report the code in effect when this upload started,
        // even if mUploadCode changes before they run.
        final int code = mUploadCode;
        // The remote path comes from the file-name part of the local path through getRealPath.
        QnUploadHelper.uploadFile(file, QnUploadHelper.getRealPath(FileUtil.getFileNameFromPath(file)), token,
                new QnUploadHelper.UploadCallBack() {
                    @Override
                    public void success(String value) {
                        // An empty value is reported as null, the same as a failed upload.
                        if (!TextUtils.isEmpty(value)) {
                            mUploadFileResult.postValue(new Object[]{code, value});
                        } else {
                            mUploadFileResult.postValue(new Object[]{code, null});
                        }
                    }

                    @Override
                    public void fail(String path, ResponseInfo result) {
                        Log.i("key", path + result.error);
                        mUploadFileResult.postValue(new Object[]{code, null});
                    }
                });
    }

    /**
     * Posts the whole ResultObject without checking its status, and null on error.
     */
    public void submitAuth(String realName, String cardCode) {
        HttpUtils.submitRealPersonAuth(realName, cardCode, new CommonObserver<ResultObject<RealPersonBean>>(mactivity) {
            @Override
            public void onNext(ResultObject<RealPersonBean> bean) {
                mAuthResult.postValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                mAuthResult.postValue(null);
            }
        });
    }

    /**
     * Posts the confirm response, or null on error, the same way submitAuth does.
     */
    public void confirmAuth() {
        HttpUtils.confirmRealPersonAuth(new CommonObserver<ResultObject<RealPersonConfirmBean>>(mactivity) {
            @Override
            public void onNext(ResultObject<RealPersonConfirmBean> bean) {
                mConfirmResult.postValue(bean);
            }

            @Override
            public void onError(Throwable e) {
                mConfirmResult.postValue(null);
            }
        });
    }
}
