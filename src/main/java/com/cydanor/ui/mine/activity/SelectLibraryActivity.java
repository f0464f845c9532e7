/*
 * Shows two three-column grids from the user's library and reloads them on demand. A
 * MediaPresenter built with this activity gets two load requests that differ only in the type
 * argument "0" or "1". The MediaView callbacks showImages and showVideos put the results into the
 * picture and video grids. showDetail toasts a message and reloads both grids when isFav is true.
 * showEmpty reveals a cover; tapping the cover reloads, and the next result hides it again. The
 * "more" links pass the incoming position on to the full image or video screen and close this one.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.DelLibDialog;
import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.adapter.MyPictureAdapter;
import com.cydanor.ui.mine.adapter.MyVideoAdapter;
import com.cydanor.ui.mine.presenter.MediaPresenter;
import com.cydanor.ui.mine.presenter.MinePresenter;
import com.cydanor.ui.mine.view.MediaView;
import com.cydanor.ui.mine.view.DetailView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import java.util.List;

public class SelectLibraryActivity extends BaseActivity implements
        MediaView, DetailView {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.tv_more_pic)
    TextView tvMorePic;
    @BindView(R.id.tv_more_video)
    TextView tvMoreVideo;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Created in initView with this activity as its view and used for every media load on this
     * screen.
     */
    MediaPresenter                libraryPresenter;
    MinePresenter                       presenter;
    MyPictureAdapter                    pictureAdapter;
    MyVideoAdapter                      videoAdapter;
    /**
     * Read from the launching intent's "position" extra, with 0 if it is absent, and only passed
     * on to the image and video screens.
     */
    int                                 position;
    /**
     * Sent to the presenter as a string. With 3 items per request, each three-column grid gets
     * exactly one row.
     */
    String                              pageSize  = "3";
    /**
     * Never advanced in this class, so every load asks for page 0. The cover tap sets it to 0
     * again before reloading.
     */
    int                                 pageIndex = 0;
    /**
     * Replaced by a new dialog on each showDeleteDialog call.
     */
    DelLibDialog                        delLibDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        position = getIntent().getIntExtra("position", 0);
        // Both grids use three columns and start with a null list, so they stay empty until the
        // first result arrives.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new MyPictureAdapter(null);
        rvPic.setAdapter(pictureAdapter);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter = new MyVideoAdapter(null);
        rvVideo.setAdapter(videoAdapter);
        libraryPresenter = new MediaPresenter(this);
        presenter = new MinePresenter(this);
        // The two loads are sent back to back with the same page index and size, and nothing here
        // waits between them.
        libraryPresenter.loadMedia(TAG, "0", "" + pageIndex, pageSize);
        libraryPresenter.loadMedia(TAG, "1", "" + pageIndex, pageSize);
        // Item taps and child-view taps in each grid go to small listener classes, and each of
        // those classes is given this activity.
        pictureAdapter.setOnItemClickListener(new PictureClickListener(this));
        pictureAdapter.setOnItemChildClickListener(new PictureLongClickListener(this));
        videoAdapter.setOnItemClickListener(new SelectLibraryPickListener(this));
        videoAdapter.setOnItemChildClickListener(new SelectLibraryItemDeleteListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_library;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showDetail(String requestTag, boolean isFav) {
        // requestTag is shown as the toast text itself.
        ToastUtil.showToastAlways(SelectLibraryActivity.this, requestTag);
        // Reloads both grids from page 0 only when the request reports isFav as true. Otherwise
        // the grids keep their current data.
        if (isFav) {
            libraryPresenter.loadMedia(TAG, "0", "" + pageIndex, pageSize);
            libraryPresenter.loadMedia(TAG, "1", "" + pageIndex, pageSize);
        }
    }

    @Override
    public void showImages(String requestTag, boolean requestSuccess,
            @Nullable List<MyImageBean.DataBean> pageList) {
        // Any result hides the empty cover whatever requestSuccess says, and the list, which may
        // be null, replaces the grid's contents.
        rlCover.setVisibility(View.GONE);
        pictureAdapter.setNewData(pageList);
    }

    @Override
    public void showVideos(String requestTag, boolean requestSuccess,
            @Nullable List<MyVideoBean.DataBean> pageList) {
        rlCover.setVisibility(View.GONE);
        videoAdapter.setNewData(pageList);
    }

    @Override
    public void showMusic(String requestTag, boolean requestSuccess,
            @Nullable List<MyMusicBean.DataBean> pageList) {
        // Music results only hide the cover, because this screen has no music grid.
        rlCover.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views through the
        // generated SelectLibraryActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({ R.id.rl_cover, R.id.tv_more_pic, R.id.tv_more_video,
            R.id.title_back, R.id.title_more })

    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.title_back:
            finish();
            break;
        case R.id.tv_more_pic:
            // Opens the full image list with the same position and fixed "tag" and isViewKey
            // extras. It then finishes, so Back does not return to this screen.
            Intent intent = new Intent(SelectLibraryActivity.this,
                    MyImageActivity.class);
            intent.putExtra("tag", "1");
            intent.putExtra("position", position);
            intent.putExtra(AppConstants.isViewKey, "0");
            startActivity(intent);
            finish();
            break;
        case R.id.tv_more_video:
            Intent intent1 = new Intent(SelectLibraryActivity.this,
                    MyVideoActivity.class);
            intent1.putExtra("tag", "1");
            intent1.putExtra("position", position);
            intent1.putExtra(AppConstants.isViewKey, "0");
            startActivity(intent1);
            finish();
            break;
        case R.id.rl_cover:
            // Tapping the empty cover resets to page 0 and reloads both grids. The case then falls
            // through to default, which only breaks.
            pageIndex = 0;
            libraryPresenter.loadMedia(TAG, "0", "" + pageIndex, pageSize);
            libraryPresenter.loadMedia(TAG, "1", "" + pageIndex, pageSize);
        default:
            break;
        }
    }

    @Override
    public void showError(int resId) {
        ToastUtil.showToastAlways(SelectLibraryActivity.this,
                getString(resId));
    }

    @Override
    public void showEmpty() {
        // Shows the cover with a tap-to-refresh hint and a no-network image. The cover stays until
        // a later show callback hides it.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(this.getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    final void showDeleteDialog(String id) {
        // Each call builds a new dialog and shows it. It then sets the width to 270 dp, converted
        // to pixels by DensityUtils, and the height to wrap content. Dismissal by touching outside
        // is turned off.
        delLibDialog = new DelLibDialog(SelectLibraryActivity.this);
        if (!delLibDialog.isShowing()) {
            delLibDialog.show();
        }
        delLibDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams manager = delLibDialog.getWindow().getAttributes();
        manager.width = DensityUtils.dp2px(SelectLibraryActivity.this, 270.0F);
        manager.height = WindowManager.LayoutParams.WRAP_CONTENT;
        delLibDialog.getWindow().setAttributes(manager);
        // The confirm listener is given the id passed to this call, so confirming acts on that
        // item.
        delLibDialog.setConfirmListener(new SelectLibraryConfirmListener(this, id));
    }
}
