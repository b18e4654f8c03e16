/*
 * Shows one image from an IM message. startActivity packs the message and a read-delete flag into
 * the intent. init has the view model parse them and registers the image for clicks. observe loads
 * each published URL with Glide, and a tap on the image closes the screen.
 */
package com.fentavo.commonlib.yunxin.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.fentavo.commonlib.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.databinding.ActivityWatchPrivatePhotoBinding;
import com.fentavo.commonlib.yunxin.viewmodule.WatchPrivatePhotoViewModule;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class WatchPrivatePhotoActivity extends VMBaseActivity<ActivityWatchPrivatePhotoBinding, WatchPrivatePhotoViewModule> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_watch_private_photo;
    }

    @Override
    protected Class<WatchPrivatePhotoViewModule> getViewModel() {
        return WatchPrivatePhotoViewModule.class;
    }

    public static void startActivity(Context context, IMMessage message, boolean isReadDelete) {
        Intent intent = new Intent(context, WatchPrivatePhotoActivity.class);
        // These two extras are the only data passed to the new screen.
        intent.putExtra("isReadDelete", isReadDelete);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        viewModel.parseIntent();
        binding.mImageView.setOnClickListener(this);
    }

    @Override
    protected void observe() {
        viewModel.getMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                // Glide is skipped once the activity is finishing or destroyed, but
                // viewModel.read() still runs for every URL delivered.
                if (!WatchPrivatePhotoActivity.this.isFinishing() && !WatchPrivatePhotoActivity.this.isDestroyed()) {
                    Glide.with(WatchPrivatePhotoActivity.this).load(url).into(binding.mImageView);
                }
                viewModel.read();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
        // Only the image closes the screen; other views are ignored here.
        if (v == binding.mImageView) {
            finish();
        }
    }
}
