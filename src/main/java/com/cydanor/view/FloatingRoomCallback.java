/*
 * Forwards stream changes in the joined room to the floating view and ignores every other room
 * event. The room SDK calls onStreamUpdated: streams that were added go to onStreamsAdded, and
 * streams that were deleted go to stopStreams. All other callbacks are empty. The only state is
 * the FloatingView reference taken at construction.
 */
package com.cydanor.view;

import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

class FloatingRoomCallback implements IZegoRoomCallback {
    /**
     * Receives every stream change and also supplies the shared logger. It is fixed for the life
     * of this callback.
     */
    final FloatingView floatingView;

    FloatingRoomCallback(FloatingView floatingView) {
        this.floatingView = floatingView;
    }

    @Override
    public void onDisconnect(int i, String s) {

    }

    @Override
    public void onKickOut(int i, String s, String s1) {

    }

    @Override
    public void onNetworkQuality(String s, int i, int i1) {

    }

    @Override
    public void onReconnect(int i, String s) {

    }

    @Override
    public void onRecvCustomCommand(String s, String s1, String s2, String s3) {

    }

    @Override
    public void onRoomInfoUpdated(ZegoRoomInfo zegoRoomInfo, String s) {

    }

    @Override
    public void onStreamExtraInfoUpdated(ZegoStreamInfo[] zegoStreamInfos, String s) {

    }

    @Override
    public void onStreamUpdated(int type, ZegoStreamInfo[] listStream, String roomId) {
        // Logging happens before the null and empty check, so updates that carry no streams are
        // still recorded.
        FloatingView.logger.logWithTag("startPlay  onStreamUpdated type : " + type + " listStream : " + listStream);

        // A null or empty list returns without touching the view, so the view's handlers always
        // get at least one stream.
        if (listStream != null && listStream.length > 0) {
            // Type codes other than the two below fall through and do nothing.
            switch (type) {
                case 2001:
                    // streams added
                    floatingView.onStreamsAdded(listStream);
                    break;
                case 2002:
                    // streams deleted
                    floatingView.stopStreams(listStream);
                    break;
            }
        }
    }

    @Override
    public void onTempBroken(int i, String s) {

    }

    @Override
    public void onTokenWillExpired(String s, int i) {

    }
}
