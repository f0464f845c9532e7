/*
 * Reads the timestamp carried in each non-empty media side-info packet. It pushes that timestamp
 * to LivePcActivity's music library dialog as playback progress. In the multi-room mic-link state,
 * it also relays the timestamp over the socket when the packet comes from a stream other than the
 * session's own. Custom info is ignored.
 */
package com.cydanor.ui.entertainment.activity;

import android.text.TextUtils;
import android.util.Log;

import com.cydanor.chat.LianMaiState;
import com.cydanor.chat.ZegoMediaSideManager;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.ai_effect.zego.StreamIdHelper;

import java.nio.ByteBuffer;

class LivePcMediaListener implements ZegoMediaSideManager.MediaSideListener {

    final LivePcActivity activity;

    LivePcMediaListener(LivePcActivity livePcActivity) {
        this.activity = livePcActivity;
    }

    @Override
    public void onRecvMediaSideInfo(final String stream, final ByteBuffer byteBuffer, int dataLength) {
        // Only a non-zero dataLength is handled. The buffer must then hold at least 8 bytes, or get()
        // throws.
        if (dataLength != 0) {
            // timestamp is stored little-endian in bytes 4..7 of the side info
            final int timestamp = (byteBuffer.get(4) & 255) | ((byteBuffer.get(5) & 255) << 8) | ((byteBuffer.get(6) & 255) << 16) | ((byteBuffer.get(7) & 255) << 24);
            // For example, bytes 4 to 7 holding 0x10 0x27 0x00 0x00 give 0x2710, which is 10000.
            Log.d("LivePcActivity", "onRecvMediaSideInfo--------timeStamp: " + timestamp);
            // mTvFansNum is used only to post onto the UI thread. The dialog check runs there, so
            // a dialog closed in the meantime is skipped.
            this.activity.mTvFansNum.post(new Runnable() {
                @Override
                public void run() {
                    if (activity.sunMusicLibDialog != null) {
                        activity.sunMusicLibDialog.updateProgress(timestamp, activity.songDuration);
                    }
                }
            });
            // Both conditions must hold. The session's own stream never triggers a relay, and
            // outside the multi-room state nothing is sent.
            if (activity.lianMaiState == LianMaiState.ZGLianMaiState_MultiRoom && !TextUtils.equals(stream, StreamIdHelper.sessionStreamId())) {
                LivePcActivity liveActivity = activity;
                // Sends command "-8" with the timestamp to roomId2.
                SocketSender.sendControlChorus(liveActivity, liveActivity.roomId2, "-8", timestamp);
            }
        }
    }

    @Override
    public void onRecvCustomInfo(String stream, ByteBuffer byteBuffer, int dataLength) {
    }
}
