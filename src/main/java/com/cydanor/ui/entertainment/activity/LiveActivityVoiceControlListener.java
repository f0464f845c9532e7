package com.cydanor.ui.entertainment.activity;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.activity.api.ContentApi;

/**
 * Receives the result of a ContentApi call for the live host and only logs it at assert level
 * through LogUtils; the value may be null, in which case string concatenation logs it as "null".
 */
class LiveActivityVoiceControlListener implements ContentApi.ContentListener {
  final LiveActivity activity;

  LiveActivityVoiceControlListener(LiveActivity activity) {

    this.activity = activity;
  }

  @Override
  public void onError(@Nullable String value) {

    LogUtils.a("VoiceControlDialog  showVoiceControlDialog sendVoiceControlProgressMessage  onFailure : "+value);
  }

  @Override
  public void onSuccess(@Nullable String value) {

    LogUtils.a("VoiceControlDialog  showVoiceControlDialog sendVoiceControlProgressMessage  onSuccess : "+value);
  }
}
