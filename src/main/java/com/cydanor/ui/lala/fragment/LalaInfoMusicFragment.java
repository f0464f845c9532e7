/*
 * Shows a user's representative songs in a list and, when the viewed user is the signed-in one,
 * lets them add a song. initData reads the userid argument, reveals the add row for the owner and
 * asks SongPresenter for all songs. The presenter answers through the SongSelectView callbacks, of
 * which only showSongs and onSongAdded act here. Adding a song goes from the dialog to
 * presenter.addSong to onSongAdded, which appends to the adapter built in initView.
 */
package com.cydanor.ui.lala.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialog.AddMusicDialog;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.presenter.SongPresenter;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.lala.adapter.AllMusicAdapter;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.utils.LiveNavigator;

import java.util.List;

public class LalaInfoMusicFragment extends BaseFragment implements SongSelectView {
    @BindView(R.id.rl_user_music)
    RecyclerView mRlUserMusic;
    @BindView(R.id.rl_add_music)
    RelativeLayout mRlAddMusic;
    @BindView(R.id.rl_cover)
    RelativeLayout mRlCover;
    @BindView(R.id.tv_tag)
    TextView mTvNoData;
    /**
     * Id of the user whose songs are shown, taken from the userid argument and compared with
     * UserSession.getUserId to decide ownership.
     */
    private String userId;
    private AllMusicAdapter musicAdapter;
    private AddMusicDialog addMusicDialog;
    private AllSongBean.DataBean songBean;
    private SongPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_music;
    }

    /**
     * A fresh dialog is built on each tap, and touching outside it does not close it.
     */
    private void showAddMusicDialog() {
        addMusicDialog = new AddMusicDialog(getContext());

        addMusicDialog.setCanceledOnTouchOutside(false);
        addMusicDialog.show();
        addMusicDialog.setConfirmListener((musicName, musicAuthor) -> {
            // An empty or null name shows a toast and closes the dialog without any request. The
            // author may be empty and is passed as is.
            if (TextUtils.isEmpty(musicName)) {
                ToastUtils.showShort("请输入歌曲名称！");
                addMusicDialog.dismiss();
                return;
            }

            presenter.addSong(requestTag, musicName, musicAuthor);
            addMusicDialog.dismiss();
        });
    }

    @Override
    public void onPageChanged(int page) {

    }

    @Override
    public void onTokenRefresh(RefreshToken token) {

    }

    @Override
    public void onSongAdded(AddSongBean.DataBean bean) {
        // The add reply carries only song and song_name, so a list item is built from those two
        // values and its other fields stay at their defaults.
        songBean = new AllSongBean.DataBean();
        songBean.setSong(bean.getSong());
        songBean.setSong_name(bean.getSong_name());

        // The new item is dropped if the adapter is not built yet or LiveNavigator.isActivityGone
        // reports the activity gone, since the reply can arrive after the screen has closed.
        if (musicAdapter != null && !LiveNavigator.isActivityGone(getActivity())) {
            musicAdapter.addData(songBean);
        }
    }

    @Override
    public void showDetail(LalaDetailBean.DataBean bean) {

    }

    @Override
    public void showReverse(LalaReverseBean.DataBean bean) {

    }

    @Override
    public void showUserInfo(UserInfoBean.DataBean bean) {

    }

    @Override
    public void showVideos(List<XingXingVideoData> videoList) {

    }

    @Override
    public void showSongs(List<AllSongBean.DataBean> songList) {
        // For a null or empty result, the owner still gets the list set, while a visitor sees the
        // cover with the no-work text. TextUtils.equals is also true when both ids are null.
        if (songList == null || songList.size() == 0) {
            if (TextUtils.equals(userId, UserSession.getUserId())) {
                //是用户则显示列表
                musicAdapter.setNewData(songList);
            } else {
                //别人的则提示没有
                mRlCover.setVisibility(View.VISIBLE);
            }

        } else {
            musicAdapter.setNewData(songList);
        }
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void setLoading(boolean enable) {

    }

    @Override
    public void showToastOnUiThread(String msg) {

    }

    @Override
    protected void initData() {
        super.initData();
        // The fragment needs an arguments bundle holding userid before it starts; a missing bundle
        // throws here.
        userId = getArguments().getString("userid");

        if (TextUtils.equals(userId, UserSession.getUserId())) {
            mRlAddMusic.setVisibility(View.VISIBLE);
        }
        presenter = new SongPresenter(this, new LalaModel());
        presenter.loadAllSongs(requestTag, userId);
    }

    @Override
    protected void initView() {
        super.initView();
        // Text for the cover that showSongs reveals to visitors when the list is empty.
        mTvNoData.setText("暂时还没有代表作哦~");
        mRlUserMusic.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data; showSongs and onSongAdded fill it later.
        musicAdapter = new AllMusicAdapter(null, getContext());
        mRlUserMusic.setAdapter(musicAdapter);

    }

    @OnClick({R.id.rl_add_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_add_music:
                showAddMusicDialog();
                break;
        }
    }
}
