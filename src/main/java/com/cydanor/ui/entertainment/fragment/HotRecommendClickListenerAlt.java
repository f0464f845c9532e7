/*
 * Sends a click on a bound view to HotRecommendFragment.onViewClicked and hands over the clicked
 * view. DebouncingOnClickListener drops rapid repeat clicks before doClick is reached.
 */
package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HotRecommendClickListenerAlt extends DebouncingOnClickListener {

    HotRecommendClickListenerAlt(HotRecommendFragment_ViewBinding hotrecommendfragment_viewbinding, HotRecommendFragment hotrecommendfragment) {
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
