/*
 * Shows images in a three-column grid that MediaPresenter fills one page at a time, and offers
 * per-image actions that go through MinePresenter. initView reads the intent extras, sets the
 * title and starts the first load. Pull-to-refresh, a tap on the cover and a refreshing showDetail
 * reset page to 0, while load-more increments it. showImages, showEmpty and showError each stop
 * both refresh indicators, and then update the grid or the cover overlay. Confirming a long-press
 * dialog passes the item to MinePresenter.getUserInfo, and when isViewKey is "1" a tap posts the
 * item on EventBus and closes the screen.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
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

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.BaseDialog;
import com.cydanor.dialog.DelLibDialog;
import com.cydanor.entity.MyImageBean;
import com.cydanor.entity.MyMusicBean;
import com.cydanor.entity.MyVideoBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SelectMusicMessage;
import com.cydanor.ui.mine.adapter.MyPictureAdapter;
import com.cydanor.ui.mine.presenter.MediaPresenter;
import com.cydanor.ui.mine.presenter.MinePresenter;
import com.cydanor.ui.mine.view.MediaView;
import com.cydanor.ui.mine.view.DetailView;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;
import java.util.List;

/**
 * Paged three-column grid of images loaded through MediaPresenter in pages of 15. When the
 * "tag" extra is not "0", the title switches to select_picture and the "position" extra is read.
 * When the isViewKey extra is "1", tapping an item posts it in a SelectMusicMessage and closes the
 * screen.
 */
public class MyImageActivity extends BaseActivity implements MediaView, DetailView {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    /**
     * Starts with null data; showImages fills it through setNewData for the first page and addData
     * for later pages.
     */
    MyPictureAdapter adapter;
    /**
     * Zero-based page index, sent to loadMedia as text, for example 2 becomes "2". showImages
     * tests it to decide whether to replace the list or append to it.
     */
    int page = 0;
    /**
     * Kept as text because loadMedia takes strings, so each request asks for 15 items.
     */
    String pageSize = "15";
    MediaPresenter imagePresenter;

    /**
     * Raw "tag" extra. Only "0" keeps the plain picture title; any other value, including a
     * missing extra, takes the selection branch.
     */
    String tag;

    /**
     * Read from the "position" extra (default 0) only when tag is not "0", and posted back inside
     * SelectMusicMessage when an item is tapped.
     */
    int position;

    MinePresenter minePresenter;

    DelLibDialog delLibDialog;

