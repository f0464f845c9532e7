/*
 * Handles the reply to the agent balance request. A reply that passes
 * ResponseUtils.isValidResponse is parsed into AgentConvertBean, and its data value is stored on
 * the activity as a float and shown in its rmb label.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.cydanor.entity.AgentConvertBean;
import com.cydanor.ui.mine.api.AgentApi;
import com.cydanor.utils.ResponseUtils;

class AgentConvertCallback implements AgentApi.Callback2<String> {
  final AgentConvertActivity activity;

  AgentConvertCallback(AgentConvertActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(@Nullable String data) {
    // An invalid reply or an error leaves the previous balance and label unchanged, because
    // onError is empty.
    if(ResponseUtils.isValidResponse(data)) {
      AgentConvertBean bean = new Gson().fromJson(data, AgentConvertBean.class);
      activity.rmbBalance = Float.valueOf(bean.getData());
      activity.rmb.setText("￥"+bean.getData()+"元");
    }
  }

  @Override
  public void onError(@Nullable String message) {
  }
}
