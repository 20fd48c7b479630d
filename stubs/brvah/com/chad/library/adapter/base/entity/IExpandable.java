// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x: an item whose sub items the adapter can expand and collapse.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();

    /**
     * 0 for a top-level item; a sub item has a higher level than its parent.
     */
    int getLevel();
}
