/*
 * Screen that lists local music in a RecyclerView. initView starts the list with a
 * LocalMusicAdapter created with null data, turns off refresh and load-more, and begins a load.
 * loadLocalMusic subscribes to the stream from CacheCleaner.runCacheCleanup, sending results to
 * LocalMusicLoadConsumer and errors to MusicErrorConsumer. Every subscription joins one
 * CompositeDisposable, which onDestroy disposes. The back title finishes the screen, while the
 * cover and rescan views both start another load.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.cleanup.CacheCleaner;
import com.cydanor.ui.entertainment.adapter.LocalMusicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyLocalMusicActivity extends BaseActivity {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    LocalMusicAdapter localMusicAdapter;
    /**
     * Holds every load subscription. It is created in the constructor, so it exists before
     * initView or a click can add to it.
     */
    protected CompositeDisposable musicPlayer;
    int selectedIndex = 0;


    public MyLocalMusicActivity() {
        musicPlayer = new CompositeDisposable();
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_music;
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.local_music));
        rv.setLayoutManager(new LinearLayoutManager(this));
        localMusicAdapter = new LocalMusicAdapter(null);
        rv.setAdapter(localMusicAdapter);
        // Item child clicks go to LocalMusicAddListener, which is given this activity.
        localMusicAdapter.setOnItemChildClickListener(new LocalMusicAddListener(this));

        // Both gestures are switched off, so reloading happens only through initView and the cover
        // or rescan clicks.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // The first load starts as soon as the list and adapter are set up.
        loadLocalMusic(this);
    }

    @Override
    public void initData() {

    }


    /**
     * Returns the Disposable so a caller can cancel just this load, and also adds it to
     * musicPlayer so onDestroy cancels it. Each call starts a new subscription without cancelling
     * earlier ones, so two quick rescans run two loads side by side.
     */
    public Disposable loadLocalMusic(Context context) {

        Disposable disposable = CacheCleaner.runCacheCleanup(context).subscribe(new LocalMusicLoadConsumer(this),new MusicErrorConsumer(this));
        musicPlayer.add(disposable);
        return disposable;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels every pending load, so its consumers receive nothing once the screen
        // is destroyed.
        musicPlayer.dispose();
    }

    @OnClick({R.id.title_back, R.id.tv_rescan,R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // The cover and rescan views share the same action: a fresh call to loadLocalMusic.
            case R.id.rl_cover:
                loadLocalMusic(this);
                break;
            case R.id.tv_rescan:
                loadLocalMusic(this);
                break;
        }

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }




}
