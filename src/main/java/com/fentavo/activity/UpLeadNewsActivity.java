/*
 * Shows one headline entry. init exposes the view model to the layout and requests the headline
 * info. When it arrives, the title is set, the answers go to viewModel.setManager, and the picture
 * is downloaded as a file with Glide and decoded into mImage.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ActivityUpLeadNewsBinding;
import com.fentavo.vm.UpLeadNewsViewModel;

import java.io.File;

@Route(path = "/app/upLeadNewsActivity")
public class UpLeadNewsActivity extends VMBaseActivity<ActivityUpLeadNewsBinding, UpLeadNewsViewModel>{

    public static void startActivity() {
        ARouter.getInstance().build("/app/upLeadNewsActivity").navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_lead_news;
    }

    @Override
    protected Class<UpLeadNewsViewModel> getViewModel() {
        return UpLeadNewsViewModel.class;
    }

    @Override
    protected void init() {
        ARouter.getInstance().inject(this);
        viewModel.init();
        // Makes the view model available to the layout's binding expressions.
        binding.setViewModel(viewModel);
        viewModel.getHeadLinesInfo();
        binding.mRxToolbar.mBack.setOnClickListener(this);
    }

    @Override
    protected void observe() {
        viewModel.headLinesBeanMutableLiveData.observe(this, headLinesBean -> {
            if (headLinesBean != null){
                binding.mTitle.setText(headLinesBean.getTitle());
                // The headline's answers are handed to the view model, which manages how they are
                // shown.
                viewModel.setManager(headLinesBean.getAnswers());
                // Skips the load when there is no picture, or when the activity is finishing or
                // destroyed, since Glide.with rejects a destroyed activity.
                if (!TextUtils.isEmpty(headLinesBean.getPicture()) && !isFinishing() && !isDestroyed()) {
                    // asFile with submit downloads to a cache file without a target view, so the
                    // listener is the only place the result is used.
                    Glide.with(this)
                            .asFile()
                            .load(GlideUtils.getUrl(headLinesBean.getPicture()))
                            .addListener(new RequestListener<File>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                                    // Returning false lets Glide finish its own failure handling;
                                    // the image view is simply left unchanged.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(File resource, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                                    // The file is decoded and set inside a runOnUiThread block,
                                    // because the image view may only be touched on the UI thread.
                                    runOnUiThread(() -> binding.mImage.setImageBitmap(BitmapFactory.decodeFile(resource.getPath())));
                                    return false;
                                }
                            })
                            .submit();
                }
            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        if (view == binding.mRxToolbar.mBack){
            finish();
        }
    }
}
