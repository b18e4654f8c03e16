/*
 * Displays one user photo full screen in a zoomable PhotoView and closes the hosting activity when
 * the photo is tapped. newInstance stores the photo bean and the target user id in the arguments
 * Bundle. initData reads them back and loads the CDN domain joined with the photo's original
 * picture path.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.view.View;

import com.fentavo.R;
import com.fentavo.base.BaseFragment;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.UserPhotoBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.utils.GlideUtils;

import uk.co.senab.photoview.PhotoView;

public class PhotoPreviewFragment extends  BaseFragment {

    private int mTargetUserId;
    private PhotoView mPhoto_view;
    private UserPhotoBean.DataBean mPhotoBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_photo_preview;
    }

    public static PhotoPreviewFragment newInstance(UserPhotoBean.DataBean photoBean, int targetUserId) {
        PhotoPreviewFragment fragment = new PhotoPreviewFragment();
        Bundle args = new Bundle();
        // The bean goes through the Bundle as a Serializable, so UserPhotoBean.DataBean must
        // implement Serializable for this call to compile.
        args.putSerializable("photo_bean", photoBean);
        args.putInt("targetUserId", targetUserId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPhoto_view = view.findViewById(R.id.photo_view);
        mPhoto_view.setOnPhotoTapListener(new uk.co.senab.photoview.PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // Any tap on the photo ends the whole activity, not just this fragment.
                mActivity.finish();
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        if (getArguments() != null) {
            // Without arguments nothing is loaded; with them, the domain and the path are joined
            // with no separator added, and mPhoto_view must already be bound by initView.
            mPhotoBean = (UserPhotoBean.DataBean) getArguments().getSerializable("photo_bean");
            mTargetUserId =  getArguments().getInt("targetUserId");
            GlideUtils.getInstance().show(mActivity,
                    AppPreferences.getCdnDomain() + mPhotoBean.getOriginalPicture(),
                    mPhoto_view);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void otherViewClick(View view) {

    }
}
