/*
 * Screen for composing a moment post from text plus either up to nine images or a single video.
 * Tapping the add cell opens the image picker, limited to the free slots and to the media type
 * already chosen. The picker result either switches the screen to a single video preview or
 * appends image paths to mDataList, the list shown by the grid adapter. Dragging a grid item
 * reorders that list, or removes the item when it is dropped on the delete strip. The publish
 * button is enabled only while media is present, and it hands the text and media to the view
 * model. When the view model reports success, the screen finishes with an OK result.
 */
package com.fentavo.moments.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.CommonUtils;
import com.fentavo.databinding.ActivityMomentsPublishBinding;
import com.fentavo.dialog.CommonTipDialog;
import com.fentavo.moments.adapter.MomentsImageAdapter;
import com.fentavo.moments.view.Divider;
import com.fentavo.moments.view.MomentsTouchCallback;
import com.fentavo.moments.view.OnTouchCallbackListener;
import com.fentavo.moments.viewmodel.MomentsPublishViewModel;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.ImageUtils;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.video.GLVideoActivity;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/path/momentsPublishActivity")
public class MomentsPublishActivity extends VMBaseActivity<ActivityMomentsPublishBinding, MomentsPublishViewModel> {


    private static final String TAG = MomentsPublishActivity.class.getSimpleName();

    /**
     * Number of grid columns, used both by the layout manager and by the cell-size calculation.
     */
    private static final int COLUMN = 3;
    private static final int MAX_COUNT = 9;
    private static final int LIMIT_TEXT_COUNT = 200;
    private static final int PICK_IMAGE_REQUEST = 17;
    /**
     * Pixel size of the first picked item, sent along with either publish call.
     */
    private int mWidth, mHeight;
    /**
     * True from drag start until the touch helper clears the view; it stops ACTION_UP from
     * dropping the list's elevation mid-drag.
     */
    private boolean isDraging;

    /**
     * Stays All until media is picked, then narrows to Image or Video so that later picker
     * launches only offer the same kind; emptying the image list resets it to All.
     */
    private ImagePickerOption.PickType mPublishType = ImagePickerOption.PickType.All;

    MomentsImageAdapter mAdapter;
    /**
     * Image paths in grid order; every change here is followed by an adapter notify call.
     */
    private List<String> mDataList = new ArrayList<>();
    int mGridItemSize;

    /**
     * Set only when the picker returns exactly one video; a non-empty path here counts as media
     * for publishing.
     */
    GLImage mGLImageVideo = null;

