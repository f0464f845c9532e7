/*
 * When a song row in MyUpMusicActivity is tapped, posts a MusicSelectedEvent with that song's
 * artist, name and URL on the default EventBus, then closes the activity.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.db.entity.LocalSong;

import org.greenrobot.eventbus.EventBus;

class SongPickClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyUpMusicActivity activity;

    SongPickClickListener(MyUpMusicActivity myUpMusicActivity) {
        this.activity = myUpMusicActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The song is taken from the adapter passed to the callback, so position i matches the row
        // that was tapped.
        LocalSong localSong = (LocalSong) baseQuickAdapter.getData().get(i);
        MusicSelectedEvent musicSelectedEvent = new MusicSelectedEvent(localSong.getArtist(), localSong.getSongName(), localSong.getSongUrl());
        EventBus.getDefault().post(musicSelectedEvent);
        // finish runs after the post, so the event has been sent before the screen closes.
        this.activity.finish();
    }
}
