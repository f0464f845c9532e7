/*
 * Turns hot-music replies into calls on HotMusicManager's listener. Any error reports the
 * R.string.net_err resource id, and a successful body is parsed with Gson into MusicHotBean, whose
 * data goes to onDataLoaded.
 */
package com.cydanor.ui.entertainment.fragment.presenter;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.entity.MusicHotBean;
import com.cydanor.listener.StringEventAdapter;

class HotMusicListCallback extends StringEventAdapter {
  final HotMusicManager manager;

  HotMusicListCallback(HotMusicManager manager) {
    this.manager = manager;
  }

  @Override
  public void onStringSelected(@Nullable String errorMsg) {
    if (manager.listener != null) {
      manager.listener.onPosition(R.string.net_err);
    }
  }

  @Override
  public void onStringCleared(@Nullable String response) {
    // Parsing only happens when a listener exists, so replies that arrive with no listener are
    // dropped unparsed.
    if (manager.listener != null) {
      MusicHotBean baseEntity = new Gson().fromJson(response, MusicHotBean.class);
      manager.listener.onDataLoaded(baseEntity.getData());
    }
  }
}
