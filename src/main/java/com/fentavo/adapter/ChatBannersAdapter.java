/*
 * Feeds a banner carousel: each banner becomes a full-size image that, when tapped, passes the
 * banner's link to a jump helper. The adapter also runs the audio and video permission flow. On
 * Android 6.0 and later, a check method shows an explanatory dialog when the permission is
 * missing, and confirming it starts a runtime request through RxPermissions bound to the activity
 * given to the constructor. Throughout, type 0 selects audio and any other type selects video.
 */
package com.fentavo.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.commonlib.CommonlibApplication;
import com.fentavo.commonlib.bean.BannerBean;
import com.fentavo.commonlib.dialog.OpenPremissionDialog;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.SystemUtills;
import com.fentavo.commonlib.utils.Utils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.adapter.BannerAdapter;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ChatBannersAdapter extends BannerAdapter<BannerBean, ChatBannersAdapter.BannerViewHolder> {

    /**
     * Both audio permissions are requested in a single call and reported as one result.
     */
    private final String[] AUDIO_PERMISSIONS = {Manifest.permission.MODIFY_AUDIO_SETTINGS,
            Manifest.permission.RECORD_AUDIO};
    private final String[] VIDEO_PERMISSIONS = {Manifest.permission.CAMERA};
    private RxPermissions rxPermissions;
    private Activity context;

    public ChatBannersAdapter(Activity context, List<BannerBean> datas) {
        super(datas);
        this.context = context;
        rxPermissions = new RxPermissions(context);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The image view is built in code with no layout, and FIT_XY stretches the picture to fill
        // the slide without keeping its aspect ratio.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean bannerBean, int position, int size) {
        GlideUtils.getInstance().load(holder.imageView, bannerBean.getBannerPicture(), 10);
        holder.imageView.setOnClickListener(v -> {
            jump(bannerBean);
        });
    }

    private void jump(BannerBean bannerBean) {
        // Link type 1 uses the generic banner link, and any other type uses the Android-specific
        // link. For example, type 1 passes getBannerLink(). The extend value is passed on
        // unchanged.
        JumpUtils.jump(bannerBean.getLinkType(), bannerBean.getLinkType() == 1 ? bannerBean.getBannerLink() : bannerBean.getAndroidLink(), bannerBean.getExtend());
    }

    /**
     * Below API 23, permissions are granted at install, so the check and dialog are skipped. The
     * check uses the application context, not the stored activity.
     */
    public void checkVideoPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SystemUtills.checkVideoPermission(CommonlibApplication.getContext())) {
                showOpenPremissDialog(1);

            }
        }
    }

    public void checkAudioPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!SystemUtills.checkAudioPermission(CommonlibApplication.getContext())) {
                showOpenPremissDialog(0);

            }
        }
    }

    /**
     * The dialog needs the activity as its context. Its confirm action repeats the API level check
     * before requesting, and the type also picks the explanatory text.
     */
    public void showOpenPremissDialog(int type) {
        OpenPremissionDialog openPremissionDialog = new OpenPremissionDialog(context, () -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (type == 0) {
                    requestAudioPermission();
                } else {
                    requestVideoPermission();
                }
            }
        });
        if (type == 0) {
            openPremissionDialog.setContent(Utils.getAppNameString(context, R.string.audio_permission_tip));
        } else {
            openPremissionDialog.setContent(Utils.getAppNameString(context, R.string.video_permission_tip));
        }
        openPremissionDialog.show();
    }

    @SuppressLint("CheckResult")
    private void requestAudioPermission() {
        // RxPermissions emits a single Boolean that is true only when every listed permission is
        // granted. The subscription is not kept, which is why the CheckResult lint warning is
        // suppressed.
        rxPermissions.request(AUDIO_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                        } else {
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void requestVideoPermission() {
        // The camera permission alone is requested, and the result arrives through the same single
        // Boolean.
        rxPermissions.request(VIDEO_PERMISSIONS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                        } else {
                        }
                    }
                });
    }

    /**
     * Holds the ImageView created in onCreateHolder so that onBindView can load into it directly.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

}
