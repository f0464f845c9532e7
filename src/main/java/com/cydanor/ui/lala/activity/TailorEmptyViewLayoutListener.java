/*
 * Sizes the vEmpty spacer once the content layout has been measured.
 */
package com.cydanor.ui.lala.activity;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.cydanor.utils.DensityUtils;

class TailorEmptyViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final PersonalTailorActivity activity;

  TailorEmptyViewLayoutListener(PersonalTailorActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onGlobalLayout() {
    // Removed first so it runs once, not again after the layout that setLayoutParams below
    // triggers.
    activity.llContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    int measuredHeight = activity.llContent.getHeight();
    // 空白视图占满内容下方剩余的屏幕高度
    int emptyHeight = DensityUtils.getScreenHeight((Context) activity)
        - DensityUtils.getStatusBarHeight(activity)
        - measuredHeight - DensityUtils.dp2px(activity, 99);
    RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams)activity.vEmpty.getLayoutParams();
    // Example: screen 1920px, status bar 60px, content 1200px and 99dp at density 3 (297px) give
    // 363px; a negative result is clamped to 0.
    rlParams.height = Math.max(0, emptyHeight);
    activity.vEmpty.setLayoutParams(rlParams);
  }
}
