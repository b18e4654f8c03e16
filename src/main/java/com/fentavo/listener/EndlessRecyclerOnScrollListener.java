/*
 * Asks for the next page as a RecyclerView with a LinearLayoutManager is scrolled. Each scroll
 * event compares the item count with the count saved at the last request. The loading flag clears
 * once the list has grown past that count, and the subclass's onLoadMore is called when a downward
 * scroll reaches the end. The caller loads page 1 itself; requests start at page 2.
 */
package com.fentavo.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滑到底部自动加载下一页
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Item count seen when the last load was asked for; a load counts as finished once the list
     * has grown past it.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so nothing is requested until the list first grows past zero items, that is,
     * until the caller's first page arrives.
     */
    private boolean loading = true;
    private int currentPage = 1;

    public EndlessRecyclerOnScrollListener(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A list that shrank (a refresh replaced it) starts counting again from its new size.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount;
            // A shrink resets the page to 1 but leaves loading as it was.
            currentPage = 1;
        }
        // If a page comes back empty, the count never grows, loading stays true and no further
        // page is requested.
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Only a downward scroll that shows the last item asks for the next page, once per page.
        if (!loading && dy > 0 && totalItemCount - visibleItemCount <= firstVisibleItem) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int currentPage);
}
