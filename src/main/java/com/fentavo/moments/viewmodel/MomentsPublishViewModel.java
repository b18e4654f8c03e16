/*
 * Publishes a moment with either one video or a set of images. It gets an upload token, uploads
 * the media files one at a time through QnUploadHelper, then submits the text, the returned paths,
 * the type and the size through HttpUtils.publishMoment. publishVideo and publishImage cache their
 * inputs in fields so the chained callbacks can read them later, so one publish must finish before
 * another starts on the same instance. The token is kept after it is first received and reused.
 * The outcome is posted to mPublishState and image progress to mPublishProgress.
 */
package com.fentavo.moments.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.ALog;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseViewModel;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.ToastUtils;
import com.netease.nim.uikit.common.util.file.FileUtil;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布朋友圈动态的ViewModel
 */
public class MomentsPublishViewModel extends VMBaseViewModel {
    private static final String TAG = MomentsPublishViewModel.class.getSimpleName();

    //七牛token缓存 七牛返回状态  防止失败不请求token 直接使用
    private String mToken;
    //发布的文字内容 如果token过期需要再次上传使用
    private String mContent;

    /**
     * Posted true after the moment is submitted, and false on a failure in the token, upload or
     * submit step.
     */
    public MutableLiveData<Boolean> mPublishState = new MutableLiveData<>();

    //等待发布的图片集合
    private List<String> mImageList;
    //发布上传图片的数量  如果中途出错 需要记数
    private int mUploadCount;

    //等待发布的视频地址
    private String mVideoPath;


    //图片发布进度livedata
    public MutableLiveData<String> mPublishProgress = new MutableLiveData<>();

    //上传七牛的图片地址集合
    private List<String> mUploadImageList = new ArrayList<>();

    /**
     * Width and height given by the caller, forwarded unchanged to publishMoment.
     */
    private int mWidth;
    private int mHeight;

    public MomentsPublishViewModel(Application app) {
        super(app);
    }

