// Stand-in for flexbox-layout (com.google.android.flexbox): FlexboxLayoutManager, a RecyclerView layout manager that
// wraps items into rows; here a vertical LinearLayoutManager that records the flex settings. Callers know the setters
// only by short names: f(flexWrap), d(justifyContent).
package com.google.android.flexbox;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class FlexboxLayoutManager extends LinearLayoutManager {

    private int flexWrap;
    private int justifyContent;

    public FlexboxLayoutManager(Context context) {
        super(context);
    }

    /** Sets the flex wrap (0 no wrap, 1 wrap). */
    public void f(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    /** Sets the justify content (0 start ... 4 space around). */
    public void d(int justifyContent) {
        this.justifyContent = justifyContent;
    }
}
