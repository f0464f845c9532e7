package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class MyFansLoadMoreListener implements a_2 {
    final MyFansActivity activity;

    MyFansLoadMoreListener(MyFansActivity myFansActivity) {
        this.activity = myFansActivity;
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Posts on activity.refreshLayout's view, not on the passed layout. The passed layout goes
        // to the runnable, which runs 1000 ms later.
        this.activity.refreshLayout.getLayout().postDelayed(new FansLoadMoreFinishRunnable(this, refreshLayout), 1000);
    }
}
