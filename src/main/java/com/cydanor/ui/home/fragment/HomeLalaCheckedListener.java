package com.cydanor.ui.home.fragment;

import android.widget.RadioGroup;

/**
 * A new choice in HomeLalaFragment's radio group reloads the recommendation grid from page 1.
 */
class HomeLalaCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final HomeLalaFragment fragment;

    HomeLalaCheckedListener(HomeLalaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (fragment.presenter == null) {
            return;
        }
        fragment.page = 1;
        fragment.presenter.loadRecommend(fragment.className, fragment.page, fragment.cityName);
    }
}
