/*
 * Builds the tab strip for the PC watch screen from the activity's tabTitles. The list gives the
 * tab count and each label. Every tab shares one underline indicator and theme-colored selection.
 * Each title gets a click listener that carries its index.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.graphics.Color;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class LiveWatchPcTabAdapter extends CommonNavigatorAdapter {
  final LiveWatchPcActivity activity;

  LiveWatchPcTabAdapter(LiveWatchPcActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getCount() {
    // A null list counts as zero tabs, so no title views are requested.
    return (activity.tabTitles == null) ? 0 : activity.tabTitles.size();
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // fixed line width mode
    indicator.setMode(2);
    // The line is 3 dp high and 30 dp wide, converted to pixels for the current screen density.
    indicator.setLineHeight(UIUtil.dip2px(context, 3));
    indicator.setColors(activity.getResources().getColor(R.color.theme_color));
    indicator.setLineWidth(UIUtil.dip2px(context, 30));
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int index) {
    ColorTransitionPagerTitleView pagerTitleView = new ColorTransitionPagerTitleView(context);
    // This assumes tabTitles is non-null, which holds whenever getCount reported this index.
    pagerTitleView.setText(activity.tabTitles.get(index));
    pagerTitleView.setTextSize(16);
    // The unselected color is dark grey, and the selected color follows the theme.
    pagerTitleView.setNormalColor(Color.parseColor("#333333"));
    pagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.theme_color));
    pagerTitleView.setOnClickListener(new TabClickListener(this, index));
    return pagerTitleView;
  }

  @Override
  public float getTitleWeight(Context context, int index) {
    // Both branches return 1.0, so all tabs get equal weight.
    if (index == 0) {
      return 1.0f;
    } else {
      return 1.0f;
    }
  }
}
