/*
 * Turns a click on a bound view into a call to HotRecommendFragment.onViewClicked with that same
 * view. Because it extends DebouncingOnClickListener, doClick runs only for clicks that are not
 * filtered out as rapid repeats.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotRecommendClickListener extends DebouncingOnClickListener {

    HotRecommendClickListener(HotRecommendFragment_ViewBinding hotrecommendfragment_viewbinding, HotRecommendFragment hotrecommendfragment) {
        super();
        binding = hotrecommendfragment_viewbinding;
        fragment = hotrecommendfragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }

    final HotRecommendFragment_ViewBinding binding;
    final HotRecommendFragment fragment;
}
