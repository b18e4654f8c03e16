package com.fentavo.commonlib.dialog;

import android.app.Activity;
import android.view.View;

import com.fentavo.commonlib.bean.VersionBean;

/**
 * 版本更新弹窗，点击立即更新后显示下载进度
 */
public class UploadDialog extends DefaultWarmDialog {

    private UploadCallBack mUploadCallBack;

    public UploadDialog(Activity activity) {
        super(activity);
        setSubmitString("立即更新");
        setCancelString("以后再说");
        // The update button stays open to show the download; the others close the dialog.
        binding.mSubmit.setOnClickListener(v -> {
            binding.mSubmit.setEnabled(false);
            binding.mContent.setText("正在下载 0%");
            if (mUploadCallBack != null) {
                mUploadCallBack.rightAwayUpload();
            }
        });
        View.OnClickListener close = v -> {
            dismiss();
            if (mUploadCallBack != null) {
                mUploadCallBack.close();
            }
        };
        binding.mCancel.setOnClickListener(close);
        binding.mClose.setOnClickListener(close);
    }

    /**
     * updateType 1 is a forced update: it can't be put off, so only the update button is left.
     */
    public void setVersionBean(VersionBean versionBean) {
        setTitleTextString("发现新版本 " + versionBean.getAppVersion());
        setContendTextString("新版本已发布，是否立即更新？");
        if (versionBean.getUpdateType() == 1) {
            hideCancel();
            hideClose();
        }
    }

    public void setProgress(long current, long total) {
        if (total > 0) {
            binding.mContent.setText("正在下载 " + (current * 100 / total) + "%");
        }
    }

    /**
     * 安装已启动：恢复按钮，用户可以再次更新
     */
    public void setRes() {
        binding.mContent.setText("下载完成，请按提示安装");
        binding.mSubmit.setEnabled(true);
    }

    public void setUploadCallBack(UploadCallBack uploadCallBack) {
        mUploadCallBack = uploadCallBack;
    }

    public interface UploadCallBack {
        void rightAwayUpload();

        void close();
    }
}