    private OnTouchCallbackListener mTouchCallbackListener = new OnTouchCallbackListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcVH, RecyclerView.ViewHolder targetVH) {
            // View type TYPE_ADD is treated as a non-draggable slot. Moving onto it, or across view
            // types, is consumed without touching the list, so the "add" cell keeps its place.
            if (srcVH.getItemViewType() != targetVH.getItemViewType() || srcVH.getItemViewType() == MomentsImageAdapter.TYPE_ADD) {
                return true;
            }
            // Shifts the item one step at a time rather than swapping only the two ends, so the
            // items in between keep their order. For example, moving from 0 to 2 in [A,B,C] swaps
            // (0,1) and then (1,2), which gives [B,C,A].
            int srcPosition = srcVH.getBindingAdapterPosition();
            int targetPosition = targetVH.getBindingAdapterPosition();
            if (srcPosition < targetPosition) {
                for (int i = srcPosition; i < targetPosition; i++) {
                    Collections.swap(mDataList, i, i + 1);
                }
            } else {
                for (int i = srcPosition; i > targetPosition; i--) {
                    Collections.swap(mDataList, i, i - 1);
                }
            }

            mAdapter.notifyItemMoved(srcPosition, targetPosition);
            return false;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            Log.i(TAG, "onSelectedChanged:" + actionState);
            // The delete strip is shown only while an item is being dragged and is hidden once the
            // gesture returns to idle.
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                isDraging = true;
                showDeleteLayout(true);
            } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                showDeleteLayout(false);
            }
        }

        @Override
        public void onClearView() {
            isDraging = false;
            ViewCompat.setTranslationZ(binding.rvMoment, 0);
        }

        @Override
        public void onChildDeleteState(boolean isInDeleteSite) {
            // Colours the strip and swaps its hint text depending on whether the dragged item is
            // currently over the delete area.
            int color;
            String tips;
            if (isInDeleteSite) {
                color = getResources().getColor(R.color.color_bg_delete_image_selected);
                tips = getResources().getString(R.string.drag_delete_up);
            } else {
                color = getResources().getColor(R.color.color_bg_delete_image);
                tips = getResources().getString(R.string.drag_delete_down);
            }
            binding.rlDelete.setBackgroundColor(color);
            binding.tvDeleteTips.setText(tips);
        }

        @Override
        public void onChildDelete(RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setVisibility(View.GONE);
            mDataList.remove(viewHolder.getBindingAdapterPosition());
            mAdapter.notifyItemRemoved(viewHolder.getBindingAdapterPosition());
            // Removing the last image lifts the media-type restriction so the next pick may be a
            // video again.
            if (mDataList.size() == 0) {
                mPublishType = ImagePickerOption.PickType.All;
            }
            checkPublishState();
        }
    };

    @Override
    protected Class<MomentsPublishViewModel> getViewModel() {
        return MomentsPublishViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_moments_publish;
    }


    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);
        initData();
        initListener();
    }


    @Override
    protected void observe() {
        // Any progress emission just shows the loading dialog.
        viewModel.mPublishProgress.observe(this, aLong -> showLoading("发布中..."));
        viewModel.mPublishState.observe(this, aBoolean -> {
            hideLoading();
            // A false state only hides the loading dialog and leaves the draft on screen.
            if (aBoolean) {
                Intent data = new Intent();
                data.putExtra("result", true);
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * The grid and touch helper are set up before checkPublishState, so the publish button starts
     * disabled while no media exists.
     */
    private void initData() {
        initRecycleView();
        initTouchHelper();
        checkPublishState();
        InputFilter[] filters = new InputFilter[1];
        // Caps the text at LIMIT_TEXT_COUNT characters, which keeps the counter from going past
        // 200/200.
        filters[0] = new InputFilter.LengthFilter(LIMIT_TEXT_COUNT);
        binding.etPublishContent.setFilters(filters);
        if (CommonUtils.isMan()) {
            binding.etPublishContent.setHint(getString(R.string.moment_publish_boy_tips));
        } else {
            binding.etPublishContent.setHint(getString(R.string.moment_publish_girl_tips));
        }
        binding.tvLimitTip.setText(getTextCount(0));
    }


    private void initRecycleView() {
        binding.rvMoment.setLayoutManager(new GridLayoutManager(this, COLUMN));
        ((SimpleItemAnimator) binding.rvMoment.getItemAnimator()).setSupportsChangeAnimations(false);
        Divider divider = Divider.getDivider(Color.WHITE);
        binding.rvMoment.addItemDecoration(divider);
        mAdapter = new MomentsImageAdapter(this, mDataList);
        // Splits the usable width into equal square cells: screen width minus the dividers between
        // columns minus a 30dp margin, divided by COLUMN. For example, a 1080px screen with 10px
        // dividers and 90px margin gives (1080 − 20 − 90) / 3 = 323px. The video preview reuses
        // this size.
        mGridItemSize = (ScreenUtil.getDisplayWidth(this) - divider.getWidth() * (COLUMN - 1) - ScreenUtil.dip2px(30)) / COLUMN;
        binding.frVideo.getLayoutParams().height = mGridItemSize;
        binding.frVideo.getLayoutParams().width = mGridItemSize;
        mAdapter.setPicItemClickListener((view, position) -> onClickPic(position));
        mAdapter.setAddItemClickListener((view, position) -> onClickAdd());
        mAdapter.setItemSize(mGridItemSize);
        mAdapter.setHasStableIds(true);
        binding.rvMoment.setAdapter(mAdapter);
        // Raises the grid's elevation while a finger is down or moving so that dragged cells draw
        // above nearby views. On release it is lowered only when no drag is active, because
        // onClearView resets it after a drag. Returning false lets the event still reach the
        // RecyclerView and the touch helper.
        binding.rvMoment.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                ViewCompat.setTranslationZ(binding.rvMoment, 2);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!isDraging) {
                    ViewCompat.setTranslationZ(binding.rvMoment, 0);
                }
            }
            return false;
        });
    }

    private void onClickAdd() {
        // Picker selection is capped at the remaining slots; with 4 images already chosen, at most
        // 5 more can be picked.
        int leftCount = MAX_COUNT - mDataList.size();
        ImagePickerOption pickerOption = DefaultImagePickerOption.getInstance()
                .setShowCamera(true)
                .setPickType(mPublishType)
                .setMultiMode(true)
                .setSelectMax(leftCount);
        // The minimum and maximum video durations are passed to the picker as given.
        pickerOption.setMaxVideoDuration(15)
                .setMinVideoDuration(3);
        ImagePickerLauncher.selectImage(this, PICK_IMAGE_REQUEST, pickerOption, R.string.main_tab_moment);
    }

    private void onClickPic(int position) {
        ImageUtils.watchImages(this, mDataList, position);
    }

    private void initTouchHelper() {
        MomentsTouchCallback momentsTouchCallback = new MomentsTouchCallback();
        momentsTouchCallback.setTouchCallbackListener(mTouchCallbackListener);
        // Connects the drag callbacks above to the grid; reordering and drag-to-delete both go
        // through mTouchCallbackListener.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(momentsTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvMoment);
    }


    private void initListener() {
        binding.ivPublish.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);
        binding.frVideo.setOnClickListener(this);
        binding.etPublishContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the counter and re-evaluates the publish button on every edit. The
                // button itself depends only on media, not on text.
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    binding.tvLimitTip.setText(getTextCount(content.length()));
                } else {
                    binding.tvLimitTip.setText(getTextCount(0));
                }
                checkPublishState();
            }
        });
    }

    public String getTextCount(int count) {
        return count + "/" + LIMIT_TEXT_COUNT;
    }

    /**
     * Syncs the publish button with media presence and returns the same answer, so onPublish can
     * use it as a guard.
     */
    private boolean checkPublishState() {
        if (!checkMediaEmpty()) {
            binding.ivPublish.setEnabled(true);
            return true;
        } else {
            binding.ivPublish.setEnabled(false);
            return false;
        }
    }

    /**
     * 启动发动态
     */
    public static void startActivity() {
        // Uses the same route path as the @Route annotation on this class.
        ARouter.getInstance().build("/path/momentsPublishActivity").navigation();
    }

    public static void startActivityForResult(Activity activity, int code) {
        ARouter.getInstance().build("/path/momentsPublishActivity").navigation(activity, code);
    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.ivPublish) {
            DataStatUtils.event(this, "dt", "发表");
            onPublish();
        } else if (v == binding.tvBack) {
            DataStatUtils.event(this, "dt", "取消");
            onBackPressed();
        } else if (v == binding.frVideo) {
            // The video cell is clickable only once a video has been picked; otherwise the tap
            // does nothing.
            if (mGLImageVideo != null) {
                // 跳转播放页面
                GLVideoActivity.start(this, Uri.fromFile(new File(mGLImageVideo.getPath())), mGLImageVideo.getDuration());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves without asking only when the text is blank and no media is attached; otherwise a
        // dialog asks for confirmation, and its OK button finishes the screen.
        if (checkContentEmpty() && checkMediaEmpty()) {
            super.onBackPressed();
        } else {
            CommonTipDialog.Builder builder = new CommonTipDialog.Builder(this);
            builder.setContent(R.string.exit_publish_tip)
                    .setOKListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    })
                    .create()
                    .show();
        }
    }

    private void onPublish() {
        // Guards against publishing without media. If the type is still All, neither branch runs
        // and nothing is sent.
        if (!checkPublishState()) {
            return;
        }
        String text = binding.etPublishContent.getText().toString();
        if (mPublishType == ImagePickerOption.PickType.Image) {
            showLoading(R.string.uploading);
            viewModel.publishImage(text, mDataList, mWidth, mHeight);
        } else if (mPublishType == ImagePickerOption.PickType.Video) {
            showLoading(R.string.uploading);
            viewModel.publishVideo(text, mGLImageVideo.getPath(), mWidth, mHeight);
        }
    }

    private boolean checkContentEmpty() {
        String content = binding.etPublishContent.getText().toString();
        // Strips all whitespace first, so text such as "  \n " counts as empty.
        content = content.replaceAll("\r|\n|\\s", "");
        if (TextUtils.isEmpty(content)) {
            return true;
        }
        return false;
    }

    /**
     * A video with a non-empty path counts as media first; otherwise the result depends on whether
     * the image list has entries.
     */
    private boolean checkMediaEmpty() {
        if (mGLImageVideo != null) {
            if (!TextUtils.isEmpty(mGLImageVideo.getPath())) {
                return false;
            }
        }
        if (mDataList != null) {
            if (!mDataList.isEmpty()) {
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void showDeleteLayout(boolean isShow) {
        // Showing slides the strip up by its own height and fades it in, and hiding puts it back
        // at offset 0, fully transparent.
        int height = getResources().getDimensionPixelSize(R.dimen.delete_layout_height);
        if (isShow) {
            binding.rlDelete.setVisibility(View.VISIBLE);
            ViewCompat.animate(binding.rlDelete).translationZ(3).translationY(-height).alpha(1).start();
        } else {
            binding.rlDelete.setVisibility(View.GONE);
            ViewCompat.animate(binding.rlDelete).translationY(0).alpha(0).start();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (RESULT_OK == resultCode && PICK_IMAGE_REQUEST == requestCode) {
            ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (images != null && !images.isEmpty()) {
                // The first item's size is taken as the post's dimensions, even when several
                // images are picked.
                mWidth = images.get(0).getWidth();
                mHeight = images.get(0).getHeight();
                // Only a selection of exactly one video switches to video mode; any other result
                // is treated as images and appended to the existing list.
                if (images.size() == 1 && images.get(0).isVideo()) {
                    mPublishType = ImagePickerOption.PickType.Video;
                    binding.rvMoment.setVisibility(View.GONE);
                    binding.frVideo.setVisibility(View.VISIBLE);
                    mGLImageVideo = images.get(0);
                    // Glide is not started for a screen that is finishing or destroyed.
                    if (!isFinishing() && !isDestroyed()) {
                        Glide.with(this)
                                .load(mGLImageVideo.getPath())
                                .override(mGridItemSize, mGridItemSize)
                                .into(binding.ivVideoThumb);
                    }
                } else {
                    mPublishType = ImagePickerOption.PickType.Image;
                    binding.frVideo.setVisibility(View.GONE);
                    binding.rvMoment.setVisibility(View.VISIBLE);
                    for (GLImage item : images) {
                        mDataList.add(item.getPath());
                    }
                    mAdapter.notifyDataSetChanged();
                }
                checkPublishState();
            } else {
                ToastHelper.showToastLong(this, R.string.picker_image_error);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
