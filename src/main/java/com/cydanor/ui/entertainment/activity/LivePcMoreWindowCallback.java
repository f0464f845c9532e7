/*
 * Handles the actions of the host's "more" window in LivePcActivity. Each action opens a dialog or
 * popup, changes which panels of the activity are visible, or sends a chat message, and it reads
 * and writes the activity's fields directly. The entertainment and introduction actions are
 * refused while lianMaiState is single-room or multi-room, and both request a theme list from
 * liveLogHelper.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.chat.LianMaiState;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.SoundEffectPopup;
import com.cydanor.ui.entertainment.dialog.VoiceControlPopup;
import com.cydanor.ui.entertainment.window.LiveMoreWindow;
import com.cydanor.ui.mine.activity.MessageActivity;

class LivePcMoreWindowCallback implements LiveMoreWindow.LiveMoreActionListener {
    final LivePcActivity activity;

    LivePcMoreWindowCallback(LivePcActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaimaiClick() {
        this.activity.showPaiMaiDialog(null);
    }

    @Override
    public void onVolumeClick() {
        // The popup is anchored to mIvBubbleView and is given activity.maxCount. Volume changes go
        // to a LiveMoreWindowVolumeListener that wraps this callback.
        VoiceControlPopup popup = new VoiceControlPopup(this.activity, this.activity.mIvBubbleView, this.activity.maxCount, 100);
        popup.setListener(new LiveMoreWindowVolumeListener(this));
        popup.show();
    }

    @Override
    public void onNoticeClick() {
        this.activity.showAddNoticeDialog();
    }

    @Override
    public void onRecreationClick() {
        // If the luck panel is already shown, another tap does nothing.
        if (this.activity.mRlShowLuck.getVisibility() == View.VISIBLE) {
            return;
        }
        // While linked in either single or multi room mode, the action shows a short toast and
        // returns before any state changes.
        if (this.activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || this.activity.lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            ToastUtils.showShort("\u8fde\u9ea6\u4e2d\u4e0d\u53ef\u5f00\u542f\u5a31\u4e50\u4e92\u52a8");
            return;
        }
        // extractEnabled is set before delayedTask is posted to run 200 ms later. The luck, luck-p
        // and random-audience panels are shown. The svga panel, the induction panel and the tag
        // cloud (when it exists) are hidden.
        this.activity.extractEnabled = true;
        this.activity.handler.postDelayed(this.activity.delayedTask, 200L);
        this.activity.mRlShowLuck.setVisibility(View.VISIBLE);
        this.activity.mRlLuckP.setVisibility(View.VISIBLE);
        this.activity.mRlSvga.setVisibility(View.GONE);
        this.activity.mRlRandomAudience.setVisibility(View.VISIBLE);
        this.activity.mRlShowInduction.setVisibility(View.GONE);
        if (this.activity.mTagCloudView != null) {
            this.activity.mTagCloudView.setVisibility(View.GONE);
        }

        this.activity.mTvExtractAudience.setText("\u62bd\u53d6\u89c2\u4f17");
        // Type 1 is requested here; onIntroductionClick requests type 2.
        this.activity.liveLogHelper.requestThemeList("LivePcActivity", 1);
    }

    @Override
    public void onLianMaiModelClick() {
    }

    @Override
    public void onMessageClick() {
        // cameraOn is cleared before the login check, so it is false whether the message screen or
        // the login screen opens.
        this.activity.cameraOn = false;
        if (UserSession.isLogin()) {
            // The two extras tell the message screen it was opened from a live room by the anchor.
            Intent intent = new Intent(this.activity, MessageActivity.class);
            intent.putExtra("isFromLiveRoom", true);
            intent.putExtra("isAnchor", true);
            this.activity.startActivity(intent);
        } else {
            UserSession.toLogin(this.activity);
        }
    }

    @Override
    public void onBeautyClick() {
        this.activity.showBeautyDialog();
    }

    @Override
    public void onIntroductionClick() {

        // Uses the same linking guard as onRecreationClick: a toast is shown and nothing else
        // changes.
        if (this.activity.lianMaiState == LianMaiState.ZGLianMaiState_SingleRoom || this.activity.lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom) {
            ToastUtils.showShort("\u8fde\u9ea6\u4e2d\u4e0d\u53ef\u5f00\u542f\u81ea\u6211\u4ecb\u7ecd");
            return;
        }
        // autoLian is set, the luck panels are hidden and the induction panel is shown. A
        // show-introduction message for roomId2 is then sent, with replies going to a
        // ChatHostMessageListener.
        this.activity.autoLian = true;
        this.activity.mRlShowLuck.setVisibility(View.GONE);
        this.activity.mRlLuckP.setVisibility(View.GONE);
        this.activity.mRlShowInduction.setVisibility(View.VISIBLE);
        if (this.activity.mTagCloudView != null) {
            this.activity.mTagCloudView.setVisibility(View.GONE);
        }

        this.activity.liveLogHelper.requestThemeList("LivePcActivity", 2);
        this.activity.chatListener.sendShowIntroduction(this.activity.roomId2, UserSession.getUserId(), new ChatHostMessageListener(this));
    }

    @Override
    public void onVideoCloseClick() {
        // This method only ever sets isLinking; it never clears it, so once a link has been
        // active, the toasts below keep appearing.
        if (this.activity.isLianMaiActive()) {
            this.activity.isLinking = true;
        }

        // Each tap toggles the selected state of ivVidelClose. The toast reports the new state
        // only while isLinking is true.
        if (this.activity.ivVidelClose.isSelected()) {
            this.activity.ivVidelClose.setSelected(false);
            if (this.activity.isLinking) {
                ToastUtils.showShort("\u9884\u89c8\u753b\u9762\u5df2\u5f00\u542f");
            }
        } else {
            this.activity.ivVidelClose.setSelected(true);
            if (this.activity.isLinking) {
                ToastUtils.showShort("\u9884\u89c8\u753b\u9762\u5df2\u5173\u95ed");
            }
        }

        // The state sent is "2" when activity.isPreviewClosed() returns true and "0" otherwise. It
        // is sent on every tap, after the toggle.
        this.activity.sendPreviewState(this.activity.isPreviewClosed() ? "2" : "0");
    }

    /**
     * Opens a sound effect popup anchored to mIvSoundEffect for roomId2.
     */
    @Override
    public void onSoundEffectClick() {
        (new SoundEffectPopup(this.activity, this.activity.mIvSoundEffect, this.activity.roomId2)).show();
    }
}
