package com.cydanor.ui.home.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class ShopCommentRefreshListener implements c_2 {
    final ShopCommentActivity activity;

    ShopCommentRefreshListener(ShopCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        // The reload is posted to the layout's view and runs about 1000 ms later on the UI thread.
        refreshLayout.getLayout().postDelayed(new ShopCommentDelayedRefresh(this, refreshLayout), 1000);
    }
}
