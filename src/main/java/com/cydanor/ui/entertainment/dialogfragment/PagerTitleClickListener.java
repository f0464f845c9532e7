/*
 * Switches the music fragment's ViewPager to the page whose title was tapped, using the index
 * stored when that title view was built.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;

class PagerTitleClickListener implements View.OnClickListener {
  final LiveMusicPagerAdapter adapter;

  PagerTitleClickListener(LiveMusicPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  final int position;

  @Override
  public void onClick(View view) {
    adapter.fragment.viewPager.setCurrentItem(position);
  }
}
