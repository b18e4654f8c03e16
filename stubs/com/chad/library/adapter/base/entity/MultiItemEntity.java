// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an item that says which layout it takes.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {

    int getItemType();
}
