// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): header.MaterialHeader, the refresh header, here a
// plain view that draws nothing.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaterialHeader extends View {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
