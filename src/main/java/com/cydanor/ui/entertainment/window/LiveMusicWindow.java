/*
 * Builds and runs a popup for a live room with four tabs: theme music, album, title and playbill.
 * The constructor asks the presenter for module data, then inflates the layout into a PopupDialog
 * and wires every list, tab and button; the public setters later fill the lists. Music plays
 * locally through one MediaPlayer reused by playMusic, and every track change or play/pause tap is
 * also sent to the room over the socket. Album, title and playbill choices go to the presenter and
 * to an optional OnMusicSelectListener, and those choices close the popup.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.media.MediaPlayer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.tools.ScreenUtils;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.PlayBillListBean;
import com.cydanor.entity.ThemeResourcesBean;
import com.cydanor.service.SocketSender;
import com.cydanor.tcp.sendcmd.SendMusicSocket;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.EntertainmentPresenter;
import com.cydanor.ui.entertainment.adapter.LivePlayBillAdapter;
import com.cydanor.ui.entertainment.adapter.LiveThemeAlbumAdapter;
import com.cydanor.ui.entertainment.adapter.PlayBillClassifyAdapter;
import com.cydanor.ui.entertainment.adapter.SelLiveMusicAdapter;
import com.cydanor.ui.mine.adapter.DropDownAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;

import java.util.List;

public class LiveMusicWindow {
    /**
     * Flipped by each tap on the video/gallery option, which also swaps the two labels; its
     * current value is what onAlbumSelected receives.
     */
    private boolean showingSystemVideo = true;
    /**
     * True means the next tap on the album classify header shows the video/gallery option; reset
     * to true after the option is picked because picking it hides the option.
     */
    private boolean albumVideoVisible = true;
    /**
     * Same show-then-flip toggle for the album category drop-down under the album type header.
     */
    private boolean albumClassifyVisible = true;
    /**
     * Same show-then-flip toggle for the music category drop-down.
     */
    private boolean musicClassifyVisible = true;

    private LiveThemeAlbumAdapter albumAdapter;
    private PlayBillClassifyAdapter playBillClassifyAdapter;
    /**
     * Receives every data request made from this window, including those made by the helper
     * listener classes.
     */
    final EntertainmentPresenter presenter;
    private LivePlayBillAdapter playBillAdapter;
    private PopupDialog dialog;
    private OnMusicSelectListener selectListener;
    /**
     * Package-private so SelLiveMusicItemClickListener can select and play rows; its selected
     * position is the index that prev and next step from.
     */
    SelLiveMusicAdapter musicAdapter;
    LinearLayout playBillContainer;
    DropDownAdapter musicClassifyAdapter;
    LinearLayout albumLayout;
    RecyclerView musicRecycler;
    final Activity activity;
    ImageView musicTab;
    RecyclerView albumClassifyRecycler;
    private TextView albumVideoText;
    RelativeLayout albumTypeLayout;
    DropDownAdapter albumClassifyAdapter;
    RecyclerView albumRecycler;
    LinearLayout musicContainer;
    RelativeLayout titleContainer;
    RecyclerView playBillRecycler;
    RecyclerView musicClassifyRecycler;
    LinearLayout musicLayout;
    /**
     * Created lazily by playMusic and reused for every track; stays null until a track is first
     * played, which togglePlayback checks.
     */
    MediaPlayer player;
    TextView titleCancelText;
    RelativeLayout musicClassifyLayout;
    TextView albumTypeText;
    TextView musicClassifyText;
    RecyclerView playBillClassifyRecycler;
    TextView titleConfirmText;
    EditText titleEdit;
    ImageView playMusicButton;
    RelativeLayout anchor;
    RelativeLayout albumClassifyLayout;
    ImageView playBillTab;
    TextView albumClassifyText;
    ImageView nextMusicButton;
    ImageView prevMusicButton;
    ImageView albumTab;
    ImageView titleTab;
    /**
     * Read by position in the playbill classify handler to find a category id.
     */
    List<CategoryBean.DataBean> categories;

    /**
     * Attached to every music socket message sent from this window and from its row listener.
     */
    final String roomId;
    private final boolean initialized;

    public void setMusicList(List<ThemeResourcesBean.DataBean> musicList) {
        musicAdapter.setNewData(musicList);
    }

    public void setPlayBillList(List<PlayBillListBean.DataBean> list) {
        playBillAdapter.setNewData(list);
    }

    public void setAlbumList(List<ThemeResourcesBean.DataBean> list) {
        albumAdapter.setNewData(list);
    }

    /**
     * Stores the list before the empty check, so a null or empty list still replaces the previous
     * one for the playbill click handler; only a non-empty list updates labels and adapters.
     */
    public void setCategories(List<CategoryBean.DataBean> list) {
        categories = list;

        if (categories == null || categories.size() == 0) {
            return;
        }

        // The first category becomes the default label for both drop-downs, e.g. a list of A and B
        // shows A in both.
        musicClassifyText.setText(categories.get(0).getTitle());
        albumTypeText.setText(categories.get(0).getTitle());
        musicClassifyAdapter.setNewData(categories);
        albumClassifyAdapter.setNewData(categories);
        playBillClassifyAdapter.setNewData(categories);

        // A new category list triggers the same goods request made when an album category or the
        // video/gallery option is picked.
        presenter.requestGoods("LivePcActivity", 1);
    }

    public LiveMusicWindow(Activity activity, String roomId, RelativeLayout anchor,
                           EntertainmentPresenter presenter) {
        this.activity = activity;
        this.roomId = roomId;
        this.anchor = anchor;
        this.presenter = presenter;
        // Sends the module request first, then builds the popup; the view and adapter fields used
        // by the public setters exist only after initViews returns.
        loadInitialData();
        initialized = true;
        initViews();
    }

    private void loadInitialData() {
        presenter.requestMyModule("LivePcActivity");
    }

    /**
     * Loads the given URL into the shared player; any exception, e.g. an unreachable path, is only
     * printed and leaves the player unstarted.
     */
    void playMusic(String path) {
        try {
            if (player == null) {
                player = new MediaPlayer();
            } else {
                // Stop then reset returns the player to the idle state, the only state in which
                // setDataSource is allowed.
                player.stop();
                player.reset();
            }
            player.setDataSource(path);
            // Looping repeats the current track until another track is chosen or playback is
            // paused.
            player.setLooping(true);
            player.setOnPreparedListener(new LiveMusicPreparedListener(this));
            player.setOnCompletionListener(new LiveMusicCompletionListener(this));
            // Returns at once; LiveMusicPreparedListener starts playback when preparation
            // completes.
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the layout, wraps it in a non-focusable PopupDialog, binds every view, creates the
     * adapters and attaches all click handling; it must finish before show or any setter is used.
     */
    private void initViews() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_change_live_title, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setContentView(contentView);
        builder.setFocusable(false);
        // The 513 by 300 dp size is converted to pixels so the popup keeps the same physical size
        // on any screen density.
        int width = DensityUtils.dp2px(BaseApplication.getInstance(), 513);
        int height = DensityUtils.dp2px(BaseApplication.getInstance(), 300);
        builder.setSize(width, height);
        builder.setAnimationStyle(R.style.CustomPopWindowStyle);
        dialog = builder.create();

        musicContainer = contentView.findViewById(R.id.ll_music_container);
        musicLayout = contentView.findViewById(R.id.ll_music);
        musicClassifyLayout = contentView.findViewById(R.id.rl_music_classify);
        musicClassifyText = contentView.findViewById(R.id.tv_music_classify);
        prevMusicButton = contentView.findViewById(R.id.iv_pre_zhuti_music);
        playMusicButton = contentView.findViewById(R.id.iv_play_zhuti_music);
        nextMusicButton = contentView.findViewById(R.id.iv_next_zhuti_music);
        albumLayout = contentView.findViewById(R.id.ll_album);
        albumTypeLayout = contentView.findViewById(R.id.rl_album_type);
        albumTypeText = contentView.findViewById(R.id.tv_album_type);
        albumClassifyText = contentView.findViewById(R.id.tv_album_classify);
        albumClassifyLayout = contentView.findViewById(R.id.rl_album_classify);
        musicRecycler = contentView.findViewById(R.id.rv_zhuti_music);
        musicClassifyRecycler = contentView.findViewById(R.id.rv_music_classify);
        titleContainer = contentView.findViewById(R.id.rl_title_container);
        titleEdit = contentView.findViewById(R.id.et_title);
        titleCancelText = contentView.findViewById(R.id.tv_title_cancel);
        titleConfirmText = contentView.findViewById(R.id.tv_title_confirm);
        playBillContainer = contentView.findViewById(R.id.ll_playbill_container);
        playBillClassifyRecycler = contentView.findViewById(R.id.rv_playbill_classify);
        playBillRecycler = contentView.findViewById(R.id.rv_playbill);
        musicTab = contentView.findViewById(R.id.iv_zhuti_music);
        albumTab = contentView.findViewById(R.id.iv_zhuti_album);
        titleTab = contentView.findViewById(R.id.iv_zhuti_title);
        playBillTab = contentView.findViewById(R.id.iv_zhuti_playbill);
        albumRecycler = contentView.findViewById(R.id.rv_album);
        albumClassifyRecycler = contentView.findViewById(R.id.rv_album_classify);
        albumVideoText = contentView.findViewById(R.id.tv_album_video);

        //分类下拉列表
        musicClassifyRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // The drop-down rows are filled later by setCategories through setNewData.
        musicClassifyAdapter = new DropDownAdapter(R.layout.item_drop_down2, categories);
        musicClassifyRecycler.setAdapter(musicClassifyAdapter);

        albumClassifyRecycler.setLayoutManager(new LinearLayoutManager(activity));
        albumClassifyAdapter = new DropDownAdapter(R.layout.item_drop_down2, categories);
        albumClassifyRecycler.setAdapter(albumClassifyAdapter);

        musicRecycler.setLayoutManager(new LinearLayoutManager(activity));
        musicAdapter = new SelLiveMusicAdapter(R.layout.item_sel_live_music, null);
        musicRecycler.setAdapter(musicAdapter);

        albumRecycler.setHasFixedSize(true);
        // Three-column album grid with 10 dp spacing between cells.
        albumRecycler.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(activity, 10), false));
        albumRecycler.setLayoutManager(new GridLayoutManager(activity, 3));
        ((SimpleItemAnimator) albumRecycler.getItemAnimator()).setSupportsChangeAnimations(false);
        albumAdapter = new LiveThemeAlbumAdapter(R.layout.item_playbill_album, null);
        albumRecycler.setAdapter(albumAdapter);


        playBillClassifyRecycler.setLayoutManager(new LinearLayoutManager(activity));
        playBillClassifyAdapter = new PlayBillClassifyAdapter(R.layout.item_live_playbill, categories);
        playBillClassifyRecycler.setAdapter(playBillClassifyAdapter);

        playBillRecycler.setLayoutManager(new LinearLayoutManager(activity));
        playBillAdapter = new LivePlayBillAdapter(R.layout.item_live_playbill, null);
        playBillRecycler.setAdapter(playBillAdapter);

        // The title tab is the default: it starts selected and its container is the only one
        // visible.
        playBillTab.setSelected(false);
        musicTab.setSelected(false);
        titleTab.setSelected(true);
        albumTab.setSelected(false);

        musicContainer.setVisibility(View.GONE);
        titleContainer.setVisibility(View.VISIBLE);
        playBillContainer.setVisibility(View.GONE);

        // Each tab handler selects its own tab, clears the other three and shows only its
        // container; music and album share musicContainer and swap its inner layout and list.
        musicTab.setOnClickListener(v -> {
            musicTab.setSelected(true);
            titleTab.setSelected(false);
            albumTab.setSelected(false);
            playBillTab.setSelected(false);

            musicContainer.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.GONE);
            playBillContainer.setVisibility(View.GONE);

            musicLayout.setVisibility(View.VISIBLE);
            albumLayout.setVisibility(View.GONE);

            musicRecycler.setVisibility(View.VISIBLE);
            albumRecycler.setVisibility(View.GONE);
        });

        albumTab.setOnClickListener(v -> {
            musicTab.setSelected(false);
            titleTab.setSelected(false);
            albumTab.setSelected(true);
            playBillTab.setSelected(false);

            musicContainer.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.GONE);
            playBillContainer.setVisibility(View.GONE);

            musicLayout.setVisibility(View.GONE);
            albumLayout.setVisibility(View.VISIBLE);

            musicRecycler.setVisibility(View.GONE);
            albumRecycler.setVisibility(View.VISIBLE);
        });

        titleTab.setOnClickListener(v -> {
            musicTab.setSelected(false);
            titleTab.setSelected(true);
            albumTab.setSelected(false);
            playBillTab.setSelected(false);

            musicContainer.setVisibility(View.GONE);
            titleContainer.setVisibility(View.VISIBLE);
            playBillContainer.setVisibility(View.GONE);
        });

        playBillTab.setOnClickListener(v -> {
            musicTab.setSelected(false);
            titleTab.setSelected(false);
            albumTab.setSelected(false);
            playBillTab.setSelected(true);

            musicContainer.setVisibility(View.GONE);
            titleContainer.setVisibility(View.GONE);
            playBillContainer.setVisibility(View.VISIBLE);
        });

        // Steps back with wrap-around: with 5 tracks, position 0 moves to 4, otherwise the
        // position drops by one; an empty list does nothing.
        prevMusicButton.setOnClickListener(v -> {
            if (musicAdapter.getData().size() == 0) {
                return;
            }
            if (musicAdapter.getSelectedPosition() == 0) {
                musicAdapter.setSelectedPosition(musicAdapter.getData().size() - 1);
            } else {
                musicAdapter.setSelectedPosition(musicAdapter.getSelectedPosition() - 1);
            }

            // The row's source is appended to the API base URL; the same full URL is played
            // locally and sent to the room.
            String musicUrl = ApiUrls.apiBaseUrl + musicAdapter.getData().get(musicAdapter.getSelectedPosition()).getSrc();
            playMusic(musicUrl);

            // Announces the new track with id "-3", the same id the row check handler uses when a
            // track is chosen.
            SendMusicSocket musicSocket = new SendMusicSocket();
            musicSocket.setRoomId(roomId);
            musicSocket.setId("-3");
            musicSocket.setSongUrl(musicUrl);
            SocketSender.sendMusicSocket(activity, musicSocket);
        });
        // The button's selected state decides what is sent: selected sends "-1" and clears it,
        // unselected sends "-2" and sets it. Both then call togglePlayback, which pauses or
        // resumes from the player's own state and does nothing before any track has played.
        playMusicButton.setOnClickListener(v -> {
            if (playMusicButton.isSelected()) {
                playMusicButton.setSelected(false);
                SocketSender.sendMusic(activity, roomId, "", "", "", "", "-1", false, -1,
                        false, null, false,
                        0, 0);
                togglePlayback();
            } else {
                playMusicButton.setSelected(true);
                SocketSender.sendMusic(activity, roomId, "", "", "", "", "-2", false, -1,
                        false, null, false,
                        0, 0);
                togglePlayback();
            }
        });
        // Steps forward with wrap-around: with 5 tracks, position 4 moves to 0, otherwise the
        // position rises by one; an empty list does nothing.
        nextMusicButton.setOnClickListener(v -> {
            if (musicAdapter.getData().size() == 0) {
                return;
            }
            if (musicAdapter.getSelectedPosition() == musicAdapter.getData().size() - 1) {
                musicAdapter.setSelectedPosition(0);
            } else {
                musicAdapter.setSelectedPosition(musicAdapter.getSelectedPosition() + 1);
            }

            String musicUrl = ApiUrls.apiBaseUrl + musicAdapter.getData().get(musicAdapter.getSelectedPosition()).getSrc();
            playMusic(musicUrl);

            SendMusicSocket musicSocket = new SendMusicSocket();
            musicSocket.setRoomId(roomId);
            musicSocket.setId("-3");
            musicSocket.setSongUrl(musicUrl);
            SocketSender.sendMusicSocket(activity, musicSocket);
        });

        // Each header tap shows its hidden view when the flag is true and hides it otherwise, then
        // flips the flag.
        musicClassifyLayout.setOnClickListener(v -> {
            musicClassifyRecycler.setVisibility(musicClassifyVisible ? View.VISIBLE : View.GONE);
            musicClassifyVisible = !musicClassifyVisible;
        });
        albumClassifyLayout.setOnClickListener(v -> {
            albumVideoText.setVisibility(albumVideoVisible ? View.VISIBLE : View.GONE);
            albumVideoVisible = !albumVideoVisible;
        });
        albumTypeLayout.setOnClickListener(v -> {
            albumClassifyRecycler.setVisibility(albumClassifyVisible ? View.VISIBLE : View.GONE);
            albumClassifyVisible = !albumClassifyVisible;
        });

        musicClassifyAdapter.setOnItemClickListener(new CategoryItemClickListener(this));
        // Swaps the two labels so the header shows the chosen source and the option offers the
        // other, hides the option, flips the source flag, resets the option toggle so the next
        // header tap shows it again, then reloads goods.
        albumVideoText.setOnClickListener(v -> {
            if (showingSystemVideo) {
                albumClassifyText.setText("系统视频");
                albumVideoText.setText("系统图库");
                albumVideoText.setVisibility(View.GONE);
            } else {
                albumClassifyText.setText("系统图库");
                albumVideoText.setText("系统视频");
                albumVideoText.setVisibility(View.GONE);
            }
            showingSystemVideo = !showingSystemVideo;
            albumVideoVisible = true;

            presenter.requestGoods("LivePcActivity", 1);
        });

        albumClassifyAdapter.setOnItemClickListener(new LiveMusicTypeClickListener(this));
        musicAdapter.setOnItemChildClickListener(new SelLiveMusicItemClickListener(this));
        // Marks the picked album, saves its source to the session, reports it to the presenter and
        // the listener along with the current source flag, then closes the popup.
        albumAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, position) -> {
            albumAdapter.setSelectedPosition(position);
            String src = albumAdapter.getData().get(position).getSrc();
            UserSession.saveAlbumSrc(src);
            // Album and title changes share this presenter call; each passes an empty string for
            // the field it does not change.
            presenter.requestRoomMembers("LivePcActivity", "", src);
            if (selectListener != null) {
                selectListener.onAlbumSelected(showingSystemVideo, src);
            }
            dismiss();
        });
        // A title is required after trimming: blank or whitespace-only input shows a toast and
        // keeps the popup open.
        titleConfirmText.setOnClickListener(v -> {
            String title = titleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtil.showToastAlways(activity, "标题不能为空");
                return;
            }
            UserSession.saveLiveTitle(title);
            presenter.requestRoomMembers("LivePcActivity", title, "");
            dismiss();
        });
        // Cancel clears the draft title before closing, so reopening starts with an empty field.
        titleCancelText.setOnClickListener(v -> {
            titleEdit.setText("");
            dismiss();
        });

        // Looks the category up by position in the categories field, so the rows shown must come
        // from the list last passed to setCategories.
        playBillClassifyAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            playBillClassifyAdapter.setSelectedPosition(position);
            presenter.requestMemberList("LivePcActivity", 1, categories.get(position).getId());
        });
        // The popup closes only when a listener is registered; without one a playbill tap has no
        // effect.
        playBillAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            if (selectListener != null) {
                selectListener.onPlayBillSelected(position);
                dismiss();
            }
        });
    }

    /**
     * Skips showing once the activity is finishing, since a popup on a finishing activity's window
     * can fail; otherwise centres it in the anchor's window with no offset.
     */
    public void show() {
        if (!activity.isFinishing() && dialog != null) {
            dialog.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Pauses if playing, otherwise starts; a null player means nothing has been played yet, so it
     * returns. Exceptions, e.g. starting a player still preparing, are printed and swallowed.
     */
    public void togglePlayback() {
        try {
            if (player == null) {
                return;
            }
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns the
     * callbacks off.
     */
    public void setOnMusicSelectListener(OnMusicSelectListener listener) {
        this.selectListener = listener;
    }

    public LivePlayBillAdapter getPlayBillAdapter() {
        return playBillAdapter;
    }

    /**
     * Receives album picks with the source flag and path, and playbill picks by row index; each
     * callback runs just before the popup closes.
     */
    public interface OnMusicSelectListener {
        void onAlbumSelected(boolean systemVideo, String src);

        void onPlayBillSelected(int index);
    }
}
