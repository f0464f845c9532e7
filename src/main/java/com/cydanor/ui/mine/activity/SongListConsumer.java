/*
 * When the stream emits a string, refills MyUpMusicActivity's song list from
 * LocalSongStore.getLocalSongs(); the emitted value itself is ignored.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.cydanor.R;
import com.cydanor.music.LocalSongStore;
import com.cydanor.db.entity.LocalSong;

import io.reactivex.functions.Consumer;

import java.util.List;

class SongListConsumer implements Consumer<String> {
    final MyUpMusicActivity activity;

    SongListConsumer(MyUpMusicActivity myUpMusicActivity) {
        this.activity = myUpMusicActivity;
    }

    @Override
    public void accept(String s) throws Exception {
        List<LocalSong> localSongs = LocalSongStore.getLocalSongs();
        // The cover is hidden first and shown again only for an empty list, so songs showing up on
        // a later load clear an earlier no-data state.
        this.activity.rlCover.setVisibility(View.GONE);
        if (localSongs.size() == 0) {
            this.activity.rlCover.setVisibility(View.VISIBLE);
            this.activity.tvTag.setText(this.activity.getString(R.string.no_data));
            this.activity.ivTag.setImageResource(R.mipmap.no_data);
        }
        // setNewData runs even for an empty list, replacing any rows shown before.
        this.activity.adapter.setNewData(localSongs);
    }
}
