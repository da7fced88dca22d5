// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity): only 3.x/4.x are served and their members differ.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
