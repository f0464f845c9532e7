/*
 * A bottom dialog with a search box and a song list backed by HotSongListAdapter, whose rows are
 * SongInfo objects converted from MusicHotBean data. HotMusicManager reports results through
 * onDataLoaded and failures through onPosition. loadType 0 replaces the rows and any other value
 * appends them, while playingIndex follows the row matching UserSession's current song url so the
 * adapter can highlight it. playSongAt posts a LivePlayMessage over EventBus and closes the
 * dialog, and downloadSong fetches a song file with OkGo. Views are bound in onCreateView and
 * released in onDestroyView.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.constants.AppConstants;
import com.cydanor.entity.DeleteMusicMessage;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.MusicHotBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.adapter.HotSongListAdapter;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MusicHotListener so that the HotMusicManager built in initView2 with this dialog can
 * call back into it.
 */
public class SearchMusicDialog extends BaseDialogFragment implements MusicHotListener {
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    HotMusicManager presenter;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    HotSongListAdapter adapter;
    /**
     * The row index recorded by playSongAt when it starts a different song. It is -1 until then.
     */
    private int pendingIndex = -1;
    /**
     * When this is 0, the next onDataLoaded replaces the list. Any other value makes it append the
     * page after the existing rows.
     */
    int loadType = 0;
    /**
     * The adapter row whose song url equals UserSession's current song url, or -1 when there is
     * none. It is passed to setSelectedPosition after every non-null load.
     */
    int playingIndex = -1;

    /**
     * Uses whichever view in the dialog has focus as the window token. Does nothing when the input
     * service, the dialog or the focused view is missing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getDialog() != null && getDialog().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getDialog().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    /**
     * Returned by ButterKnife.bind in onCreateView. onDestroyView calls unbind on it exactly once.
     */
    Unbinder unbinder19;

    @Override
    protected int getLayoutId() {
        return R.layout.search_music_layout;
    }


    private void setAdapterListeners() {
        adapter.setOnItemChildClickListener(new SearchMusicDownloadClickListener(this));
        adapter.setOnItemClickListener(new SearchMusicDeleteClickListener(this));

    }

    private void setSearchListener() {
        searchEt.addTextChangedListener(new SearchMusicTextWatcher(this));
    }

    private void setRefreshListeners() {
        refreshLayout.setOnRefreshListener(new SearchMusicRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new SearchMusicLoadMoreListener(this));
    }


    /**
     * Called from onResume, so the keyboard reopens each time the dialog resumes. It is skipped
     * while the fragment has no activity.
     */
    public void getDefaultTag() {
        if (getActivity() != null) {
            DensityUtils.showSoftInput(searchEt, getActivity());
        }
    }

    /**
     * Codes 2 and 4 both only redraw the rows, and every other code is ignored. It runs on the
     * main thread because it touches the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(DeleteMusicMessage event) {
        switch (event.getCode()) {
            case 2:
                adapter.notifyDataSetChanged();
                break;
            case 4:
                adapter.notifyDataSetChanged();
                break;


        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the view returned by the base class, so the @BindView ids must exist in
        // search_music_layout.
        unbinder19 = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder19.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDefaultTag();
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);//设置窗口弹出动画
        window.setGravity(Gravity.BOTTOM);//设置属性
        window.setLayout(DensityUtils.getScreenWidth(getContext()), screenHeight);//设置宽高
        // ADJUST_PAN shifts the window to keep the focused search box visible when the keyboard
        // opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

    }

    @Override
    public void handleRefreshToken(RefreshToken event) {

    }

    @OnClick({R.id.iv_delete, R.id.cancel_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                searchEt.setText("");
                ivDelete.setVisibility(View.GONE);
                // Clears the text, the delete icon and the rows together. BaseQuickAdapter treats
                // a null list as empty.
                adapter.setNewData((List) null);
                break;
            case R.id.cancel_tv:
                hideKeyboard();
                dismiss();
                break;

        }
    }

    @Override
    protected void initView2() {
        super.initView2();
        presenter = new HotMusicManager(this);


    }


    @Override
    protected void initData4() {
        super.initData4();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter starts empty and rows arrive through onDataLoaded. The listeners are
        // attached only after this line, because setAdapterListeners calls methods on the adapter.
        adapter = new HotSongListAdapter(null);
        recyclerView.setAdapter(adapter);
        DensityUtils.showSoftInput(searchEt, activity);
        setRefreshListeners();
        setSearchListener();
        setAdapterListeners();
    }


    /**
     * Returns the text after the last '/', so "a/b/song.mp3" gives "song.mp3". With no '/',
     * lastIndexOf gives -1 and the whole string comes back. A null path throws.
     */
    public String getFileName(String pathandname) {
        int start = pathandname.lastIndexOf("/");
        return pathandname.substring(start + 1);

    }

