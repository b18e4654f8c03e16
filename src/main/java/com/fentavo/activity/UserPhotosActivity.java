/*
 * Shows a user's photo album as a four-column grid, loaded from the server with the target user's
 * id taken from the routed user bean. When the album belongs to the signed-in user, position 0
 * holds an "add photo" placeholder: tapping it fetches an upload token if none is cached, opens
 * the image picker, uploads the chosen file to Qiniu, registers the returned URL with the server
 * and reloads the list. Owners can also drag photos to reorder them, with each swap reported to
 * the server, and long-press to enter a delete mode. mDataBeans is the single list that the
 * adapter, the drag callback and the request callbacks all read and change.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.ALog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.adapter.DragPhotoAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BaseModel;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.UserPhotoBean;
import com.fentavo.bean.rp.ResultObject;
import com.fentavo.bean.rp.RpVerifyPicTokenBean;
import com.fentavo.commonlib.bean.RpUserHomeBean;
import com.fentavo.config.AppPreferences;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.CommonTransformer;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.utils.ToastUtils;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.qiniu.android.http.ResponseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description 用户相册
 */

@Route(path = "/app/userPhotosActivity")
public class UserPhotosActivity extends BaseActivity {
    protected static final String[] TAKE_PHOTO_BASIC_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Request code 14 below is the one the picker is opened with and the only one onActivityResult
     * acts on.
     */
    private static final int TAKE_PHONE = 1;

    private TextView mTopbar_title;
    private TextView mTv_photos_tip_one;
    private TextView mTv_photos_tip_two;
    private TextView mTv_photos_tip_three;
    private RecyclerView mRcv_photos_list;
    private DragPhotoAdapter mDragPhotoAdapter;
    /**
     * Backing list handed to the adapter through setNewData; it is cleared and refilled on every
     * reload, so positions in it match adapter positions.
     */
    private List<UserPhotoBean.DataBean> mDataBeans = new ArrayList<>();
    private String mNickname;
    private int mTargetUserId;
    /**
     * Set in initData by comparing the stored uid with the target uid; it controls the
     * placeholder, the drag helper and the owner-only listeners.
     */
    private boolean mIsMineHome;
    /**
     * Filled by ARouter.inject in initView from the extra named "mUserBean", the same key
     * startActivity writes.
     */
    @Autowired(name = "mUserBean")
    public RpUserHomeBean.DataBean mUserBean;
    /**
     * Upload token cached after the first successful httpPicToken call, so later taps on the
     * placeholder open the picker without another token request.
     */
    private String mPicToken;
    private static final int PICK_AVATAR_REQUEST = 14;
    private ItemTouchHelper mHelper;
    private int mAlbumId;

    public static void startActivity(RpUserHomeBean.DataBean userBean){
        ARouter.getInstance().build("/app/userPhotosActivity")
                .withSerializable("mUserBean",userBean)
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach windows behind it, and
        // FLAG_WATCH_OUTSIDE_TOUCH makes this window still receive ACTION_OUTSIDE for them; both
        // are set before the layout id is returned.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        return R.layout.activity_userphotos;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
       ALog.i("onTouchEvent");
        return super.onTouchEvent(event);
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Injection must happen before initData reads mUserBean; without it mUserBean stays null
        // and initData loads nothing.
        ARouter.getInstance().inject(this);
        mTopbar_title = findViewById(R.id.topbar_title);
        mTv_photos_tip_one = findViewById(R.id.tv_photos_tip_one);
        mTv_photos_tip_two = findViewById(R.id.tv_photos_tip_two);
        mTv_photos_tip_three = findViewById(R.id.tv_photos_tip_three);
        mRcv_photos_list = findViewById(R.id.rcv_photos_list);
        // Creates mDragPhotoAdapter; initListener and dispatchTouchEvent dereference it, so this
        // must run before either is used.
        showList();
    }

    @Override
    public void onClick(View view) {
       ALog.i("onClick");
        super.onClick(view);
    }

