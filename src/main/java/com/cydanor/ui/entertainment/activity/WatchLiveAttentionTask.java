/*
 * Debounced follow and unfollow toggle for WatchLiveActivity. Without a user id, it shows a
 * network error toast. Otherwise it sends a request through roomController, swaps the star icon
 * and moves the shown fan count up or down by one, choosing the direction from attentionFlag.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class WatchLiveAttentionTask extends DebouncedClickListener {
    final WatchLiveActivity activity;

    WatchLiveAttentionTask(WatchLiveActivity activity, long interval) {
        super(interval);
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        if (TextUtils.isEmpty(this.activity.myUserId)) {
            ToastUtil.showShortToast(this.activity.getApplicationContext(), R.string.net_err);
        } else {
            // The count is parsed from mTvFansNum after dropping its first three characters; three
            // prefix characters followed by "12" give 12. Text shorter than three characters, or
            // not numeric after the prefix, makes this throw.
            int fansCount = Integer.parseInt(this.activity.mTvFansNum.getText().subSequence(3, this.activity.mTvFansNum.getText().length()).toString());
            // With attentionFlag "0", the "1" request is sent and the count becomes 13 in that
            // example. Any other value sends "2" and shows 11.
            if (this.activity.attentionFlag.equals("0")) {
                this.activity.roomController.requestGoodsList(this.activity.TAG, "1", this.activity.myUserId);
                this.activity.ivAttention.setImageResource(R.mipmap.img_live_room_star);
                this.activity.mTvFansNum.setText(this.activity.getString(R.string.formatter_fans_count_prompt, String.valueOf(fansCount + 1)));
                ToastUtils.showShort("\u6dfb\u52a0\u5173\u6ce8\u6210\u529f");
            } else {
                this.activity.roomController.requestGoodsList(this.activity.TAG, "2", this.activity.myUserId);
                this.activity.ivAttention.setImageResource(R.mipmap.img_live_room_unstar);
                this.activity.mTvFansNum.setText(this.activity.getString(R.string.formatter_fans_count_prompt, String.valueOf(fansCount - 1)));
                ToastUtils.showShort("\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
            }
        }
    }

    @Override
    protected void onRapidClick() {
    }
}
