/*
 * Handles a debounced tap on the follow button of LiveWatchActivity. It reads the fan count from
 * mTvFansNum and checks attentionState to choose "1" or "2". It sends that choice with anchorId
 * through presenter.requestGoodsList, then updates the star icon, the fan count and a toast. All
 * state it reads and writes lives in the activity, and onRapidClick is empty.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

// LiveWatchActivity 关注按钮的防抖点击监听：按当前关注状态发起关注或取消关注，并更新粉丝数显示。
class AttentionClickListener extends DebouncedClickListener {

    final com.cydanor.ui.entertainment.activity.LiveWatchActivity activity;

    AttentionClickListener(com.cydanor.ui.entertainment.activity.LiveWatchActivity activity, long v) {
        super(v);
        this.activity = activity;
    }

    @Override
    protected void onValidClick() {
        int fansNum;
        // A null or empty anchorId stops here with the net_err toast, before the fan text is read
        // or any request is sent.
        if (TextUtils.isEmpty(this.activity.anchorId)) {
            ToastUtil.showShortToast(this.activity.getApplicationContext(), R.string.net_err);
            return;

        }
        // 粉丝数文本从下标 3 起是数字
        CharSequence cs = this.activity.mTvFansNum.getText().subSequence(3, this.activity.mTvFansNum.getText().length());
        // The text after its first three characters must be digits, or parseInt throws. Text
        // shorter than three characters makes subSequence throw. For example, a prefix followed by
        // "12" gives 12, which becomes 13 on follow and 11 on unfollow.
        fansNum = Integer.parseInt(cs.toString());

        // Only "0" takes the follow branch; any other value, including "1", takes the unfollow
        // branch.
        if (this.activity.attentionState.equals("0")) {
            this.activity.presenter.requestGoodsList(this.activity.TAG, "1", this.activity.anchorId);
            this.activity.ivAttention.setImageResource(R.mipmap.img_live_room_star);
            // The icon, the count and the toast change right away and do not wait for any result
            // from the presenter.
            this.activity.mTvFansNum.setText(this.activity.getString(R.string.formatter_fans_count_prompt, String.valueOf
                    (fansNum + 1)));

            ToastUtils.showShort("添加关注成功");
        } else {
            this.activity.presenter.requestGoodsList(this.activity.TAG, "2", this.activity.anchorId);
            this.activity.ivAttention.setImageResource(R.mipmap.img_live_room_unstar);
            this.activity.mTvFansNum.setText(this.activity.getString(R.string.formatter_fans_count_prompt, String.valueOf
                    (fansNum - 1)));
            ToastUtils.showShort("取消关注成功");
        }
    }

    @Override
    protected void onRapidClick() {
    }
}
