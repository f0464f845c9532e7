package com.zhpan.bannerview.holder;

import android.view.View;

/**
 * One banner page: its layout, and how a data item is bound to the inflated view.
 */
public interface ViewHolder<T> {
    /** Layout of the page. */
    int getLayoutId();

    /** Binds the item at position (of size items) to the page view. */
    void onBind(View itemView, T data, int position, int size);
}
