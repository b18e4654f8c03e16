/*
 * Shows a target user's photos in a swipeable full-screen pager. initData reads the intent extras
 * and decides whether the viewer owns the photos; for the owner it hides the chat and like
 * controls. It then requests the photo list, and when the request succeeds refleshView fills the
 * pager and jumps to mPhotoIndex. Page changes keep mPhotoIndex and a briefly shown counter title
 * in step, and the like request uses that index to pick the image. A "chat_up_suc" event marks the
 * viewed user as already chatted.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.VpPhotoPreviewAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.UserPhotoBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.http.HttpUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.widget.MyViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class PhotoPreviewActivity extends BaseActivity {

    /**
     * Original-picture URLs rebuilt from mDataBeans on each successful load; this same list
     * instance is handed to the adapter.
     */
    private List<String> mImages = new ArrayList<>();
    RpUserHomeBean.DataBean mUserBean;
    private VpPhotoPreviewAdapter mVpPhotoPreviewAdapter;
    /**
     * Starts from the "photos_index" extra and then follows onPageSelected; showTitle and
     * httpAddLike use it as an index into mDataBeans.
     */
    private int mPhotoIndex;
    /**
     * True when the logged-in uid equals mTargetUserId.
     */
    private boolean mIsMineHome;
    private TextView mChatUpTV;
    private View mChatUpLayout;
    private MyViewPager mViewPager;
    private TextView mTv_phone_title;
    /**
     * Stays null until the photo request succeeds, so code that reads it must run after
     * refleshView.
     */
    private List<UserPhotoBean.DataBean> mDataBeans;
    private int mTargetUserId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_preview;
    }

    @Override
    protected BasePresenter loadPresenter() {
        // No presenter is used; requests go straight through BaseModel.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        mViewPager = findViewById(R.id.vp_photo_layout);
        mTv_phone_title = findViewById(R.id.tv_phone_title);
    }

    @Override
    protected void initData() {
        mUserBean = (RpUserHomeBean.DataBean) getIntent().getSerializableExtra("user_bean");
        mPhotoIndex = getIntent().getIntExtra("photos_index", 0);
        mTargetUserId = getIntent().getIntExtra("targetUserId", 0);
        mIsMineHome = AppPreferences.getUserUid() == mTargetUserId;
        mChatUpTV = findViewById(R.id.tv_photo_chat);
        mChatUpLayout = findViewById(R.id.fr_chat_up);
        mChatUpLayout.setVisibility(mIsMineHome ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.iv_photo_give_like).setVisibility(mIsMineHome ? View.INVISIBLE : View.VISIBLE);
        // For the owner the incoming index is shifted down by one, e.g. photos_index 3 opens page
        // 2; other viewers keep it as is.
        mPhotoIndex = mIsMineHome ? mPhotoIndex - 1 : mPhotoIndex;
        // The request is asynchronous, so the pager stays empty until onNext delivers the data.
        httpPhotosData();
        resetChatUp();

        // The activity is the lifecycle owner of this subscription, and only a non-empty String
        // payload counts; the owner's own view ignores the event.
        LiveEventBus.get("chat_up_suc")
                .observe(this, (value) -> {
                    if (!TextUtils.isEmpty((String) value)) {
                        if (!mIsMineHome && null != mUserBean) {
                            mUserBean.setHasChat(true);
                            resetChatUp();
                        }
                    }
                });
    }

    @Override
    protected void initListener() {
        // The activity is the click listener, so these taps arrive in otherViewClick.
        mChatUpLayout.setOnClickListener(this);
        findViewById(R.id.iv_photo_give_like).setOnClickListener(this);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeping the index current makes a like target the photo on screen.
                mPhotoIndex = position;
                showTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.fr_chat_up:
                onClickChatUp();
                break;
            case R.id.iv_photo_give_like:
                httpAddLike();
                break;
            default:
                break;
        }
    }

    private void onClickChatUp() {
        if (!mIsMineHome && null != mUserBean) {
            httpChat(mUserBean.getImAccount());
        }
    }

    private void httpChat(String imAccount) {
        // Passes the IM account and the fixed value 2 to the shared chat helper.
        HttpUtils.httpChat(this, imAccount, 2);
    }


    private void httpAddLike() {
        // Returns early before the photo list has arrived, so an early tap sends nothing.
        if (mDataBeans == null || mDataBeans.isEmpty()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The image id comes from the visible page, e.g. page 2 sends the third photo's imageId.
        params.put("imageId", mDataBeans.get(mPhotoIndex).getImageId());
        params.put("operationUserId", AppPreferences.getUserUid());
        params.put("targetUserId", mTargetUserId);
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().imgAddLike(body)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject resultObject) {
                        if (resultObject != null) {
                            // Status 200 shows a success toast; any other status shows the
                            // server's message description.
                            if (resultObject.getStatus() == 200) {
                                ToastUtils.toast("点赞成功");
                            } else {
                                com.fentavo.commonlib.utils.ToastUtils.showShort(resultObject.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }


    private void httpPhotosData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("operationUserId", AppPreferences.getUserUid());
        params.put("targetUserId", mTargetUserId);
        RequestBody body = BaseModel.getRequestBody(params);
        BaseModel.getHttpService().getUserPhotos(body)
                .compose(new CommonTransformer<UserPhotoBean>())
                .subscribe(new CommonObserver<UserPhotoBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(UserPhotoBean userPhotoBean) {
                        if (null != userPhotoBean) {
                            if (userPhotoBean.getStatus() == 200) {
                                // Replaces the list wholesale, then rebuilds the pager from it.
                                mDataBeans = userPhotoBean.getData();
                                refleshView();
                            } else {
                                com.fentavo.commonlib.utils.ToastUtils.showShort(userPhotoBean.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void refleshView() {
        showTitle(mPhotoIndex);
        // Clearing first stops a repeated load from appending duplicate URLs.
        mImages.clear();
        for (int i = 0; i < mDataBeans.size(); i++) {
            mImages.add(mDataBeans.get(i).getOriginalPicture());
        }
        mVpPhotoPreviewAdapter = new VpPhotoPreviewAdapter(mImages, this);
        mViewPager.setAdapter(mVpPhotoPreviewAdapter);
        // Called after setAdapter, so the requested page exists when the pager jumps to it.
        mViewPager.setCurrentItem(mPhotoIndex);
        mVpPhotoPreviewAdapter.notifyDataSetChanged();
        // Tapping a photo closes the preview.
        mVpPhotoPreviewAdapter.setOnPreviewClickListener(new VpPhotoPreviewAdapter.onPreviewClickListener() {
            @Override
            public void onclick() {
                finish();
            }
        });
    }

    private void showTitle(int position) {
        mTv_phone_title.setVisibility(View.VISIBLE);
        // Counter is 1-based: position 0 of 5 photos reads "1/5". Needs mDataBeans set.
        mTv_phone_title.setText((position + 1) + "/" + mDataBeans.size());
        // Each call stamps mTime, and a delayed task hides the title only if more than 1500 ms
        // have passed since the latest stamp. Swipes at 0 ms and 1000 ms: the first task, at 2000
        // ms, sees 1000 ms and keeps the title; the second, at 3000 ms, sees 2000 ms and hides it.
        mTime = System.currentTimeMillis();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if ((System.currentTimeMillis() - mTime) > 1500) {
                    mTv_phone_title.setVisibility(View.INVISIBLE);
                }
            }
        }, 2000);
    }

    private void resetChatUp() {
    }


    /**
     * Time of the most recent showTitle call, read by its delayed hide task.
     */
    private long mTime;

}
