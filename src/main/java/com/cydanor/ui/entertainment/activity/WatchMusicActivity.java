/*
 * Shows paged hot songs: initView wires a HotMusicManager presenter, the song adapter, and item,
 * refresh and load-more listeners built around this activity, and initData asks the presenter for
 * page 0 tagged with TAG. Loaded pages come back through onDataLoaded, which replaces the list
 * when page is 0 and appends otherwise.
 */
package com.cydanor.ui.entertainment.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MusicHotBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.adapter.WatchHotSongListAdapter;
import com.cydanor.ui.entertainment.fragment.presenter.HotMusicManager;
import com.cydanor.ui.entertainment.fragment.view.MusicHotListener;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Song list for a viewer in a room: hot songs, paged. While on the mic (is_lianmai) a tap asks to
 * play the song in the room; otherwise a toast says the mic is needed first.
 */
public class WatchMusicActivity extends BaseActivity implements MusicHotListener {
    final String TAG = "WatchMusicActivity";
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    View topView;
    ImageView ivTag;
    TextView tvTag;
    RelativeLayout rlCover;

    HotMusicManager presenter;
    WatchHotSongListAdapter adapter;
    /**
     * Zero-based page index sent to the presenter; onDataLoaded reads it to choose between
     * replacing and appending.
     */
    int page;
    boolean isLianMai;
    String anchorId;
    String songId;
    String roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(WatchMusicActivity.this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_watch_music;
    }

    @Override
    public void initView() {
        // Defaults to false when the extra is absent, so a launch without it treats the viewer as
        // off the mic.
        isLianMai = getIntent().getBooleanExtra("is_lianmai", false);
        presenter = new HotMusicManager(this);
        // Starts with null data; the list is filled by onDataLoaded once the first page arrives.
        adapter = new WatchHotSongListAdapter(null);
        adapter.setPlayingTitle(UserSession.getPlayingMusic());
        RecyclerView list = findViewById(R.id.recyclerView);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new WatchMusicItemClickListener(this));
        SmartRefreshLayout layout = findViewById(R.id.refreshLayout);
        layout.setOnRefreshListener(new WatchMusicRefreshListener(this));
        layout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    @Override
    public void initData() {
        // Resetting page to 0 makes the reply replace the adapter's data instead of appending to
        // it.
        page = 0;
        presenter.fetchHotMusic(TAG, String.valueOf(page), "");
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    public void onDataLoaded(List<MusicHotBean.DataBean> data) {
        // On page 0 the data replaces the list even when null; on later pages a null result is
        // skipped, so page 2 returning null leaves pages 0 and 1 shown.
        if (page == 0) {
            adapter.setNewData(data);
        } else if (data != null) {
            adapter.addData(data);
        }
    }

    @Override
    public void onPosition(int position) {
    }

    /** Asks before the chosen song goes to the room; WatchMusicPlayCallback sends it. */
    void showSongDialog() {
        DialogUtil.showMusicExistDialog(this, songId, new WatchMusicPlayCallback(this));
    }

    public void onViewClicked(View view) {
        // title_back and rl_cover both close the screen; any other id falls through the switch and
        // does nothing.
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.rl_cover:
                finish();
                break;
        }
    }
}
