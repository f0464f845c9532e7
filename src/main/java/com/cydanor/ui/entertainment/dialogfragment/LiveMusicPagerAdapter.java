/*
 * Builds the MagicIndicator tab strip for the music fragment. The tab count and each title come
 * from fragment.titles, and the selected title and the underline use the theme color. Tapping a
 * title moves the fragment's pager to that index.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Context;
import android.graphics.Color;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class LiveMusicPagerAdapter extends CommonNavigatorAdapter {
  final LiveMusicFragment fragment;

  LiveMusicPagerAdapter(LiveMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int getCount() {
    // A null list gives zero tabs, so the navigator builds no titles instead of failing.
    return fragment.titles == null ? 0 : fragment.titles.size();
  }

  @Override
  public IPagerTitleView getTitleView(Context context, int index) {
    ColorTransitionPagerTitleView simplePagerTitleView
        = new ColorTransitionPagerTitleView(context);
    // The navigator asks only for indexes below getCount(), so titles is non-null here.
    simplePagerTitleView.setText(fragment.titles.get(index));
    simplePagerTitleView.setTextSize(14);
    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
    simplePagerTitleView.setSelectedColor(fragment.getResources().getColor(R.color.theme_color));
    // Each title gets its own listener holding its index, which that listener uses to select the
    // matching page.
    simplePagerTitleView.setOnClickListener(new PagerTitleClickListener(this, index));
    return simplePagerTitleView;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(1);
    // Converts a 3dp line thickness into pixels for the screen density.
    indicator.setLineHeight(UIUtil.dip2px(context, 3));
    indicator.setColors(fragment.getResources().getColor(R.color.theme_color));
    return indicator;
  }

  @Override
  public float getTitleWeight(Context context, int index) {
    if (index==0){
      return 1f;
    }
    return 1f;
  }
}
