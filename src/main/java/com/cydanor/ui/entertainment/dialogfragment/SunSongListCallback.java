/*
 * Receives one page of SunSongResult for SunMusicLibDialog's load-more and always ends the loading
 * animation first. A non-empty page goes to showSongs. An empty or null page, or an error, shows a
 * toast and steps page back by one so that the same page number is requested again next time. Once
 * the dialog's refresh layout is null, results are dropped and page is left unchanged.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import com.cydanor.base.BaseApplication;
import com.cydanor.base.ResultCallback;
import com.cydanor.entity.SunSongResult;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

class SunSongListCallback implements ResultCallback<List<SunSongResult>> {
    final SunMusicLibDialog dialog;

    SunSongListCallback(SunMusicLibDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResult(List<SunSongResult> sunSongResults) {
        SunMusicLibDialog.LOG.logWithTag("getSongList 合唱歌曲5 onResult sunSongResults:" + sunSongResults);
        SmartRefreshLayout mRefreshLayout = dialog.mRefreshLayout;
        if (mRefreshLayout == null) return;
        mRefreshLayout.finishLoadMore();
        if (sunSongResults == null || sunSongResults.isEmpty()) {
            // Only this branch clears refreshing; the error path leaves it as it was.
            dialog.refreshing = false;
            ToastUtil.showToastAlways(BaseApplication.getInstance(), "没有更多歌曲了");
            --dialog.page;
        } else {
            dialog.showSongs(sunSongResults);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (dialog.mRefreshLayout == null) return;
        SunMusicLibDialog.LOG.logWithTag("getSongList 合唱歌曲5  onError : " + throwable);
        // The toast shows the exception's own message, which may be null.
        ToastUtil.showToastAlways(BaseApplication.getInstance(), throwable.getMessage());
        dialog.mRefreshLayout.finishLoadMore();
        --dialog.page;
    }
}
