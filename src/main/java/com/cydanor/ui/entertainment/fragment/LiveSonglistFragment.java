/*
 * Lists the user's saved songs, marks the one now playing, and starts or deletes songs in response
 * to list actions and EventBus messages. refreshSongList rebuilds the list from MySongStore on
 * resume (unless playState is 2), on a tap of the cover view, and when a DeleteMusicMessage with
 * code 1 arrives. playSong posts a LivePlayMessage that carries the whole list, records the song
 * in UserSession, and sends it through SocketSender with the URL set by setPlayUrl. deleteSong
 * removes a row and its stored records, then posts a DeleteMusicMessage with code 2.
 */
package com.cydanor.ui.entertainment.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.music.DownSongStore;
import com.cydanor.music.LocalSongStore;
import com.cydanor.music.MySongStore;
import com.cydanor.base.BaseFragment;
import com.cydanor.db.entity.MySong;
import com.cydanor.entity.DeleteMusicMessage;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.MySongListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LiveSonglistFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    MySongListAdapter adapter;
    List<MySong> songs;

    int currentIndex = 0;
    int lastIndex = -1;

    /**
     * Set from outside through setPlayUrl and passed to SocketSender.sendMusic in playSong.
     */
    private String playUrl;
    /**
     * Set from outside; onResume compares it with 2 to decide whether to reload the list.
     */
    private int playState;

    public void setPlayState(int playState) {
        this.playState = playState;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.c(false);
        mImmersionBar.c(toolbar);
        mImmersionBar.g();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_song_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(DeleteMusicMessage message) {
        switch (message.getCode()) {
            case 0: {
                deleteSong(message);
                break;
            }
            case 1: {
                refreshSongList();
                break;
            }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // When playState is 2, the list keeps its current rows and selection instead of being
        // rebuilt from the store.
        if (playState != 2){
            refreshSongList();
        }
    }

    @OnClick(R.id.rl_cover)
    public void onViewClicked() {
        refreshSongList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public String getFileName(String pathandname) {

        // lastIndexOf gives -1 when there is no slash, so substring(0) returns the whole string;
        // for "music/a/song.mp3" start is 7 and the result is "song.mp3".
        int start = pathandname.lastIndexOf("/");

        return pathandname.substring(start + 1);
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    protected void initView() {
        super.initView();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MySongListAdapter(null);
        rv.setAdapter(adapter);
        // Both pull-to-refresh and load-more are off, so reloads come from onResume, the cover tap
        // or an EventBus message instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        adapter.setOnItemClickListener(new SonglistItemClickListener(this));

        adapter.setOnItemLongClickListener(new SonglistItemLongClickListener(this));
    }

    private void refreshSongList() {
        // songs is replaced before the view check below, so it is updated even when the method
        // returns early with no view bound.
        songs = MySongStore.getMySongs("");
        List<SongInfo> songInfos = new ArrayList<>();
        String currentSongUrl = UserSession.getPlayingSongUrl();
        // rlCover is null before binding or after unbinding; the adapter is left untouched in that
        // case.
        if (rlCover == null){
            return;
        }
        if (songs.size() == 0) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        } else {
            rlCover.setVisibility(View.GONE);
        }
        int index = -1;
        // index ends at the last matching row; for example, URLs [a, b, a] with a playing give 2.
        // With no match or no playing URL it stays -1 and is passed to setSelectedPosition as is.
        for (int i = 0; i < songs.size(); i++) {
            MySong mySong = songs.get(i);
            if (!TextUtils.isEmpty(currentSongUrl) && mySong.getSongUrl().equals(currentSongUrl)) {
                index = i;
            }
            SongInfo songInfo = new SongInfo();
            songInfo.g(mySong.songUrl);
            songInfo.e(mySong.getSongId());
            songInfo.f(mySong.getSongName());
            songInfo.a(mySong.getArtist());
            songInfo.d(mySong.getLrc());
            // Local songs get "1" and others "2"; deleteSong separately checks c() against "1"
            // before deleting a file.
            if (mySong.getIslocal()) {
                songInfo.b("1");
            } else {
                songInfo.b("2");
            }
            songInfos.add(songInfo);
        }
        adapter.setNewData(songInfos);
        adapter.setSelectedPosition(index);

    }


    final void playSong(int index, boolean result) {
        // index must be a valid position in the adapter's current data; the message carries the
        // whole current list along with the index and the result flag.
        SongInfo songInfo = adapter.getData().get(index);
        LivePlayMessage message = new LivePlayMessage();
        message.setCode(900);
        message.setmIndex(index);
        message.setSongUrl(songInfo.i());
        message.setmSong(adapter.getData());
        message.setRusume(result);
        EventBus.getDefault().post(message);
        UserSession.savePlayingSong(songInfo.h());
        adapter.setSelectedPosition(index);
        SocketSender.sendMusic(getContext(), playUrl, "", "",
                "", "", songInfo.g(), false, -1, false, null, false, 0, 0);
    }

    private void deleteSong(DeleteMusicMessage message) {
        // songUrl is read before the row is removed, because afterwards the position no longer
        // points at this song.
        SongInfo songInfo = adapter.getData().get(message.getPosition());
        String songUrl = songInfo.i();
        // Unless c() returns "1", the file at i() is removed if present and the download record is
        // deleted under apiRoot plus the file name; a path ending in "/song.mp3" gives apiRoot +
        // "song.mp3".
        if (!songInfo.c().equals("1")) {
            File fileOrDirectory = new File(songInfo.i());
            if (fileOrDirectory.exists()) {
                fileOrDirectory.delete();
            }
            String fileName = getFileName(songInfo.i());
            String url = AppConstants.apiRoot + fileName;
            DownSongStore.deleteDownSongs(url);
        }
        // After the row is removed, the song's MySongStore entry is deleted and its local-added
        // flag cleared, both keyed by the same URL.
        adapter.remove(message.getPosition());
        MySongStore.deleteMySongs(songUrl);
        LocalSongStore.setLocalSongAdded(songUrl, false);
        // This class's subscriber does not handle code 2, so posting it causes no reload here.
        EventBus.getDefault().post(new DeleteMusicMessage(2, 0));
    }


    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }
}
