package com.cydanor.ui.mine.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class SysLibraryRefreshListener2 implements a_2 {

    final SysLibraryActivity activity;

    SysLibraryRefreshListener2(SysLibraryActivity activity) {
        this.activity = activity;

    }

    @Override
    public void b(h_2 refreshLayout) {
        // Waits 1000 ms on the layout's view, then SysLibraryLoadRunnable requests the next page.
        activity.refreshLayout.getLayout().postDelayed(new SysLibraryLoadRunnable(this, refreshLayout), 1000);

    }
}