    /**
     * Holds the AppConstants.isViewKey extra. "1" enables tap-to-select, and "0" together with a
     * non-"0" tag adds the DelLibDialog long press.
     */
    String userId;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.g();

    }

    @Override
    public int getLayoutId() {
        // MyImageActivity_ViewBinding requires every id it looks up (title_back, top_view, rv,
        // refreshLayout, iv_tag, tv_tag, rl_cover) to exist in this layout, otherwise
        // findRequiredView throws.
        return R.layout.activity_my_music;
    }

    @Override
    public void initView() {
        // With three columns, a full page of 15 fills five rows.
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyPictureAdapter(null);
        rv.setAdapter(adapter);
        tag = getIntent().getStringExtra("tag");
        userId = getIntent().getStringExtra(AppConstants.isViewKey);
        // Calling equals on the literal means a missing extra (null) does not throw and falls into
        // the else branch.
        if ("0".equals(tag)) {
            titleTitle.setText(getString(R.string.picture));
        } else {
            position = getIntent().getIntExtra("position", 0);
            titleTitle.setText(getString(R.string.select_picture));
            if ("0".equals(userId)) {
                // Passes the item's string form, String.valueOf of the bean, to showDeleteDialog,
                // and returns false so the long press is not marked as consumed.
                adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        showDeleteDialog(baseQuickAdapter.getData().get(i) + "");
                        return false;
                    }
                });
            }
        }
        imagePresenter = new MediaPresenter(this);
        // Initial request for page "0" of size "15".
        imagePresenter.loadMedia(TAG, "0", page + "", pageSize);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page before the call makes showImages treat the reply as the first
                // page and replace the list.
                page = 0;
                imagePresenter.loadMedia(TAG, "0", page + "", pageSize);
            }
        });
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so the first load-more asks for page "1" and
                // showImages appends the reply.
                page++;
                imagePresenter.loadMedia(TAG, "0", page + "", pageSize);
            }
        });
        minePresenter = new MinePresenter(this);
    }

    @Override
    public void initData() {
        addListeners();
    }

    private void addListeners() {
        // Tap-to-select is registered only when isViewKey is "1"; with any other value, taps have
        // no handler here.
        if ("1".equals(userId)) {
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // MyImageActivity.this.position reaches the field, because the callback's own
                    // position parameter shadows it.
                    EventBus.getDefault().post(new SelectMusicMessage(adapter.getData().get(position) + "", 5, MyImageActivity.this.position));
                    finish();
                }
            });
        }

        // BaseQuickAdapter keeps a single long-click listener, so whichever of this listener and
        // the one in initView is set last is the one that runs.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(final BaseQuickAdapter adapter, View view, int position) {
                new SweetAlertDialog(MyImageActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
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
                                // Reads the item through the outer adapter field and passes its
                                // getId to getUserInfo, then closes the dialog. The cancel button
                                // only closes it.
                                minePresenter.getUserInfo(TAG, MyImageActivity.this.adapter.getData().get(position).getId());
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
        // ButterKnife.bind creates MyImageActivity_ViewBinding, which fills the @BindView fields
        // and routes clicks on title_back and rl_cover to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showError(int resId) {
        // Both indicators are finished because the failed request may have been either a refresh
        // or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtil.showToastAlways(this, getString(resId));
    }

    @Override
    public void showEmpty() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Shows the retry cover; tapping it reloads page 0 through onViewClicked.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void showImages(String type, boolean isRefresh, @Nullable List<MyImageBean.DataBean> datas) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Apart from ending the indicators, responses with isRefresh false are ignored entirely.
        if (isRefresh) {
            rlCover.setVisibility(View.GONE);
            // The first page replaces the list, later pages are appended.
            if (page == 0) {
                // A null first page returns with the cover already hidden and the previous list
                // left in place.
                if (datas == null) {
                    return;
                }
                // An empty first page shows the no-data cover, and setNewData below still clears
                // the grid.
                if (datas.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                adapter.setNewData(datas);
            } else {
                // The raw Collection cast lets addData accept the list without matching the
                // adapter's generic element type.
                adapter.addData((Collection) datas);
            }
        }
    }

    @Override
    public void showVideos(String type, boolean isRefresh, @Nullable List<MyVideoBean.DataBean> datas) {

    }

    @Override
    public void showMusic(String type, boolean isRefresh, @Nullable List<MyMusicBean.DataBean> datas) {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showDetail(String type, boolean isRefresh) {
        // Toasts the type string itself as the message, then, when isRefresh is true, reloads from
        // page 0 so the whole list is replaced.
        ToastUtil.showToastAlways(MyImageActivity.this, type);
        if (isRefresh) {
            page = 0;
            imagePresenter.loadMedia(TAG, "0", page + "", pageSize);
        }
    }

    /**
     * Builds a new DelLibDialog on each call and shows it before sizing its window. It is then set
     * to 270 dp wide (about 810 px at density 3) with content height, and touches outside it do
     * not cancel it. Only confirm acts: it passes item to MinePresenter.getUserInfo.
     */
    final void showDeleteDialog(final String item) {
        delLibDialog = new DelLibDialog(this);
        // The dialog was just created, so this check passes on every call.
        if (!delLibDialog.isShowing()){
            delLibDialog.show();
        }
        delLibDialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams params = delLibDialog.getWindow().getAttributes();
        params.width = DensityUtils.dp2px(this, 270.0F);
        params.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        delLibDialog.getWindow().setAttributes(params);
        delLibDialog.setOnDialogClickListener(new BaseDialog.OnDialogClickListener() {
            @Override
            public void OnConfirm() {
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


    @OnClick({R.id.rl_cover, R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_cover:
                // A tap on the cover retries from the first page, so showImages replaces the list.
                page = 0;
                imagePresenter.loadMedia(TAG, "0", page + "", pageSize);
                break;
            case R.id.title_back:
                finish();
                break;
        }
    }
}