    /**
     * 发布视频
     * 1.请求七牛token
     * 2.上传视频文件
     * 3.发布动态信息
     *
     * @param content
     * @param videoPath
     */
    public void publishVideo(String content, String videoPath, int width, int height) {
        ALog.i(TAG+" publishVideo");
        //缓存发布的文字内容
        mContent = content;
        // The path and size are cached because uploadVideoFile and submitMoment read them from
        // fields, possibly after the async token request has returned.
        mVideoPath = videoPath;
        mWidth = width;
        mHeight = height;
        //请求七牛token
        if (TextUtils.isEmpty(mToken)) {
            // An error from the token request posts false to mPublishState via onPublishFail.
            HttpUtils.getQiqiuToken(2, new CommonObserver<String>(mactivity) {
                @Override
                public void onNext(String token) {
                    // An empty token from the server counts as a failure and is not cached, so the
                    // next publish asks for a token again.
                    if (!TextUtils.isEmpty(token)) {
                        mToken = token;
                        //缓存七牛token
                        uploadVideoFile();
                    } else {
                        onPublishFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    onPublishFail();
                }
            });
        } else {
            uploadVideoFile();
        }
    }


    /**
     * 上传视频文件服务器
     */
    private void uploadVideoFile() {
        ALog.i(TAG+"uploadVideoFile");
        //拿到视频名字
        String fileName = FileUtil.getFileNameFromPath(mVideoPath);
        String momentPath = QnUploadHelper.getMomentPath(fileName);
        //上传文件 回调拿到文件地址
        QnUploadHelper.uploadFile(mVideoPath, momentPath,mToken, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String path) {
                //拿到七牛上传视频地址 发布动态
                ALog.i(TAG+" uploadVideoFile success");
                if (!TextUtils.isEmpty(path)) {
                    List<String> mediaPathList = new ArrayList<>();
                    mediaPathList.add(path);
                    // Type 1 marks a video, and the list holds the single uploaded path.
                    submitMoment(mediaPathList,1);
                } else {
                    onPublishFail();
                }
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                // Unlike onPublishFail, this shows the upload error text from ResponseInfo instead
                // of the generic retry message, then posts false.
                ToastUtils.toast( info.error);
                Log.i(TAG, key + info.error);
                mPublishState.postValue(false);
            }
        });
    }


    /**
     * 发布图片
     * 1.请求七牛token
     * 2.上传图片文件完成后提交joson数据
     * 3.提交数据
     *
     * @param content
     * @param imageList
     */
    public void publishImage(String content, List<String> imageList, int width, int height) {
        // The counter, cached text, image list and collected paths are all reset below so that
        // data from an earlier publish does not leak into this one. imageList must hold at least
        // one path, because uploadImageFile reads index 0 straight away.
        ALog.i(TAG+" publishImage");
        //上传图片的个数
        mUploadCount = 0;
        //缓存发布的文字内容
        mContent = content;
        //缓存多图数据集合
        mImageList = imageList;
        //清空之前的群组数据
        mUploadImageList.clear();
        mWidth = width;
        mHeight = height;
        //请求七牛token
        if (TextUtils.isEmpty(mToken)) {
            HttpUtils.getQiqiuToken(2, new CommonObserver<String>(mactivity) {
                @Override
                public void onNext(String s) {
                    ALog.i(TAG+" publishImage onNext");
                    if (!TextUtils.isEmpty(s)) {
                        mToken = s;
                        //缓存七牛token
                        uploadImageFile();
                    } else {
                        onPublishFail();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    onPublishFail();
                }
            });
        } else {
            uploadImageFile();
        }
    }

    /**
     * 上传图片服务器
     */
    private void uploadImageFile() {
        // Uploads the image at index mUploadCount and, on success, calls itself for the next
        // index, so uploads run strictly one after another. For example, with 3 images it posts
        // progress 0/3, 1/3 and 2/3 before each upload. After the third success mUploadCount is 3,
        // which is not below 3, so submitMoment runs with all three paths.
        ALog.i(TAG+" uploadImageFile");
        //更新进度
        updateImageProgress(mUploadCount);
        //拿到图片名字
        String mediaPath = mImageList.get(mUploadCount);
        String fileName = FileUtil.getFileNameFromPath(mediaPath);
        String momentPath = QnUploadHelper.getMomentPath(fileName);
        //上传文件 回调拿到文件地址
        QnUploadHelper.uploadFile(mediaPath, momentPath, mToken,new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String path) {
                //拿到七牛上传图片地址  判断是否数据已经都已经请求到
                ALog.i(TAG+" uploadImageFile index:"+mUploadCount);
                if (!TextUtils.isEmpty(path)) {
                    //上传七牛返回地址
                    mUploadImageList.add(path);
                    // The count moves on only after the path is stored, which keeps
                    // mUploadImageList in the same order as mImageList.
                    mUploadCount++;
                    //判断是否已经全部
                    if (mUploadCount < mImageList.size()) {
                        uploadImageFile();
                    } else {
                        //提交多图数据
                        submitMoment(mUploadImageList, 0);
                    }
                } else {
                    onPublishFail();
                }
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                ToastUtils.toast( R.string.request_error_retry);
                ALog.i(TAG, key + info.error);
                // A failed image stops the chain. Images already uploaded are not submitted, and
                // the next publishImage starts again from index 0.
                onPublishFail();
            }
        });
    }

    private void updateImageProgress(int uploadCount) {
        // Formats progress as the number of finished uploads over the total, with a space on each
        // side, e.g. " 2/5 ".
        mPublishProgress.postValue(" " + uploadCount + "/" + mImageList.size() + " ");
    }

    /**
     * 提交发布接口信息
     *
     * @param mediaPathList 媒体地址列表
     * @param type 0图片   1视频
     */
    public void submitMoment(List<String> mediaPathList, int type) {
        // Sends the cached text with the media paths, the type and the cached size. Success is
        // handled in onComplete, not onNext.
        HttpUtils.publishMoment(mContent, mediaPathList, type, mWidth, mHeight, new CommonObserver<Void>(mactivity) {
            @Override
            public void onComplete() {
                onPublishSuc();
            }

            @Override
            public void onError(Throwable e) {
                onPublishFail();
            }
        });
    }


    /**
     * Shows the success toast and posts true; the view decides what to do next from mPublishState.
     */
    public void onPublishSuc() {
        //吐司 返回
        ToastUtils.toast( R.string.publish_suc_check);
        mPublishState.postValue(true);
    }


    public void onPublishFail() {
        mPublishState.postValue(false);
        ToastUtils.toast( R.string.request_error_retry);
    }

}
