/*
 * Splits a gift list into pages of eight and shows each page in a ViewPager as a GridView backed
 * by GiftGridViewAdapter. The constructor copies the list and precomputes the page slices.
 * instantiateItem binds a slice to a pooled or new grid, and destroyItem returns grids to the
 * pool. Selection is a flag on each GiftBean: a cell click marks the clicked gift, clears all
 * others and refreshes every attached grid. If a listener is set, the click also reports the gift.
 */
package com.fentavo.commonlib.module.gift;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fentavo.commonlib.R;
import com.fentavo.commonlib.bean.GiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<GiftBean> mGiftBeans;


    private final ViewPager mGiftViewPager;

    private final int mGridViewCount;

    private final List<List<GiftBean>> mSubList;

    private final int ITEM_COUNT_PER_GRID_VIEW = 8;

    private List<GiftHolder> mViewHolderList = new ArrayList<>();

    public GiftPagerAdapter(ViewPager giftViewPager, List<GiftBean> GiftBeans) {
        mContext = giftViewPager.getContext();
        // The copy is shallow: the GiftBean objects are shared with the caller's list, so
        // selection flags set here are visible there too.
        mGiftBeans = new ArrayList<>(GiftBeans);
        mSubList = new ArrayList<>();
        mGiftViewPager = giftViewPager;
        // Ceiling division: 10 gifts give (10 + 7) / 8 = 2 pages, 8 gifts give 1 page, and an
        // empty list gives 0.
        mGridViewCount = (GiftBeans.size() + ITEM_COUNT_PER_GRID_VIEW - 1) / ITEM_COUNT_PER_GRID_VIEW;
        for (int i = 0; i < mGridViewCount; i++) {
            int to = (i + 1) * ITEM_COUNT_PER_GRID_VIEW;
            if (to > mGiftBeans.size()) {
                to = mGiftBeans.size();
            }
            // Each slice is a view over the copied list. For 10 gifts, page 0 covers indexes 0 to
            // 7 and page 1 covers 8 and 9.
            List<GiftBean> itemGiftList = mGiftBeans.subList(i * ITEM_COUNT_PER_GRID_VIEW, to);
            mSubList.add(itemGiftList);
        }
    }

    @Override
    public int getCount() {
        return mGridViewCount;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == ((GiftHolder) o).itemView;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GiftHolder holder;
        List<GiftBean> itemList = mSubList.get(position);
        if (mViewHolderList.size() > 0) {
            holder = mViewHolderList.get(0);
            mViewHolderList.remove(0);
            GiftGridViewAdapter adapter = (GiftGridViewAdapter) holder.itemView.getAdapter();
            adapter.setNewData(itemList);
            adapter.notifyDataSetChanged();
        } else {
            GridView gridView = new GridView(mContext);
            GiftGridViewAdapter adapter = new GiftGridViewAdapter(mContext);
            adapter.setNewData(itemList);
            gridView.setAdapter(adapter);
            // The column count comes from the total gift count, not from this page's size. With
            // fewer than four gifts in all, each gift gets its own column; otherwise there are
            // four columns.
            if (mGiftBeans.size() >= 4) {
                gridView.setNumColumns(4);
            } else {
                gridView.setNumColumns(mGiftBeans.size());
            }
            gridView.setSelector(R.color.transparent);
            gridView.setHorizontalSpacing(0);
            gridView.setVerticalSpacing(0);
            gridView.setGravity(Gravity.CENTER);
            holder = new GiftHolder(gridView);
            adapter.notifyDataSetChanged();
        }
        // The click handler below reads the page number back from this tag to turn a cell position
        // into an index in the full list.
        holder.itemView.setTag(position);
        holder.itemView.setOnItemClickListener((parent, view, pos, id) -> {
            // For example, cell 1 on page 1 maps to 1 * 8 + 1 = 9, the tenth gift.
            int index = (int) parent.getTag() * ITEM_COUNT_PER_GRID_VIEW + pos;
            changeSelectItem(index);
            // Every attached grid is refreshed, because the previously selected gift may sit on a
            // neighbouring page.
            updateGridViewItem();
            if (onItemSelectListener != null) {
                if (index < mGiftBeans.size() && index > -1) {
                    onItemSelectListener.onItemSelect(mGiftBeans.get(index));
                }
            }
        });
        container.addView(holder.itemView, ViewGroup.LayoutParams.MATCH_PARENT, null);
        return holder;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        GiftHolder holder = (GiftHolder) object;
        container.removeView(holder.itemView);
        // Released holders are kept for instantiateItem to reuse, so grids are not rebuilt each
        // time pages scroll in and out.
        mViewHolderList.add(holder);
        container.removeView(holder.itemView);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the ViewPager rebuild all pages on
        // notifyDataSetChanged instead of keeping stale grids.
        return POSITION_NONE;
    }

    private void changeSelectItem(int position) {
        for (int i = 0; i < mGiftBeans.size(); i++) {
            if (position == i) {
                mGiftBeans.get(i).setSelected(true);
            } else {
                mGiftBeans.get(i).setSelected(false);
            }
        }
    }

    private void updateGridViewItem() {
        int childCount = mGiftViewPager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            GridView childView = (GridView) mGiftViewPager.getChildAt(i);
            GiftGridViewAdapter adapter = (GiftGridViewAdapter) childView.getAdapter();
            adapter.notifyDataSetChanged();
        }
    }

    public static class GiftHolder {
        public GridView itemView;

        public GiftHolder(GridView itemView) {
            this.itemView = itemView;
        }
    }

    public interface OnItemSelectListener {
        void onItemSelect(GiftBean giftBean);
    }

    private OnItemSelectListener onItemSelectListener;

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

}
