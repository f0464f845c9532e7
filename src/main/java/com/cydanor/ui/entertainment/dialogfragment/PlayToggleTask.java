/*
 * Toggles SunMusicLibDialog's playback when a click passes the debounce interval given at
 * construction; clicks inside the interval do nothing. The selected state of mIvPlay stands for
 * playing. Each valid click flips that state, sets the dialog's playing flag to match and tells
 * the listener, if one is set, to pause or resume.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class PlayToggleTask extends DebouncedClickListener {

  final SunMusicLibDialog dialog;
  PlayToggleTask(SunMusicLibDialog sunMusicLibDialog, long intervalMillis) {
    super(intervalMillis);
    this.dialog = sunMusicLibDialog;
  }

  @Override
  protected void onRapidClick() {

  }

  @Override
  protected void onValidClick() {
    // A restricted dialog shows a toast and changes no state.
    if (dialog.restricted) {
      ToastUtil.showToastAlways(dialog.getContext(), dialog.getString(R.string.no_permission));
      return;
    }
    // A null mIvPlay ends the click with no change.
    if (dialog.mIvPlay == null) return;
    if (dialog.mIvPlay.isSelected()) {
      //暂停
      dialog.playing = false;
      dialog.mIvPlay.setSelected(false);
      if (dialog.listener != null) {
          dialog.listener.onPlayPause();
      }
    } else {
      //播放
      dialog.playing = true;
      dialog.mIvPlay.setSelected(true);
      if (dialog.listener != null) {
          dialog.listener.onPlayResume();
      }
    }

  }
}
