// Stand-in for the ZEGO LiveRoom SDK: the live room engine. No audio or video is captured, sent or
// played: every call succeeds, and the login, publish and play results are answered on the main
// thread with code 0 and the room/stream ids the caller passed; a snapshot is a blank 1x1 picture.
// Views stay the app's own.
package com.zego.zegoliveroom;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoAudioRecordCallback2;
import com.zego.zegoliveroom.callback.IZegoInitSDKCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLogHookCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoResponseCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoSnapshotCompletionCallback;
import com.zego.zegoliveroom.callback.im.IZegoIMCallback;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;

public class ZegoLiveRoom {

    public interface SDKContextEx {
        String getSoFullPath();

        String getLogPath();

        Application getAppContext();

        long getLogFileSize();

        String getSubLogFolder();

        IZegoLogHookCallback getLogHookCallback();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The room, IM and audio record callbacks are only stored and never called here, so the
     * stream, user and message updates that the SDK pushes through them never arrive.
     */
    private IZegoRoomCallback roomCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoIMCallback imCallback;
    private IZegoAudioRecordCallback2 audioRecordCallback;
    private String roomID;

    private static void post(Runnable task) {
        MAIN.post(task);
    }

    /**
     * Gives this fixed text rather than the SDK's version string.
     */
    public static String version() {
        return "stand-in";
    }

    public static String version2() {
        return "stand-in";
    }

    public static boolean setSDKContext(SDKContextEx context) {
        return true;
    }

    public static boolean setUser(String userID, String userName) {
        return true;
    }

    public static void setConfig(String config) {
    }

    public static void setTestEnv(boolean testEnv) {
    }

    public static void setVerbose(boolean verbose) {
    }

    public boolean initSDK(long appID, byte[] appSign, final IZegoInitSDKCompletionCallback callback) {
        if (callback != null) {
            post(() -> callback.onInitSDK(0));
        }
        return true;
    }

    public boolean initSDK(long appID, byte[] appSign) {
        return true;
    }

    public boolean unInitSDK() {
        return true;
    }

    public boolean setAVConfig(ZegoAvConfig config) {
        return true;
    }

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoIMCallback(IZegoIMCallback callback) {
        imCallback = callback;
    }

    public void setZegoAudioRecordCallback(IZegoAudioRecordCallback2 callback) {
        audioRecordCallback = callback;
    }

    public boolean setRoomConfig(boolean audienceCreateRoom, boolean userStateUpdate) {
        return true;
    }

    public boolean loginRoom(String roomID, int role, final IZegoLoginCompletionCallback callback) {
        return loginRoom(roomID, roomID, role, callback);
    }

    /**
     * The stream list given on login is always empty, unlike the SDK, which lists the streams
     * already published in the room.
     */
    public boolean loginRoom(String roomID, String roomName, int role, final IZegoLoginCompletionCallback callback) {
        this.roomID = roomID;
        if (callback != null) {
            post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        }
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        return true;
    }

    public boolean startPublishing(final String streamID, String title, int flag) {
        final IZegoLivePublisherCallback callback = publisherCallback;
        if (callback != null) {
            // The stream info map is empty, so callers find none of the publish urls the SDK puts
            // in it.
            post(() -> callback.onPublishStateUpdate(0, streamID, new HashMap<String, Object>()));
        }
        return true;
    }

    public boolean stopPublishing() {
        return true;
    }

    public boolean updateStreamExtraInfo(String extraInfo) {
        return true;
    }

    /**
     * The view is ignored and nothing is drawn into it, whereas the SDK renders the stream there.
     */
    public boolean startPlayingStream(final String streamID, Object view) {
        final IZegoLivePlayerCallback callback = playerCallback;
        if (callback != null) {
            post(() -> callback.onPlayStateUpdate(0, streamID));
        }
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return true;
    }

    public boolean updatePlayView(String streamID, Object view) {
        return true;
    }

    public boolean requestJoinLive(final IZegoResponseCallback callback) {
        if (callback != null) {
            // Answered at once with result 0 and an empty user id and name; in the SDK the answer
            // comes from the host the request went to.
            post(() -> callback.onResponse(0, "", ""));
        }
        return true;
    }

    public boolean startPreview() {
        return true;
    }

    public boolean stopPreview() {
        return true;
    }

    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean setPreviewViewMode(int mode) {
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean takePreviewSnapshot(final IZegoSnapshotCompletionCallback callback) {
        if (callback != null) {
            post(() -> callback.onZegoSnapshotCompletion(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        }
        return true;
    }

    public boolean takeSnapshotOfStream(String streamID, final IZegoSnapshotCompletionCallback callback) {
        return takePreviewSnapshot(callback);
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public boolean enableMic(boolean enable) {
        return true;
    }

    public boolean enableSpeaker(boolean enable) {
        return true;
    }

    public boolean enableLoopback(boolean enable) {
        return true;
    }

    public boolean enableBeautifying(int feature) {
        return true;
    }

    public boolean enableNoiseSuppress(boolean enable) {
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    public boolean enableAGC(boolean enable) {
        return true;
    }

    public void enableTrafficControl(int properties, boolean enable) {
    }

    public boolean enableSelectedAudioRecord(ZegoAudioRecordConfig config) {
        return true;
    }

    public boolean setFilter(int filter) {
        return true;
    }

    public boolean setPolishStep(float step) {
        return true;
    }

    public boolean setWhitenFactor(float factor) {
        return true;
    }

    public boolean setSharpenFactor(float factor) {
        return true;
    }

    public boolean setFrontCam(boolean front) {
        return true;
    }

    public boolean setVideoMirrorMode(int mode, int channelIndex) {
        return true;
    }

    public boolean setAppOrientation(int rotation) {
        return true;
    }

    public void setCaptureVolume(int volume) {
    }

    public boolean setPlayVolume(int volume) {
        return true;
    }

    public boolean setPlayVolume(int volume, String streamID) {
        return true;
    }

    public void setLoopbackVolume(int volume) {
    }

    public void setAudioChannelCount(int count) {
    }

    public void pauseModule(int moduleType) {
    }

    public void resumeModule(int moduleType) {
    }
}
