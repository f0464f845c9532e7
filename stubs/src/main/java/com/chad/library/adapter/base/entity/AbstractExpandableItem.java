// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): AbstractExpandableItem, an item that holds a list
// of sub items, whether it is expanded, and its level.
package com.chad.library.adapter.base.entity;

import java.util.List;

public abstract class AbstractExpandableItem<T> {
    protected boolean mExpandable = false;
    protected List<T> mSubItems;

    public boolean isExpanded() {
        return mExpandable;
    }

    public List<T> getSubItems() {
        return mSubItems;
    }

    public abstract int getLevel();
}
