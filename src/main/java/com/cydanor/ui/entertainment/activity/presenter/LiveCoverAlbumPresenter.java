/*
 * Presenter for a room's cover album: loadCovers fetches a page list by room and order, and
 * uploadCover sends a picture URL; the replies go to CoverListCallback and PictureUploadCallback,
 * which update this view.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.LiveCoverView;
import com.cydanor.ui.entertainment.activity.api.RoomApi;
import com.cydanor.ui.entertainment.activity.api.UploadApi;

public class LiveCoverAlbumPresenter {
    final LiveCoverView view;

    public LiveCoverAlbumPresenter(LiveCoverView view) {
        this.view = view;
    }

    public void loadCovers(String roomId, int order) {
        // Both methods send nothing while the view is null.
        if (view == null) return;
        RoomApi.getPageList(roomId, order, new CoverListCallback(this));
    }

    public void uploadCover(String roomId, String picUrl) {
        if (view == null) return;
        UploadApi.uploadPicture(roomId, picUrl, new PictureUploadCallback(this));
    }
}
