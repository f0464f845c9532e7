package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class ShopCommentLoadListener implements a_2 {
    final ShopCommentActivity activity;

    ShopCommentLoadListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Load-more is posted on the activity's refresh layout and runs after 1000 ms.
        activity.refreshLayout.getLayout().postDelayed(new ShopCommentDelayedLoad(this, refreshLayout), 1000);
    }
}
