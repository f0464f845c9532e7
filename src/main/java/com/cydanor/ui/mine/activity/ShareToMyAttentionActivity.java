/*
 * Lists the accounts the user follows in a paged, pull-to-refresh list, lets the user tick some or
 * all of them, and sends a share of the live-stream bean taken from the "data" intent extra to
 * each ticked account. AttentionPresenter fetches pages and answers through showAttention, which
 * replaces the list when currentPage is 0 and appends otherwise. Ticks are kept twice: in each
 * bean's selected flag for drawing, and in the static selectedShares map keyed by adapter position
 * for sending. Alongside the first request, SaveLiveImageTask downloads the stream image to a
 * local PNG and stores its path in savedImagePath, and onShareClicked attaches that path to every
 * message it sends.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareLiveBean;
import com.cydanor.entity.ShareMessage;
import com.cydanor.service.ShareMessageSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.mine.adapter.ShareMyAttentionAdapter;
import com.cydanor.ui.mine.presenter.AttentionPresenter;
import com.cydanor.ui.mine.view.AttentionView;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShareToMyAttentionActivity extends BaseActivity implements AttentionView {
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
    @BindView(R.id.tv_share)
    TextView mSure;
    @BindView(R.id.iv_to_add_attention)
    ImageView mToAddAttention;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;

    /**
     * Flipped by the select-all button; it sets the button label and whether every row is marked.
     * Single-row taps leave it unchanged.
     */
    private boolean allSelected;

    /**
     * Page value sent with the latest request; showAttention reads it later to choose between
     * replacing and appending rows.
     */
    int currentPage = 0;
    String pageSize = "10";

    AttentionPresenter presenter;

    ShareMyAttentionAdapter shareAdapter;

    /**
     * Static, so every instance of this activity shares one map and it outlives the activity; keys
     * are adapter positions, values hold the id, name and avatar a share is sent to.
     */
    public static HashMap<Integer, ShareMessage.listBean> selectedShares = new HashMap<>();

    private ShareLiveBean shareLiveBean;
    /**
     * Set just before the download task starts, because execute() is called with no arguments and
     * doInBackground reads this field instead.
     */
    private String imageUrl;
    /**
     * Local PNG path written by onPostExecute; it stays null until the task finishes and also when
     * the download or the write fails.
     */
    private String savedImagePath;

    /**
     * Each tap flips the row's flag, then adds or removes the same position in selectedShares, so
     * the flag and the map stay in step; only that row is redrawn.
     */
    private void setItemClickListener() {
        shareAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            AttentionBean.DataBean bean = shareAdapter.getItem(position);
            if (bean == null) return;
            bean.setSelected(!bean.isSelected());
            if (bean.isSelected()) {
                // Copies id, username and avatar now, so sending later does not depend on the
                // adapter still holding the bean.
                selectedShares.put(position, new ShareMessage.listBean(bean.getId(), bean.getUsername(), bean.getAvatar()));
            } else {
                selectedShares.remove(position);
            }
            shareAdapter.notifyItemChanged(position);
        });
    }

    private void loadPage(int current) {
        // Stored before the request so that showAttention, which runs when the answer arrives,
        // knows which page it is handling.
        currentPage = current;
        presenter.getTypedList(TAG, UserSession.getToken(), "1", "" + currentPage, pageSize);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_to_my_attention;
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_attention));
        //设置rv
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no rows; showAttention supplies the data.
        shareAdapter = new ShareMyAttentionAdapter(null);
        rv.setAdapter(shareAdapter);
        // Drops keys left in the static map by an earlier instance, since those positions refer to
        // a list that no longer exists.
        selectedShares.clear();
        presenter = new AttentionPresenter(this);
        presenter.getTypedList(TAG, UserSession.getToken(), "1", "" + currentPage, pageSize);

        // Waits 1000 ms, then reloads page 0; finishRefresh is called right after the request is
        // sent, not when its answer comes back.
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout().postDelayed(() -> {
            loadPage(0);
            layout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more passes the size of shareAdapter.getData() as the page value, e.g. 20 rows loaded
        // sends "20" with pageSize "10".
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> refreshLayout.getLayout().postDelayed(() -> {
            loadPage(shareAdapter.getData().size());
            layout.finishLoadMore();
        }, 1000));
        shareLiveBean = (ShareLiveBean) getIntent().getSerializableExtra("data");
        // Without the bean there is nothing to share, so the screen closes and the image download
        // is skipped, though the first page request above has already been sent.
        if (shareLiveBean == null) {
            finish();
            return;
        }
        downloadLiveImage(shareLiveBean.getImg());
    }

    @Override
    public void initData() {
        //设置点击事件(item)
        setItemClickListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        progressDialog.a();
    }

    @Override
    public void hideLoading() {
        progressDialog.c();
    }

    /**
     * Shows the cover with the no-network image and the click_refresh text; the cover's click
     * handler checks for that exact text before reloading.
     */
    @Override
    public void showError(int message) {
        rlCover.setVisibility(View.VISIBLE);
        ivTag.setImageResource(R.mipmap.nonetwork);
        tvTag.setText(getString(R.string.click_refresh));
        ToastUtil.showToastAlways(this, getString(message));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_back, R.id.rl_cover, R.id.tv_select_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // Only the error cover reloads; when the cover shows no_attention after an empty
                // first page, a tap does nothing.
                if (tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadPage(0);
                }
                break;
            case R.id.tv_select_all:
                allSelected = !allSelected;
                mTvSelectAll.setText(allSelected ? "全不选" : "全选");
                //先删除所有的
                selectedShares.clear();
                if (allSelected) {
                    // Uses the same position keys as a single tap, e.g. 3 loaded rows give keys 0,
                    // 1 and 2, so a later tap on row 1 removes the matching entry.
                    for (int i = 0; i < shareAdapter.getData().size(); i++) {
                        AttentionBean.DataBean bean = shareAdapter.getItem(i);
                        if (bean != null) {
                            bean.setSelected(true);
                            selectedShares.put(i, new ShareMessage.listBean(bean.getId(), bean.getUsername(), bean.getAvatar()));
                        }
                    }
                } else {
                    for (AttentionBean.DataBean bean : shareAdapter.getData()) {
                        bean.setSelected(false);
                    }
                }
                // Every row may have changed, so the whole list is redrawn.
                shareAdapter.notifyDataSetChanged();
                break;
        }
    }

    private void downloadLiveImage(String imageUrl) {
        this.imageUrl = imageUrl;
        new SaveLiveImageTask().execute();
    }

    @Override
    public void showAttention(String message, boolean success, @Nullable List<AttentionBean.DataBean> attentionBeans) {
        // On success the cover is hidden first. For page 0 a null list returns early and leaves
        // the old rows, while an empty list shows the no_attention cover but still installs the
        // empty data; later pages are appended when not null. A failure only shows the message.
        if (success) {
            rlCover.setVisibility(View.GONE);
            if (currentPage == 0) {//根据页码
                if (attentionBeans == null) return;
                if (attentionBeans.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_attention));
                    ivTag.setImageResource(R.mipmap.no_attention);
                }
                // A new first page shifts every position, so old position keys no longer match
                // rows and are dropped.
                selectedShares.clear();
                shareAdapter.setNewData(attentionBeans);
            } else {
                if (attentionBeans != null) {
                    shareAdapter.addData((Collection) attentionBeans);
                }
            }
        } else {
            ToastUtil.showToastAlways(this, message);
        }
    }

    /**
     * doInBackground downloads and writes the image off the main thread; onPostExecute runs on the
     * main thread and hands the path to the activity.
     */
    public class SaveLiveImageTask extends AsyncTask<String, Void, String> {
        /**
         * Returns null when the URL is malformed, when opening or reading the connection throws
         * IOException, or when BitmapFactory cannot decode the stream.
         */
        private Bitmap downloadBitmap(String url) {
            Bitmap bitmap = null;
            URL wantedUrl = null;
            try {
                wantedUrl = new URL(url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            if (wantedUrl == null) {
                return null;
            }
            try {
                HttpURLConnection conn = (HttpURLConnection) wantedUrl.openConnection();
                conn.setDoInput(true);
                conn.connect();
                InputStream is = conn.getInputStream();
                bitmap = BitmapFactory.decodeStream(is);
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        protected String doInBackground(String... voids) {
            Bitmap bitmap = downloadBitmap(imageUrl);
            // The folder "Test" sits directly under external storage; mkdir creates only this last
            // level and its result is not checked.
            String filePath = Environment.getExternalStorageDirectory().getPath() + "/Test";
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
            // Fixed file name, so each run overwrites the previous image.
            String savePath = filePath + "/liveImg.png";
            // The folder is still created even when no bitmap was obtained.
            if (bitmap == null) {
                return null;
            }
            FileOutputStream outputStream = null;
            try {
                outputStream = new FileOutputStream(savePath);
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                // The finally block still closes the stream before this path is returned.
                return savePath;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String savePath) {
            super.onPostExecute(savePath);
            savedImagePath = savePath;
        }
    }

    //分享到我的关注
    @OnClick(R.id.tv_share)
    public void onShareClicked() {
        // Nothing is ticked when the map is empty, so the method shows a prompt and stops.
        if (selectedShares == null || selectedShares.isEmpty()) {
            ToastUtil.showToastAlways(this, "请选择后再分享");
            return;
        }
        // The whole bean is serialized once, and the same JSON string goes to every recipient.
        String shareContent = new Gson().toJson(shareLiveBean);
        LogUtils.a("shareContent:" + shareContent);
        // Sends one message per ticked account in HashMap order, passing savedImagePath as it
        // stands at this moment, which may be null.
        for (ShareMessage.listBean listBean : selectedShares.values()) {
            ShareMessageSender.sendShareMessage(listBean.getaName(), listBean.getId(),
                    listBean.getaAvater(), savedImagePath, shareContent);
        }
        // Emptying the static map through the iterator leaves no ticks for the next instance of
        // this screen.
        Iterator<Map.Entry<Integer, ShareMessage.listBean>> iterator = selectedShares.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<Integer, ShareMessage.listBean> listBeanEntry = iterator.next();
            iterator.remove();
        }
        // The success toast and finish() follow the loop directly; this method reads no result
        // from the sends.
        ToastUtil.showToastAlways(this, "分享成功");
        finish();
    }

    //添加关注
    @OnClick(R.id.iv_to_add_attention)
    public void onToAddAttentionClicked() {
        // The next screen gets the same JSON plus the remote image URL, not the local file.
        String shareContent2 = new Gson().toJson(shareLiveBean);
        Intent intent = new Intent(this, ShareToAddAttentionActivity.class);
        intent.putExtra("share_content", shareContent2);
        intent.putExtra("imgUrl", shareLiveBean.getImg());
        startActivity(intent);
    }
}
