/*
 * Handles the two actions an album item can raise, working on the activity reached through the
 * AlbumLoadCallback holder. A click opens the PictureSelector gallery so the user can pick or
 * shoot new images, and the result goes back to that activity under request code 189. A delete
 * action removes the entry from the activity's list at once, then asks the server to delete the
 * image and hands the reply to DeleteImageCallback.
 */
package com.cydanor.ui.mine.activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.cydanor.adapter.AlbumAdapter;
import com.cydanor.entity.AlbumResponse;
import com.cydanor.entity.DeleteMemberRequestBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

class AlbumItemListener implements AlbumAdapter.OnAlbumActionListener {
    final AlbumLoadCallback outerHolder;


    AlbumItemListener(AlbumLoadCallback outterHolder){
        this.outerHolder=outterHolder;
    }

    @Override
    public void onAlbumItemClick(AlbumResponse.DataBean data, int position) {
        // Allows 1 to 4 images, with camera capture and compression, and without cropping, GIFs or
        // video preview. The activity must handle request code 189 in onActivityResult to receive
        // the selection.
        PictureSelector.create(outerHolder.activity) .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(4)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .enableCrop(false)
                .compress(true)
                .minimumCompressSize(100)
                .cropCompressQuality(10)
                .glideOverride(160, 160)
                .withAspectRatio(16, 9)
                .hideBottomControls(false)
                .isGif(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)
                .openClickSound(false)

                .forResult(189);
    }

    @Override
    public void onAlbumItemAction(AlbumResponse.DataBean data, int position) {
        if (data == null) {
            return;

        }

        // If the activity's RecyclerView is not bound, nothing is removed and no request is sent.
        if (outerHolder.activity.mRecyclerView == null) {
            return;
        }
        // The row is removed locally before the server replies. position must be a valid index
        // into dataList, and the adapter is then refreshed from that list.
        outerHolder.activity.dataList.remove(position);
        outerHolder.activity.adapter.refreshData(outerHolder.activity.dataList);
        DeleteMemberRequestBody deletes = new DeleteMemberRequestBody();
        deletes.setId(data.getId());
        deletes.setToken(UserSession.getToken());
        // The request carries the item id and the current session token.
        ApiClient.getTestApi().deleteMemberImg(deletes).enqueue(new DeleteImageCallback(this));


    }
}
