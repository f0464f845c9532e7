/*
 * Recolours the custom tab views of an EnhanceTabLayout whenever a tab is selected. The selected
 * tab gets the layout's selected text colour and a visible indicator in the indicator colour.
 * Every other tab gets the unselected colour and an invisible indicator. Unselect and reselect
 * events do nothing.
 */
package com.cydanor.view;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.cydanor.R;

/**
 * TabLayout选中监听，监听item变色
 */
class EnhanceTabListener implements TabLayout.OnTabSelectedListener {
    final EnhanceTabLayout tabLayout;

    EnhanceTabListener(EnhanceTabLayout enhanceTabLayout) {
        this.tabLayout = enhanceTabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        for (int i = 0; i < tabLayout.mTabLayout.getTabCount(); i++) {
            View tabView = tabLayout.mTabLayout.getTabAt(i).getCustomView();
            // A tab without a custom view ends the whole pass, so tabs after it keep their old
            // colours.
            if (tabView == null) {
                return;
            }
            TextView textView = tabView.findViewById(R.id.tab_item_text);
            View ind = tabView.findViewById(R.id.tab_item_indicator);
            if (i == tab.getPosition()) {
                textView.setTextColor(tabLayout.selectTextColor);
                ind.setBackgroundColor(tabLayout.indicatorColor);
                ind.setVisibility(View.VISIBLE);
            } else {
                textView.setTextColor(tabLayout.unSelectTextColor);
                ind.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
