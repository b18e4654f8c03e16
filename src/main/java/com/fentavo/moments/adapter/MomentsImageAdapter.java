/*
 * Feeds a RecyclerView grid of chosen image URLs, optionally followed by one trailing add cell,
 * with the total capped at maxImageCount. getItemCount and getItemViewType together decide how
 * many cells exist and which of them are pictures. onCreateViewHolder then builds holders whose
 * height and click listener are fixed at creation. Picture holders load their URL with Glide on
 * every bind, while the add cell has nothing to bind. Set the item size and both click listeners
 * before the list first lays out, because holders that already exist keep the values they were
 * built with.
 */
package com.fentavo.moments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fentavo.R;

import java.util.List;

public class MomentsImageAdapter extends RecyclerView.Adapter {
    /**
     * 图片类型
     */
    public static final int TYPE_PIC = 0;
    /**
     * 显示加号
     */
    public static final int TYPE_ADD = 1;
    /**
     * 最多可以放多少张图片，默认是9张
     */
    private int maxImageCount = 9;
    private Context context;
    private List<String> datas;
    private LayoutInflater inflater;
    /**
     * Height in pixels given to every cell when its holder is created; if left at 0 the cells get
     * zero height.
     */
    private int itemSize;

    public MomentsImageAdapter(Context context, List<String> datas) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.datas = datas;
    }

    /**
     * 设置最大的数量 默认是9
     *
     * @param maxImageCount
     */
    public void setMaxImageCount(int maxImageCount) {
        this.maxImageCount = maxImageCount;
    }

    /**
     * 定义item的大小，搞一个正方形的ImageView
     *
     * @param size
     */
    public void setItemSize(int size) {
        this.itemSize = size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only TYPE_PIC gets an image holder; any other view type becomes the add cell. The
        // current itemSize and listener are copied into the holder here, so later setter calls
        // reach only holders created afterwards.
        return viewType == TYPE_PIC ? new ImageViewHolder(inflater.inflate(R.layout.item_choose_image, parent, false), itemSize,
                picItemClickListener) : new AddViewHolder(inflater.inflate(R.layout.item_choose_add, parent, false),
                itemSize,
                addItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_PIC) {
            ((ImageViewHolder) holder).setData(datas.get(position)); // 绑定数据
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the add cell, then the total is capped at the maximum.
        // With a maximum of 9, three URLs give 4 cells with the last one as the add cell, and nine
        // URLs give 10, capped to 9, all pictures.
        int count = datas == null ? 0 : datas.size();
        count += 1;
        return count >= maxImageCount ? maxImageCount : count; // 需要显示的数量多占一个位置来添加一个图片
    }

    @Override
    public int getItemViewType(int position) {
        // 如果size和最大值是相等的不显示+号，如果小于最大值就需要显示+号了
        int size = datas == null ? 0 : datas.size();
        // At exactly the maximum every cell is a picture. Below it, positions before size are
        // pictures and the next one is the add cell, so a size of 3 makes position 3 TYPE_ADD.
        if (size == maxImageCount) {
            return TYPE_PIC;
        }
        // 显示+号
        if (position <= (size - 1)) {
            return TYPE_PIC;
        } else {
            return TYPE_ADD;
        }
    }

    private class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvImage;
        private final OnItemClickListener mItemClickListener;
        private final int itemSize;

        ImageViewHolder(View itemView, int itemSize, OnItemClickListener mItemClickListener) {
            super(itemView);
            itemView.getLayoutParams().height = itemSize;
            this.itemSize = itemSize;
            this.mItemClickListener = mItemClickListener;
            mIvImage = itemView.findViewById(R.id.iv_img);
        }

        public void setData(final String url) {
            // 显示图片
            Glide.with(context).load(url).override(itemSize, itemSize).into(mIvImage);
            // 单击事件
            itemView.setOnClickListener(view -> {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(view, getBindingAdapterPosition());
                }
            });

        }
    }

    private static class AddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final OnItemClickListener mAddImageListener;

        AddViewHolder(View itemView, int itemSize, OnItemClickListener addImageListener) {
            super(itemView);
            itemView.getLayoutParams().height = itemSize;
            this.mAddImageListener = addImageListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mAddImageListener != null) {
                // The position reported for the add cell equals the number of images currently
                // shown.
                mAddImageListener.onItemClick(v, getBindingAdapterPosition());
            }
        }
    }

    private OnItemClickListener picItemClickListener;

    private OnItemClickListener addItemClickListener;

    public void setPicItemClickListener(OnItemClickListener picItemClickListener) {
        this.picItemClickListener = picItemClickListener;
    }

    public void setAddItemClickListener(OnItemClickListener addItemClickListener) {
        this.addItemClickListener = addItemClickListener;
    }

    /**
     * 单击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
