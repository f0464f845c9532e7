/*
 * Builds the tab strip for LalaRewardActivity, with one colour-changing title for each entry of
 * activity.titles and a line indicator under the selected tab. Each title gets a
 * TitleTabClickListener bound to its index, which moves activity.viewPager to that page. Title i
 * therefore maps to page i, so titles must be listed in page order.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.graphics.Color;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class LalaRewardTitleAdapter extends CommonNavigatorAdapter {
    final LalaRewardActivity activity;

    LalaRewardTitleAdapter(LalaRewardActivity lalaRewardActivity) {
        this.activity = lalaRewardActivity;
    }

    @Override
    public int getCount() {
        // A null titles list counts as zero tabs. getTitleView reads titles.get(i) with no null
        // check, so it relies on this count having come from the same list.
        return this.activity.titles == null ? 0 : this.activity.titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int i) {
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        // titles is read by index and cast to CharSequence for the label.
        colorTransitionPagerTitleView.setText((CharSequence) this.activity.titles.get(i));
        colorTransitionPagerTitleView.setTextSize(18.0f);
        // Unselected titles are drawn in #333333 and shift toward colorPrimaryCustom as their page
        // becomes selected.
        colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#333333"));
        colorTransitionPagerTitleView.setSelectedColor(this.activity.getResources().getColor(R.color.colorPrimaryCustom));
        // A new listener per title captures i, so tapping title 2 always moves the pager to page
        // 2.
        colorTransitionPagerTitleView.setOnClickListener(new TitleTabClickListener(this, i));
        return colorTransitionPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(2);
        // The line is 3dp tall and 50dp wide, converted to pixels for this context's screen
        // density, in the same colour as the selected title.
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0d));
        linePagerIndicator.setColors(this.activity.getResources().getColor(R.color.colorPrimaryCustom));
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 50.0d));
        return linePagerIndicator;
    }

    @Override
    public float getTitleWeight(Context context, int i) {
        float f;
        // Both branches give 1.0, so every title, the first included, has the same weight.
        if (i == 0) {
            f = 1.0f;
        } else {
            f = 1.0f;
        }
        return f;
    }
}
