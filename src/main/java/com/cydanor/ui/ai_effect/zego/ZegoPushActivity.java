/*
 * Host screen that logs into a room, previews and publishes the local camera, plays up to three
 * guest streams in audience views, and builds a mixed stream from a full-frame tile plus bottom
 * guest tiles. onStreamsAdded and onStreamsRemoved take arrays of room streams and keep three
 * structures in step: playStreams for what is playing, viewStreamIds for which audience view shows
 * which stream, and mixStreamInfos for the mixer layout. updateMixStream rebuilds the whole mixer
 * config from mixStreamInfos after each change. onDestroy tears down publishing, the phone
 * listener and playback, then logs out.
 */
package com.cydanor.ui.ai_effect.zego;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cydanor.R;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.LogUtil;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamConfig;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamInfo;
import com.zego.zegoavkit2.mixstream.ZegoMixStreamOutput;
import com.zego.zegoavkit2.mixstream.ZegoStreamMixer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.constants.ZegoAvConfig;
import com.zego.zegoliveroom.entity.ZegoAudioRecordConfig;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ZegoPushActivity extends AppCompatActivity {
    private TextureView localPreviewView;

    private TextureView audience0View;
    private TextureView audience1View;
    private TextureView audience2View;
    private View pointView;
    ImageView snapshotView;

    String mixStreamPrefix = "";


    ZegoLiveRoom liveRoom;

    boolean running = true;
    /**
     * Volatile, so a write is visible across threads without locking; stopPublish resets it to
     * false along with running.
     */
    volatile boolean paused = false;


    int publishFlags = 2;

    /**
     * Order matters. The first free audience view at start time is used, index 0, 1 or 2.
     */
    List<PlayStreamInfo> playStreams = new ArrayList<>();
    /**
     * Stream shown in each audience view, null when the view is free.
     */
    private final String[] viewStreamIds = new String[3];
    /**
     * Created only in addMixStream; until then updateMixStream builds a config but sends nothing,
     * and clearMixStream sends nothing.
     */
    private ZegoStreamMixer streamMixer;
    /**
     * Last config built by updateMixStream; clearMixStream reuses it with an empty input list,
     * keeping the output settings.
     */
    ZegoMixStreamConfig mixStreamConfig;

    /**
     * Input layout for the mixer. Its free tiles decide which bottom tile the next guest takes in
     * onStreamsAdded.
     */
    protected List<ZegoMixStreamInfo> mixStreamInfos = new ArrayList<>();


    boolean blowing = false;
    boolean hasPlayStreams;
    boolean frontCamera = true;
    protected PhoneStateListener phoneStateListener = null;
    protected boolean phoneInterrupted = false;

    private void enableAudioRecord() {
        ZegoAudioRecordConfig config = new ZegoAudioRecordConfig();
        // stopPublish later sends the same call with mask 0.
        config.mask = 1;
        liveRoom.enableSelectedAudioRecord(config);
        liveRoom.setZegoAudioRecordCallback(new AudioRecordCallback(this));
    }

    private void initRoom() {
        liveRoom = ZegoManager.getInstance().getLiveRoom();
        liveRoom.setZegoLivePublisherCallback(new ZegoPublisherCallback(this));
        startLocalPreview();
        // The login room id comes from StreamIdHelper.typeStreamId(3); the completion lambda only
        // logs the code.
        String streamId = StreamIdHelper.typeStreamId(3);
        liveRoom.loginRoom(streamId, "Test", 1, ((errorCode, streams) -> {
            LogUtil.logDebug("ZegoPushActivity", "onLoginCompletion stateCode:  " + errorCode);
        }));

        // Runs the snapshot task on a new plain thread holding this activity, started once per
        // onCreate through initRoom.
        startWorkerThread();

        setPlayerCallback();
        // Player and room callbacks are registered after login is requested; stopPublish detaches
        // all three callbacks again.
        liveRoom.setZegoRoomCallback(new ZegoRoomCallback(this));
    }
    private void setPlayerCallback() {
        liveRoom.setZegoLivePlayerCallback(new ZegoPlayerCallback(this));
    }



    private void initStreamMixer() {
        // Each call replaces the mixer and re-registers both mix callbacks; addMixStream calls
        // this every time it adds a tile.
        streamMixer = new ZegoStreamMixer();
        streamMixer.setMixStreamExCallback(new ZegoMixStreamCallback(this));
        streamMixer.setSoundLevelInMixStreamCallback(new ZegoSoundLevelCallback(this));
    }

    private void startWorkerThread() {
        SnapshotLoopTask snapshotLoopTask = new SnapshotLoopTask(this);
        new Thread(snapshotLoopTask).start();
    }


    private void updateMixStream() {
        // Copies mixStreamInfos into a fresh array, so later list edits reach the mixer only
        // through another updateMixStream.
        int count = mixStreamInfos.size();
        ZegoMixStreamInfo[] zegoMixStreamInfos = new ZegoMixStreamInfo[count];
        LogUtil.logDebug("ZegoPushActivity", "派对推流数： " + zegoMixStreamInfos.length);
        for (int i = 0; i < count; i++) {
            zegoMixStreamInfos[i] = mixStreamInfos.get(i);
        }
        mixStreamConfig = new ZegoMixStreamConfig();
        mixStreamConfig.inputStreamList = zegoMixStreamInfos;

        // The output goes to a stream id (isUrl false), the default stream id, which
        // clearMixStream also targets.
        String target = StreamIdHelper.defaultStreamId();

        ZegoMixStreamOutput output1 = new ZegoMixStreamOutput();
        output1.isUrl = false;
        output1.target = target;
        ZegoMixStreamOutput[] outputs = new ZegoMixStreamOutput[1];
        outputs[0] = output1;

        mixStreamConfig.outputList = outputs;
        // Output size follows the capture resolution, while tile coordinates in addMixStream and
        // onStreamsAdded use the encode resolution.
        mixStreamConfig.outputWidth = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionWidth();
        mixStreamConfig.outputHeight = ZegoManager.getInstance().getAvConfig().getVideoCaptureResolutionHeight();
        mixStreamConfig.outputFps = 15;
        mixStreamConfig.outputBitrate = 600 * 1000;
        mixStreamConfig.outputBackgroundColor = 0xc8c8c800;
        // Skipped until addMixStream has created the mixer; the config is still built and stored
        // in mixStreamConfig.
        if (streamMixer != null) {
            streamMixer.mixStreamEx(mixStreamConfig, target);
        }

    }

    private void startLocalPreview() {
        liveRoom.setVideoMirrorMode(1, 0);
        liveRoom.setPreviewView(localPreviewView);
        liveRoom.setPreviewViewMode(0);
        liveRoom.setAudioChannelCount(2);
        liveRoom.enableMic(true);
        liveRoom.enableCamera(true);
        liveRoom.startPreview();
    }

    private void startPublishing() {
        // Streams already playing keep their views and stay in playStreams.
        String streamId = StreamIdHelper.streamIdFrom(UserSession.getUserId());
        // Publishes under an id built from the session user id; the return value is only logged,
        // together with the session stream id.
        boolean rtnValue = liveRoom.startPublishing(streamId, "Test", publishFlags);

        LogUtil.logDebug("ZegoPushActivity", "测试Zego推流: " + rtnValue + " streamId: " + StreamIdHelper.sessionStreamId());
    }


    private void clearMixStream() {
        if (mixStreamConfig != null) {
            // Sends the last config again with no inputs, to the same default target that
            // updateMixStream uses.
            mixStreamConfig.inputStreamList = new ZegoMixStreamInfo[0];
        }
        if (streamMixer != null) {
            streamMixer.mixStreamEx(mixStreamConfig, StreamIdHelper.defaultStreamId());
        }
    }

    private void stopPlayingStreams() {
        // Acts only when hasPlayStreams is set; each recorded stream is stopped by id and the list
        // is emptied, while viewStreamIds keeps its entries.
        if (hasPlayStreams) {
            for (PlayStreamInfo playStream : playStreams) {
                liveRoom.stopPlayingStream(playStream.getStreamId());
            }
            playStreams.clear();
        }
    }

    private void stopPublish() {
        running = false;
        paused = false;

        boolean ret = liveRoom.stopPublishing();
        liveRoom.stopPreview();
        liveRoom.setPreviewView(null);
        LogUtil.logDebug("ZegoPushActivity", "Stop publish: " + ret);

        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // LISTEN_NONE unregisters the listener set in listenPhoneState, and the field is nulled
        // afterwards.
        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        phoneStateListener = null;

        ZegoAudioRecordConfig config = new ZegoAudioRecordConfig();
        config.mask = 0;
        liveRoom.enableSelectedAudioRecord(config);
        // Detaches the publisher, room and player callbacks registered in initRoom, then restores
        // the front camera and turns loopback off.
        liveRoom.setZegoLivePublisherCallback(null);
        liveRoom.setZegoRoomCallback(null);
        liveRoom.setZegoLivePlayerCallback(null);
        liveRoom.setFrontCam(true);
        liveRoom.enableLoopback(false);

        // Sends an empty mix last; mixStreamInfos itself is not cleared.
        clearMixStream();

    }

    protected void listenPhoneState() {
        // Registered in onCreate for call state changes and unregistered in stopPublish.
        phoneStateListener = new PhoneCallStateListener(this);
        TelephonyManager mgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        mgr.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zego_push);
        localPreviewView = findViewById(R.id.texture_view);
        audience0View = findViewById(R.id.tev_audience0);
        audience1View = findViewById(R.id.tev_audience1);
        audience2View = findViewById(R.id.tev_audience2);

        pointView = findViewById(R.id.v_point);
        snapshotView = findViewById(R.id.iv_snapshot);

        initRoom();
        // stopPublish unregisters phoneStateListener, so it relies on this call having set it.
        listenPhoneState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopPublish runs before stopPlayingStreams and logout, so publishing, the phone listener
        // and callbacks are released while still logged in.
        stopPublish();
        stopPlayingStreams();
        boolean ret = liveRoom.logoutRoom();
        LogUtil.logDebug("ZegoPushActivity", "logout room: " + ret);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void startBlow(View view) {
        // Enables audio recording and its callback; in this class only stopPublish sends the
        // disabling mask.
        enableAudioRecord();
    }

    public void startPush(View view) {
        startPublishing();
    }

    public void switchCam(View view) {
        // Tracks the current camera locally; it starts true, matching the front camera that
        // stopPublish also restores.
        frontCamera = !frontCamera;
        liveRoom.setFrontCam(frontCamera);
    }

    public boolean isStreamPlaying(String streamId) {
        // An empty or null id counts as playing, so callers treat it as nothing to start.
        if (TextUtils.isEmpty(streamId)) {
            return true;
        }
        boolean ret = false;
        // Linear scan with no early exit; the result is true if any entry has this id.
        for (int i = 0; i < playStreams.size(); i++) {
            PlayStreamInfo streamInfo = playStreams.get(i);
            if (streamId.equals(streamInfo.getStreamId())) {
                ret = true;
            }
        }
        return ret;
    }

    protected void addMixStream(final String streamId, final HashMap<String, Object> payload) {
        initStreamMixer();
        ZegoMixStreamInfo streamInfo = new ZegoMixStreamInfo();
        streamInfo.streamID = streamId;

        // The tile fills the encode frame minus 25 on each side: for a 360x640 encode size it
        // spans left 25, right 335, top 25, bottom 615.
        int padding = 25;
        int top = padding;
        int bottom = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionHeight() - padding;
        int left = padding;
        int right = ZegoManager.getInstance().getAvConfig().getVideoEncodeResolutionWidth() - padding;

        streamInfo.top = top;
        streamInfo.bottom = bottom;
        streamInfo.left = left;
        streamInfo.right = right;

        // Appending here makes mixStreamInfos non-empty, which onStreamsAdded requires before it
        // places any guest tile.
        mixStreamInfos.add(streamInfo);
        updateMixStream();

    }


    /**
     * Returns the lowest null slot, or 3, the array length, when all three views are taken.
     */
    private int firstFreeViewIndex() {
        for (int i = 0; i < viewStreamIds.length; i++) {
            if (viewStreamIds[i] == null) {
                return i;
            }
        }
        return viewStreamIds.length;
    }

    private void releaseView(String streamId) {
        for (int i = 0; i < viewStreamIds.length; i++) {
            // Clears every slot holding this id; null slots simply fail the equals check.
            if (streamId.equals(viewStreamIds[i])) {
                viewStreamIds[i] = null;
            }
        }
    }

    /**
     * Matches a tile by top and left only; the full-frame tile starts at top 25, so it clashes
     * with a bottom tile only if two thirds of the encode height rounds down to 25.
     */
    private boolean isTileTaken(int top, int left) {
        for (ZegoMixStreamInfo info : mixStreamInfos) {
            if (info.top == top && info.left == left) {
                return true;
            }
        }
        return false;
    }

    protected void startPlayStream(final String userId, final String userName, final String streamId) {
        // This check returns silently before isStreamPlaying, which would count an empty id as
        // playing and show the toast.
        if (TextUtils.isEmpty(streamId)) {
            return;
        }

        if (isStreamPlaying(streamId)) {
            Toast.makeText(this, getString(R.string.yi_lian_tip), Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtil.logDebug("ZegoPushActivity", " start play stream(" + streamId + ")");

        TextureView tev;
        // With all three views taken the index is 3, tev becomes null, and the stream is still
        // started and recorded in playStreams, but no view slot is reserved.
        int count = firstFreeViewIndex();
        switch (count) {
            case 0:
                tev = audience0View;
            break;
            case 1:
                tev = audience1View;
                break;
            case 2:
                tev = audience2View;
                break;
            default:
                tev = null;
                break;
        }
        if (tev != null) {
            // Reserving the slot before playback starts lets the next call in the same batch pick
            // the following view.
            viewStreamIds[count] = streamId;
        }
        liveRoom.startPlayingStream(streamId, tev);
        liveRoom.setViewMode(0, streamId);
        // 保存播放流信息
        playStreams.add(new PlayStreamInfo(userId, userName, streamId));

    }


    protected void onStreamsAdded(ZegoStreamInfo[] streamInfos, String roomId) {

        // Tile sizes come from the encode resolution, read once per batch from the shared config.
        ZegoAvConfig avConfig = ZegoManager.getInstance().getAvConfig();
        int dstWidth = avConfig.getVideoEncodeResolutionWidth();
        int dstHeight = avConfig.getVideoEncodeResolutionHeight();
        // Two thirds of the encode height, truncated: for 360x640, (int)(640 * 2.0 / 3.0) = 426,
        // so guest tiles span rows 426 to 640.
        int tileTop = (int) (dstHeight * 2.0 / 3.0);
        if ((streamInfos != null) && (streamInfos.length > 0)) {
            for (ZegoStreamInfo streamInfo : streamInfos) {
                LogUtil.logDebug("ZegoPushActivity", streamInfo.userName + ": onStreamAdd(" + streamInfo.streamID + ")");

                // Playback starts for each stream even when no tile is left or the layout is still
                // empty.
                startPlayStream(streamInfo.userID, streamInfo.userName, streamInfo.streamID);
                // Taken tiles are re-checked each iteration, so several streams in one batch take
                // successive free slots.
                if (!mixStreamInfos.isEmpty() && !isTileTaken(tileTop, (int) (dstWidth * 2.0 / 3.0))) {
                    ZegoMixStreamInfo streamInfo1 = new ZegoMixStreamInfo();
                    streamInfo1.streamID = streamInfo.streamID;
                    streamInfo1.top = (int) (dstHeight * 2.0 / 3.0);
                    streamInfo1.bottom = dstHeight;
                    streamInfo1.left = (int) (dstWidth * 2.0 / 3.0);
                    streamInfo1.right = dstWidth;
                    mixStreamInfos.add(streamInfo1);
                } else if (!mixStreamInfos.isEmpty() && !isTileTaken(tileTop, (int) (dstWidth * 1.0 / 3.0) - 10)) {
                    ZegoMixStreamInfo streamInfo1 = new ZegoMixStreamInfo();
                    streamInfo1.streamID = streamInfo.streamID;
                    streamInfo1.top = (int) (dstHeight * 2.0 / 3.0);
                    streamInfo1.bottom = dstHeight;
                    streamInfo1.left = (int) (dstWidth * 1.0 / 3.0) - 10;
                    streamInfo1.right = (int) (dstWidth * 2.0 / 3.0) - 10;
                    mixStreamInfos.add(streamInfo1);
                } else if (!mixStreamInfos.isEmpty() && !isTileTaken(tileTop, 0)) {
                    ZegoMixStreamInfo streamInfo1 = new ZegoMixStreamInfo();
                    streamInfo1.streamID = streamInfo.streamID;
                    streamInfo1.top = (int) (dstHeight * 2.0 / 3.0);
                    streamInfo1.bottom = dstHeight;
                    streamInfo1.left = 0;
                    streamInfo1.right = (int) (dstWidth * 1.0 / 3.0) - 10;
                    mixStreamInfos.add(streamInfo1);
                }
            }
            // A single update per batch sends the mixer every tile added in this call.
            updateMixStream();
        }
    }

    protected void onStreamsRemoved(ZegoStreamInfo[] streamInfos, String roomId) {

        // Null or empty input skips the whole pass, including the mix update.
        if ((streamInfos != null) && (streamInfos.length > 0)) {
            for (ZegoStreamInfo streamInfo : streamInfos) {
                LogUtil.logDebug("ZegoPushActivity", streamInfo.userName + ": onStreamDelete(" + streamInfo.streamID + ")");

                // Removes the first matching tile; the break right after remove stops the for-each
                // loop before its iterator advances, since ArrayList's iterator throws
                // ConcurrentModificationException after such a change.
                for (ZegoMixStreamInfo mixStreamInfo : mixStreamInfos) {
                    if (streamInfo.streamID.equals(mixStreamInfo.streamID)) {
                        mixStreamInfos.remove(mixStreamInfo);
                        break;
                    }
                }
                // The same remove-then-break pattern stops playback, frees the audience view slot
                // and drops the first matching PlayStreamInfo, so the next added stream can reuse
                // the freed view.
                for (PlayStreamInfo playStream : playStreams) {
                    if (streamInfo.streamID.equals(playStream.getStreamId())) {
                        liveRoom.stopPlayingStream(playStream.getStreamId());
                        releaseView(playStream.getStreamId());
                        playStreams.remove(playStream);
                        break;
                    }
                }
            }

            // Runs even when nothing matched. Remaining tiles keep their places, and removed
            // streams are stopped and dropped from playStreams.
            updateMixStream();
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ZegoPushActivity.class));
    }

}
