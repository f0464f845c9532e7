/*
 * On a click that the DebouncedClickListener base class accepts, this toggles the selected state
 * of mBanZou, copies it into accompanimentOff and reports it to the dialog's listener through
 * setMusicChosen. When noPermission is set, the click only shows a toast.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.R;
import com.cydanor.listener.DebouncedClickListener;
import com.cydanor.utils.ToastUtil;

class MusicBanZouToggleListener extends DebouncedClickListener {
    final MusicOptionDialog dialog;

    MusicBanZouToggleListener(MusicOptionDialog dialog, long interval) {
        super(interval);
        this.dialog = dialog;
    }

    @Override
    protected void onValidClick() {
        if (dialog.noPermission) {
            ToastUtil.showToastAlways(dialog.getContext(), dialog.getString(R.string.no_permission));
        } else {
            // Returns without changing anything if the view is not bound.
            if (dialog.mBanZou == null) {
                return;
            }
            if (dialog.mBanZou.isSelected()) {
                //关闭伴奏
                dialog.accompanimentOff = false;
                dialog.mBanZou.setSelected(false);
                if (dialog.listener != null) dialog.listener.setMusicChosen(false);
            } else {
                // The selected state, accompanimentOff and the value passed to setMusicChosen
                // always move together: selecting sets all three to true.
                dialog.accompanimentOff = true;
                dialog.mBanZou.setSelected(true);
                if (dialog.listener != null) dialog.listener.setMusicChosen(true);
            }
        }
    }

    /**
     * Clicks the base class routes here are dropped.
     */
    @Override
    protected void onRapidClick() {
    }
}
