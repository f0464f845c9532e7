/*
 * Toggles following of the current anchor from a debounced click. It reads the fan count shown on
 * screen, moves it by one, sends a request through the activity's chat sender, swaps the star icon
 * and shows a toast.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class GuanYingAttentionTask extends DebouncedClickListener {
  final GuanYingWatchLiveActivity activity;

  GuanYingAttentionTask(GuanYingWatchLiveActivity activity, long delay) {
    super(delay);
    this.activity = activity;
  }

  @Override
  protected void onValidClick() {
    // With no anchor id there is nothing to follow, so a network error toast is shown instead.
    if (TextUtils.isEmpty(activity.anchorId2)) {
      ToastUtil.showShortToast(activity.getApplicationContext(), R.string.net_err);
      return;
    }
    int interval = 1;
    int watchTime;
    // The fan count is read from the view text after its first three characters, so the text must
    // be three characters then an integer. For example, a count of 12 becomes 13 on follow and 11
    // on unfollow.
    int watchTimeStr = Integer.parseInt(activity.mTvFansNum.getText().subSequence(3, activity.mTvFansNum.getText().length()).toString());
    // attentionState "0" takes the follow branch and sends "1". Any other state sends "2".
    if (activity.attentionState.equals("0")) {
      watchTime = watchTimeStr + interval;
      activity.chatSender.requestGoodsList(activity.TAG, "1", activity.anchorId2);
      activity.ivAttention.setImageResource(R.mipmap.img_live_room_star);
      activity.mTvFansNum.setText(activity.getString(R.string.formatter_fans_count_prompt, String.valueOf(watchTime)));
      ToastUtils.showShort("添加关注成功");
    } else {
      watchTime = watchTimeStr - interval;
      activity.chatSender.requestGoodsList(activity.TAG, "2", activity.anchorId2);
      activity.ivAttention.setImageResource(R.mipmap.img_live_room_unstar);
      activity.mTvFansNum.setText(activity.getString(R.string.formatter_fans_count_prompt, String.valueOf(watchTime)));
      ToastUtils.showShort("取消关注成功");
    }
  }

  @Override
  protected void onRapidClick() {
  }
}
