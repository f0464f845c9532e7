/*
 * Handles the add icon in MyLocalMusicActivity's local song list: a song not yet added is saved as
 * a MySong, marked added both in memory and in LocalSongStore by its URL, and its row is redrawn.
 */
package com.cydanor.ui.entertainment.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.music.LocalSongStore;
import com.cydanor.music.MySongStore;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.db.entity.MySong;

class LocalMusicAddListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MyLocalMusicActivity activity;

    LocalMusicAddListener(MyLocalMusicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (view.getId() == R.id.iv_add) {
            // The song is read from the activity's localMusicAdapter by position, so position must
            // index that adapter's data list.
            LocalSong localSong = (LocalSong) activity.localMusicAdapter.getData().get(position);
            // Already-added songs are skipped, so repeated taps on the same row do not save
            // duplicate entries.
            if (!localSong.isAdd()) {
                //未添加过的本地歌曲才加入我的歌曲
                MySongStore.saveMySong(new MySong(localSong.getSongId(), localSong.getSongName(), localSong.getSongUrl(), localSong.getArtist(), localSong.getHash(), true, localSong.getSongSort(), true, ""));
                localSong.setAdd(true);
                LocalSongStore.setLocalSongAdded(localSong.getSongUrl(), true);
                baseQuickAdapter.notifyItemChanged(position);
            }
        }
    }
}
