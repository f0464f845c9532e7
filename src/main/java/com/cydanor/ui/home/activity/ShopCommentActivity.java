/*
 * Lists every comment for one shop in a paged RecyclerView. initView reads the shop id from the
 * "id" extra, builds the adapter and presenter, requests page 0, and attaches refresh and
 * load-more listeners to the SmartRefreshLayout. The presenter answers through onCommentsResult,
 * which replaces the list for page 0 and appends for later pages. It also answers through
 * onPageChanged, which shows a cover the user can tap to retry.
 */
package com.cydanor.ui.home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyCommentBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.activity.presenter.PartyCommentPresenter;
import com.cydanor.ui.home.activity.view.PartyCommentCallback;
import com.cydanor.ui.home.adapter.ShopCommentAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

public class ShopCommentActivity extends BaseActivity implements PartyCommentCallback {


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
    /**
     * Overlay used both for the empty-list state and for the tap-to-retry state; tapping it
     * reloads the first page.
     */
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    PartyCommentPresenter presenter;
    ShopCommentAdapter adapter;
    String shopId;

    /**
     * Page index sent to the presenter as text; 0 marks the first page, whose result replaces the
     * list instead of extending it.
     */
    int page = 0;
    String pageSize = "10";
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig
                .b(topView)
                .c(false)
                .g();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_comment;
    }



    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.all_eva));
        Intent intent =getIntent();
         // shopId is null when the extra is missing, and it is passed unchanged to every load
         // call.
         shopId = intent.getStringExtra("id");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and rows arrive only through onCommentsResult.
        adapter = new ShopCommentAdapter(null);
        rv.setAdapter(adapter);
        presenter = new PartyCommentPresenter(this);
        // The first request uses page 0, so its result replaces the list and can show the no-data
        // cover.
        presenter.loadPartyComments(TAG,shopId,page+"",pageSize);
        refreshLayout.setOnRefreshListener(new ShopCommentRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new ShopCommentLoadListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // page is reset before the retry so that onCommentsResult treats the answer as a
                // first page and replaces the list.
                page = 0;
                presenter.loadPartyComments(TAG,shopId,page+"",pageSize);
                break;
        }
    }

    @Override
    public void onPageChanged(@StringRes int msgId) {
        ToastUtil.showToastAlways(this,getString(msgId));
        // The cover switches to the retry look here, and a tap on it runs the page-0 reload in
        // onViewClicked.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken data) {

    }

    @Override
    public void onCommentsResult(String msg, boolean isSuccess, @Nullable List<PartyCommentBean.DataBean> data) {
        if(isSuccess) {
            // Any success hides the cover; it is shown again below only when the first page comes
            // back null or empty.
            rlCover.setVisibility(View.GONE);
            // 第一页替换数据，之后的页追加
            if (page ==0) {
                if (data == null || data.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_data));
                    ivTag.setImageResource(R.mipmap.no_data);
                }
                // This runs even for null or empty data, so the old rows are replaced as well when
                // the no-data cover is shown.
                adapter.setNewData(data);
            } else if (data != null) {
                // Later pages are appended; a null result for them leaves the list and the page
                // unchanged.
                adapter.addData((Collection) data);
            }
        }else {
            // On failure only the message is shown; the list and the cover stay as they were.
            ToastUtil.showToastAlways(this,msg);
        }
    }
}
