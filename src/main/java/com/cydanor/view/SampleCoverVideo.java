/*
 * Adds a centre-cropped ImageView that covers the whole player, above the player's earlier
 * children, and fills it from a URL with Glide.
 */
package com.cydanor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The video player with a cover picture shown until playing starts.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {
    private ImageView coverImage;

    public SampleCoverVideo(Context context) {
        super(context);
        initCover();
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCover();
    }

    private void initCover() {
        coverImage = new ImageView(getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(coverImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadCover(String url) {
        // Glide is bound to the application context, so the load is not tied to an activity's
        // lifecycle.
        Glide.with(getContext().getApplicationContext()).load(url).into(coverImage);
    }

    public ImageView getCoverImage() {
        return coverImage;
    }
}
