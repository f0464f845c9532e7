package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class MyModuleRefreshListener implements c_2 {
    final MyModuleActivity activity;

    MyModuleRefreshListener(MyModuleActivity activity) {
        this.activity=activity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        refreshLayout.getLayout().postDelayed(new RefreshRunnable(this, refreshLayout), 1000);
    }
}
