/*
 * Toggles the floating view's speaker on click: a selected voice switch enables the speaker and is
 * deselected, otherwise the speaker is disabled and the switch selected, so selected means speaker
 * off. Nothing happens without a live room.
 */
package com.cydanor.view;

import android.view.View;

class SpeakerToggleListener implements View.OnClickListener {
    final FloatingView floatingView;

    SpeakerToggleListener(FloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onClick(View view) {
        if (floatingView.liveRoom != null) {
            if (floatingView.voiceSwitch.isSelected()) {
                floatingView.liveRoom.enableSpeaker(true);
                floatingView.voiceSwitch.setSelected(false);
            } else {
                floatingView.liveRoom.enableSpeaker(false);
                floatingView.voiceSwitch.setSelected(true);
            }
        }
    }
}
