/*
 * Applies beauty dialog settings to the live room. Each callback scales the slider progress into a
 * factor for its setter. If the room is not created yet, the call does nothing.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;

class GuanYingBeautyDialogListener implements BeautyXinDialog.BeautyListener {
  final GuanYingWatchLiveActivity activity;

  GuanYingBeautyDialogListener(GuanYingWatchLiveActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onWhitenChanged(int progress) {
    if (null == activity.zegoLiveRoom) return;
    // Progress maps linearly, so 50 gives a whiten factor of 0.5.
    float changProgress = progress * 0.01f;
    LogUtils.a("showBeautyDialog  onMeiBaiProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
    activity.zegoLiveRoom.setWhitenFactor(changProgress);
  }

  @Override
  public void onSmoothChanged(int progress) {
    if (null == activity.zegoLiveRoom) return;
     // The step starts at 1.0 and grows 0.15 per unit, so progress 4 gives 1.6.
     float changProgress=  1.0f + (progress * 0.15f);
    LogUtils.a("showBeautyDialog  onMoPiProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
    activity.zegoLiveRoom.setPolishStep(changProgress);

  }

  @Override
  public void onRuddyChanged(int progress) {
    if (null == activity.zegoLiveRoom) return;
    // The ruddy slider drives the sharpen factor, where 50 gives 1.0.
    float changProgress = progress * 0.02f;
    LogUtils.a("showBeautyDialog  onRuiHuaProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
    activity.zegoLiveRoom.setSharpenFactor(changProgress);

  }

  @Override
  public void onFilterChanged(int progress) {
    if (null == activity.zegoLiveRoom) return;
    LogUtils.a("showBeautyDialog  onLvJingClicked  position : " + progress);
    // Only positions 0, 2, 3, 9, 12 and 13 are passed on as the same filter value. Any other
    // position leaves the current filter unchanged.
    switch (progress) {
      case 0:
        activity.zegoLiveRoom.setFilter(0);
        break;
      case 2:
        activity.zegoLiveRoom.setFilter(2);
        break;
      case 3:
        activity.zegoLiveRoom.setFilter(3);
        break;
      case 9:
        activity.zegoLiveRoom.setFilter(9);
        break;
      case 12:
        activity.zegoLiveRoom.setFilter(12);
        break;
      case 13:
        activity.zegoLiveRoom.setFilter(13);
        break;

    }
  }
}
