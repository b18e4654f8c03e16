/*
 * Keeps one shared Qiniu UploadManager, created on first need, and sends file uploads through it,
 * reporting each result to an UploadCallBack; it also builds storage keys shaped
 * prefix/uid/millis/name. The static configuration and uploadManager fields are shared by every
 * caller, and getManager runs init when the manager is still null, so callers need not call init
 * first. uploadPic and the String overload of uploadFile turn a path into a File and hand it to
 * uploadFile(File, ...), whose completion handler picks success or fail.
 */
package com.fentavo.qiniuyun;

import android.util.Log;

import com.fentavo.config.AppPreferences;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

/**
 * @description : 七牛上传
 */
public class QnUploadHelper {
    private static final String TAG = QnUploadHelper.class.getSimpleName();
    /**
     * Built once by init with the builder's defaults and reused for the shared manager.
     */
    private static Configuration configuration;
    private static UploadManager uploadManager;

    /**
     *
     * 初始化七牛
     */
    public static void init(){
        if (configuration == null) {
            configuration = new Configuration.Builder().build();
        }
        // Each field is checked on its own, so repeated init calls keep the existing manager
        // instead of replacing it.
        if (uploadManager == null){
            uploadManager = new UploadManager(configuration);
        }
    }

    /**
     *
     * 获取七牛api
     * @return  UploadManager
     */
    public static UploadManager getManager() {
        if (uploadManager == null){
            init();
        }
        return uploadManager;
    }

    /**
     *
     * 上传图片
     * @param path      上传图片本地绝对路径
     * @param key       上传图片七牛路径
     * @param token     上传图片七牛授权凭证
     * @param back      上传结果回调
     */
    public static void uploadPic(String path, String key, String token, final UploadCallBack back) {
        uploadFile(new File(path),key,token,back);
    }

    /**
     * 上传文件。
     *
     * @param key   上传的路径
     * @param token 凭证
     * @param back  上传结果回调
     */
    public static void uploadFile(File file, String key, String token, final UploadCallBack back) {
        try {
            // Options are passed as null. If put throws synchronously, the catch only prints the
            // trace and back is never called.
            getManager().put(file, key, token, (key1, info, response) -> {
                Log.d(TAG, "response = "+response);
                // info.isOK() alone picks the branch; key1 is the key the SDK hands back, not
                // necessarily the key argument.
                if (info.isOK()) {
                    back.success(key1);
                } else {
                    back.fail(key1, info);
                }
            }, null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 上传文件。
     *
     * @param key   上传的路径
     * @param token 凭证
     * @param back  上传结果回调
     */
    public static void uploadFile(String filePath, String key, String token, final UploadCallBack back) {
        try {
           // The catch also covers building the File, so a null filePath is printed rather than
           // thrown to the caller.
           uploadFile(new File(filePath),key,token,back);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 上传成功失败回调
     */
    public interface UploadCallBack {
        void success(String key);

        /**
         * Gets the SDK's ResponseInfo so callers can inspect the failure.
         */
        void fail(String key, ResponseInfo responseInfo);
    }

    /**
     *
     * 构造视频七牛上传路径
     * @param name              文件名
     * @return                  video/用户uid/当前时间/名字
     */
    public static String getVideoPath(String name) {
        // For name clip.mp4, uid 42 and current millis t, the result is video/42/t/clip.mp4; the
        // millis part keeps repeated uploads of one name apart.
        StringBuilder sb = new StringBuilder();
        sb.append("video");
        sb.append("/").append(AppPreferences.getUserUid());
        sb.append("/").append(System.currentTimeMillis());
        sb.append("/").append(name);
        return sb.toString();
    }

    /**
     *
     * 构造音频七牛上传路径
     * @param name              文件名
     * @return                  voice/用户uid/当前时间/名字
     */
    public static String getVoicePath(String name) {
        StringBuilder sb = new StringBuilder();
        sb.append("voice");
        sb.append("/").append(AppPreferences.getUserUid());
        sb.append("/").append(System.currentTimeMillis());
        sb.append("/").append(name);
        return sb.toString();
    }

    /**
     *
     * 构造真人认证七牛上传路径
     * @param name              文件名
     * @return                  real/用户uid/当前时间/名字
     */
    public static String getRealPath(String name) {
        StringBuilder sb = new StringBuilder();
        sb.append("real");
        sb.append("/").append(AppPreferences.getUserUid());
        sb.append("/").append(System.currentTimeMillis());
        sb.append("/").append(name);
        return sb.toString();
    }

    /**
     *
     * 构造动态七牛上传路径，文件名替换为其哈希值加原扩展名
     * @param name              文件名
     * @return                  moments/用户uid/当前时间/名字
     */
    public static String getMomentPath(String name) {
        // A null or empty name skips renaming; StringBuilder then appends "null" or nothing as the
        // last segment.
        if(name != null && name.length() > 0){
            int pos = name.lastIndexOf(".");
            // pos > 0 skips names with no dot (-1) or a leading dot (0); pos < length always holds
            // once pos is not negative.
            if(pos > 0 && pos < name.length()){
                // The hashed text is name.substring(0, pos - 1), so for photo.jpg (pos 5) it
                // hashes phot and keeps .jpg; the mask clears the sign bit so the number has no
                // minus sign.
                name = (name.substring(0, pos - 1).hashCode() & 0x7FFFFFFF) + name.substring(pos);
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("moments");
        sb.append("/").append(AppPreferences.getUserUid());
        sb.append("/").append(System.currentTimeMillis());
        sb.append("/").append(name);
        return sb.toString();
    }
}
