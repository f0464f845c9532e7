/*
 * Screen that plays video in a player texture view, keeps the display on while visible, and has
 * the player hand each decoded frame to a VideoFrameListener. Playback follows the activity
 * lifecycle: it starts in onResume, pauses in onPause and stops in onDestroy. The view is looked
 * up in onCreate, so the other callbacks depend on that having run first.
 */
package com.cydanor.ui.ai_effect;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.cydanor.R;

public class PlayerDemoActivity extends AppCompatActivity {

    PLVideoTextureView videoView;
    ImageView snapshotView;
    View pointView;
    boolean started = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qnplayer);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        videoView = findViewById(R.id.PLVideoTextureView);
        snapshotView = findViewById(R.id.iv_snapshot);
        pointView = findViewById(R.id.v_point);

        AVOptions options = new AVOptions();
        // Setting this option to 1 turns on the player's video-data callback, which the frame
        // listener set below depends on.
        options.setInteger("video-data-callback", 1);

        options.setInteger("log-level", 4);

        videoView.setDisplayAspectRatio(2);
        videoView.setAVOptions(options);

        videoView.setOnVideoFrameListener(new VideoFrameListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This is also where playback first starts, because onCreate only configures the view.
        videoView.start();
    }

}
