/*
 * Party search screen. initData loads the first page of parties for the current keyword and also
 * loads the saved search history. initView wires up a history tag layout and two two-column
 * staggered grids: one for results with no keyword and one for keyword results. The search box's
 * editor action and text watcher, history tag taps, and the delete, cancel and clear-history
 * buttons drive what is shown. showParties decides which grid receives a result list or, for an
 * empty keyword search, shows a no-content placeholder.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.db.entity.SearchHistory;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.adapter.PartyShopGridAdapter;
import com.cydanor.ui.home.adapter.SearchHistoryAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.SearchHistoryManager;
import com.cydanor.view.GridSpacingItemDecoration;

import java.util.List;

/**
 * 搜索页面
 */

public class SearchPartyActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_root)
    LinearLayout mLlRoot;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.cl_search)
    ConstraintLayout mClSearch;
    @BindView(R.id.tag)
    FlowTagLayout mTagLayout;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.tv_party_title)
    TextView mTvPartyTitle;
    @BindView(R.id.nsv_content)
    NestedScrollView mNsvContent;
    @BindView(R.id.iv_delete)
    ImageView mIvDel;

    /**
     * Search text used by loadParties. It stays null until set, and TextUtils.isEmpty treats null
     * as no keyword.
     */
    String keyword;
    SearchHistoryAdapter tagAdapter;
    PartyShopGridAdapter searchAdapter;
    PartyShopGridAdapter partyAdapter;

    /**
     * Page number sent with each loadParties request; initData starts it at 1.
     */
    int page;

    /**
     * Requests parties filtered by keyword for the signed-in user at the current page. The
     * response goes to SearchPartyCallback.
     */
    final void loadParties() {
        PartyApi.loadFilteredList("SearchPartyActivity", "1", "", "", keyword, "", UserSession.getUserId(), UserSession.getToken(), page, new SearchPartyCallback(this));
    }

    final void loadSearchHistory() {
        // Clearing first stops repeated calls from adding the stored history twice.
        tagAdapter.clear();
        List<SearchHistory> histories = SearchHistoryManager.getInstance().getAllHistory();
        tagAdapter.addItems(histories);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar statusBarConfig = this.statusBarConfig;
        statusBarConfig.b(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initData() {
        // The loading dialog is shown and page is set before loadParties reads it.
        showLoading();
        page = 1;
        loadParties();
        loadSearchHistory();
    }

    @Override
    public void initView() {
        mTagLayout.setTagCheckedMode(1);
        tagAdapter = new SearchHistoryAdapter(this);
        mTagLayout.setAdapter(tagAdapter);
        mTagLayout.setOnTagSelectListener(new SearchPartyTagListener(this));
        // Both grids use two columns, matching the span count of 2 passed to their spacing
        // decorations.
        mRvSearch.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRvSearch.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10.0F), false));
        // Both adapters start with no data, and showParties fills them.
        searchAdapter = new PartyShopGridAdapter(R.layout.item_party_grid2, null);
        mRvSearch.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new SearchPartyResultClickListener(this));
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10.0F), false));
        partyAdapter = new PartyShopGridAdapter(R.layout.item_party_grid2, null);
        mRecyclerView.setAdapter(partyAdapter);
        partyAdapter.setOnItemClickListener(new SearchPartyRecommendClickListener(this));
        mEtSearch.setOnEditorActionListener(new SearchPartyEditorActionListener(this));
        mEtSearch.addTextChangedListener(new SearchPartyTextWatcher(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_party;
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    @OnClick({R.id.iv_delete, R.id.tv_cancel, R.id.iv_del_history})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // Clearing the text shows mNsvContent and hides the keyword result grid and the
                // cover.
                mEtSearch.setText("");
                mNsvContent.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.GONE);
                rlCover.setVisibility(View.GONE);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_del_history:
                // Clears both the stored history and the visible tags.
                SearchHistoryManager.getInstance().clearAll();
                tagAdapter.clear();
                break;
        }
    }


    /**
     * Starts this screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchPartyActivity.class);
        context.startActivity(intent);
    }

    public void showLoading() {
        progressDialog.showProgress();
    }

    public void hideLoading() {
        progressDialog.hideProgress();
    }

    /**
     * Routes a result list by keyword. When keyword is null or "", a non-empty list goes to
     * searchAdapter and an empty list hides the party title. When keyword is, for example, "ktv",
     * a non-empty list goes to partyAdapter and an empty list shows the cover with the no-live
     * text and image.
     */
    void showParties(List<PartyListBean.DataBean> data) {
        // The cover is hidden first, so it stays visible only after an empty keyword result.
        rlCover.setVisibility(View.GONE);
        if (TextUtils.isEmpty(keyword)) {
            if (data == null || data.size() == 0) {
                mTvPartyTitle.setVisibility(View.GONE);
                return;
            }
            searchAdapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.page_no_live));
                ivTag.setImageResource(R.drawable.placeholder_no_live);
                return;
            }
            partyAdapter.setNewData(data);
        }
    }
}
