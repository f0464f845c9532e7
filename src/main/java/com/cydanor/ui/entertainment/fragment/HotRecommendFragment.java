/*
 * Shows a paged list of hot songs fetched through HotMusicManager, lets the user play or download
 * each one, and opens a search dialog. The presenter calls back onDataLoaded with a page, or
 * onPosition, which shows a toast and the tap-to-refresh cover. loadMode decides whether a page
 * replaces the adapter data or is appended to it. convertToSongInfos turns beans into SongInfo
 * objects and also records in currentSongIndex where the session's current song sits. onDataLoaded
 * then uses that index for the highlight. Playback is requested by posting a LivePlayMessage on
 * EventBus and notifying SocketSender.
 */
package com.cydanor.ui.entertainment.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzx.musiclibrary.aidl.model.SongInfo;
import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.DeleteMusicMessage;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.MusicHotBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.HotSongListAdapter;
import com.cydanor.ui.entertainment.dialogfragment.SearchMusicDialog;
import com.cydanor.ui.entertainment.fragment.presenter.HotMusicManager;
import com.cydanor.ui.entertainment.fragment.view.MusicHotListener;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.CircleTextProgressbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class HotRecommendFragment extends BaseFragment implements MusicHotListener {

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
    Unbinder unbinder;
    HotSongListAdapter songAdapter;
    HotMusicManager presenter;
    /**
     * With 0, onDataLoaded replaces the list with the incoming page; with any other value it
     * appends the page. Tapping the cover sets it back to 0.
     */
    int loadMode = 0;
    String pageSize = "10";
    private String songListTag;
    SearchMusicDialog searchDialog;
    /**
     * Set only when startPlayback(int) switches to a different song.
     */
    private int playingIndex = -1;
    /**
     * Written as a side effect of convertToSongInfos. -1 means the session's current song was not
     * found in the rows it covers.
     */
    int currentSongIndex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_xin_song_list;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(false);
        immersionBar.c(toolbar);
        immersionBar.g();
    }

    /**
     * Codes 2 and 4 both just redraw every row and ignore other codes. The method needs
     * songAdapter, which initView creates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(DeleteMusicMessage deleteMusicMessage) {
        int code = deleteMusicMessage.getCode();
        switch (code) {
            case 2:
                songAdapter.notifyDataSetChanged();
                break;
            case 4:
                songAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // BaseFragment supplies the view, and binding it sets the @BindView fields and the click
        // handlers.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs once per created view; a second unbind throws.
        unbinder.unbind();
    }

    @OnClick({R.id.rl_cover, R.id.ll_search_xin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // The cover appears when the list is empty or a load fails. Tapping it restarts
                // from the first page, which replaces the list.
                loadMode = 0;
                presenter.fetchHotMusic("HotRecommendFragment", String.valueOf(loadMode), "");
                break;
            case R.id.ll_search_xin:
                // The dialog is created on the first tap and reused after that.
                if (searchDialog == null) {
                    searchDialog = new SearchMusicDialog();
                }
                searchDialog.show(getChildFragmentManager(), "SearchMusicDialog");
                break;
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    protected void initData() {
        super.initData();
        presenter = new HotMusicManager(this);
        // The first request runs with loadMode 0, so its result replaces the adapter data.
        presenter.fetchHotMusic("HotRecommendFragment", String.valueOf(loadMode), "");
    }

    @Override
    protected void initView() {
        super.initView();
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data. onDataLoaded fills it through setNewData or addData.
        songAdapter = new HotSongListAdapter(null);
        rv.setAdapter(songAdapter);
        // bindAdapterListeners needs songAdapter, so it must come after the adapter is created.
        initRefreshLayout();
        bindAdapterListeners();
    }

    /**
     * Returns the text after the last slash: "music/a/song.mp3" gives "song.mp3". With no slash,
     * lastIndexOf is -1, so the whole string comes back.
     */
    public String getFileName(String pathandname) {
        return pathandname.substring(pathandname.lastIndexOf("/") + 1);
    }

    public void setSongListTag(String songListTag) {
        this.songListTag = songListTag;
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new LoadMoreListener(this));
    }

    /**
     * Posts a code-900 LivePlayMessage carrying the index, songInfo.i() and the resume flag. It
     * then updates UserSession, the row highlight and the socket, in that order. position must
     * index the adapter data.
     */
    private void startPlayback(int position, boolean mRusume) {
        SongInfo songInfo = (SongInfo) songAdapter.getData().get(position);
        LivePlayMessage message = new LivePlayMessage();
        message.setCode(900);
        message.setmIndex(position);
        message.setSongUrl(songInfo.i());
        message.setRusume(mRusume);
        EventBus.getDefault().post(message);
        UserSession.setCurrentSong(songInfo.h());
        songAdapter.setSelectedPosition(position);
        // songListTag is the value last passed to setSongListTag.
        SocketSender.sendMusic(getContext(), songListTag, "", "", "", "", songInfo.g(), false, -1, false, null, false, 0, 0);
    }


    /**
     * Asks the media scanner to index the file at path. When getContext() is null, nothing is
     * broadcast.
     */
    public void scanMediaFile(String path) {
        Intent scannerIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scannerIntent.setData(Uri.fromFile(new File(path)));
        Context context = getContext();
        if (context != null) {
            context.sendBroadcast(scannerIntent);
        }
    }

    @Override
    public void onDataLoaded(List<MusicHotBean.DataBean> models) {
        // The views are null after unbind, so a response that arrives late is dropped.
        if (rlCover == null) return;
        // The cover is hidden first; only an empty first page shows it again, with the no-data
        // text.
        rlCover.setVisibility(View.GONE);
        if (loadMode == 0) {
            // A null first page returns with the cover hidden and the list and highlight
            // unchanged.
            if (models == null) return;
            if (models.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            }
            // Reset so that a page without the current song leaves -1 rather than an old index.
            currentSongIndex = -1;
            songAdapter.setNewData(convertToSongInfos(models));

        } else {
            // The appended rows start at offset. Example: 10 rows shown and the current song at
            // index 3 of the new page gives 3 + 10 = 13. If the page lacks the song, previousIndex
            // is restored.
            int offset = songAdapter.getData().size();
            int previousIndex = currentSongIndex;
            currentSongIndex = -1;
            songAdapter.addData((Collection) convertToSongInfos(models));
            currentSongIndex = currentSongIndex == -1 ? previousIndex : currentSongIndex + offset;
        }
        // Reapply the highlight using the index found during conversion. It is -1 if the current
        // song is not in the list.
        songAdapter.setSelectedPosition(currentSongIndex);
    }

    /**
     * Builds one SongInfo per bean, in order; g() is set to apiRoot plus the file name from the
     * bean's download URL. As a side effect, it sets currentSongIndex to the position in models of
     * the last entry whose i() equals the session's current URL. It never resets that field; its
     * callers do. models must not be null.
     */
    public List<SongInfo> convertToSongInfos(List<MusicHotBean.DataBean> models) {
        List<SongInfo> list = new ArrayList<>();
        String currSong = UserSession.getCurrentSongUrl();
        for (int i = 0; i < models.size(); i++) {
            MusicHotBean.DataBean music = models.get(i);
            SongInfo songInfo = new SongInfo();
            songInfo.c(music.getDownloadurl());
            songInfo.g(AppConstants.apiRoot + getFileName(music.getDownloadurl()));
            songInfo.e(music.getId());
            songInfo.f(music.getTitle());
            songInfo.a(music.getSinger());
            songInfo.d(music.getLyrics());
            if (songInfo.i().equals(currSong)) {
                currentSongIndex = i;
            }
            list.add(songInfo);
        }
        return list;
    }

    private void bindAdapterListeners() {
        // Taps on child views go to SongDownloadClickListener and taps on rows go to
        // SongItemClickListener; both hold this fragment.
        songAdapter.setOnItemChildClickListener(new SongDownloadClickListener(this));
        songAdapter.setOnItemClickListener(new SongItemClickListener(this));
    }

    // Plays a different song, or resumes the current one when its status is "2" or "3"; then closes the activity
    void startPlayback(int mIndex) {
        SongInfo songInfo = (SongInfo) songAdapter.getData().get(mIndex);
        // A song other than the session's current one starts fresh with resume false. For the same
        // song, a status other than "2" or "3" sends nothing, but the activity is still finished.
        if (!UserSession.getCurrentSongUrl().equals(songInfo.i())) {
            playingIndex = mIndex;
            startPlayback(mIndex, false);
        } else {
            switch (UserSession.getPlayStatus()) {
                case "2":
                case "3":
                    startPlayback(mIndex, true);
                    break;
            }
        }
        // getActivity() is null once the fragment is detached, so finish is skipped then.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    final void downloadSong(CircleTextProgressbar progressbar,
                            SongInfo songInfo,
                            TextView downloadText,
                            ImageView downloadTag,
                            LinearLayout progressBar) {
        // Reports the download to the presenter first. songInfo.d() is then both the GET address
        // and, through getFileName, the name of the file saved under apiRoot.
        presenter.addNum(getTag(), songInfo.g());
        // The callback gets the row's progress and label views. The request is tagged
        // "HotRecommendFragment", so OkGo can cancel it by that tag.
        SongDownloadCallback callback = new SongDownloadCallback(this, AppConstants.apiRoot, getFileName(songInfo.d()), progressbar, downloadText, progressBar, downloadTag, songInfo);
        ((com.lzy.okgo.request.GetRequest) OkGo.get(songInfo.d()).tag("HotRecommendFragment")).execute(callback);
    }


    /**
     * 设置下载进度条
     */
    void styleProgressBar(CircleTextProgressbar progressbar) {
        // The progress arc uses theme_color and a width of 1dp converted to pixels. An outline
        // color of 0 is fully transparent.
        progressbar.setProgressColor(getResources().getColor(R.color.theme_color));
        progressbar.setProgressLineWidth(DensityUtils.dip2px(mContext, 1.0F));
        progressbar.setOutLineColor(0);
    }

    /**
     * Returns without touching anything once the views have been unbound. It switches the cover to
     * the tap-to-refresh state.
     */
    @Override
    public void onPosition(int textId) {
        if (rlCover == null) return;
        // textId is a string resource, shown as a toast before the cover switches to the
        // no-network image.
        ToastUtil.showToastAlways(mContext, getString(textId));
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

}
