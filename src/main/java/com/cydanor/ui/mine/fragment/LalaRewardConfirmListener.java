/*
 * Dialog confirm listener that submits a reward through the fragment's presenter, tagged
 * "LalaRewardFragment". It uses the current session token, the fragment's orderNo and the text in
 * etReward exactly as typed, with no check made here.
 */
package com.cydanor.ui.mine.fragment;

import android.content.DialogInterface;

import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.presenter.RewardPresenter;

class LalaRewardConfirmListener implements DialogInterface.OnClickListener {
    final LalaRewardFragment fragment;

    LalaRewardConfirmListener(LalaRewardFragment rewardFragment) {
        this.fragment = rewardFragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        RewardPresenter presenter=fragment.presenter;
        String token = UserSession.getToken();
        presenter.submitReward("LalaRewardFragment",token,fragment.orderNo,fragment.etReward.getText().toString());
    }
}