    public List<SongInfo> convertToSongInfos(List<MusicHotBean.DataBean> beans) {
        List<SongInfo> songInfos = new ArrayList<>();
        // Read once per batch, and each converted song's i() is compared against it.
        String songUrl = UserSession.getCurrentSongUrl();
        for (int i = 0; i < beans.size(); i++) {
            MusicHotBean.DataBean dataBean = beans.get(i);
            SongInfo songInfo = new SongInfo();
            songInfo.c(dataBean.getDownloadurl());
            songInfo.g(AppConstants.apiRoot + getFileName(dataBean.getDownloadurl()));
            songInfo.e(dataBean.getId());
            songInfo.f(dataBean.getTitle());
            songInfo.a(dataBean.getSinger());
            songInfo.d(dataBean.getLyrics());

            if (songInfo.i().equals(songUrl)) {
                // The row index in the adapter. For a fresh load it is i. For an appended page it
                // is offset by the rows already shown, so 20 existing rows and a match at i = 3
                // give 23. If several songs match, the last one wins.
                playingIndex = (loadType == 0 ? 0 : adapter.getData().size()) + i;

            }


            songInfos.add(songInfo);

        }

        return songInfos;
    }


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(false);
        immersionBar.c(toolbar);
        immersionBar.g();
    }

    void playSongAt(int position) {
        hideKeyboard();
        // position must be a valid index into the adapter's current data.
        SongInfo songInfo = adapter.getData().get(position);
        // Compares by url, so getCurrentSongUrl must not return null here.
        boolean isCurrentSong = UserSession.getCurrentSongUrl().equals(songInfo.i());
        if (!isCurrentSong) {
            pendingIndex = position;
            startPlayback(position, false);

        } else {
            // A switch on a String throws if getPlayMode returns null. Modes other than those
            // listed leave playback as it is.
            String playMode = UserSession.getPlayMode();

            // The current song is only restarted in play modes "2" and "3"
            switch (playMode) {
                case "2":
                case "3":
                    startPlayback(position, true);
                    break;

            }
        }
        // Closes the dialog whether or not playback was started.
        dismiss();


    }



    /**
     * Posts a LivePlayMessage with code 900, the row index and that row's url for EventBus
     * subscribers, stores the row's h() value as the current song in UserSession, and highlights
     * the row.
     */
    private void startPlayback(int index, boolean justResume) {
        LivePlayMessage livePlayMessage = new LivePlayMessage();
        livePlayMessage.setCode(900);
        livePlayMessage.setmIndex(index);
        livePlayMessage.setSongUrl(adapter.getData().get(index).i());
        EventBus.getDefault().post(livePlayMessage);
        UserSession.setCurrentSong(adapter.getData().get(index).h());
        adapter.setSelectedPosition(index);
    }


    @Override
    public void onDataLoaded(List<MusicHotBean.DataBean> beans) {
        // The cover is hidden first and shown again only when a fresh load returns an empty list.
        rlCover.setVisibility(View.GONE);
        if (loadType == 0) {
            // A null fresh load returns early, leaving the previous rows and highlight untouched.
            if (beans == null) return;
            if (beans.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            }
            // Reset before converting, so an index from earlier rows cannot survive when the new
            // list has no match.
            playingIndex = -1;
            adapter.setNewData(convertToSongInfos(beans));
        } else {
            // When appending, playingIndex keeps its old value unless this page holds the current
            // song. beans must not be null here, because convertToSongInfos calls size on it.
            adapter.addData((Collection<SongInfo>) convertToSongInfos(beans));
        }
        adapter.setSelectedPosition(playingIndex);
    }

    /**
     * Calls presenter.addNum with the dialog tag and g(). It then requests d() with OkGo under the
     * className tag, which lets those requests be cancelled by tag, and hands apiRoot, the file
     * name from d(), the row's views and the song to SearchMusicDownloadCallback.
     */
    final void downloadSong(CircleTextProgressbar bar, SongInfo songInfo, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        presenter.addNum(getTag(), songInfo.g());
        OkGo.<File>get(songInfo.d()).tag(className)
                .execute(new SearchMusicDownloadCallback(this, AppConstants.apiRoot, getFileName(songInfo.d()), bar, textView, linearLayout, imageView, songInfo));
    }

    /**
     * Styles a row's progress ring with a 1dp line in theme_color and a transparent outline.
     */
    void setupProgressBar(CircleTextProgressbar progressbar) {
        progressbar.setProgressColor(getResources().getColor(R.color.theme_color));
        progressbar.setProgressLineWidth(DensityUtils.dp2px(activity, 1.0F));
        progressbar.setOutLineColor(Color.TRANSPARENT);
    }

    /**
     * Handles failure. The int is a string resource id shown as a toast, and the cover switches to
     * the no-network image with the click-to-refresh text.
     */
    @Override
    public void onPosition(int position) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(activity, getString(position));
    }
}
