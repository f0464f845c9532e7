/*
 * Shows a song library dialog with category tiles, a singer filter, favorites, keyword search, a
 * local play queue and player controls. Each tap or filter change sets the query state (mTheme,
 * songListId, keyword, page) and calls a load method, which hands a callback object holding this
 * dialog to SunShineUtils. showSongs takes a page of results, replacing the list on page 1 and
 * appending on later pages. Queue navigation uses playIndex and loopMode and starts playback
 * through playSong. The hosting player reports back through updateProgress, togglePlay,
 * setPlaying, setBusy and setRestricted, and this dialog notifies it through PlayerListener.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hhl.library.FlowTagLayout;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.music.SongLikeStore;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.IdValueBean;
import com.cydanor.entity.SunSongResult;
import com.cydanor.log.LogWrapper;
import com.cydanor.ui.entertainment.adapter.SingerAdapter;
import com.cydanor.ui.entertainment.adapter.SingerTagAdapter;
import com.cydanor.ui.entertainment.adapter.SongPlayListAdapter;
import com.cydanor.ui.entertainment.adapter.SunSongAdapter;
import com.cydanor.ui.entertainment.adapter.SunSongClassifyAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.SunShineUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 阳光互动K歌的歌曲搜索dialog
 */
public class SunMusicLibDialog extends BaseDialogFragment {
    static final LogWrapper LOG = new LogWrapper(SunMusicLibDialog.class.getSimpleName());

    // 播放器回调接口
    public interface PlayerListener {
        /**
         * Callbacks this dialog uses to drive the hosting player; in this class only onPlayEnd and
         * onPlayerCleared are invoked directly.
         */
        void onSongSelected(String songId, String name, String singer, String cover, String originUrl, String accompUrl, String lyrics);
        void onSongLiked(String songId, String name, String singer, String cover, String originUrl, String accompUrl, String lyrics);
        void onPlaylistChanged();
        /**
         * Called when the current song is deleted from the queue with nothing after it, or when
         * the whole queue is cleared while a song is set.
         */
        void onPlayerCleared();
        /**
         * Called by togglePlay when list loop reaches the end of a queue that holds a single song,
         * instead of restarting it.
         */
        void onPlayEnd();
        void onPlayPause();
        void onPlayResume();

        /**
         * Both switches default to no-ops, so implementers may leave them out.
         */
        default void switchToAccompaniment() {
        }

        default void switchToOrigin() {
        }
    }

    private static final String TAG = "SunMusicLibDialog";

