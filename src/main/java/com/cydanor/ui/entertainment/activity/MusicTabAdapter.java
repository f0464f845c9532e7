/*
 * Supplies the tab strip for the music screen: one colour-fading title for each entry of the
 * activity's titles list, plus a wrap-content line indicator in the theme colour. Each title gets
 * a ChannelTabClickListener bound to its index, so a tap moves the activity's view pager to the
 * matching page. The titles list is read from the activity on every call rather than copied.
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

 class MusicTabAdapter extends CommonNavigatorAdapter {
        final LiveMusicActivity activity;

        MusicTabAdapter(LiveMusicActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            // A null titles list yields zero tabs instead of throwing.
            return (activity.titles == null) ? 0 : activity.titles.size();
        }

        @Override
        public IPagerTitleView getTitleView(Context context, final int i) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setText(activity.titles.get(i));
            colorTransitionPagerTitleView.setTextSize(14);
            // Unselected titles are dark grey and the selected one takes the theme colour; the
            // title view blends between the two while paging.
            colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
            colorTransitionPagerTitleView.setSelectedColor(activity.getResources().getColor(R.color.theme_color));
            colorTransitionPagerTitleView.setOnClickListener(new ChannelTabClickListener(this,i));
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            // The line height is 3 dp converted to pixels for the current screen density, so at
            // density 3.0 it is 9 px.
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0));
            linePagerIndicator.setColors(activity.getResources().getColor(R.color.theme_color));
            return linePagerIndicator;
        }

        @Override
        public float getTitleWeight(Context context, int index) {
            // Both branches return 1, so every tab gets the same weight.
            if (index == 0) {
                return 1f;
            } else {
                return 1f;
            }
        }
    }
