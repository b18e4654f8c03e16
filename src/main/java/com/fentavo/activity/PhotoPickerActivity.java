/*
 * Loads every image once into a four-column grid and keeps the chosen paths in mSelected, in the
 * order they were picked. In single mode the first tap returns at once. In multi mode taps add or
 * remove paths up to mMaxNum, and the done button returns the list. The adapter reads mSelected to
 * number each cell, so every change to it is followed by redrawing the tapped cell and
 * refreshDone.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.bean.PhotoBean;
import com.fentavo.bean.PhotoFolderBean;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.utils.PhotoUtils;
import com.fentavo.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 从相册选图片（所有图片，最新的在前）。
 * 入参：select_mode 0 单选（点一张直接返回），1 多选（右上角完成）；max_num 最多选几张。
 * 返回：picker_result 选中图片的路径列表
 */
public class PhotoPickerActivity extends BaseActivity {
    public static final String EXTRA_SELECT_MODE = "select_mode";
    public static final String EXTRA_MAX_NUM = "max_num";
    public static final String EXTRA_RESULT = "picker_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    /**
     * The key under which PhotoUtils.getPhotos files the folder holding every image.
     */
    private static final String ALL_PHOTOS = "所有图片";

    private RecyclerView mRv_photos;
    private View mLl_nodata;
    private TextView mTv_done;
    private PhotoAdapter mAdapter;
    private int mSelectMode = MODE_SINGLE;
    private int mMaxNum = 1;
    /**
     * Insertion order is pick order. A path's index here plus 1 is the number shown on its cell.
     */
    private final ArrayList<String> mSelected = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_picker;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
        ((TextView) findViewById(R.id.topbar_title)).setText("选择图片");
        mRv_photos = findViewById(R.id.rv_photos);
        mLl_nodata = findViewById(R.id.ll_nodata);
        mTv_done = findViewById(R.id.topbar_right);
    }

    @Override
    protected void initData() {
        mSelectMode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_SINGLE);
        // Clamped to at least 1, so a max_num of 0 or -3 becomes 1.
        mMaxNum = Math.max(1, getIntent().getIntExtra(EXTRA_MAX_NUM, 1));
        mTv_done.setVisibility(mSelectMode == MODE_MULTI ? View.VISIBLE : View.GONE);
        // Before any pick, the label reads "完成(0/N)" and the button is disabled.
        refreshDone();

        mRv_photos.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new PhotoAdapter();
        mRv_photos.setAdapter(mAdapter);
        List<PhotoBean> photos = loadPhotos();
        mAdapter.setNewData(photos);
        mRv_photos.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        mLl_nodata.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private List<PhotoBean> loadPhotos() {
        try {
            Map<String, PhotoFolderBean> folders = PhotoUtils.getPhotos(this);
            // If there is no folder under that key, the exception from get(...).getPhotoList() is
            // caught below and the empty view is shown.
            return folders.get(ALL_PHOTOS).getPhotoList();
        } catch (Exception e) {
            // 没有读存储权限或查询失败，按没有图片处理
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    protected void initListener() {
        findViewById(R.id.topbar_left).setOnClickListener(this);
        mTv_done.setOnClickListener(this);
        mAdapter.setOnItemClickListener((adapter, view, position) -> onClickPhoto(position));
    }

    private void onClickPhoto(int position) {
        // Selection is keyed by file path. The same path always maps to the same pick, whichever
        // cell holds it.
        String path = mAdapter.getData().get(position).getPath();
        if (mSelectMode == MODE_SINGLE) {
            // Single mode keeps exactly one path, so any earlier pick is dropped before returning.
            mSelected.clear();
            mSelected.add(path);
            finishWithResult();
            return;
        }
        // A second tap on a picked path unpicks it, even when the limit has been reached.
        if (mSelected.contains(path)) {
            mSelected.remove(path);
        } else if (mSelected.size() < mMaxNum) {
            mSelected.add(path);
        } else {
            // For example, with mMaxNum 3 and three picked, a fourth new path shows "最多只能选3张" and
            // nothing changes.
            ToastUtils.toast("最多只能选" + mMaxNum + "张");
            return;
        }
        // Redraws only the tapped cell, so that cell's number and check label match mSelected.
        mAdapter.notifyItemChanged(position);
        refreshDone();
    }

    private void refreshDone() {
        mTv_done.setText("完成(" + mSelected.size() + "/" + mMaxNum + ")");
        // Disabled while nothing is picked, so the done button cannot return an empty result.
        mTv_done.setEnabled(!mSelected.isEmpty());
    }

    private void finishWithResult() {
        Intent data = new Intent();
        // Returns a copy of the paths in pick order, so later changes to mSelected do not reach
        // the caller.
        data.putStringArrayListExtra(EXTRA_RESULT, new ArrayList<>(mSelected));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void otherViewClick(View v) {
        switch (v.getId()) {
            case R.id.topbar_left:
                finish();
                break;
            case R.id.topbar_right://完成
                // Checked again here because the click can still arrive, and an empty result must
                // not be returned.
                if (!mSelected.isEmpty()) {
                    finishWithResult();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 图片格子，多选时右上角显示选中序号
     */
    private class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

        PhotoAdapter() {
            super(R.layout.item_photo_picker);
        }

        @Override
        protected void convert(BaseViewHolder helper, PhotoBean item) {
            ImageView imageView = helper.getView(R.id.iv_photo);
            GlideUtils.getInstance().loadLocal(imageView, item.getPath());
            TextView checkTv = helper.getView(R.id.tv_photo_check);
            // Gives -1 when the path is not picked. The label is then hidden, and in single mode
            // it is always hidden.
            int index = mSelected.indexOf(item.getPath());
            checkTv.setVisibility(mSelectMode == MODE_MULTI && index >= 0 ? View.VISIBLE : View.GONE);
            // Shows the 1-based pick number. For example, the second path picked shows "2".
            checkTv.setText(String.valueOf(index + 1));
        }
    }
}
