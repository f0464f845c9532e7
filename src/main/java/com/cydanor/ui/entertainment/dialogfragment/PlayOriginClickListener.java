package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class PlayOriginClickListener extends DebouncedClickListener {
    final SunMusicLibDialog dialog;
    PlayOriginClickListener(SunMusicLibDialog dialog, long interval) {
        super(interval);
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        // The checks run in order: permission first, then view availability, then the
        // loaded-and-stopped state, where switching between original and accompaniment is refused.
        if (dialog.restricted) {
            ToastUtil.showToastAlways(dialog.getContext(),
                    dialog.getString(R.string.no_permission));
            return;
        }
        if (dialog.mIvPlayOrigin == null) return;
        if (dialog.loaded && dialog.stopped) {
            ToastUtil.showToastAlways(dialog.getContext(), "畅享合唱不支持切换原伴唱哦");
            return;
        }
        // playOrigin always mirrors the new selected state before the listener switches the track.
        if (dialog.mIvPlayOrigin.isSelected()) {
            dialog.playOrigin = false;
            dialog.mIvPlayOrigin.setSelected(false);
            if (dialog.listener != null) {
                dialog.listener.switchToAccompaniment();
            }
        } else {
            dialog.playOrigin = true;
            dialog.mIvPlayOrigin.setSelected(true);
            if (dialog.listener != null) {
                dialog.listener.switchToOrigin();
            }
        }
    }

    @Override
    protected void onRapidClick() {

    }
}
