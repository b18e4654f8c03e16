// Stand-in for RxPermissions 0.9 (not served): reports the grant state the system holds (ContextCompat.checkSelfPermission); it shows no request dialog.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;

/**
 * The state is read when the Observable is subscribed to, not when it is made.
 */
public class RxPermissions {

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * One value: whether every permission is granted.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * One value per permission, in order.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.fromArray(permissions).map(permission -> new Permission(permission, isGranted(permission),
                ActivityCompat.shouldShowRequestPermissionRationale(mActivity, permission)));
    }
}