    /**
     * Selects what load-more fetches: -1 means favorites through loadFavorites, 0 means one
     * singer's songs keyed by songListId, and any other value is a category theme passed to
     * fetchSongs.
     */
    private int mTheme;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.tv_song_name)
    TextView mTvSongName;
    @BindView(R.id.tv_song_singer)
    TextView mTvSongSinger;
    @BindView(R.id.iv_like)
    ImageView mIvLike;
    @BindView(R.id.sb_music_progress)
    SeekBar mSbProgress;
    @BindView(R.id.tv_music_passed_time)
    TextView mTvPassedTime;
    @BindView(R.id.tv_music_all_time)
    TextView mTvTotalTime;
    @BindView(R.id.iv_loop)
    ImageView mIvLoop;
    @BindView(R.id.iv_play)
    ImageView mIvPlay;
    @BindView(R.id.iv_play_origin)
    ImageView mIvPlayOrigin;
    @BindView(R.id.rv_classify)
    RecyclerView mRvClassify;
    @BindView(R.id.rv_song)
    RecyclerView mRvSong;
    @BindView(R.id.rv_singer)
    RecyclerView mRvSinger;
    @BindView(R.id.flow_country)
    FlowTagLayout mCountryTag;
    @BindView(R.id.flow_sex)
    FlowTagLayout mSexTag;
    @BindView(R.id.ll_song_list)
    LinearLayout mLlSongList;
    @BindView(R.id.iv_song_cover)
    ImageView mIvSongCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_singer)
    LinearLayout mLlSinger;
    @BindView(R.id.rl_play_queue)
    RelativeLayout mRlPlayQueue;
    @BindView(R.id.rv_play_queue)
    RecyclerView mRvPlayQueue;
    @BindView(R.id.ll_classify)
    LinearLayout mLlClassify;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Ids of the selected sex and country tags; both start at 0, the id of the first "全部" tag in
     * each tag list.
     */
    int sexId;
    int countryId;
    GridLayoutManager singerLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private SunSongClassifyAdapter classifyAdapter;
    SunSongAdapter songAdapter;
    SingerAdapter singerAdapter;
    SongPlayListAdapter playListAdapter;
    /**
     * Holds the tapped singer's id when mTheme is 0; every other query resets it to "".
     */
    private String songListId;
    private SunSongResult currentSong;
    /**
     * Track length in milliseconds, shown through DateUtils.formatMillisClock and used as the
     * divisor in updateProgress.
     */
    private long songDuration;
    /**
     * Seek bar position as a percentage from 0 to 100, kept so initView2 can restore the bar.
     */
    private int progress;
    PlayerListener listener;
    // 0: 列表循环, 1: 单曲循环, 2: 随机播放
    private int loopMode;
    /**
     * Counts loop-button taps; loopCount % 3 picks the next loopMode, so the modes cycle in a
     * fixed order.
     */
    private int loopCount;
    /**
     * While true, togglePlay stops playback instead of advancing, and the loop, previous, next and
     * queue buttons show the no-permission toast.
     */
    boolean busy;
    /**
     * Songs waiting to play; both ways of adding a song compare ids first, so one id appears at
     * most once.
     */
    private final List<SunSongResult> playQueue = new ArrayList<>();
    /**
     * Slot of the current song in playQueue; -1 means no slot is selected.
     */
    private int playIndex = -1;
    boolean playing;
    boolean loaded;
    boolean stopped;
    /**
     * Page number sent with song and singer requests, starting at 1; each new query resets it to 1
     * and load-more increments it.
     */
    int page = 1;
    boolean refreshing = true;
    boolean playOrigin;
    /**
     * Search text sent with searches and with load-more song requests; category, favorites and
     * singer taps clear it.
     */
    String keyword;
    /**
     * When true, the loop, previous, next, queue and add-to-queue controls are refused with a
     * toast.
     */
    boolean restricted;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sun_musiclib;
    }

    /**
     * The order of these icons fixes the tile positions that the classify click listener in
     * initView2 maps to theme numbers.
     */
    private List<Integer> classifyIcons() {
        List<Integer> stringBeans = new ArrayList<>();
        stringBeans.add(R.drawable.block_classify_hot);
        stringBeans.add(R.drawable.block_classify_classic);
        stringBeans.add(R.drawable.block_classify_bless);
        stringBeans.add(R.drawable.block_classify_popular);
        stringBeans.add(R.drawable.block_classify_chorus);
        stringBeans.add(R.drawable.block_classify_dance);
        return stringBeans;
    }

    /**
     * The id of the selected tag, not its list position, becomes countryId; for example "其他" sends
     * 10.
     */
    private List<IdValueBean> countryTags() {
        List<IdValueBean> tags = new ArrayList<>();
        IdValueBean all = new IdValueBean(0, "全部");
        IdValueBean china = new IdValueBean(1, "中国");
        IdValueBean korea = new IdValueBean(2, "韩国");
        IdValueBean japan = new IdValueBean(3, "日本");
        IdValueBean western = new IdValueBean(4, "欧美");
        IdValueBean other = new IdValueBean(10, "其他");

        tags.add(all);
        tags.add(china);
        tags.add(korea);
        tags.add(japan);
        tags.add(western);
        tags.add(other);
        return tags;
    }

    private List<IdValueBean> sexTags() {
        List<IdValueBean> tags = new ArrayList<>();
        IdValueBean all = new IdValueBean(0, "全部");
        IdValueBean male = new IdValueBean(1, "男");
        IdValueBean female = new IdValueBean(2, "女");
        IdValueBean group = new IdValueBean(3, "组合");
        tags.add(all);
        tags.add(male);
        tags.add(female);
        tags.add(group);
        return tags;
    }

    /**
     * Sends every queued song in one request; with two songs the body reads
     * [[id1,"n1","s1"],[id2,"n2","s2"],] since each entry is followed by a comma. The iv_all_like
     * case calls this only when the queue is not empty.
     */
    private void likeAllSongs() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (SunSongResult song : playListAdapter.getData()) {
            String singer = "[" + song.getId() + ",\"" + song.getName() + "\",\"" + song.getSinger() + "\"],";
            sb.append(singer);
        }
        sb.append("]");
        Logger.d("likeAllSong:" + sb.toString(), new Object[0]);
        SunShineUtils.requestData(sb.toString(), new SunMusicLikeCallback(this));
    }

    /**
     * In list loop the index steps back and wraps from 0 to the last slot; in single loop the
     * current slot replays; in random mode any slot is picked. With an empty queue the index may
     * move, but playSongAt returns without playing.
     */
    private void playPrevious() {
        if (loopMode == 0) {
            playIndex--;
            if (playIndex < 0) {
                playIndex =  playQueue.size() - 1;
            }
            playSongAt(getPlayIndex());
        } else if (loopMode == 1) {
            playSongAt(getPlayIndex());
        } else if (!playQueue.isEmpty()) {
            int index = new Random().nextInt(playQueue.size());
            playIndex = index;
            playSongAt(getPlayIndex());
        }
        Log.d(TAG, "playBefore:" + playIndex);
    }

    /**
     * Unlike playPrevious, single loop also steps forward here, so a manual "next" still changes
     * the song; only togglePlay repeats the same song in that mode. Example: queue of 3 at slot 2
     * goes to slot 0.
     */
    private void playNext() {
        if (loopMode == 0 || loopMode == 1) {
            playIndex++;
            if (playIndex > playQueue.size() - 1) {
                playIndex = 0;
            }
            playSongAt(getPlayIndex());
        } else if (!playQueue.isEmpty()) {
            int index = new Random().nextInt(playQueue.size());
            playIndex = index;
            playSongAt(getPlayIndex());
        }
        Log.d(TAG, "playNext:" + playIndex);
    }

    /**
     * Requests matching songs for the given text through SunSongSearchCallback, which receives
     * this dialog.
     */
    private void search(String keyword) {
        SunShineUtils.searchSongs(keyword, 20, 20, new SunSongSearchCallback(this));
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public  boolean isBusy() {
        return busy;
    }

    // 当前歌曲播放结束后按循环模式切换下一首
    public void togglePlay() {
        if (!isBusy()) {
            if (null != playQueue && !playQueue.isEmpty()) {
                // The end-of-song choice follows loopMode: list loop stops if the queue has one
                // song and otherwise moves to the next slot, single loop replays the same slot,
                // random picks any slot (possibly the same one).
                if (loopMode == 0) {
                    if (playQueue.size() == 1) {
                        playing = false;
                        if (null != mIvPlay) mIvPlay.setSelected(playing);
                        if (null != listener) listener.onPlayEnd();
                    } else {
                        playNext();
                    }
                } else if (loopMode == 1) {
                    playSongAt(getPlayIndex());
                } else {
                    int index = new Random().nextInt(playQueue.size());
                    playIndex = index;
                    playSongAt(getPlayIndex());
                }
            } else {
                // An empty queue or a busy player leaves nothing to advance to, so the play button
                // is just shown as stopped.
                setPlaying(false);
            }
        } else {
            setPlaying(false);
        }
    }

    public void onPlayStart() {
        Log.d(TAG, "onPlayStart:" + playIndex);
    }

    /**
     * Clears only the playback fields; the labels, seek bar and queue are reset separately by the
     * iv_del case.
     */
    public void resetPlayer() {
        currentSong = null;
        progress = 0;
        playing = false;
        playOrigin = true;
    }

    @OnClick({R.id.iv_both, R.id.iv_play_before, R.id.iv_loop, R.id.iv_favorite, R.id.iv_hot_block, R.id.iv_back,
            R.id.iv_singer_block, R.id.iv_play_after, R.id.iv_song_queue, R.id.tv_close_queue, R.id.rl_all,
            R.id.iv_classify_block, R.id.iv_dismiss, R.id.iv_del, R.id.iv_all_like, R.id.iv_like})
    public void onClick(View v) {
        switch (v.getId()) {
            // Favorites set mTheme to -1 so that the load-more listener keeps calling
            // loadFavorites for the following pages.
            case R.id.iv_favorite:
                ivBack.setVisibility(View.VISIBLE);
                mLlSongList.setVisibility(View.VISIBLE);
                mRvClassify.setVisibility(View.GONE);

                page = 1;
                refreshing = true;
                mTheme = -1;
                songListId = "";
                keyword = "";
                mEtSearch.setText("");
                loadFavorites(page );
                break;
            case R.id.iv_like:
                // Decides between like and unlike from SongLikeStore; any exception in either path
                // turns into a toast instead of reaching the caller.
                if (null != currentSong) {
                    try {
                        boolean isExist = SongLikeStore.hasSongLike(currentSong.getId());
                        Log.d(TAG, "songId=" + currentSong.getId() + "isExist" + isExist);
                        if (!isExist) {
                            likeSong(currentSong);
                        } else {
                            unlikeSong(currentSong);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToastAlways(getContext(), "操作异常，请稍后再试");
                    }
                }
                break;
            case R.id.iv_hot_block:
                ivBack.setVisibility(View.VISIBLE);
                mLlSongList.setVisibility(View.VISIBLE);
                mRvClassify.setVisibility(View.GONE);

                page = 1;
                refreshing = true;
                // The hot tile loads theme 1 from page 1 with no singer and no keyword.
                mTheme = 1;
                songListId = "";
                keyword = "";
                mEtSearch.setText("");
                loadSongs(1, "", "");
                break;
            // Returns from a song or singer list to the category grid and hides the back arrow
            // itself.
            case R.id.iv_back:
                mLlClassify.setVisibility(View.VISIBLE);
                mRvClassify.setVisibility(View.VISIBLE);
                mLlSongList.setVisibility(View.GONE);
                mLlSinger.setVisibility(View.GONE);
                ivBack.setVisibility(View.GONE);
                break;
            case R.id.iv_classify_block:
                mRvClassify.setVisibility(View.VISIBLE);
                mLlSongList.setVisibility(View.GONE);
                page = 1;
                refreshing = true;
                keyword = "";
                mEtSearch.setText("");
                break;
            // Opens the singer grid and loads singers for the tags already selected, using page 1.
            case R.id.iv_singer_block:
                ivBack.setVisibility(View.VISIBLE);
                mLlClassify.setVisibility(View.GONE);
                mLlSinger.setVisibility(View.VISIBLE);
                page = 1;
                refreshing = true;
                keyword = "";
                mEtSearch.setText("");
                loadSingers(countryId, sexId);
                break;
            case R.id.iv_loop:
                // Example: loopMode starts at 0 with loopCount 0, so the first tap makes loopCount
                // 1 and picks single loop, the second picks random, the third returns to list
                // loop.
                if (!restricted && !isBusy()) {
                    loopCount++;
                    int position = loopCount % 3;
                    if (position == 0) {
                        mIvLoop.setImageResource(R.drawable.play_loop_list);
                        loopMode = 0;
                        ToastUtil.showToastAlways(BaseApplication.getInstance(), "列表循环");
                    } else if (position == 1) {
                        mIvLoop.setImageResource(R.drawable.play_loop_one);
                        loopMode = 1;
                        ToastUtil.showToastAlways(BaseApplication.getInstance(), "单曲循环");
                    } else if (position == 2) {
                        mIvLoop.setImageResource(R.drawable.ic_random_play);
                        loopMode = 2;
                        ToastUtil.showToastAlways(BaseApplication.getInstance(), "随机播放");
                    }
                } else {
                    ToastUtil.showToastAlways(getContext(), getString(R.string.no_permission));
                }
                break;
            case R.id.iv_play_before:
                if (!restricted && !isBusy()) {
                    playPrevious();
                } else {
                    ToastUtil.showToastAlways(getContext(), getString(R.string.no_permission));
                }
                break;
            case R.id.iv_play_after:
                if (!restricted && !isBusy()) {
                    playNext();
                } else {
                    ToastUtil.showToastAlways(getContext(), getString(R.string.no_permission));
                }
                break;
            case R.id.iv_song_queue:
                if (!restricted && !isBusy()) {
                    if (mRlPlayQueue.getVisibility() == View.VISIBLE) {
                        mRlPlayQueue.setVisibility(View.GONE);
                    } else {
                        mRlPlayQueue.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToastAlways(getContext(), getString(R.string.no_permission));
                }
                break;
            case R.id.rl_all:
                if (mRlPlayQueue.getVisibility() == View.VISIBLE) {
                    mRlPlayQueue.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_all_like:
                if (playListAdapter.getData().size() != 0) {
                    likeAllSongs();
                }
                break;
            // Stops the player only if a song is set, then always clears the fields, resets the
            // labels and seek bar, and empties the queue.
            case R.id.iv_del:
                if (null != currentSong) {
                    if (null != listener) listener.onPlayerCleared();
                    setPlaying(false);
                }
                resetPlayer();
                mTvSongName.setText("歌名");
                mTvSongSinger.setText("歌手");
                mSbProgress.setProgress(0);
                mTvPassedTime.setText("00:00");
                mTvTotalTime.setText("00:00");
                playIndex = -1;
                playQueue.clear();
                playListAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_close_queue:
                mRlPlayQueue.setVisibility(View.GONE);
                break;
            case R.id.iv_dismiss:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The fields outlive the views, so the play, origin and loop buttons are redrawn from them
        // on every resume.
        mIvPlay.setSelected(playing);
        mIvPlayOrigin.setSelected(playOrigin);

        if (loopMode == 0) {
            mIvLoop.setImageResource(R.drawable.play_loop_list);
        } else if (loopMode == 1) {
            mIvLoop.setImageResource(R.drawable.play_loop_one);
        } else if (loopMode == 2) {
            mIvLoop.setImageResource(R.drawable.ic_random_play);
        }
    }

    @Override
    protected void initData4() {
        // Fragment arguments song_id, song_name and song_singer seed currentSong; setCurrentSong
        // skips any label that is not bound yet.
        if (getArguments() != null) {
            setCurrentSong(getArguments().getString("song_id"),
                    getArguments().getString("song_name"),
                    getArguments().getString("song_singer"));
        }
    }

    @Override
    protected void initView2() {
        Log.d(TAG, "initView()");

        if (null != currentSong) {
            mTvSongName.setText(currentSong.getName());
            mTvSongSinger.setText(currentSong.getSinger());
        }
        // The bar is filled from the stored progress but disabled, so the user cannot seek with
        // it.
        mSbProgress.setProgress(progress);
        mSbProgress.setEnabled(false);
        mTvTotalTime.setText(DateUtils.formatMillisClock(songDuration));

        mRvClassify.setLayoutManager(new GridLayoutManager(getContext(), 3));
        classifyAdapter = new SunSongClassifyAdapter(R.layout.item_sun_classify, classifyIcons());
        // Tile positions follow classifyIcons: hot, classic, bless, popular, chorus and dance send
        // themes 5, 6, 4, 7, 1 and 2. Each starts a new query at page 1 with no singer.
        classifyAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (position) {
                case 0:
                    mTheme = 5;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                case 1:
                    mTheme = 6;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                case 2:
                    mTheme = 4;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                case 3:
                    mTheme = 7;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                case 4:
                    mTheme = 1;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                case 5:
                    mTheme = 2;
                    songListId = "";
                    page = 1;
                    refreshing = true;
                    loadSongs(mTheme, songListId, "");
                    break;
                default:
                    break;
            }
        });
        mRvClassify.setAdapter(classifyAdapter);

        linearLayoutManager = new LinearLayoutManager(getContext());
        mRvSong.setLayoutManager(linearLayoutManager);
        songAdapter = new SunSongAdapter(R.layout.item_sun_song, null);
        mRvSong.setAdapter(songAdapter);
        // Load-more keeps the current query and requests the next page; showSongs then appends
        // because page is above 1.
        mRefreshLayout.setOnLoadMoreListener(refreshlayout -> {
            page++;
            if (mTheme == -1) {
                loadFavorites(page);
            } else {
                loadSongs(mTheme, songListId, keyword);
            }
        });
        // Tapping a search result shows its name, singer and cover, starts playback through
        // playSong, and moves or adds the song in the queue so that the queue highlight matches
        // it.
        songAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentSong = songAdapter.getItem(position);
            setDuration(currentSong.getTimes());
            if (currentSong == null || mTvSongName == null || mIvLike == null) {
                return;
            }
            mRlPlayQueue.setVisibility(View.GONE);
            playing = true;
            mIvPlay.setSelected(playing);

            mTvSongName.setText(currentSong.getName());
            mTvSongSinger.setText(currentSong.getSinger());
            RequestBuilder<Drawable> request = Glide.with(BaseApplication.getInstance())
                    .load(currentSong.getHeadimg());
            request.apply(new RequestOptions().centerCrop()
                    .placeholder(R.drawable.img_singer));
            request.into(mIvSongCover);
            playSong(currentSong.getId(), UserSession.getUserId(),currentSong.getName(),currentSong.getSinger());

            // Matches by id, so a song that is already queued is selected at its existing slot
            // instead of being added twice.
            boolean alreadyQueued = false;
            for (SunSongResult song : playQueue) {
                if (songAdapter.getData().get(position).getId().equals(song.getId())) {
                    alreadyQueued = true;
                    playIndex = playQueue.indexOf(song);
                }
            }
            if (!alreadyQueued) {
                playQueue.add(songAdapter.getData().get(position));
            }
            boolean isExist = SongLikeStore.hasSongLike(currentSong.getId());
            mIvLike.setSelected(isExist);
            // After a tap, playIndex is set to the tapped song's queue slot; a newly added
            // song lands in the last slot.
            if (!alreadyQueued) {
                playIndex = playQueue.size() - 1;
            }
            playListAdapter.setSelectedPosition(playIndex);
            playListAdapter.notifyDataSetChanged();
        });
        // The like checkbox toggles the like state of that row, like the main like button does for
        // the current song.
        songAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.cb_like:
                    SunSongResult song = songAdapter.getData().get(position);
                    if (SongLikeStore.hasSongLike(song.getId())) {
                        unlikeSong(song);
                    } else {
                        likeSong(song);
                    }
                    break;
                // Adding to the queue leaves playIndex and the current song unchanged; a duplicate
                // id only shows the "already added" toast.
                case R.id.tv_add:
                    if (restricted) {
                        ToastUtil.showToastAlways(getContext(), getString(R.string.no_permission));
                        return;
                    }
                    boolean alreadyQueued = false;
                    for (SunSongResult queued : playQueue) {
                        if (songAdapter.getData().get(position).getId().equals(queued.getId())) {
                            alreadyQueued = true;
                        }
                    }
                    if (alreadyQueued) {
                        ToastUtil.showToastAlways(BaseApplication.getInstance(), "已经添加过了");
                        return;
                    }
                    playQueue.add(songAdapter.getData().get(position));
                    playListAdapter.notifyDataSetChanged();
                    ToastUtil.showToastAlways(BaseApplication.getInstance(), "添加成功");
                    break;
                default:
                    break;
            }
        });
        mCountryTag.setTagCheckedMode(1);
        mCountryTag.setSelectIndex(0);
        SingerTagAdapter countryAdapter = new SingerTagAdapter(activity);
        mCountryTag.setAdapter(countryAdapter);
        // Only the first selected index is read, and a change of country reloads singers from page
        // 1 together with the current sexId.
        mCountryTag.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList.size() != 0) {
                countryId = ((IdValueBean) countryAdapter.getTags().get(selectedList.get(0))).getId();
                page = 1;
                loadSingers(countryId, sexId);
            }
        });
        // Tags are added after the adapter and listener are set, which fills both flow layouts.
        countryAdapter.addTags(countryTags());

        mSexTag.setTagCheckedMode(1);
        mSexTag.setSelectIndex(0);
        SingerTagAdapter sexAdapter = new SingerTagAdapter(activity);
        mSexTag.setAdapter(sexAdapter);
        mSexTag.setOnTagSelectListener((parent, selectedList) -> {
            if (selectedList.size() != 0) {
                sexId = ((IdValueBean) sexAdapter.getTags().get(selectedList.get(0))).getId();
                page = 1;
                loadSingers(countryId, sexId);
            }
        });
        sexAdapter.addTags(sexTags());

        singerLayoutManager = new GridLayoutManager(activity, 3);
        mRvSinger.setLayoutManager(singerLayoutManager);
        singerAdapter = new SingerAdapter(R.layout.item_singer, null);
        mRvSinger.setAdapter(singerAdapter);
        mRvSinger.addOnScrollListener(new LoadMoreScrollListener(this));
        // A singer tap switches to theme 0 and stores the singer id in songListId, so load-more
        // keeps paging that singer's songs.
        singerAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTheme = 0;
            songListId = singerAdapter.getData().get(position).getId();
            page = 1;
            loadSongs(mTheme, singerAdapter.getData().get(position).getId(), "");
        });

        mRvPlayQueue.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives playQueue and the current playIndex; each change to the queue or
        // the index below is followed by setSelectedPosition and/or a notify call.
        playListAdapter = new SongPlayListAdapter(R.layout.item_play_list, playQueue, playIndex);
        mRvPlayQueue.setAdapter(playListAdapter);
        // Tapping a queued song plays it and moves playIndex to the tapped row; a null item leaves
        // everything unchanged.
        playListAdapter.setOnItemClickListener((adapter, view, position) -> {
            currentSong = playListAdapter.getItem(position);
            if (currentSong != null && mTvSongName != null && mIvLike != null) {
                boolean isExisit = SongLikeStore.hasSongLike(currentSong.getId());
                mIvLike.setSelected(isExisit);
                mTvSongName.setText(currentSong.getName());
                mTvSongSinger.setText(currentSong.getSinger());
                RequestBuilder<Drawable> request = Glide.with(BaseApplication.getInstance())
                        .load(currentSong.getHeadimg());
                request.apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.img_singer));
                request.into(mIvSongCover);
                playSong(currentSong.getId(), UserSession.getUserId(),currentSong.getName(),currentSong.getSinger());
                playIndex = position;
                playListAdapter.setSelectedPosition(playIndex);
                playListAdapter.notifyDataSetChanged();
            }
        });
        playListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_like:
                    SunSongResult song = (SunSongResult) playListAdapter.getData().get(position);
                    if (SongLikeStore.hasSongLike(song.getId())) {
                        unlikeSong(song);
                    } else {
                        likeSong(song);
                    }
                    break;
                case R.id.iv_del:
                    // The copy keeps the removed song readable after removal, so its id can be
                    // compared with currentSong below.
                    List<SunSongResult> lists = new ArrayList<>(playQueue);
                    playQueue.remove(position);
                    playListAdapter.notifyItemRemoved(position);
                    // Step the index back when the removal is at or before it. If the removed song
                    // was current and another song followed it, playNext() moves on; if it was
                    // last, playback stops and the listener is told the player is cleared.
                    if (position <= playIndex) {
                        playIndex--;
                    }
                    // Example: queue A, B, C with B current at slot 1; deleting slot 1 sets
                    // playIndex to 0, then playNext in list loop moves to slot 1, which now holds
                    // C. Deleting C at slot 2 while current leaves 2 + 1 not below 3, so playback
                    // stops.
                    if (null != currentSong && currentSong.getId().equals(lists.get(position).getId())) {
                        if (position + 1 < lists.size()) {
                            playNext();
                        } else {
                            if (null != listener) listener.onPlayerCleared();
                            setPlaying(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        });

        mIvPlay.setOnClickListener(new PlayToggleTask(this, 1000L));
        mIvPlayOrigin.setOnClickListener(new PlayOriginClickListener(this, 100L));

        mEtSearch.addTextChangedListener(new SearchTextWatcher(this));
        // Any editor action searches with the keyword field rather than reading mEtSearch, then
        // hides the keyboard and consumes the event.
        mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
            search(keyword);
            DensityUtils.hideSoftInput(mEtSearch, activity);
            return true;
        });

    }

    /**
     * Returns early once the views are unbound. On page 1 the list is replaced and scrolled to the
     * top; on later pages a null list adds nothing.
     */
    public void showSongs(List<SunSongResult> list) {
        if (null == mLlSongList) {
            return;
        }
        ivBack.setVisibility(View.VISIBLE);
        mLlClassify.setVisibility(View.VISIBLE);
        mLlSongList.setVisibility(View.VISIBLE);
        mRvClassify.setVisibility(View.GONE);
        mLlSinger.setVisibility(View.GONE);
        if (null != songAdapter) {
            if (page == 1) {
                mRvSong.scrollToPosition(0);
                songAdapter.setNewData(list);
            } else {
                if (list != null) {
                    songAdapter.addData(list);
                }
            }
        }
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }

    /**
     * Stores the flag even when the view is gone; onResume applies it to the button later.
     */
    public void setPlayOrigin(boolean playOrigin) {
        this.playOrigin = playOrigin;
        if (null != mIvPlayOrigin) {
            mIvPlayOrigin.setSelected(playOrigin);
        }
    }

    /**
     * The play button's selected state mirrors this flag; with no bound view only the field
     * changes.
     */
    public void setPlaying( boolean playing) {
        this.playing = playing;
        if (null != mIvPlay) {
            mIvPlay.setSelected(playing);
        }
    }

    public void setRestricted(boolean restricted) {
        this.restricted = restricted;
    }

    /**
     * Callers pass getPlayIndex(), so the parameter and the field refer to the same slot; the
     * field is what the queue highlight uses. An empty queue returns before any lookup.
     */
    private void playSongAt(int playIndex) {
        if (playQueue.size() == 0) {
            return;
        }

        currentSong = playQueue.get(playIndex);
        if (null != mIvLike) {
            boolean isExisit = SongLikeStore.hasSongLike(playQueue.get(playIndex).getId());
            mIvLike.setSelected(isExisit);
        }
        if (null !=  mTvSongName && null != mTvSongSinger) {
            mTvSongName.setText(currentSong.getName());
            mTvSongSinger.setText(currentSong.getSinger());
        }
        playSong(currentSong.getId(), UserSession.getUserId(),currentSong.getName(),currentSong.getSinger());
        if (null != playListAdapter) {
            playListAdapter.setSelectedPosition(this.playIndex);
            playListAdapter.notifyDataSetChanged();
        }
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /**
     * A null song returns without any request; SongLikeCallback receives the song so the result
     * can be applied to it.
     */
    private void likeSong(SunSongResult song) {
        if (null == song) {
            return;
        }

        SunShineUtils.submitRequest(song.getId(), song.getName(), song.getSinger(), new SongLikeCallback(this, song));
    }

    /**
     * Only the page is sent; the result goes to SunSongResultCallback with this dialog.
     */
    private void loadFavorites(int page) {
        SunShineUtils.fetchSongById(page, new SunSongResultCallback(this));
    }

    /**
     * Builds a song with only id, name and singer, so fields such as the cover or duration stay
     * unset until a song is chosen from a list.
     */
    public void setCurrentSong(String songId , String songName , String singerName ){
        currentSong = new SunSongResult();
        currentSong.setId(songId);
        currentSong.setName(songName);
        currentSong.setSinger(singerName);
        if (mTvSongName != null)
            mTvSongName.setText(songName);
        if (mTvSongSinger != null)
            mTvSongSinger.setText(singerName);
    }

    /**
     * The page comes from the field, not from a parameter, so callers must set page before
     * calling; 20 is sent as the page size.
     */
    public void loadSongs(int theme, String songListId, String keyword) {
        SunShineUtils.fetchSongs(keyword, songListId, theme, page, 20, new SunSongListCallback(this));
    }

    /**
     * Sends an empty name with the country and sex ids, the current page and a page size of 20.
     */
    public void loadSingers(int nation, int sex) {
        SunShineUtils.fetchSongsBySinger("", nation, sex, page, 20, new SingerListCallback(this));
    }

    /**
     * Playback starts only after the song info request returns; SongPlayCallback receives the id,
     * name, singer and user id for that.
     */
    public void playSong(String songId, String userId, String songName, String singerName) {
        SunShineUtils.fetchSongInfo(songId, userId, new SongPlayCallback(this, songId, songName, singerName, userId));
    }

    /**
     * The song is passed to SunMusicUnlikeCallback together with this dialog for handling the
     * response.
     */
    private void unlikeSong(SunSongResult song) {
        SunShineUtils.fetchResult( song.getId(), new SunMusicUnlikeCallback(this, song));
    }

    public void updateProgress(long currentPosition, long duration) {
        if (null == mSbProgress) {
            return;
        }
        mTvPassedTime.setText(DateUtils.formatMillisClock(currentPosition));
        songDuration = duration;
        mTvTotalTime.setText(DateUtils.formatMillisClock(songDuration));
        // Example: 30000 ms played of 120000 ms gives 30000 / 120000 × 100 = 25, which becomes the
        // bar position.
        progress = (int) ((double) currentPosition * 1.0/ (double) songDuration * 100);
        mSbProgress.setProgress(progress);
    }

    /**
     * Stores the length even without views; the label shows it once the views are bound.
     */
    public void setDuration(long duration) {
        songDuration = duration;
        if (null != mTvTotalTime) {
            mTvTotalTime.setText(DateUtils.formatMillisClock(songDuration));
            Log.d(TAG, "setSongDuration: " + duration);
        }
    }

    /**
     * The listener set here receives every PlayerListener call made by this dialog, not only
     * dismissal.
     */
    public void setDismissListener(PlayerListener listener) {
        this.listener = listener;
    }
}
