package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Context;
import android.graphics.Color;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.b.b_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.a_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.c_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.a.d_2;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Builds pager titles and the line indicator for LiveMusicFragment, reading fragment.titles afresh
 * on every call.
 */
class LiveMusicPagerAdapter extends a_2 {
  final LiveMusicFragment fragment;

  LiveMusicPagerAdapter(LiveMusicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public int a() {
    // A null titles list counts as zero entries instead of throwing.
    return fragment.titles == null ? 0 : fragment.titles.size();
  }

  @Override
  public d_2 a(Context context, int index) {
    ColorTransitionPagerTitleView simplePagerTitleView
        = new ColorTransitionPagerTitleView(context);
    // Index must stay below the count returned above, or get throws.
    simplePagerTitleView.setText(fragment.titles.get(index));
    simplePagerTitleView.setTextSize(14);
    simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
    // Selected title text and the indicator line both use theme_color, so they match.
    simplePagerTitleView.setSelectedColor(fragment.getResources().getColor(R.color.theme_color));
    simplePagerTitleView.setOnClickListener(new PagerTitleClickListener(this, index));
    return simplePagerTitleView;
  }

  @Override
  public c_2 a(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    indicator.setMode(1);
    indicator.setLineHeight(b_2.a(context, 3));
    indicator.setColors(fragment.getResources().getColor(R.color.theme_color));
    return indicator;
  }

  @Override
  public float b(Context context, int index) {
    if (index==0){
      return 1f;
    }
    return 1f;
  }
}
