/*
 * Lets the user write a comment, rate with the star bar and attach images for the order named by
 * the order_no extra, then submits all of it through CertificatePresenter. Picked images come back
 * in onActivityResult, which refreshes the grid adapter and rebuilds the compressed file paths
 * that the confirm button sends. As the ListLoadView, the activity shows presenter messages as
 * toasts. On a successful showResult it broadcasts a refresh, closes the page and clears the
 * picture cache.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.GridImageAdapter;
import com.cydanor.ui.mine.presenter.CertificatePresenter;
import com.cydanor.ui.mine.view.ListLoadView;
import com.cydanor.utils.PictureSelectorHelper;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.RatingBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PartyEvaluateActivity extends BaseActivity implements GridImageAdapter.AddPhotoListener, ListLoadView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    String orderNo;

    CertificatePresenter evaluatePresenter;

    @BindView(R.id.star)
    RatingBar ratingBar;

    private GridImageAdapter adapter;
    /**
     * Replaced wholesale by each selection result and passed to the picker on the next add click.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Kept in step with selectedMedia, holding one compressed path per picked item in the same
     * order; this list, not the media objects, is what gets submitted.
     */
    private final ArrayList<String> compressPaths = new ArrayList<>();
    /**
     * Starts at "0" and is sent with the evaluation as a string.
     */
    String score = "0";

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void initView() {
        orderNo = getIntent().getStringExtra("order_no");
        titleTitle.setText(getString(R.string.evaluate));
        evaluatePresenter = new CertificatePresenter(this);

        rv.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // The activity is passed both as context and as the AddPhotoListener, so the adapter can
        // call onAddClick; the grid lays the images out three per row.
        adapter = new GridImageAdapter(this, this, true, R.mipmap.addimg_1x);
        rv.setAdapter(adapter);
        rv.setOverScrollMode(View.OVER_SCROLL_NEVER);

        ratingBar.setOnRatingChangeListener(new PartyRatingListener(this));
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
        
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_party_evaluate;
    }

    @Override
    public void onAddClick() {
        PictureSelectorHelper.openMultiImageSelector(this, selectedMedia);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 111 is handled; a cancelled pick leaves the
        // previous selection and paths as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    adapter.setMedia(selectedMedia);
                    adapter.notifyDataSetChanged();

                    // Cleared before refilling so the paths mirror the new selection: picking
                    // three images and then reselecting two leaves two paths, not five.
                    compressPaths.clear();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        compressPaths.add(selectedMedia.get(i).getCompressPath());
                    }
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks the annotated views up in the activity's window, so the content layout
        // must already be set when this runs.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_back, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_confirm:
                evaluatePresenter.submitCertificate(TAG, UserSession.getToken(),
                        orderNo, etComment.getText()
                                .toString(), score, compressPaths);

                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int messageResId) {
        ToastUtil.showToast(this,getString( messageResId));
    }

    @Override
    public void showResult(String message, boolean isSuccess) {
        ToastUtil.showToast(this,message);
        // On failure only the message is shown, so the page and its input stay in place for
        // another try. On success a code-200 RefreshMessage is posted for other subscribers before
        // the page closes.
        if (isSuccess) {
            RefreshMessage refreshMessage = new RefreshMessage();
            refreshMessage.setCode(200);
            EventBus.getDefault().post(refreshMessage);
            finish();
            PictureFileUtils.deleteCacheDirFile(PartyEvaluateActivity.this);
        }
    }
}
