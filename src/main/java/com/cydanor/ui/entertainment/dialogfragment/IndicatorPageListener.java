/*
 * Keeps MusicPcDialog's page dots in step with its ViewPager by activating only the dot whose
 * index equals the selected page and deactivating every other dot.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.listener.MyPagerListener;

class IndicatorPageListener extends MyPagerListener {

  final MusicPcDialog dialog;

  IndicatorPageListener(MusicPcDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    for (int i = 0; i < dialog.indicators.getChildCount(); i++) {
      dialog.indicators.getChildAt(i).setActivated(i == position);
    }
  }
}
