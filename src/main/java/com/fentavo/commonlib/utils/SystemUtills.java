/*
 * Reads device and package details, plus permission and location state. Most getters turn failures
 * into an empty string or zero instead of throwing, so callers get a value even without the needed
 * permission. The device UUID is the only value this class creates itself: it is generated on
 * first use and kept in SPUtils under KEY_DEVICE_UUID.
 */
package com.fentavo.commonlib.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.fentavo.commonlib.cache.SPUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * 设备与应用信息、权限状态
 */
public class SystemUtills {

    /**
     * Preferences key for the generated device id; changing it makes the next call generate a
     * fresh id.
     */
    private static final String KEY_DEVICE_UUID = "device_uuid";

    public static boolean checkAudioPermission(Context context) {
        // Only reads the grant state and never asks the user.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkVideoPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * GPS 或网络定位有一个打开即可
     */
    public static boolean isOPenLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as location being off.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * 去应用详情页开权限
     */
    public static void gotoSettingPermiss(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        // Started from the given activity with no new-task flag and no fallback, so a missing
        // settings screen throws to the caller.
        activity.startActivity(intent);
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info != null ? info.versionName : "";
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // 0 is returned when the package info could not be read.
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 requests only the basic package info, which includes the version fields used
            // here.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 设备唯一标识：第一次生成后保存，之后不变
     */
    public static String getDeviceUUID(Context context) {
        String uuid = (String) SPUtils.get(KEY_DEVICE_UUID, "");
        // An empty value means no id has been generated yet. The new id is 32 hex digits, the same
        // form that CommonUtils.getUUID produces.
        if (uuid.isEmpty()) {
            uuid = UUID.randomUUID().toString().replace("-", "");
            // Saved right away so that later calls, including the request headers built by
            // CommonUtils, reuse the same id.
            SPUtils.put(KEY_DEVICE_UUID, uuid);
        }
        return uuid;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null from the settings provider is mapped to an empty string.
        return id != null ? id : "";
    }

    /**
     * 没有权限或系统不允许读取时返回空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            // Without phone-state permission, or where the system denies device ids to apps,
            // getDeviceId throws SecurityException. A null telephony service fails here as well,
            // and both cases are caught below.
            String imei = getTelephonyManager(context).getDeviceId();
            return imei != null ? imei : "";
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimSerialNumber(Context context) {
        try {
            // Uses the same failure handling as getIMEI, so a missing permission, a blocked
            // identifier or no telephony service all give an empty string.
            String number = getTelephonyManager(context).getSimSerialNumber();
            return number != null ? number : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static String getNetworkOperatorName(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        // Only a null manager or a null name is guarded, and the name is read twice.
        return tm != null && tm.getNetworkOperatorName() != null ? tm.getNetworkOperatorName() : "";
    }

    private static TelephonyManager getTelephonyManager(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * wlan0 的 MAC，取不到时返回空串
     */
    public static String getMobileMAC(Context context) {
        try {
            // Enumerates every network interface and keeps only the one named wlan0. When no
            // interface has that name, the loop ends and an empty string is returned.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) continue;
                byte[] mac = ni.getHardwareAddress();
                // If wlan0 has no readable hardware address, the search ends at once with an empty
                // string.
                if (mac == null) return "";
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // Each byte becomes two uppercase hex digits and a colon. For example, the
                    // bytes 0x0A and 0xFF give "0A:FF:" before the trailing colon is removed.
                    sb.append(String.format("%02X:", b));
                }
                // Removes the last colon; the length check keeps an empty address from throwing.
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception e) {
            // 取不到按空处理
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerialNumber() {
        try {
            // From Android 8 the serial comes from Build.getSerial, which throws without
            // phone-state permission. Older versions read the static Build.SERIAL field.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? Build.getSerial() : Build.SERIAL;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 系统版本号，如 10
     */
    public static String getPhoneVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
