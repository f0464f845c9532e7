/*
 * Builds the tab strip of LiveShareActivity: one colour-changing title for each entry of the
 * activity's titles list, and a theme-coloured line indicator under them. Tapping a title moves
 * the activity's viewPager to the same index, so the titles and the pages must match in order and
 * count.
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

class LiveShareIndicatorAdapter extends CommonNavigatorAdapter {
    final LiveShareActivity activity;

    LiveShareIndicatorAdapter(LiveShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // A null titles list yields zero tabs instead of a crash. getTitleView reads titles with
        // no null check and relies on this count.
        return activity.titles == null ? 0 : activity.titles.size();
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        // Both branches return 1.0, so every tab gets an equal share of width whatever its index.
        if (index == 0) {
            return 1.0F;
        } else {
            return 1.0F;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // A new title view is built on every call. Its selected colour comes from the same
        // theme_color resource as the indicator, so the two match.
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setText(activity.titles.get(position));
        //设置字体大小
        colorTransitionPagerTitleView.setTextSize(16);
        //设置默认颜色
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        //设置选中颜色
        colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.theme_color));
        //点击监听
        colorTransitionPagerTitleView.setOnClickListener(v -> activity.viewPager.setCurrentItem(position));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        //设置小滑块参数
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        //设置滑块模式
        indicator.setMode(1);
        //设置滑块高度
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        //设置滑块的背景颜色
        indicator.setColors(activity.getResources().getColor(R.color.theme_color));
        return indicator;
    }
}
