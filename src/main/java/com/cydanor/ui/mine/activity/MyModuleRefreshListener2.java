package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class MyModuleRefreshListener2 implements a_2 {
    final MyModuleActivity activity;

    MyModuleRefreshListener2(MyModuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h_2 refreshlayout) {
        // Waits 1 second before ModuleRefreshRunnable runs with the same layout.
        activity.refreshLayout.getLayout().postDelayed(new ModuleRefreshRunnable(this, refreshlayout), 1000L);
    }
}
