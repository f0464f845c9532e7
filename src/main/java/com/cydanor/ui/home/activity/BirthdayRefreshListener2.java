package com.cydanor.ui.home.activity;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

class BirthdayRefreshListener2 implements a_2 {

    final BirthdayActivity activity;

    BirthdayRefreshListener2(BirthdayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(final h_2 finisher) {
        // Delays the load by one second (1000 ms) on the refresh layout's view and passes the
        // finisher through.
        activity.refreshLayout.getLayout().postDelayed(new BirthdayRefreshRunnable(this, finisher), 1000L);
    }
}
