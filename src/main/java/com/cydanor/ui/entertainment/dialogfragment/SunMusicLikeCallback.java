/*
 * On a result, shows the response message, marks every song in the dialog's playListAdapter as
 * liked, and redraws that list. It then stores a like record for each song that did not have one.
 * Songs already in SongLikeStore are skipped, so no duplicate records are saved, and an error only
 * shows a toast.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongResult;
import com.cydanor.music.SongLikeStore;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class SunMusicLikeCallback implements ResultCallback<HttpResult> {
        final SunMusicLibDialog dialog;

        SunMusicLikeCallback(SunMusicLibDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onResult(HttpResult response) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), response.getMsg());
            List<SongLikeAbout> likeAbouts = new ArrayList<>();
            for (SunSongResult item : dialog.playListAdapter.getData()) {
                item.setLike(true);
                if (!SongLikeStore.hasSongLike(item.getId())) {
                    likeAbouts.add(new SongLikeAbout(item.getId(), true));
                }
            }
            dialog.playListAdapter.notifyDataSetChanged();
            // Saved in a single batch after the loop; the list is empty when every song was
            // already stored.
            SongLikeStore.saveSongLikes(likeAbouts);
        }

        @Override
        public void onError(Throwable msg) {
            ToastUtil.showToastAlways(BaseApplication.getInstance(), msg.getMessage());
        }
    }
