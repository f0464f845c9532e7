/*
 * Shows a user's photos in a two-column grid and opens a full-screen preview when one is tapped.
 * initData asks SongPresenter for the user's detail. showDetail takes the image list out of that
 * detail, toggles the empty cover and hands the list to the adapter, while onPageChanged shows the
 * cover and a toast. The fragment implements the shared SongSelectView, so most of its callbacks
 * are left empty.
 */
package com.cydanor.ui.lala.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.LalaPhotoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.lala.activity.model.LalaModel;
import com.cydanor.ui.lala.activity.presenter.SongPresenter;
import com.cydanor.ui.lala.activity.view.SongSelectView;
import com.cydanor.ui.lala.adapter.LaInfoAdapter;
import com.cydanor.ui.lala.entity.AddSongBean;
import com.cydanor.ui.lala.entity.AllSongBean;
import com.cydanor.ui.lala.entity.LalaDetailBean;
import com.cydanor.ui.lala.entity.LalaReverseBean;
import com.cydanor.ui.lala.entity.UserInfoBean;
import com.cydanor.ui.lala.entity.XingXingVideoData;
import com.cydanor.ui.mine.activity.PreviewImageActivity;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class LalaInfoPhotoFragment extends BaseFragment implements SongSelectView {
    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * The whole list is handed to the preview screen, so a tapped position indexes this list.
     * showDetail appends to it and does not replace it.
     */
    ArrayList<LalaPhotoBean> photoList = new ArrayList<>();
    private final boolean hasMore = false;
    private String userId;
    private SongPresenter presenter;
    private LaInfoAdapter photoAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lala_info_photo;
    }

    /**
     * The tapped position and the whole photoList travel as the extras position and pic. The
     * position is only meaningful while the grid shows photoList in the same order.
     */
    private void setItemClickListener() {
        photoAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            Intent intent = new Intent(getContext(), PreviewImageActivity.class);
            intent.putExtra("position", position);
            intent.putParcelableArrayListExtra("pic", photoList);
            startActivity(intent);
        });
    }

    @Override
    protected void initData() {
        // The answer to this detail request arrives in showDetail.
        userId = getArguments().getString("userid");
        presenter = new SongPresenter(this, new LalaModel());
        presenter.loadDetail(requestTag, userId);
    }

    @Override
    protected void initView() {
        // Empty-state text shown on the cover when no photos arrive.
        tvTag.setText("暂时还没有拉星照哦~");
        rv_content.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is created with no data, and the grid stays empty until showDetail supplies
        // photos.
        photoAdapter = new LaInfoAdapter(null, getContext());
        rv_content.setAdapter(photoAdapter);
        rv_content.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Must follow the adapter creation above, since the listener is set on photoAdapter.
        setItemClickListener();

    }

    @Override
    public void onPageChanged(int page) {
        // After unbind rlCover is null, so a reply for a destroyed view is ignored.
        if (rlCover == null) return;
        rlCover.setVisibility(View.VISIBLE);
        ToastUtil.showShortToast(getContext(), page);
    }

    @Override
    public void onTokenRefresh(RefreshToken token) {

    }

    @Override
    public void onSongAdded(AddSongBean.DataBean bean) {

    }

    @Override
    public void showDetail(LalaDetailBean.DataBean bean) {
        if (rlCover == null) return;
        photoList.addAll(bean.getLaraImg());
        // The cover is decided on the accumulated list, not on this reply alone, so once photos
        // are shown an empty later reply keeps it hidden. For example, 3 stored images plus 0 new
        // ones gives size 3, and the cover stays gone.
        if (photoList.size() != 0) {
            rlCover.setVisibility(View.GONE);
        } else {
            rlCover.setVisibility(View.VISIBLE);
        }
        photoAdapter.setNewData(photoList);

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

    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void setLoading(boolean enable) {
        // Forwards the presenter's loading state to BaseFragment.showLoading.
        showLoading(enable);
    }

    @Override
    public void showToastOnUiThread(String msg) {

    }
}
