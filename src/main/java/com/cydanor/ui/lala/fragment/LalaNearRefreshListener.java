package com.cydanor.ui.lala.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.c_2;

/**
 * Restarts at page 1 with the cached lon and lat; only a RefreshLocation event re-reads them.
 */
class LalaNearRefreshListener implements c_2 {
    final LalaNearFragment fragment;

    LalaNearRefreshListener(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        fragment.pageIndex = 1;
        fragment.loadNearList(fragment.lon, fragment.lat);
    }
}
