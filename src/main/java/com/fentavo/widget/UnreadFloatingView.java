/*
 * Shows recent conversations as a horizontal list that snaps one item at a time. The constructor
 * builds the RecyclerView, initPagerAdapter attaches an UnreadPopupAdapter once, and setData
 * replaces the adapter's rows.
 */
package com.fentavo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.R;
import com.fentavo.adapter.UnreadPopupAdapter;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

/**
 * 首页悬浮的未读消息条，左右滑动切换会话，点击进入聊天
 */
public class UnreadFloatingView extends FrameLayout {

    private RecyclerView mRecyclerView;
    private UnreadPopupAdapter mAdapter;

    public UnreadFloatingView(Context context) {
        this(context, null);
    }

    public UnreadFloatingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // One conversation per page: a horizontal list that snaps to whole items.
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // PagerSnapHelper settles each fling on a single item.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        // The list fills the parent's width, and its height follows the items.
        addView(mRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Creates the pages once; later calls keep them. The pages are plain views, so the fragment
     * manager is not needed for them.
     */
    public void initPagerAdapter(FragmentManager fragmentManager) {
        if (mAdapter == null) {
            mAdapter = new UnreadPopupAdapter(getContext(), R.layout.item_unread_banners, new ObservableArrayList<>());
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    public void setData(List<RecentContact> recentContacts) {
        // mAdapter is created only by initPagerAdapter, so setData must come after that call. The
        // whole list is then redrawn.
        mAdapter.setNewData(recentContacts);
        mAdapter.notifyDataSetChanged();
    }
}
