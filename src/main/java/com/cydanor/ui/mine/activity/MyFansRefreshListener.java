package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyFansRefreshListener implements c_2 {
    final MyFansActivity activity;

    MyFansRefreshListener(MyFansActivity myFansActivity) {
        this.activity = myFansActivity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        // RefreshFinishTask runs 1000 ms later, posted on the passed layout's own view.
        refreshLayout.getLayout().postDelayed(new RefreshFinishTask(this, refreshLayout), 1000);
    }
}
