/*
 * Gathers the video-screen requests behind one WonderfulVideoView. Each public method starts one
 * API call and passes a new callback that holds this requester, which reads the view field when
 * the reply arrives. Some methods also give the callback the ids and list position the view needs
 * to update one row. All methods except loadPraise return early without a request when the view is
 * null.
 */
package com.cydanor.ui.wonderful.fragment.request;

import com.cydanor.ui.entertainment.activity.api.CategoryApi;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.lala.activity.model.ProfileApi;
import com.cydanor.ui.wonderful.childfragment.model.WonderfulVideoApi;
import com.cydanor.ui.wonderful.fragment.api.ContentStatusApi;
import com.cydanor.ui.wonderful.fragment.api.UserVideoApi;
import com.cydanor.ui.wonderful.fragment.api.VideoDeleteApi;
import com.cydanor.ui.wonderful.fragment.api.VideoDetailApi;
import com.cydanor.ui.wonderful.fragment.api.VideoReportApi;
import com.cydanor.ui.wonderful.fragment.api.VideoShareApi;
import com.cydanor.ui.wonderful.fragment.view.WonderfulVideoView;

public class WonderfulRequester {

    /**
     * Shared by every callback created here; they report through it and most check it for null
     * first.
     */
    final WonderfulVideoView view;

    public WonderfulRequester(WonderfulVideoView view) {
        this.view = view;
    }

    public void loadVideoShare(String userId, String videoId, String online, int position) {
        if (null == view) {
            return;
        }
        
        // Argument order matters: the callback's contentId slot gets online, and its userId slot
        // gets videoId.
        ContentStatusApi.updateContentStatus(userId, videoId, online, new VideoShareCallback(this, online, videoId, position));
    }

    public void loadLalaComments(String userId, String videoId, String reportId, int position) {
        if (null == view) {
            return;
        }

        // The video id is stored in NotifyCallback's userId slot and comes back to the view
        // through showLalaComments.
        VideoReportApi.reportVideo(userId, videoId, reportId, new NotifyCallback(this, videoId, position));
    }

    public void loadGiftMode(String page, String size) {
        if (null == view) {
            return;
        }

        // The reply is parsed as a GiftMode only after isSuccess passes; see GiftModeCallback.
        CategoryApi.fetchCategories(page, size, new GiftModeCallback(this));
    }

    public void loadVideoDetail(String userId, String videoId) {
        if (null == view) {
            return;
        }

        // Uses the same VideoShareApi call as loadVideoDataList. This callback converts the detail
        // into a partial bean for showVideoDetail, while the other shows a one-element list.
        VideoShareApi.shareVideo(userId, videoId, new VideoDetailConvertCallback(this));
    }

    public void loadVideoList(String userId, String videoId, String size, String typeId) {
        if (null == view) {
            return;
        }

        // The fourth argument is the fixed literal "5" rather than a caller value, and size and
        // typeId fill the slots around it.
        UserVideoApi.fetchUserVideos(userId, videoId, size, "5", typeId, new VideoCallback(this));
    }

    public void loadChildVideo(String page, String skitId) {
        if (null == view) {
            return;
        }

        // A reply body that parses to null is reported as net_err.
        WonderfulVideoApi.requestVideos(page, skitId, new ChildVideoCallback(this));
    }

    public void loadVideoByPage(String userId, int page) {
        if (null == view) {
            return;
        }
        // Server rejections show the server message, and transport errors show the transport
        // message.
        UserVideoApi.fetchUserVideoPage(userId, page, new VideoListCallback(this));
    }

    public void loadHomeVideo(String type, int page) {
        if (null == view) {
            return;
        }
        // Uses the home feed API but shows results through the same showVideo path as the other
        // video loaders.
        PartyApi.loadEntries(type, page, new HomeVideoCallback(this));
    }

    public void loadPraise(String userId, String videoId, int position) {
        // This method has no view check before sending the request.
        VideoDetailApi.fetchVideoDetail(userId, videoId, new PraiseCallback(this, videoId, position));
    }

    public void updateFollow(String userId, String videoId, int position) {
        if (null == view) {
            return;
        }
        // Note the argument order: VideoDeleteApi receives videoId before userId, while the
        // callback keeps userId and the position.
        VideoDeleteApi.deleteVideo(videoId, userId, new FollowUpdateCallback(this, userId, position));
    }

    public void loadVideoDataList(String userId, String videoId) {
        if (null == view) {
            return;
        }
        // The data field of a successful reply is shown as a one-element list through
        // showVideoList.
        VideoShareApi.shareVideo(userId, videoId, new VideoDataListCallback(this));
    }

    public void loadLalaNotice(String userId){
        if (null==view){
            return;
        }

        // Shares the view and uses ProfileApi, whose callback shows the data field through
        // showLalaActivity.
        ProfileApi.loadProfile(userId,new LalaActivityCallback(this));
    }
}
