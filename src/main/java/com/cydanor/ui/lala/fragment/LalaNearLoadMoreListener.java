package com.cydanor.ui.lala.fragment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.d.a_2;

/**
 * Advances the page before requesting, because loadNearList reads pageIndex from the fragment; no
 * upper bound here.
 */
class LalaNearLoadMoreListener implements a_2 {
    final LalaNearFragment fragment;

    LalaNearLoadMoreListener(LalaNearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h_2 refreshLayout) {
        fragment.pageIndex++;
        fragment.loadNearList(fragment.lon, fragment.lat);
    }
}
