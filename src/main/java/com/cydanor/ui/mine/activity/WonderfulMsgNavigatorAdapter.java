/*
 * Builds the tab strip for WonderfulMsgActivity from its titles list: one colour-fading title per
 * entry, each switching the activity's viewPager to its own page when tapped, under a single white
 * line indicator. The count and title text are read live from activity.titles, so the navigator
 * must be refreshed whenever that list changes.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class WonderfulMsgNavigatorAdapter extends CommonNavigatorAdapter {
    final WonderfulMsgActivity activity;

    WonderfulMsgNavigatorAdapter(WonderfulMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list gives zero tabs, so getTitleView is never asked for an index while
        // there is no list.
        return null == activity.titles ? 0 : activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // index is always below getCount, but if titles changed size without the navigator being
        // refreshed, get could throw IndexOutOfBoundsException.
        colorTransitionPagerTitleView.setText(activity.titles.get(index));
        colorTransitionPagerTitleView.setTextSize(18);
        colorTransitionPagerTitleView.setNormalColor(activity.getResources().getColor(R.color.white70));
        colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.white));
        // The lambda captures this call's index, so tapping the third title selects page 2.
        colorTransitionPagerTitleView.setOnClickListener(v -> {
            activity.viewPager.setCurrentItem(index);
        });
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // Height 2 dp and width 50 dp are converted to pixels for the current screen density.
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        linePagerIndicator.setColors(activity.getResources().getColor(R.color.white));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 50));
        return linePagerIndicator;
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Both branches return 1, so every tab gets equal width.
        if (index == 0) {
            return 1;
        }
        return 1;
    }
}
