/*
 * Reads a playback time from media side info on a stream and uses it to drive the lyric view and
 * the music library dialog. Bytes 4 to 7 of the buffer are joined into one int, low byte first.
 * The UI work is posted through mTvFansNum so it runs on the main thread. When the time has
 * reached a positive lastRequestTime the lyrics are hidden, otherwise the lyric view moves to that
 * time. The dialog's progress is updated either way.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;
import android.view.View;

import com.cydanor.chat.ZegoMediaSideManager;

import java.nio.ByteBuffer;

class LiveWatchMediaSideInfoCallback implements ZegoMediaSideManager.MediaSideListener {
    final LiveWatchActivity activity;

    LiveWatchMediaSideInfoCallback(LiveWatchActivity liveWatchActivity) {
        this.activity = liveWatchActivity;
    }

    @Override
    public void onRecvMediaSideInfo(String stream, ByteBuffer byteBuffer, int dataLength) {
        // When dataLength is 0, nothing is read and no UI update is posted.
        if (dataLength == 0) {
            return;
        }
        // 获取 Buffer 中的数据（第4到第7字节，低位在前）
        int value = 0;

        // Absolute get leaves the buffer position unchanged, and & 0xFF stops sign extension, so
        // byte -1 becomes 255.
        int low = byteBuffer.get(4) & 0xFF;
        int mid1 = byteBuffer.get(5) & 0xFF;
        int mid2 = byteBuffer.get(6) & 0xFF;
        int high = byteBuffer.get(7) & 0xFF;

        // Example: bytes 4 to 7 of 0x10, 0x27, 0x00, 0x00 give 0x2710, which is 10000.
        value |= (high << 24);
        value |= (mid2 << 16);
        value |= (mid1 << 8);
        value |= low;
        Log.e(activity.TAG, "onRecvMediaSideInfo: " + activity.lastRequestTime);
        // Copied into an effectively final local so the lambda can capture it.
        int finalValue = value;
        activity.mTvFansNum.post(() -> {
            // lastRequestTime is read when the posted task runs, not when the data arrived. A
            // value of 0 or below always takes the update branch.
            if (finalValue >= activity.lastRequestTime && activity.lastRequestTime > 0) {
                //重置歌词界面UI
                activity.setLrcVisibility(View.GONE);
            } else {
                //显示歌词
                activity.mLrcChorusView.updateTime(finalValue);
            }
            if (activity.sunMusicLibDialog != null) {
                activity.sunMusicLibDialog.updateProgress(finalValue, activity.lastRequestTime);
            }
        });
    }

    @Override
    public void onRecvCustomInfo(String stream, ByteBuffer byteBuffer, int dataLength) {

    }
}
