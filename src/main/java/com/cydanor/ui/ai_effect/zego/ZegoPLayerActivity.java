/*
 * Screen that joins a fixed room, plays a fixed mixed stream into a TextureView on a button tap,
 * and can preview and publish the local camera. onCreate binds the views before initLiveRoom,
 * which takes the shared room from ZegoManager, registers the player callback and logs in; the
 * publisher callback is registered after that. The callback classes write the playing and
 * publishing flags, and onDestroy uses publishing to pick its teardown path before logging out and
 * dropping both callbacks.
 */
package com.cydanor.ui.ai_effect.zego;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.cydanor.R;
import com.cydanor.utils.LogUtil;
import com.zego.zegoliveroom.ZegoLiveRoom;

public class ZegoPLayerActivity extends AppCompatActivity {
    private TextureView previewView;
    private TextureView playView;

    private View pointView;
    private ImageView snapshotView;

    String roomId = "#s-13";
    String playStreamId = "mix-13";

    /**
     * Set by PlayerActivityPlayerCallback: true only after a play state update with code 0.
     */
    boolean playing = false;

    int publishFlags = 2;
    boolean autoRetry = true;
    ZegoLiveRoom liveRoom;

    /**
     * Set by PlayerActivityPublisherCallback from each publish state update, and cleared by
     * onPublishError and onDestroy.
     */
    boolean publishing;

    private void initLiveRoom() {
        // liveRoom comes from ZegoManager, so every later call in this class assumes initLiveRoom
        // already ran in onCreate.
        liveRoom = ZegoManager.getInstance().getLiveRoom();
        liveRoom.setZegoLivePlayerCallback(new PlayerActivityPlayerCallback(this));
        liveRoom.loginRoom(roomId, 2, new PlayerActivityLoginCallback(this));
    }

    private void setPublisherCallback() {
        liveRoom.setZegoLivePublisherCallback(new PlayerActivityPublisherCallback(this));
    }



    final void startLocalPreview() {
        liveRoom.setVideoMirrorMode(3, 0);
        liveRoom.setPreviewView(previewView);
        liveRoom.setPreviewViewMode(0);
        liveRoom.setAudioChannelCount(2);
        liveRoom.enableMic(true);
        liveRoom.enableCamera(true);
        liveRoom.startPreview();
    }

    final void publishTestStream() {
        // Publishes under the session stream id; the return value is only logged, and publish
        // state changes arrive through PlayerActivityPublisherCallback.
        boolean rtnValue = liveRoom.startPublishing(StreamIdHelper.sessionStreamId(), "Test", publishFlags);
        LogUtil.logDebug("ZegoPLayerActivity", "测试Zego推流: " + rtnValue + " streamId: " + StreamIdHelper.sessionStreamId());
    }

    private void stopPublishing() {
        liveRoom.stopPublishing();
        liveRoom.stopPreview();
        liveRoom.setPreviewView(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zego_player);
        playView = findViewById(R.id.texture_view);
        pointView = findViewById(R.id.v_point);
        snapshotView = findViewById(R.id.iv_snapshot);
        previewView = findViewById(R.id.push_preview);
        initLiveRoom();
        setPublisherCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The fixed play stream is always stopped. Publishing is torn down only while the
        // publishing flag, kept by the publisher callback, is set; otherwise only the preview
        // is stopped and detached.
        liveRoom.stopPlayingStream(playStreamId);
        if (publishing) {
            stopPublishing();
        } else {
            liveRoom.stopPreview();
            liveRoom.setPreviewView(null);
        }
        publishing = false;
        liveRoom.logoutRoom();
        liveRoom.setZegoLivePlayerCallback(null);
        liveRoom.setZegoLivePublisherCallback(null);
    }

    public void play(View view) {
        // Binds the fixed play stream id to playView; the playing flag changes only when the
        // player callback reports a state.
        liveRoom.startPlayingStream(playStreamId, playView);
        liveRoom.setViewMode(0, playStreamId);
    }

    public void requestJoinLive(View view) {
        liveRoom.requestJoinLive(new ZegoConnectCallback(this));
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ZegoPLayerActivity.class));
    }

    final void onPublishError(int errorCode, String message) {
        // Only resets the publishing flag; the error code and message are not used.
        publishing = false;
    }

}
