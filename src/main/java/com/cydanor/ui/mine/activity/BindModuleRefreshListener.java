package com.cydanor.ui.mine.activity;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

class BindModuleRefreshListener implements c_2 {
    final BindModuleActivity activity;

    BindModuleRefreshListener(BindModuleActivity bindModuleActivity) {
        this.activity = bindModuleActivity;
    }

    @Override
    public void a(@NonNull h_2 refreshLayout) {
        refreshLayout.getLayout().postDelayed(new BindModuleLoadMoreRunnable(this, refreshLayout), 1000);
    }
}
