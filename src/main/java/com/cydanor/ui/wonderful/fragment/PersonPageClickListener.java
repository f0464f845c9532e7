/*
 * Switches the WondefulPersonFragment's ViewPager to the page index fixed when the listener was
 * built, so each instance always selects the same page.
 */
package com.cydanor.ui.wonderful.fragment;

import android.view.View;

class PersonPageClickListener implements View.OnClickListener {
    final WondefulPersonFragment personFragment;
    final int position;

    PersonPageClickListener(WondefulPersonFragment personFragment, int i) {
        this.personFragment = personFragment;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        personFragment.mViewPager.setCurrentItem(position);
    }
}
