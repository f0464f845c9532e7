/*
 * Shows the songs held by LocalSongStore in a list and lets the user rescan. initData4 fills the
 * adapter once from the store. A rescan click subscribes to CacheCleaner.runCacheCleanup, which
 * sends its results to LocalSongsConsumer and its errors to MyLocalMusicErrorHandler. Each
 * rescan's Disposable joins subscriptions, and onDestroyView disposes all of them.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.cleanup.CacheCleaner;
import com.cydanor.music.LocalSongStore;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.db.entity.LocalSong;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.adapter.LocalMusicAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 我的本地音乐
 */
public class MyLocalMusicDialog extends BaseDialogFragment {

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
    LocalMusicAdapter adapter;

    int pageIndex = 0;

    /**
     * Holds every rescan subscription. After the dispose call in onDestroyView, RxJava disposes
     * any Disposable added later straight away.
     */
    protected CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void handleRefreshToken(RefreshToken message) {

    }

    public Disposable scanLocalMusic(final Context context) {

        // The returned Disposable is the only handle for cancelling the scan; onViewClicked adds
        // it to subscriptions.
        return CacheCleaner.runCacheCleanup(context)
            .subscribe(new LocalSongsConsumer(this), new MyLocalMusicErrorHandler(this));
    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar bar = immersionBar;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        subscriptions.dispose();
    }

    @OnClick({R.id.title_back, R.id.tv_rescan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                dismiss();
                break;
            case R.id.tv_rescan:
                // Each click adds another subscription; earlier ones keep running until
                // onDestroyView.
                subscriptions.add(scanLocalMusic(activity));
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_local_music;
    }


    @Override
    public void initData4() {
        titleTitle.setText(getString(R.string.local_music));
        rv.setLayoutManager(new LinearLayoutManager(activity));
        // Starts with no data; setNewData below supplies the stored songs.
        adapter = new LocalMusicAdapter(null);
        rv.setAdapter(adapter);

        adapter.setOnItemChildClickListener(new LocalSongAddClickListener(this));
        // Pull-to-refresh and load-more are both off, so the list changes only through the
        // adapter.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        // Read once, synchronously, when the data is set up.
        List<LocalSong> list = LocalSongStore.getLocalSongs();
        adapter.setNewData(list);
    }
}
