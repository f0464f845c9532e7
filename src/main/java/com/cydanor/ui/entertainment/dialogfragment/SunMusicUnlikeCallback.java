/*
 * Applies an unlike for one song once a result arrives. It shows the response message and finds
 * the song by id in songAdapter and in playListAdapter. In each list it clears the song's like
 * flag and redraws only that row, then it deselects the like icon and removes the song's record
 * from SongLikeStore. Each adapter and the icon are null-checked, and an error only shows a toast.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongResult;
import com.cydanor.music.SongLikeStore;
import com.cydanor.utils.ToastUtil;

class SunMusicUnlikeCallback implements ResultCallback<HttpResult> {
        final SunSongResult result;
        final SunMusicLibDialog dialog;

        SunMusicUnlikeCallback(SunMusicLibDialog dialog, SunSongResult result) {
            this.dialog = dialog;
            this.result = result;
        }

        @Override
        public void onResult(HttpResult response) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), response.getMsg());
            if (dialog.songAdapter != null) {
                // Linear search by id: position stays -1 when the song is not in this list, and
                // with duplicate ids the first match wins.
                int position = -1;
                for (int a = 0; a < dialog.songAdapter.getData().size(); a++) {
                    if (((SunSongResult) dialog.songAdapter.getData().get(a)).getId().equals(this.result.getId())) {
                        position = a;
                        break;
                    }
                }

                if (position >= 0) {
                    if (((SunSongResult) dialog.songAdapter.getData().get(position)).getId().equals(this.result.getId())) {
                        if (dialog.mIvLike != null) {
                            dialog.mIvLike.setSelected(false);
                        }
                    }
                    ((SunSongResult) dialog.songAdapter.getData().get(position)).setLike(false);
                    // notifyItemChanged redraws only the changed row, whereas the like callback
                    // redraws the whole list.
                    dialog.songAdapter.notifyItemChanged(position);
                }
            }
            if (dialog.playListAdapter != null) {
                int position = -1;
                for (int b = 0; b < dialog.playListAdapter.getData().size(); b++) {
                    if (((SunSongResult) dialog.playListAdapter.getData().get(b)).getId().equals(this.result.getId())) {
                        position = b;
                        break;
                    }
                }
                if (position >= 0) {
                    ((SunSongResult) dialog.playListAdapter.getData().get(position)).setLike(false);
                    dialog.playListAdapter.notifyItemChanged(position);
                }
            }

            // The icon is deselected whether or not the song was found in either list.
            if (dialog.mIvLike != null) {
                dialog.mIvLike.setSelected(false);
            }
            //从数据库中删除记录
            SongLikeStore.deleteSongLike(this.result.getId());
        }

        @Override
        public void onError(Throwable msg) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), msg.getMessage());
        }
    }
