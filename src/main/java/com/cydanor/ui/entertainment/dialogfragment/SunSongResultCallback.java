/*
 * Handles a loaded page of liked songs for a SunMusicLibDialog. It first ends the load-more
 * animation. An empty page reports that no more songs exist. Otherwise every returned song is
 * marked liked, like records are saved for songs not yet stored, and the list goes to the dialog.
 * Errors show the error message and roll back the page counter.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.music.SongLikeStore;
import com.cydanor.db.entity.SongLikeAbout;
import com.cydanor.entity.HttpResult;
import com.cydanor.entity.SunSongResult;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class SunSongResultCallback implements ResultCallback<HttpResult<SunSongResult>> {
    final SunMusicLibDialog dialog;

    SunSongResultCallback(SunMusicLibDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(HttpResult<SunSongResult> bean) {
        if (dialog.mRefreshLayout != null) dialog.mRefreshLayout.finishLoadMore();
        // An empty page passes null to showSongs, clears refreshing and decrements page.
        // bean.getData() must be non-null here, or this call throws.
        if (bean.getData().isEmpty()) {
            dialog.showSongs(null);
            dialog.refreshing = false;
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有更多歌曲了");
            dialog.page--;
        } else {
            List<SongLikeAbout> list = new ArrayList<>();
            for (SunSongResult sb : bean.getData()) {
                sb.setLike(true);
                // Only songs without a stored like are collected, so existing like records are not
                // saved again.
                if (!SongLikeStore.hasSongLike(sb.getId())) {
                    list.add(new SongLikeAbout(sb.getId(), true));
                }
            }
            SongLikeStore.saveSongLikes(list);
            dialog.showSongs(bean.getData());
        }
    }

    @Override
    public void onError(Throwable error) {
        ToastUtil.showToastAlways(BaseApplication.getInstance(), error.getMessage());
        if (dialog.mRefreshLayout != null) dialog.mRefreshLayout.finishLoadMore();
        // On failure the page counter is decremented, as for an empty page, so a failed load is
        // not counted as a loaded page.
        dialog.page--;
    }
}
