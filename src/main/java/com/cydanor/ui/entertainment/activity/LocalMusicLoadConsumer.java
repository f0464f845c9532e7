package com.cydanor.ui.entertainment.activity;

import com.cydanor.db.entity.LocalSong;
import com.cydanor.music.LocalSongStore;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Fills the local music list from LocalSongStore once the rescan signals it is done; the emitted
 * value itself is ignored.
 */
class LocalMusicLoadConsumer implements Consumer<String> {
    final MyLocalMusicActivity activity;

    LocalMusicLoadConsumer(MyLocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(String s) throws Exception {
        List<LocalSong> localSongs = LocalSongStore.getLocalSongs();
        activity.localMusicAdapter.setNewData(localSongs);
    }
}
