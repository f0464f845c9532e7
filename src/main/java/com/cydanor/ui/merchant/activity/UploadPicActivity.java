/*
 * Lets the user pick up to four pictures into a three-column grid and upload them. Tapping the add
 * tile opens a numbered picker limited to the remaining slots. Results that return under request
 * code 188 are appended to selectedMedia and pushed into the adapter. The upload button shows
 * progress, collects each media path from the adapter and hands the list to ImageUploadPresenter.
 * On success the result goes back to the caller as a "paths" extra with RESULT_OK and the screen
 * closes. On error a toast is shown and the screen stays open.
 */
package com.cydanor.ui.merchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.ImageUploadPresenter;
import com.cydanor.ui.party.view.ImageUploadView;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.utils.PictureSelectorHelper;

import java.util.ArrayList;
import java.util.List;

public class UploadPicActivity extends BaseActivity
        implements GridImageAdapter.AddPhotoListener, GridImageAdapter.PictureActionListener , ImageUploadView {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    private GridImageAdapter gridAdapter;
    /**
     * Accumulates every picture picked so far across picker rounds. Its size sets the
     * remaining-slot count in onAddClick.
     */
    private final List<LocalMedia> selectedMedia = new ArrayList<>();
    private ImageUploadPresenter presenter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_upload_pic;
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.upload_pic);
        // Three columns, scrolling vertically and not reversed.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        gridAdapter = new GridImageAdapter(this, this, true, R.mipmap.addimg);
        mRecyclerView.setAdapter(gridAdapter);
    }

    @Override
    public void initData() {
        // The presenter is created here, so the upload button relies on initData having run before
        // it is tapped.
        presenter = new ImageUploadPresenter(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void onAddClick() {
        // at most 4 pictures in total
        if (4 - selectedMedia.size() == 0) {
            showToastOnUiThread("最多只能选择4张");
            return;
        }
        // Asks for between 1 and the number of free slots. For example, with 3 pictures held, 4 -
        // 3 = 1 more may be picked. The results come back through onActivityResult under request
        // code 188, which must match the case checked there.
        PictureSelectorHelper.openNumberedSelector(UploadPicActivity.this, 1,
                4 - selectedMedia.size(),
                2, 188);
    }

    @Override
    public void onDeleteClick(int position) {

    }

    @Override
    public void onItemChildClick(int position, View v) {

    }

    public void showLoading() {
        progressDialog.a(getString(R.string.uploading));
    }

    @Override
    public void showUploadResult(String paths) {
        hideLoading();
        showToastOnUiThread("上传成功");
        Intent intent = new Intent();
        intent.putExtra("paths", paths);
        // The caller reads the uploaded paths from the "paths" extra of the RESULT_OK intent.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and leaves the current selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    //选择图片
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Appends to earlier picks rather than replacing them. The total stays at four
                    // or fewer only because onAddClick caps each picker round at the free slots.
                    selectedMedia.addAll(localMedia);
                    // The adapter is given the same list object and then fully redrawn.
                    gridAdapter.setMedia(selectedMedia);
                    gridAdapter.notifyDataSetChanged();
                    break;

            }
        }

    }
    @OnClick({R.id.title_back,R.id.tv_upload})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_upload:
                // Loading is shown before the paths are collected. showUploadResult or showError
                // hides it again.
                showLoading();
                // Paths come from the adapter's media list, which after each pick was set to
                // selectedMedia. If nothing was picked, an empty list is still sent to the
                // presenter.
                List<LocalMedia> fileList = gridAdapter.getMedia();
                List<String> filepaths = new ArrayList<>();
                for (int i = 0;i < fileList.size();i++){
                    filepaths.add(fileList.get(i).getPath());
                }
                presenter.uploadImages(TAG,filepaths);
                break;
        }

    }


    /**
     * Opens this screen for a result. The caller's onActivityResult gets the given requestCode,
     * with RESULT_OK and the "paths" extra, after a successful upload.
     */
    public static void start(Activity activity,int requestCode) {
        activity.startActivityForResult(new Intent(activity, UploadPicActivity.class), requestCode);
    }

    /**
     * Shows the given error message and leaves the screen open.
     */
    @Override
    public void showError(String result) {
        hideLoading();
        showToastOnUiThread(result);
    }

    public void hideLoading() {
        progressDialog.a();
    }
}
