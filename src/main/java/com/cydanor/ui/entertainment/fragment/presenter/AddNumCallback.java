/*
 * Logs the server reply to an addNum request after the base adapter has handled it; errors go to
 * StringEventAdapter's own onStringSelected.
 */
package com.cydanor.ui.entertainment.fragment.presenter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.listener.StringEventAdapter;

class AddNumCallback extends StringEventAdapter {
  final HotMusicManager manager;

  AddNumCallback(HotMusicManager manager) {
    this.manager = manager;
  }

  @Override
  public void onStringCleared(@Nullable String response) {
    super.onStringCleared(response);
    LogUtils.a("zegoMediaPlayer addNum onSuccess  msg : " + response);
  }
}
