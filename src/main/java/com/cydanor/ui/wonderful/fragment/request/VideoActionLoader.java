/*
 * Holds a VideoDeleteView and starts VideoLikeApi requests whose callback reports back to it.
 */
package com.cydanor.ui.wonderful.fragment.request;

import com.cydanor.ui.wonderful.fragment.api.VideoLikeApi;
import com.cydanor.ui.wonderful.fragment.view.VideoDeleteView;

public class VideoActionLoader {

    final VideoDeleteView view;

    public VideoActionLoader(VideoDeleteView view) {
        this.view = view;
    }

    /**
     * No request is sent when the view is null, so a missing screen never receives a late reply.
     */
    public void loadVideoAction(String userId, String videoId) {
        if (null == view) {
            return;
        }

        VideoLikeApi.likeVideo(userId, videoId, new VideoActionCallback(this));
    }
}
