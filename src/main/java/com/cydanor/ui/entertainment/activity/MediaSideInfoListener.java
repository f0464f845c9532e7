/*
 * Reads a timestamp from the side info attached to a media stream and uses it to move the watch
 * activity's chorus lyrics and the music-library progress. Decoding runs on the thread that
 * delivers the callback, and the view updates are posted through mTvFansNum.
 */
package com.cydanor.ui.entertainment.activity;

import android.util.Log;

import com.cydanor.chat.ZegoMediaSideManager;

import java.nio.ByteBuffer;

class MediaSideInfoListener implements ZegoMediaSideManager.MediaSideListener {
    final GuanYingWatchLiveActivity activity;

    MediaSideInfoListener(GuanYingWatchLiveActivity guanYingWatchLiveActivity) {
        this.activity = guanYingWatchLiveActivity;
    }

    @Override
    public void onRecvCustomInfo(String streamID, ByteBuffer mediaAddBuffer, int count) {
    }

    @Override
    public void onRecvMediaSideInfo(String streamID, ByteBuffer mediaAddBuffer, int dataLen) {
        // A side-info packet of length 0 is ignored. Any other packet must hold at least 8 bytes,
        // and the absolute get calls below leave the buffer position unchanged.
        if (dataLen != 0) {
            // 第 4~7 字节为小端序的时间戳
            byte b1 = mediaAddBuffer.get(4);
            byte b2 = mediaAddBuffer.get(5);
            byte b3 = mediaAddBuffer.get(6);
            byte b4 = mediaAddBuffer.get(7);
            // Masking each byte with 255 stops negative bytes from sign-extending. For example,
            // bytes 4 to 7 of 0x10, 0x27, 0x00, 0x00 give 0x2710, which is 10000.
            final int timeStamp = ((b2 & 255) << 8) | (b1 & 255) | ((b3 & 255) << 16) | ((b4 & 255) << 24);
            Log.d(activity.TAG, "onRecvMediaSideInfo--------timeStamp: " + timeStamp);
            activity.mTvFansNum.post(() -> {
                long time = timeStamp;
                // 更新歌词定位时间
                // 当前时间戳大于等于结束时间戳
                if (time >= activity.lastActionTime && activity.lastActionTime > 0) {
                    activity.setLrcVisible(8);
                } else {
                    activity.mLrcChorusView.updateTime(time);
                }

                // The music dialog's progress is updated only while that dialog exists, using the
                // same time and end values.
                if (null != activity.musicLibDialog) {
                    activity.musicLibDialog.updateProgress(time, activity.lastActionTime);
                }
            });
        }
    }
}
