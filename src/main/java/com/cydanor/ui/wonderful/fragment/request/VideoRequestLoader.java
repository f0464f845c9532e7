/*
 * Holds a person-screen view and starts three request kinds for it: a tagged video list, user info
 * and a content status update. Each request gets a callback that reads this loader's view when its
 * reply arrives. Each method returns without a request while the view is null.
 */
package com.cydanor.ui.wonderful.fragment.request;

import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.ui.wonderful.fragment.api.UserInfoApi;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi;
import com.cydanor.ui.wonderful.fragment.view.WondefulPersonView;

public class VideoRequestLoader {

    /**
     * Package-visible so the callbacks in this package can report to it.
     */
    final WondefulPersonView view;

    public VideoRequestLoader(WondefulPersonView view) {
        this.view = view;
    }

    /**
     * The results go to VideoDetailCallback, which shows only replies that pass isSuccess.
     */
    public void loadVideoWithTags(String userId, String videoId, String videoSize, String page, String tagId) {
        if (null == view) {
            return;
        }
        UserVideoApi.fetchUserVideos(userId, videoId, videoSize, page, tagId, new VideoDetailCallback(this));
    }

    public void loadPersonDetail(String userId, String videoId) {
        if (null == view) {
            return;
        }
        // Failed or malformed replies are swallowed by PersonDetailCallback and only transport
        // errors are shown.
        UserInfoApi.fetchUserInfo(userId, videoId, new PersonDetailCallback(this));
    }

    public void loadVideoCount(String userId, String videoId, String type) {
        if (null == view) {
            return;
        }
        // The callback gets videoId in its userId slot, so showVideoCount receives the video id,
        // not userId.
        ContentStatusApi.updateContentStatus(userId, videoId, type, new VideoCountCallback(this, videoId));
    }

}
