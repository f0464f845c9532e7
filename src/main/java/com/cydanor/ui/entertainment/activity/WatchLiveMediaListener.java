/*
 * Reads the song position from stream side info on the viewer side and keeps the chorus lyrics and
 * the music library progress in step. The timestamp is decoded on the callback's thread. The UI
 * work is then posted through mTvFansNum.post, which runs it on the main thread.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.chat.ZegoMediaSideManager;

import java.nio.ByteBuffer;

/**
 * 观众端媒体次要信息监听（用于歌曲 LRC 歌词进度同步）
 */
class WatchLiveMediaListener implements ZegoMediaSideManager.MediaSideListener {
    final WatchLiveActivity activity;

    WatchLiveMediaListener(WatchLiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecvMediaSideInfo(String streamID, ByteBuffer data, int len) {
        // Empty side info is ignored. Otherwise bytes 4 to 7 form a little-endian timestamp; for
        // example, 0x10, 0x27, 0x00, 0x00 give 0x2710 = 10000.
        if (len == 0) return;
        // 解析当前播放的音频时间戳
        // 第4-7字节：时间戳（小端序）
        int timeStamp = (data.get(4) & 0xFF)        // 低8位
                | ((data.get(5) & 0xFF) << 8)       // 次低8位
                | ((data.get(6) & 0xFF) << 16)      // 次高8位
                | ((data.get(7) & 0xFF) << 24);     // 高8位

        Log.d(activity.TAG, "onRecvMediaSideInfo--------timeStamp: " + timeStamp);
        activity.mTvFansNum.post(() -> {
            long time = timeStamp;
            // When songDurationMs is 0, the lyrics always advance. With a 180000 ms song, a time
            // of 180000 hides them instead.
            if (time >= activity.songDurationMs && activity.songDurationMs > 0L) {
                // 歌曲播放完毕
                activity.setChorusLrcVisibility(8);
            } else {
                activity.mLrcChorusView.updateTime(time);
            }
            // 通知音乐库弹窗 歌曲演唱进度
            if (activity.musicLibDialog != null) {
                activity.musicLibDialog.updateProgress(time, activity.songDurationMs);
            }
        });
    }

    @Override
    public void onRecvCustomInfo(String streamID, ByteBuffer data, int len) {

    }

}
