/*
 * Shows a library of pictures, videos and music that one MyLibraryPresenter request loads,
 * previewing up to three items of each kind. showLibrary sets each section's empty placeholder and
 * "more" link. The links open MyMusicActivity, MyImageActivity or MyVideoActivity, and for
 * pictures and videos they pass on the isViewKey extra. Tapping a picture or video posts it in a
 * SelectMusicMessage and finishes; long-pressing one opens a confirm dialog that passes the item
 * id to MinePresenter.getUserInfo. A RefreshMessage with code 200, a refreshing showDetail and a
 * tap on the cover each reload the whole library.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.BaseDialog;
import com.cydanor.dialog.DelLibDialog;
import com.cydanor.entity.MyLibraryBean;
import com.cydanor.entity.RefreshMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SelectMusicMessage;
import com.cydanor.ui.mine.adapter.MusicAdapter;
import com.cydanor.ui.mine.adapter.PictureAdapter;
import com.cydanor.ui.mine.adapter.VideoAdapter;
import com.cydanor.ui.mine.presenter.MinePresenter;
import com.cydanor.ui.mine.presenter.MyLibraryPresenter;
import com.cydanor.ui.mine.view.LibraryView;
import com.cydanor.ui.mine.view.DetailView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLibraryActivity extends BaseActivity implements LibraryView, DetailView {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.rv_pic)
    RecyclerView rvPic;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.rv_music)
    RecyclerView rvMusic;
    @BindView(R.id.tv_more_video)
    TextView tvMoreVideo;
    @BindView(R.id.tv_more_pic)
    TextView tvMorePic;
    @BindView(R.id.tv_more_music)
    TextView tvMoreMusic;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.iv_video)
    ImageView ivVideo;
    @BindView(R.id.ll_no_music)
    LinearLayout llNoMusic;
    /**
     * All three start with null data; showLibrary fills each with at most three items.
     */
    PictureAdapter pictureAdapter;
    VideoAdapter videoAdapter;
    MusicAdapter musicAdapter;
    /**
     * Loads all three sections in a single request, so every reload refreshes pictures, videos and
     * music together.
     */
    MyLibraryPresenter libraryPresenter;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    MinePresenter minePresenter;

    /**
     * Holds the AppConstants.isViewKey extra; it is forwarded unchanged to the picture and video
     * screens.
     */
    String userId;

    DelLibDialog delLibDialog;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.g();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_library;
    }

    @Override
    public void initView() {
        titleTitle.setText(R.string.my_library);
        mIvRight.setImageResource(R.mipmap.addl);
        userId = getIntent().getStringExtra(AppConstants.isViewKey);

        // The picture and video grids have three columns, so the three-item preview fills exactly
        // one row. Music uses a vertical list.
        rvPic.setLayoutManager(new GridLayoutManager(this, 3));
        pictureAdapter = new PictureAdapter(null, this);
        rvPic.setAdapter(pictureAdapter);
        rvVideo.setLayoutManager(new GridLayoutManager(this, 3));
        videoAdapter = new VideoAdapter(null, this);
        rvVideo.setAdapter(videoAdapter);
        rvMusic.setLayoutManager(new LinearLayoutManager(this));
        musicAdapter = new MusicAdapter(null);
        rvMusic.setAdapter(musicAdapter);

        libraryPresenter = new MyLibraryPresenter(this);
        // Initial load; the reply arrives in showLibrary or showEmpty.
        libraryPresenter.loadLibrary(TAG);
        minePresenter = new MinePresenter(this);
    }

    @Override
    public void initData() {
        addListeners();
    }

    private void addListeners() {
        pictureAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Sends the item's string form; this differs from the video handler only in the
                // second argument, 0 here and 1 there.
                EventBus.getDefault().post(new SelectMusicMessage(adapter.getData().get(position) + "", 0, 0));
                finish();
            }
        });
        videoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBus.getDefault().post(new SelectMusicMessage(adapter.getData().get(position) + "", 1, 0));
                finish();
            }
        });
        pictureAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // The content text asks about deleting an image, and only the confirm button acts.
                new SweetAlertDialog(MyLibraryActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("")
                        .setContentText(getString(R.string.is_delete_image))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.confirm))
                        .showCancelButton(true)
                        .setCustomImage(R.mipmap.delete_lab)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Reads the item from pictureAdapter at the long-pressed index and
                                // passes its getId to getUserInfo before closing the dialog.
                                minePresenter.getUserInfo(TAG, pictureAdapter.getData().get(position).getId());
                                sweetAlertDialog.cancel();
                            }
                        })
                        .show();


                // Returning true consumes the long press.
                return true;
            }
        });
        videoAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Same dialog as for pictures, but with the video prompt text.
                new SweetAlertDialog(MyLibraryActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                        .setTitleText("")
                        .setContentText(getString(R.string.is_delete_video))
                        .setCancelText(getString(R.string.cancel))
                        .setConfirmText(getString(R.string.confirm))
                        .showCancelButton(true)
                        .setCustomImage(R.mipmap.delete_lab)
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();
                            }
                        })
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Uses the video item's id at the long-pressed index.
                                minePresenter.getUserInfo(TAG, videoAdapter.getData().get(position).getId());
                                sweetAlertDialog.cancel();
                            }
                        })
                        .show();
                return true;
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates MyLibraryActivity_ViewBinding, which fills the @BindView fields
        // and wires the six click targets to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * EventBus calls this on the main thread; any code other than 200 is ignored, and 200 reloads
     * all three sections.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshMessage msg) {
        if (msg.getCode() == 200) {
            libraryPresenter.loadLibrary(TAG);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(int resId) {
        // This screen has no refresh layout, so a failure only shows a toast.
        ToastUtil.showToastAlways(this, getString(resId));
    }

    @Override
    public void showEmpty() {
        // Shows the retry cover with the no-network image; tapping it reloads through
        // onViewClicked.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showDetail(String message, boolean isRefresh) {
        // Shows the message, and when isRefresh is true reloads the library so the previews and
        // "more" links are recomputed.
        ToastUtil.showToastAlways(this, message);
        if (isRefresh) {
            libraryPresenter.loadLibrary(TAG);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * A failed reply (isRefresh false, data null) only shows its message. Otherwise requires a
     * non-null data whose getImg, getVideo and getMusic lists are all non-null, because each one
     * is dereferenced. An empty list shows that section's placeholder.
     */
    @Override
    public void showLibrary(String type, boolean isRefresh, @Nullable MyLibraryBean.DataBean data) {
        if (!isRefresh) {
            ToastUtil.showToastAlways(this, type);
            return;
        }

        // A successful reply hides the retry cover before the sections are filled.
        rlCover.setVisibility(View.GONE);
        if (data.getImg().size() == 0) {
            ivPic.setVisibility(View.VISIBLE);
        } else {
            ivPic.setVisibility(View.GONE);
        }
        if (data.getVideo().size() == 0) {
            ivVideo.setVisibility(View.VISIBLE);
        } else {
            ivVideo.setVisibility(View.GONE);
        }
        if (data.getMusic().size() == 0) {
            llNoMusic.setVisibility(View.VISIBLE);
        } else {
            llNoMusic.setVisibility(View.GONE);
        }
        // Each section previews at most three items; the rest is reached via "more".
        if (data.getImg().size() > 3) {
            tvMorePic.setVisibility(View.VISIBLE);
            // Copies the first three items. For example, 5 images show items 0 to 2 plus the more
            // link, while exactly 3 take the else branch with no link.
            List list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.add(data.getImg().get(i));
            }
            pictureAdapter.setNewData(list);
        } else {
            tvMorePic.setVisibility(View.GONE);
            // Passes the reply's own list rather than a copy.
            pictureAdapter.setNewData(data.getImg());
        }
        if (data.getVideo().size() > 3) {
            tvMoreVideo.setVisibility(View.VISIBLE);
            // Same three-item cut as for pictures, applied to videos.
            List list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.add(data.getVideo().get(i));
            }
            videoAdapter.setNewData(list);
        } else {
            tvMoreVideo.setVisibility(View.GONE);
            videoAdapter.setNewData(data.getVideo());
        }
        if (data.getMusic().size() > 3) {
            tvMoreMusic.setVisibility(View.VISIBLE);
            // Same three-item cut, applied to music in the linear list.
            List list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                list.add(data.getMusic().get(i));
            }
            musicAdapter.setNewData(list);
        } else {
            tvMoreMusic.setVisibility(View.GONE);
            musicAdapter.setNewData(data.getMusic());
        }
    }

    @OnClick({R.id.title_back, R.id.iv_right, R.id.tv_more_music, R.id.tv_more_pic, R.id.tv_more_video, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // Reloads all sections after a failed or empty load.
                libraryPresenter.loadLibrary(TAG);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.iv_right:
                break;
            case R.id.tv_more_music:
                Intent intent = new Intent(this, MyMusicActivity.class);
                // The music screen gets "tag" "0" and no isViewKey extra, while the picture and
                // video screens get "1" plus userId.
                intent.putExtra("tag", "0");
                startActivity(intent);
                break;
            case R.id.tv_more_pic:
                Intent intent1 = new Intent(this, MyImageActivity.class);
                // With tag "1", MyImageActivity uses the select_picture title and reads
                // "position". That extra is not set here, so it defaults to 0, and userId decides
                // its tap and long-press behaviour.
                intent1.putExtra("tag", "1");
                intent1.putExtra(AppConstants.isViewKey, userId);
                startActivity(intent1);
                break;
            case R.id.tv_more_video:
                Intent intent2 = new Intent(this, MyVideoActivity.class);
                intent2.putExtra("tag", "1");
                intent2.putExtra(AppConstants.isViewKey, userId);
                startActivity(intent2);
                break;
        }
    }

    /**
     * Shows a fresh DelLibDialog and then sizes it to 270 dp wide with wrap-content height;
     * touches outside it do not cancel it. Only confirm acts, passing item to
     * MinePresenter.getUserInfo.
     */
    final void showDeleteDialog(final String item) {
        delLibDialog = new DelLibDialog(this);
        // The dialog was just created, so the check always passes.
        if (!delLibDialog.isShowing()){
            delLibDialog.show();
        }
        delLibDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = delLibDialog.getWindow().getAttributes();
        params.width = DensityUtils.dp2px(this, 270.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        delLibDialog.getWindow().setAttributes(params);
        delLibDialog.setOnDialogClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void OnConfirm(){
                minePresenter.getUserInfo(TAG, item);
            }

            @Override
            public void OnCancel() {

            }

            @Override
            public void OnListen() {

            }
        });
    }

}
