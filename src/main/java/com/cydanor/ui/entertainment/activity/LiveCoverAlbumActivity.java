/*
 * Activity that shows a paged four-column grid of cover images and returns the tapped image's URL
 * to its caller as the "path" extra with RESULT_OK. initData creates the presenter and asks for
 * page 1, the load-more gesture asks for the next page, and showCovers either replaces or appends
 * adapter data depending on mPage. The title-right button opens a picture selector under request
 * code 1001, and onActivityResult uploads the first selected picture's compressed path. showError2
 * also closes the screen, returning its argument as "path". The load-more listener and the click
 * handler use mPresenter, so they rely on initData having created it.
 */
package com.cydanor.ui.entertainment.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LiveCoverBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.presenter.LiveCoverAlbumPresenter;
import com.cydanor.ui.entertainment.activity.contract.LiveCoverView;
import com.cydanor.ui.entertainment.adapter.LiveCoverAlbumAdapter;
import com.cydanor.utils.PictureSelectorHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.Collection;
import java.util.List;

public class LiveCoverAlbumActivity extends BaseActivity implements LiveCoverView {
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_right)
    TextView mTvTitleRight;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Created in initData and used for every cover load and for the upload.
     */
    private LiveCoverAlbumPresenter mPresenter;
    private LiveCoverAlbumAdapter mAdapter;
    /**
     * Page number last requested: set to 1 by initData and by a tap on rl_cover, raised by
     * load-more, and lowered again by showCovers when a later page comes back empty.
     */
    private int mPage;

    /**
     * Callers should read the "path" string extra from the result Intent under the same
     * requestCode.
     */
    public static void startForResult(Activity activity, int requestCode){
        activity.startActivityForResult(new Intent(activity, LiveCoverAlbumActivity.class), requestCode);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    @Override
    public void initView() {
        showLoading();
        mTvTitle.setText(R.string.title_gallery);
        mTvTitleRight.setText("相册");

        mRecyclerView.setHasFixedSize(true);
        // The decoration's column count of 4 matches the GridLayoutManager's span count below, so
        // both values must change together; the 2dp gap is converted to pixels for this screen.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 2), false));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter starts with no data; showCovers fills it.
        mAdapter = new LiveCoverAlbumAdapter(R.layout.item_livecover_album, null);
        // A tap returns the tapped item's image URL to the caller and closes the screen, so no
        // further page loads are handled after a choice.
        mAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            String url = mAdapter.getData().get(position).getImage();
            Intent intent = new Intent();
            intent.putExtra("path", url);
            setResult(RESULT_OK, intent);
            finish();
        });
        mRecyclerView.setAdapter(mAdapter);

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // mPage is raised before the request. Example: on page 2 a pull sets it to 3, and if
            // page 3 is empty showCovers sets it back to 2, so the next pull asks for page 3
            // again.
            mPage++;
            mPresenter.loadCovers(TAG, mPage);
            // The footer is closed after 1000 ms whatever the response is.
            refreshLayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        mPresenter = new LiveCoverAlbumPresenter(this);
        mPage = 1;
        mPresenter.loadCovers(TAG, mPage);
    }

    @Override
    public void showMessage(String message) {
        showToastOnUiThread(message);
        hideLoading();
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshResult) {

    }

    @Override
    public void showError2(String errorMsg) {
        hideLoading();
        Intent intent = new Intent();
        intent.putExtra("path", errorMsg);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_livecoveralbum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 must match the request code passed to PictureSelectorHelper in onClick.
        if (requestCode==1001){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection uploads nothing and leaves the screen open.
            if (selectList!=null&&selectList.size()!=0){
                String compressImage = selectList.get(0).getCompressPath();
                // The upload dialog uses the same progressDialog that hideLoading dismisses.
                progressDialog.showWithText("正在上传图片...");
                mPresenter.uploadCover(TAG, compressImage);
            }
        }
    }

    @OnClick({R.id.title_back, R.id.title_right, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right:
                PictureSelectorHelper.openNumberedSelector(this, 1, 1, 1, 1001);
                break;
            case R.id.rl_cover:
                // Resetting to page 1 makes showCovers replace the adapter data rather than append
                // to it.
                mPage = 1;
                mPresenter.loadCovers(TAG, mPage);
                break;
        }
    }

    public void showLoading() {
        progressDialog.show();
    }

    @Override
    public void showCovers(List<LiveCoverBean.DataBean> dataBeans) {
        // The overlay is hidden first, so it stays visible only on the empty first-page branch.
        hideLoading();
        rlCover.setVisibility(View.GONE);
        // On page 1 an empty or null list shows the no-data overlay and leaves the old adapter
        // data in place; on a later page it rolls mPage back by one and only shows a toast.
        if (mPage == 1){
            if (dataBeans == null || dataBeans.size() == 0){
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }
            mAdapter.setNewData(dataBeans);
        } else {
            if (null == dataBeans || dataBeans.size() == 0){
                mPage--;
                showToast(R.string.no_more_data);
                return;
            }
            mAdapter.addData((Collection<LiveCoverBean.DataBean>) dataBeans);
        }
    }

    public void hideLoading() {
        progressDialog.dismiss();
    }

}
