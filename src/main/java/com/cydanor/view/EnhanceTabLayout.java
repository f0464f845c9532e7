/*
 * Wraps a fixed-mode TabLayout whose tabs are inflated custom views of a title plus an indicator
 * view, in place of TabLayout's own indicator. addTab styles each new tab from the colour fields
 * as they are at that moment, and setupWithViewPager links tab selection to page changes.
 */
package com.cydanor.view;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cydanor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabLayout whose tabs are a title over a small indicator bar: the selected tab shows its bar and
 * the selected text colour.
 */
public class EnhanceTabLayout extends FrameLayout {
    final TabLayout mTabLayout;
    /**
     * createTabView applies these colours when each tab is added.
     */
    int selectTextColor = Color.BLACK;
    int unSelectTextColor = Color.GRAY;
    int indicatorColor = Color.RED;
    private final List<String> titles = new ArrayList<>();

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTabLayout = new TabLayout(context);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Height 0 hides TabLayout's built-in bar, since each tab draws its own indicator.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        addView(mTabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTabLayout.addOnTabSelectedListener(new EnhanceTabListener(this));
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    public void addTab(String title) {
        titles.add(title);
        // The first tab is styled as selected, matching TabLayout, which selects the first tab
        // added to an empty layout.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(createTabView(title, mTabLayout.getTabCount() == 0)));
    }

    private View createTabView(String title, boolean selected) {
        // Inflated against the TabLayout for its layout params but not attached; setCustomView
        // adds it.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_layout, mTabLayout, false);
        TextView text = view.findViewById(R.id.tab_item_text);
        View indicator = view.findViewById(R.id.tab_item_indicator);
        text.setText(title);
        text.setTextColor(selected ? selectTextColor : unSelectTextColor);
        indicator.setBackgroundColor(indicatorColor);
        // INVISIBLE rather than GONE keeps the bar's space, so titles stay aligned whether
        // selected or not.
        indicator.setVisibility(selected ? VISIBLE : INVISIBLE);
        return view;
    }

    /**
     * Follows the pager both ways; the tabs keep their custom views (setupWithViewPager of the
     * TabLayout itself would replace them).
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        // Selecting a tab moves the pager to the matching page.
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
