/*
 * Receives VoiceRecorderView results on behalf of HelpActivity's chat input listener.
 * onVoiceRecorded ignores both of its arguments.
 */
package com.cydanor.ui.mine.activity;

import com.cydanor.view.VoiceRecorderView;

class HelpVoiceRecorderCallback implements VoiceRecorderView.VoiceRecordCallback {
final HelpActivity.ChatInputListener helpCallback;
HelpVoiceRecorderCallback(final HelpActivity.ChatInputListener helpCallback) {
this.helpCallback = helpCallback;
}
@Override
public void onVoiceRecorded(final String s, final int n) {
}
}
