/*
 * A search screen that looks up entries by the text in searchEt through MobilePresenter and shows
 * the results in a RecyclerView. Results page in by item offset: pull-to-refresh and the cover
 * retry start again from offset 0, and load-more uses the number of rows already shown. The
 * presenter reports back through the AttentionView methods. showAttentionList caches a full list
 * that the delete icon later restores, and showFans replaces the rows on the first page and
 * appends on later ones. Tapping a row's send button records that row's mobile and opens a
 * reusable confirmation dialog; rlCover is an overlay for empty-result and network-failure states.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.mine.activity.callback.AttentionView;
import com.cydanor.ui.mine.activity.presenter.MobilePresenter;
import com.cydanor.ui.mine.activity.sendDown.PhoneInputDialog;
import com.cydanor.ui.mine.adapter.AddAttentionAdapter;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AddAttentionActivity extends BaseActivity implements AttentionView {
    /**
     * Offset of the first result page; a search started with it makes showFans replace the rows
     * instead of appending.
     */
    private final int startOffset = 0;
    private final int pageSize = 20;
    private final int firstPage = 1;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AddAttentionAdapter adapter;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    MobilePresenter presenter;
    private SearchTask searchTask;
    private UiHandler mHandler;
    /**
     * Closed and set to null in onDestroy when they are non-null.
     */
    private Cursor cursorOne, cursorTwo;
    private boolean destroyed;
    private TitleDialog downloadDialog;
    private PhoneInputDialog moreDialog;
    String selectedMobile;
    private String downloadTip;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Offset of the latest search request, written by search before the presenter call and read by
     * showFans to choose between replacing and appending. It holds an item count, not a page
     * number.
     */
    int pageIndex;
    /**
     * Separate copy of the list last given to showAttentionList; the iv_delete click puts it back
     * into the adapter. It stays null until showAttentionList first runs.
     */
    List<AttentionBean.DataBean> attentionList;

    private void initSearchListener() {
        searchEt.addTextChangedListener(new AddAttentionSearchWatcher(this));
    }

    private void initRefresh() {
        //刷新监听器
        refreshLayout.setOnRefreshListener((OnRefreshListener) refreshApi -> refreshApi.getLayout().postDelayed(() -> {
            // The refresh re-runs the search only when the box has text, but finishRefresh runs
            // either way, so the indicator always stops after about one second.
            if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                search(startOffset);
            }
            refreshApi.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // Load-more passes the current row count as the offset; for example, with 40 rows shown it
        // requests "40", and because pageIndex is then non-zero, showFans appends the result.
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshApi -> refreshLayout.getLayout().postDelayed(() -> {
            if (!TextUtils.isEmpty(searchEt.getText().toString())) {
                search(adapter.getData().size());
            }
            refreshApi.finishLoadMore();
        }, 1000));
    }

    public class SearchTask implements Runnable {

        @Override
        public void run() {
        }
    }

    /**
     * The dialog is built once and reused. Its title is reset on every call, and show runs only
     * when it is not already visible, so repeated taps do not stack dialogs.
     */
    final void showDownloadDialog() {
        if (downloadDialog == null) {
            downloadDialog = DialogUtil.showMusicExistDialog(this, downloadTip , new AddAttentionRequestCallback(this));
        }
        downloadDialog.setTitleText(downloadTip);
        if (!downloadDialog.isShowing()) {
            downloadDialog.show();
        }
    }

    void search(int offset) {
        // An empty box returns before pageIndex changes, so a later showFans still compares
        // against the previous offset.
        if (TextUtils.isEmpty(searchEt.getText().toString())) {
            return;
        }
        // The offset is stored before the request so that the presenter's callback sees the value
        // that matches it.
        this.pageIndex=offset;
        presenter.searchText(TAG, String.valueOf(pageIndex), searchEt.getText().toString());
    }

    public class UiHandler extends Handler {

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AddAttentionActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.add_attention));
        downloadTip=getString(R.string.down_tip);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddAttentionAdapter(null, this);
        // The lambda's adapter parameter shadows the field, so the row data is read through
        // AddAttentionActivity.this.adapter. Only clicks on the tv_send child are handled.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_send:
                    selectedMobile = AddAttentionActivity.this.adapter.getData().get(position).getMobile();
                    showDownloadDialog();
                    break;
            }
        });
        recyclerView.setAdapter(adapter);
        // The presenter is created before initRefresh and initSearchListener, because both set up
        // paths that call search.
        presenter=new MobilePresenter(this);
        initRefresh();
        initSearchListener();

    }

    @Override
    public void initData() {


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_attention;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // AddAttentionActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing every pending callback and message stops queued work on mHandler from running
        // after the screen is gone.
        destroyed = true;
        if (cursorOne != null) {
            cursorOne.close();
            cursorOne = null;
        }
        if (cursorTwo != null) {
            cursorTwo.close();
            cursorTwo = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        searchTask = null;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.iv_delete, R.id.title_back, R.id.title_more, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clears the query and shows the cached list again, in place of the search
                // results.
                searchEt.setText("");
                adapter.setNewData(attentionList);
                llTitle.setVisibility(View.GONE);
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.title_more:
                // Created once with AddAttentionSuccessCallback and reused on later taps.
                if (moreDialog == null) {
                    moreDialog = DialogUtil.showSendDownDialog(this, new AddAttentionSuccessCallback(this));
                }
                if (!moreDialog.isShowing()) {
                    moreDialog.show();
                }
                break;
            case R.id.rl_cover://失败图片
                // Tapping the empty or failure cover retries the current query from offset 0;
                // search does nothing if the box is empty.
                search(startOffset);
                break;
            default:
                break;
        }
    }


    @Override
    public void showAttentionList(List<AttentionBean.DataBean> list) {
        // rlCover is null once the bindings are cleared, so a result that arrives after that is
        // dropped.
        if (rlCover==null) {
            return;
        }
        loadingHelper.a();
        // A fresh ArrayList is used, so the cached copy is a separate list object from the one the
        // adapter receives.
        attentionList=new ArrayList<>();
        attentionList.addAll(list);
        rlCover.setVisibility(View.GONE);
        // An empty list still goes to the adapter, which clears the rows, while the cover shows
        // the no-data image.
        if (list.size()==0) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_data));
            ivTag.setImageResource(R.mipmap.no_data);
        }
        adapter.setNewData(list);
    }

    @Override
    public void showFans(List<AttentionBean.DataBean> list) {
        // The cover is hidden first and shown again only for an empty first page.
        rlCover.setVisibility(View.GONE);
        // Example: a query started from offset 0 shows only the new rows; a load-more from offset
        // 20 adds the new rows after the 20 already shown.
        if (pageIndex==0) {
            // A null first page leaves the existing rows in place.
            if (list==null){
                return;
            }
            if (list.size()==0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
            }
            adapter.setNewData(list);

        }else{
            adapter.addData((Collection<AttentionBean.DataBean>) list);
        }

    }

    @Override
    public void showToastOnUiThread(String message) {
        ToastUtil.showToastAlways(this, message);
    }

    @Override
    public void showAttentionState(int type) {
        // The type argument is ignored. Every call shows the network-failure cover, and tapping
        // the cover retries the search through the rl_cover click.
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        rlCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorCode(int messageId) {
        ToastUtil.showToastAlways(this, getString(messageId));
    }

}
