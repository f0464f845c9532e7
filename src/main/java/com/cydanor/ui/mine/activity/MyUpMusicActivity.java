/*
 * Shows a single-page list of local songs in a vertical RecyclerView, with pull-to-refresh and
 * load-more both turned off. Each load goes through requestLocalMusic, which subscribes to
 * CacheCleaner.runCacheCleanup with SongListConsumer for results and SongLoadErrorConsumer for
 * failures, and keeps the subscription in resourceHelper. The first load starts in initView, and
 * later ones come only from taps on the cover or the rescan button. onDestroy cancels whatever is
 * still pending.
 */
package com.cydanor.ui.mine.activity;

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
import com.cydanor.cleanup.CacheCleaner;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.UpMusicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class MyUpMusicActivity extends BaseActivity {
    int pageIndex = 0;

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
    UpMusicAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_music;
    }

    /**
     * Collects every subscription made by requestLocalMusic so that one dispose call in onDestroy
     * ends them all; RxJava disposes anything added after that at once.
     */
    protected CompositeDisposable resourceHelper = new CompositeDisposable();

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.local_music));
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with null data; rows only appear once the request begun at the end of initView
        // delivers them.
        adapter = new UpMusicAdapter(null);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SongPickClickListener(this));

        // With both gestures off, a reload can only come from a tap on rl_cover or tv_rescan.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // Started only after the adapter exists and is attached to rv.
        requestLocalMusic(this);
    }


    /**
     * Each call starts a fresh request from CacheCleaner.runCacheCleanup and hands it a list
     * consumer and an error consumer. Callers in this class ignore the returned Disposable, which
     * onDestroy disposes with resourceHelper.
     */
    public Disposable requestLocalMusic(Context context) {
        Disposable disposable = CacheCleaner.runCacheCleanup(context)
                .subscribe(new SongListConsumer(this), new SongLoadErrorConsumer(this));
        resourceHelper.add(disposable);
        return disposable;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels every request still running, so no consumer is called for a destroyed activity.
        resourceHelper.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken msg) {

    }

    /**
     * Cover and rescan taps each start a new request without cancelling earlier ones, so repeated
     * taps can leave several loads running at once.
     */
    @OnClick({R.id.title_back, R.id.rl_cover, R.id.tv_rescan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            case R.id.rl_cover:
                requestLocalMusic(this);
                break;
            case R.id.tv_rescan:
                requestLocalMusic(this);
                break;
        }
    }
}
