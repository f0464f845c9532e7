/*
 * Runs paged keyword searches over party-service items through PartyPresenter, with rows held in
 * PartyManagerAdapter. No request is made until the search field's editor action fires; that
 * action, pull-to-refresh and load-more all call loadPageSearch with the shared page and keyword
 * fields. Each row's modify button opens UpdateSingleManageActivity, and its sold-out button asks
 * for a stock update whose reply, through showStockUpdate, removes the row at the index sent with
 * it.
 */
package com.cydanor.ui.merchant.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.party.presenter.PartyPresenter;
import com.cydanor.ui.party.view.GoodsStockView;
import com.cydanor.ui.merchant.adapter.PartyManagerAdapter;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class PartySearchActivity extends BaseActivity implements GoodsStockView {

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.cancel_tv)
    TextView cancelTv;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    PartyPresenter presenter;
    PartyManagerAdapter adapter;
    int page;
    /**
     * Null until the first submitted search, so a refresh before then sends null.
     */
    String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_party_search;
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PartyManagerAdapter(R.layout.item_party_service, null);
        // i indexes the adapter's data; the same i goes to loadGoodsStockUpdate and comes back to
        // showStockUpdate as the row to remove.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (adapter1, view, i) -> {
            PartyManagerListBean.DataBean.ListBean listBean = (PartyManagerListBean.DataBean.ListBean) adapter.getData().get(i);
            switch (view.getId()) {
                case R.id.tv_modify:
                    UpdateSingleManageActivity.start(PartySearchActivity.this, listBean.getId(), listBean.getTitle(), listBean.getPrice(), listBean.getCate());
                    break;
                case R.id.tv_sold_out:
                    // The dialog opened here is closed by showStockUpdate or showError.
                    showLoading();
                    presenter.loadGoodsStockUpdate(TAG, listBean.getId(), i);
                    break;
            }
        });
        mRecyclerView.setAdapter(adapter);
        // Refresh repeats the last submitted keyword from page 1; the header closes after one
        // second.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
                    page = 1;
                    presenter.loadPageSearch(TAG, page, keyword);
                    refreshLayout.finishRefresh(1000);
                }
        );
        // Load-more raises page before asking for it with the same keyword.
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadPageSearch(TAG, page, keyword);
            refreshLayout.finishLoadMore(1000);
        });
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only for text with non-blank content; for example, three
                // spaces hide it.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    ivDelete.setVisibility(View.GONE);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        searchEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == KeyEvent.KEYCODE_ENDCALL) {
                // The keyword is taken untrimmed, and the page is reset to the first.
                keyword = searchEt.getText().toString();
                page = 1;
                presenter.loadPageSearch(TAG, page, keyword);
            }
            // Returning false does not consume the action, so the default editor handling still
            // runs.
            return false;
        });
    }

    @OnClick({R.id.cancel_tv, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            // Clearing the field sends no request, so the current rows stay.
            case R.id.iv_delete:
                searchEt.setText("");
                ivDelete.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initData() {
        // Only sets up state; the first request waits for a submitted keyword.
        page = 1;
        presenter = new PartyPresenter(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void showError(String error) {
        // Errors close the dialog and toast the message; rows and cover stay as they are.
        dismissLoading();
        ToastUtil.showToastAlways(this, error);
    }

    /**
     * showLoading and dismissLoading wrap progressDialog; in this class only the sold-out action
     * opens it.
     */
    public void showLoading() {
        progressDialog.c();
    }

    @Override
    public void showStockUpdate(String message, int index) {
        dismissLoading();
        // The row leaves the adapter's list first, then notifyItemRemoved animates just that
        // position out.
        adapter.getData().remove(index);
        adapter.notifyItemRemoved(index);
        ToastUtil.showToastAlways(this, message);
    }

    public void dismissLoading() {
        progressDialog.a();
    }
}