    /**
     * Drag rules for the owner's grid, attached only once the first load succeeds on the owner's
     * own album.
     */
    ItemTouchHelper.Callback callback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Dragging is allowed in all four directions because the grid has several columns; the
            // swipe flags are 0, so onSwiped is never triggered.
            return makeMovementFlags(ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            if (mDragPhotoAdapter == null) {
                return true;
            }
            // Keeps the add-photo placeholder fixed at position 0: any move from or onto it is
            // refused.
            if (viewHolder.getAdapterPosition() == 0 || target.getAdapterPosition() == 0) {
                return false;
            }

            // Each intermediate step of a drag swaps two neighbours in the shared list and sends
            // the new order at once, so one long drag can issue several update requests.
            Collections.swap(mDataBeans, viewHolder.getAdapterPosition(), target.getAdapterPosition());
            mDragPhotoAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            httpUpdateLocation();
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                // Dims the dragged item to half opacity; clearView restores full opacity when the
                // drag or selection ends.
                viewHolder.itemView.setAlpha(0.5f);
            }
            super.onSelectedChanged(viewHolder, actionState);

        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            viewHolder.itemView.setAlpha(1f);
        }
    };


    @Override
    protected void initData() {
        if (mUserBean != null) {
            mTargetUserId = mUserBean.getUid();
            // For example, a stored uid of 1001 and a bean uid of 1001 give an owner view with the
            // three tips shown; any other uid shows the nickname plus the album suffix as the
            // title.
            mIsMineHome = AppPreferences.getUserUid() == mTargetUserId;
            mNickname = mUserBean.getNickname();
            if (mIsMineHome) {
                mTopbar_title.setText(getResources().getString(R.string.mine_photos));
                mTv_photos_tip_one.setVisibility(View.VISIBLE);
                mTv_photos_tip_two.setVisibility(View.VISIBLE);
                mTv_photos_tip_three.setVisibility(View.VISIBLE);
            } else {
                mTopbar_title.setText(mNickname + getResources().getString(R.string.who_is_the_photos));
            }
            // The upload helper is initialised before the first load so it is ready if the owner
            // later picks an image.
            QnUploadHelper.init();
            httpPhotosData(true);
        }

    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mDragPhotoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the placeholder only on the owner's album; on another user's album
                // it is a real photo and falls through to the preview branch.
                if (mIsMineHome && position == 0) {
                    // Calls setDeleting() while delete mode is on before an upload starts.
                    if (mDragPhotoAdapter.isDeleting()) {
                        mDragPhotoAdapter.setDeleting();
                    }

                    // 判断token是否存在,不存在获取token
                    if (TextUtils.isEmpty(mPicToken)) {
                        httpPicToken();
                    } else {
                        ImagePickerLauncher.selectImageFromAlbum(UserPhotosActivity.this, PICK_AVATAR_REQUEST, false);
                    }
                } else {
                    Intent intent = new Intent(UserPhotosActivity.this, PhotoPreviewActivity.class);
                    // The index is the adapter position, which on the owner's album includes the
                    // placeholder, so tapping the third photo sends 3 rather than 2.
                    intent.putExtra("photos_index", position);
                    intent.putExtra("isMineHome", mIsMineHome);
                    intent.putExtra("targetUserId", mTargetUserId);
                    intent.putExtra("user_bean", mUserBean);
                    startActivity(intent);
                }
            }
        });
        // mIsMineHome is set in initData; if that has not run yet it is false and the delete and
        // long-press handlers are not registered.
        if (mIsMineHome) {
            mDragPhotoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    if (view.getId() == R.id.iv_delete_photo) {
                        final CommonTipDialog commonTipDialog = new CommonTipDialog.Builder(UserPhotosActivity.this)
                                .setContent(R.string.delete_image_tip)
                                .setOKListener(view1 -> {
                                    // The position is read when OK is pressed, from the list as it
                                    // stands at that moment, and only that item's image id is
                                    // sent.
                                    final UserPhotoBean.DataBean dataBean = mDataBeans.get(position);
                                    httpDeletePhoto(dataBean.getImageId());
                                }).create();
                        commonTipDialog.show();
                    }
                }
            });
            mDragPhotoAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // A long press calls setDeleting() and consumes the event so no item click
                    // follows it.
                    mDragPhotoAdapter.setDeleting();
                    return true;
                }
            });
        }

    }

    @Override
    protected void otherViewClick(View view) {
        switch (view.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 获取token
     */
    private void httpPicToken() {
        Map<String, Object> map = new HashMap<>();
        // The body is built from an empty map; the user id and the constant 2 travel as separate
        // call arguments.
        RequestBody requestBody = BaseModel.getRequestBody(map);

        BaseModel.getHttpService()
                .verify_pic_token(requestBody, AppPreferences.getUserUid(), 2)
                .compose(new CommonTransformer<RpVerifyPicTokenBean>())
                .subscribe(new CommonObserver<RpVerifyPicTokenBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(RpVerifyPicTokenBean object) {
                        // Only status 200 stores the token and goes straight on to the picker; any
                        // other status shows the server's description and leaves mPicToken empty,
                        // so the next tap asks again.
                        if (object.getStatus() == 200) {
                            mPicToken = object.getData().getToken();
                            ImagePickerLauncher.selectImageFromAlbum(UserPhotosActivity.this, PICK_AVATAR_REQUEST, false);
                        } else {
                            ToastUtils.toast(object.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast(e.getMessage());
                    }
                });
    }

    /**
     * 获取相册
     */
    private void httpPhotosData(final boolean isFirst) {

        // 传入参数
        Map<String, Object> map = new HashMap<>();
        map.put("operationUserId", AppPreferences.getUserUid());
        map.put("targetUserId", mTargetUserId);
        RequestBody requestBody = BaseModel.getRequestBody(map);

        BaseModel.getHttpService()
                .getUserPhotos(requestBody)
                .compose(new CommonTransformer<UserPhotoBean>())
                .subscribe(new CommonObserver<UserPhotoBean>(ProApplication.getContext()) {
                    @Override
                    public void onNext(UserPhotoBean object) {
                        if (object != null) {
                            if (object.getStatus() == 200) {
                                // The list is rebuilt from scratch on each successful load:
                                // placeholder first for the owner, then the server's photos in the
                                // order returned.
                                mDataBeans.clear();
                                if (mIsMineHome) {
                                    UserPhotoBean.DataBean dataBean = new UserPhotoBean.DataBean();
                                    dataBean.setThumbnail("add_photo");
                                    mDataBeans.add(dataBean);
                                }
                                mDataBeans.addAll(object.getData());
                                mDragPhotoAdapter.setNewData(mDataBeans);
                                mDragPhotoAdapter.notifyDataSetChanged();
                                // The drag helper is attached only on the first load and only for
                                // the owner; reloads after add or delete pass false so a second
                                // helper is never attached.
                                if (isFirst) {
                                    if (mIsMineHome) {
                                        mHelper = new ItemTouchHelper(callback);
                                        mHelper.attachToRecyclerView(mRcv_photos_list);

                                    }
                                }
                            } else {
                                com.fentavo.commonlib.utils.ToastUtils.showShort(object.getMessage().getDescription());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 设置返回
     */
    private void setIntentResult() {
        // Sets RESULT_OK so the screen that started this one can tell the album changed; it is
        // used after a reorder and after an add.
        Intent intent = getIntent();
        setResult(Activity.RESULT_OK);
    }

    /**
     * 显示照片数据
     */
    private void showList() {
        // Four columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, RecyclerView.VERTICAL, false);
        mRcv_photos_list.setLayoutManager(layoutManager);
        mDragPhotoAdapter = new DragPhotoAdapter(this);
        mRcv_photos_list.setAdapter(mDragPhotoAdapter);
    }

    /**
     * 通知后端相册更新位置
     */
    private void httpUpdateLocation() {

        List<Integer> mLocation = new ArrayList<>();
        // Starts at 1 to skip the placeholder at index 0; this is only reached on the owner's
        // album, where index 0 is always the placeholder. For a list of placeholder, 7, 4, 9 it
        // sends the images [7, 4, 9].
        for (int i = 1; i < mDataBeans.size(); i++) {
            mLocation.add(mDataBeans.get(i).getImageId());
        }

        // 传入参数
        Map<String, Object> map = new HashMap<>();
        map.put("operationUserId", AppPreferences.getUserUid());
        // Target and operator are both the signed-in user, since only the owner can reorder.
        map.put("targetUserId", AppPreferences.getUserUid());
        map.put("images", mLocation);
        RequestBody requestBody = BaseModel.getRequestBody(map);

        BaseModel.getHttpService()
                .updateLocation(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject object) {
                        if (object.getStatus() == 200) {
                            ALog.e("通知后端相册更新位置成功");
                            setIntentResult();
                        } else {
                            ToastUtils.toast(object.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * 上传图片到七牛
     *
     * @param filePath
     */
    private void setUrl(String filePath) {
        showLoading();
        // The object key is "user_album_" followed by the current time in milliseconds, so two
        // uploads in the same millisecond would share a key.
        QnUploadHelper.uploadPic(filePath, "user_album_" + new Date().getTime(), mPicToken, new QnUploadHelper.UploadCallBack() {
            @Override
            public void success(String url) {
                hideLoading();
                // The loading indicator is hidden before the server call, so nothing is shown
                // while the photo is being registered.
                httpAddPhoto(url);
            }

            @Override
            public void fail(String key, ResponseInfo info) {
                // On failure the user sees a retry message; the key and error are only written to
                // the log.
                ToastUtils.toast(R.string.request_error_retry);
                hideLoading();
                Log.i("key", key + info.error);
            }
        });
    }

    /**
     * 通知服务器添加照片
     *
     * @param url 图片链接
     */
    private void httpAddPhoto(String url) {
        // 传入参数
        Map<String, Object> map = new HashMap<>();
        map.put("operationUserId", AppPreferences.getUserUid());
        map.put("targetUserId", AppPreferences.getUserUid());
        map.put("originalPicture", url);
        RequestBody requestBody = BaseModel.getRequestBody(map);

        BaseModel.getHttpService()
                .addPic(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject object) {
                        if (object.getStatus() == 200) {
                            // Reloads without re-attaching the drag helper and marks the result OK
                            // so the new photo appears both here and for the launching screen.
                            httpPhotosData(false);
                            setIntentResult();
                        } else {
                            ToastUtils.toast(object.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.toast(R.string.request_error_retry);
                    }
                });

    }

    /**
     * 删除图片
     */
    private void httpDeletePhoto(int imageId) {
        // 传入参数
        Map<String, Object> map = new HashMap<>();
        map.put("imageId", imageId);
        map.put("operationUserId", AppPreferences.getUserUid());
        map.put("targetUserId", AppPreferences.getUserUid());
        RequestBody requestBody = BaseModel.getRequestBody(map);

        BaseModel.getHttpService()
                .deleteImage(requestBody)
                .compose(new CommonTransformer<ResultObject>())
                .subscribe(new CommonObserver<ResultObject>(ProApplication.getContext()) {
                    @Override
                    public void onNext(ResultObject object) {
                        if (object.getStatus() == 200) {
                            // A successful delete reloads the list, which also rebuilds the
                            // placeholder at position 0.
                            httpPhotosData(false);
                        } else {
                            ToastUtils.toast(object.getMessage().getDescription());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_AVATAR_REQUEST) {
                // The picker result may lack data or contain an empty list, in which case nothing
                // is uploaded.
                if (data == null) return;
                List<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
                if (images == null || images.isEmpty()) {
                    return;
                }

                // Only the first selected image is uploaded, even if the result list holds more.
                setUrl(images.get(0).getPath());

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
      ALog.i("dispatchTouchEvent");
        // While delete mode is on, a press that starts outside the list's vertical span leaves
        // delete mode and is consumed, so it reaches no other view. For a list whose top is at
        // screen y 300 with height 800, a press at raw y 1200 is outside (above 1100) and ends
        // delete mode. Only the vertical position is checked, so a press beside the list but
        // within its height passes through.
        if (mDragPhotoAdapter.isDeleting()) {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                int[] location = new int[2];
                mRcv_photos_list.getLocationOnScreen(location);
                boolean inRegion = event.getRawY() >= location[1] && event.getRawY() <= location[1] + mRcv_photos_list.getHeight();// 是否在列表纵向范围内
                if (!inRegion) {
                    mDragPhotoAdapter.setDeleting();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

}
