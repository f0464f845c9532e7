/*
 * On a click the DebouncedClickListener base class accepts, this toggles the selected state of
 * mMusicResumeAndPause. Turning it off sets playing to false and calls the listener's pausePlay;
 * turning it on sets playing to true and calls playAll. When noPermission is set, the click only
 * shows a toast.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class MusicResumePauseToggleListener extends DebouncedClickListener {
    final MusicOptionDialog dialog;

    MusicResumePauseToggleListener(MusicOptionDialog dialog, long interval) {
        super(interval);
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        if (dialog.noPermission) {
            ToastUtil.showToastAlways(dialog.getContext(), dialog.getString(R.string.no_permission));
        } else {
            // Returns quietly if the view is not bound, so neither playing nor the listener is
            // touched.
            if (dialog.mMusicResumeAndPause == null) {
                return;
            }
            // The button's selected state is the source of truth, and playing is always set to
            // match it, not the other way round.
            if (dialog.mMusicResumeAndPause.isSelected()) {
                //暂停播放
                dialog.playing = false;
                dialog.mMusicResumeAndPause.setSelected(false);
                if (dialog.listener != null) dialog.listener.pausePlay();
            } else {
                //恢复播放
                dialog.playing = true;
                dialog.mMusicResumeAndPause.setSelected(true);
                if (dialog.listener != null) dialog.listener.playAll();
            }
        }
    }

    /**
     * Clicks the base class judges too rapid do nothing.
     */
    @Override
    protected void onRapidClick() {
    }
}
