/*
 * Tracks one song download for a search-result row. onStart sets the circular progress bar to
 * zero, and b(Progress) copies progress.fraction into the bar and a percent label. onError records
 * that the download failed. onFinish restores the row and, only when the download succeeded,
 * records the song as downloaded and adds it to the user's song list. Every view passed in is
 * null-checked before use.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import spelling.text.core.util.CharSpeller;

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

class SearchMusicDownloadCallback extends FileCallback {
        final LinearLayout layout;
        final CircleTextProgressbar progressBar;
        final ImageView imageView;
        final TextView percentText;
        final SongInfo songInfo;
        final SearchMusicDialog dialog;
        /**
         * Set only in onError; onFinish reads it to skip saving, so it has to be set before
         * onFinish runs.
         */
        private boolean failed;

        /**
         * Any of the views may be null; destFileDir and destFileName go to FileCallback, which
         * uses them for the file it writes.
         */
        SearchMusicDownloadCallback(SearchMusicDialog dialog, String destFileDir, String destFileName, CircleTextProgressbar circleTextProgressbar, TextView textView, LinearLayout linearLayout, ImageView imageView, SongInfo songInfo) {
            super(destFileDir, destFileName);
            this.dialog = dialog;
            this.progressBar = circleTextProgressbar;
            this.percentText = textView;
            this.layout = linearLayout;
            this.imageView = imageView;
            this.songInfo = songInfo;
        }

        @Override
        public void onStart(Request<File, ? extends Request> request) {
            super.onStart(request);
            // Only the bar is reset here; the percent label keeps its old text until the first
            // progress update.
            if (progressBar != null) {
                progressBar.setProgress(0);
            }
        }

        @Override
        public void b(Progress progress) {
            super.b(progress);
            Log.e(this.dialog.className, "downloadProgress: " + progress.fraction);
            if (progressBar != null) {
                // The fraction is scaled to a whole percent: 0.4567 * 100 = 45.67, which the cast
                // cuts to 45, and the label shows the same value as "45%".
                progressBar.setProgress((int) (progress.fraction * 100f));
            }
            if (percentText != null) {
                percentText.setText((int) (progress.fraction * 100f) + "%");
            }
        }

        @Override
        public void onError(Response<File> response) {
            super.onError(response);
            failed = true;
        }

        @Override
        public void onFinish() {
            super.onFinish();
            // The finish work runs only when both layout and imageView were supplied; the row is
            // restored either way, but a failed download is not saved or posted.
            if (layout != null && imageView != null) {
                layout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                if (failed) {
                    return;
                }
                // Only a successful download gets this far. The URL saved next is built the same
                // way both click listeners build it, so their hasDownSong checks find this entry.
                imageView.setImageResource(R.mipmap.bofang);
                //保存到下载列表
                DownSongStore.saveDownSong(
                        new DownSong(AppConstants.apiRoot + this.dialog.getFileName(this.songInfo.d())));
                // Adds the song to the user's list. The seventh argument is the first character of
                // songInfo.h() passed through CharSpeller.spell, cut to its first letter and
                // uppercased.
                MySongStore.saveMySong(new MySong(
                        this.songInfo.g(),
                        this.songInfo.h(),
                        this.songInfo.i(),
                        this.songInfo.b(),
                        "",
                        true,
                        CharSpeller.spell(this.songInfo.h().charAt(0)).substring(0, 1)
                                .toUpperCase(),
                        false,
                        this.songInfo.e()
                ));
                // Redraws every row so the icons match the new download state; this is skipped
                // when the dialog's adapter is null.
                if (this.dialog.adapter != null) {
                    this.dialog.adapter.notifyDataSetChanged();
                }
                // Both events are posted on the default EventBus only after the song is stored, so
                // subscribers already find it saved.
                EventBus.getDefault().post(new DeleteMusicMessage(1, 0));
                EventBus.getDefault().post(new DeleteMusicMessage(4, 0));
            }
        }

        /**
         * Left empty because all completion work happens in onFinish, which uses the failed flag
         * to tell the two outcomes apart.
         */
        @Override
        public void onSuccess(Response<File> response) {

        }
    }
