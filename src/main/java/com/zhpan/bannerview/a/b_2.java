package com.zhpan.bannerview.a;

import android.view.View;

/**
 * One banner page: its layout, and how a data item is bound to the inflated view.
 */
public interface b_2<T> {
    /** Layout of the page. */
    int a();

    /** Binds the item at position (of size items) to the page view. */
    void a(View itemView, T data, int position, int size);
}
