/*
 * Downloads an APK over HTTP on a background thread into the app's external files directory, and
 * separately opens the system installer for a saved file. A caller creates an instance with the
 * Activity, URL, file name and a DownloadCallBack, then calls downloadAPK. When onComplete fires,
 * the caller passes the absolute path it receives to the static installAPK along with a
 * FileProvider authority. onStart runs on the calling thread; every later callback is posted to
 * the main thread.
 */
package com.fentavo.commonlib.utils.upgrade;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载新版 apk 并调起安装
 */
public class ApkUploadInstall {

    private final Activity activity;
    private final String url;
    private final String apkName;
    private final DownloadCallBack callBack;
    /**
     * Bound to the main Looper, so callbacks posted from the download thread always run on the UI
     * thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface DownloadCallBack {
        void onStart();

        void onComplete(String path);

        void onLoading(long total, long current);

        void onFail(Exception e);
    }

    public interface InstallCallBack {
        void onSuccess();

        void onFail(Exception e);
    }

    /**
     * @param apkName 保存的文件名，不带 .apk
     */
    public ApkUploadInstall(Activity activity, String url, String apkName, DownloadCallBack callBack) {
        this.activity = activity;
        this.url = url;
        this.apkName = apkName;
        this.callBack = callBack;
    }

    /**
     * 子线程下载到应用的外部文件目录，回调在主线程
     */
    public void downloadAPK() {
        callBack.onStart();
        // An existing file with this name is overwritten, because FileOutputStream truncates it on
        // open.
        File file = new File(activity.getExternalFilesDir(null), apkName + ".apk");
        new Thread(() -> {
            Request request = new Request.Builder().url(url).build();
            try (Response response = new OkHttpClient().newCall(request).execute()) {
                // Non-2xx responses are turned into an exception so they reach onFail carrying the
                // HTTP code; for example, a 404 gives "download failed: 404".
                if (!response.isSuccessful() || response.body() == null) {
                    throw new Exception("download failed: " + response.code());
                }
                // OkHttp returns -1 when the server sends no length, so onLoading can then report
                // a total of -1 while current keeps growing.
                long total = response.body().contentLength();
                long current = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        current += len;
                        // The lambda cannot capture the changing current, so each post gets a
                        // final copy. Full reads report 8192, 16384, and so on.
                        final long loaded = current;
                        handler.post(() -> callBack.onLoading(total, loaded));
                    }
                }
                // Posted only after the inner try has closed both streams, so the file is complete
                // when onComplete receives the path.
                handler.post(() -> callBack.onComplete(file.getAbsolutePath()));
            } catch (Exception e) {
                handler.post(() -> callBack.onFail(e));
            }
        }).start();
    }

    /**
     * 7.0 以上用 FileProvider 给安装器授权读文件
     */
    public static void installAPK(Activity activity, String path, String authority, InstallCallBack callBack) {
        try {
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(activity, authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            activity.startActivity(intent);
            // onSuccess only means the installer screen was started, not that the install
            // finished.
            callBack.onSuccess();
        } catch (Exception e) {
            callBack.onFail(e);
        }
    }
}
