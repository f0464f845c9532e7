/*
 * Tracks one song download for a list row. onStart resets the progress and the failure flag, and b
 * updates the circular bar and percentage text. onError marks a failure, and onFinish restores the
 * row and, only if no error was recorded, saves the song. Saving scans the file into the media
 * store, writes it to DownSongStore and MySongStore, and posts two DeleteMusicMessage events. The
 * view fields may be null, and each use of them is checked first.
 */
package com.cydanor.ui.entertainment.fragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.b.a.a.d_2;

import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.db.entity.DownSong;
import com.cydanor.db.entity.MySong;
import com.cydanor.entity.DeleteMusicMessage;
import com.cydanor.music.DownSongStore;
import com.cydanor.music.MySongStore;
import com.cydanor.view.CircleTextProgressbar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class SongDownloadCallback extends FileCallback {

    SongDownloadCallback(HotRecommendFragment hotrecommendfragment, String destFileDir, String destFileName, CircleTextProgressbar circletextprogressbar, 
            TextView textview, LinearLayout linearlayout, ImageView imageview, SongInfo songinfo) {
        super(destFileDir, destFileName);
        fragment = hotrecommendfragment;
        progressbar = circletextprogressbar;
        tvProgress = textview;
        layout = linearlayout;
        ivAdd = imageview;
        info = songinfo;
    }

    @Override
    public void onStart(Request<File, ? extends Request> request) {
        super.onStart(request);
        // Cleared at start, so only an error from this download stops onFinish from saving.
        failed = false;
        if (progressbar != null)
            progressbar.setProgress(0);
    }

    @Override
    public void b(Progress progress) {
        super.b(progress);
        Log.e("HotRecommendFragment", (new StringBuilder()).append("downloadProgress: ").append(progress.fraction).toString());
        if (progressbar != null)
            progressbar.setProgress((int)(progress.fraction * 100F));
        if (tvProgress != null)
            tvProgress.setText((new StringBuilder()).append((int)(progress.fraction * 100F)).append("%").toString());
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The row is restored only when both views were supplied, and the song is saved only if the download did not fail.
        if (layout != null && ivAdd != null) {
            // The loading layout is hidden and the add icon shown after both success and failure.
            // Only the icon change and the saving depend on failed.
            layout.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            if (failed)
                return;
            ivAdd.setImageResource(R.mipmap.bofang);
            // title is the full path of the file under AppConstants.SONG_DIR. It is built with the
            // same getFileName call the click listeners use to look the song up in DownSongStore.
            String title = AppConstants.SONG_DIR + fragment.getFileName(info.d());
            fragment.scanMediaFile(title);
            DownSongStore.saveDownSong(new DownSong(title));
            // The first character of info.h() goes through d_2.b, and only the first character of
            // that result is stored, upper-cased. An empty info.h() throws at charAt(0).
            MySongStore.saveMySong(new MySong(info.g(), info.h(), info.i(), info.b(), "", true, d_2.b(info.h().charAt(0)).substring(0, 1).toUpperCase(), false, info.e()));
            // Events with codes 1 and 4 are posted only after both stores have been written.
            EventBus.getDefault().post(new DeleteMusicMessage(1, 0));
            EventBus.getDefault().post(new DeleteMusicMessage(4, 0));
        }
    }

    @Override
    public void onError(Response<File> response) {
        super.onError(response);
        // This only sets the flag; the row is restored in onFinish.
        failed = true;
    }

    @Override
    public void onSuccess(Response<File> response) {
    }

    final HotRecommendFragment fragment;
    final CircleTextProgressbar progressbar;
    final TextView tvProgress;
    final LinearLayout layout;
    final ImageView ivAdd;
    final SongInfo info;
    /**
     * Written by onStart and onError, read by onFinish.
     */
    private boolean failed;
}
