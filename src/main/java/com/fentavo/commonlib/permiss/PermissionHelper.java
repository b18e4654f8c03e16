/*
 * Checks and requests fixed groups of runtime permissions through one shared instance. Checks read
 * the grant state synchronously through the application context and answer the callback at once.
 * Requests go through the RxPermissions object that the current activity must hand in with
 * setRxPermissions before any open call. Each group is a fixed array, so asking for the base group
 * always covers both phone state and storage together.
 */
package com.fentavo.commonlib.permiss;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.CommonlibApplication;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * 权限检查与申请；申请用当前 activity 设置进来的 RxPermissions
 */
public class PermissionHelper {

    //手机状态和存储
    private static final String[] BASE_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static final String[] AUDIO_PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO};
    private static final String[] VIDEO_PERMISSIONS = new String[]{
            Manifest.permission.CAMERA};

    private static final PermissionHelper instance = new PermissionHelper();
    /**
     * Starts as null and is replaced by each activity that calls setRxPermissions; the open
     * methods need it to be set first.
     */
    private RxPermissions rxPermissions;

    public interface PermissionCallback {
        void onResult(boolean granted);
    }

    public static PermissionHelper getInstance() {
        return instance;
    }

    public void setRxPermissions(RxPermissions rxPermissions) {
        this.rxPermissions = rxPermissions;
    }

    /**
     * Calls back synchronously on the calling thread, so the callback must not be null here,
     * unlike the open methods.
     */
    public void checkBasePermission(PermissionCallback callback) {
        callback.onResult(isGranted(BASE_PERMISSIONS));
    }

    public void checkAudioPermission(PermissionCallback callback) {
        callback.onResult(isGranted(AUDIO_PERMISSIONS));
    }

    public void checkVideoPermission(PermissionCallback callback) {
        callback.onResult(isGranted(VIDEO_PERMISSIONS));
    }

    public void openBasePermission(PermissionCallback callback) {
        request(BASE_PERMISSIONS, callback);
    }

    public void openAudioPermission(PermissionCallback callback) {
        request(AUDIO_PERMISSIONS, callback);
    }

    public void openVideoPermission(PermissionCallback callback) {
        request(VIDEO_PERMISSIONS, callback);
    }

    /**
     * Returns true only if every permission in the array is granted, and stops at the first
     * missing one; an empty array yields true.
     */
    private boolean isGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(CommonlibApplication.getContext(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * callback 可以为 null，只申请不关心结果
     */
    @SuppressLint("CheckResult")
    private void request(String[] permissions, PermissionCallback callback) {
        // RxPermissions emits one combined boolean for the whole array, true only when all were
        // granted. The subscription is not kept, so the request cannot be cancelled from here.
        rxPermissions.request(permissions).subscribe(granted -> {
            if (callback != null) {
                callback.onResult(granted);
            }
        });
    }
}
