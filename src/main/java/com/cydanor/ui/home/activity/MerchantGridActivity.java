/*
 * Shows party merchants in a two-column staggered grid, loaded page by page through
 * PartyApi.loadMerchants. pageIndex and typeId are shared state that each request reads: initData,
 * pull-to-refresh and every option of the type dropdown reset pageIndex to 1, while load-more
 * increments it. Every request also sends source, taken from the launching intent. showMerchants
 * takes one page of results: it replaces the grid for page 1 and appends otherwise. Tapping a grid
 * item opens MerchantDetailActivity for that merchant's id.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.adapter.MerchantGridAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.merchant.activity.MerchantDetailActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.GridSpacingItemDecoration;
import com.cydanor.view.PopupDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

/**
 * 实现:派对商家
 */
public class MerchantGridActivity extends BaseActivity {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_type)
    TextView mTvType;
    @BindView(R.id.iv_type)
    ImageView mIvType;
    @BindView(R.id.ll_type)
    LinearLayout mLlType;

    /**
     * Read once in initView from the "source" extra, with 0 when the extra is absent, and sent
     * unchanged with every merchant request.
     */
    private int source;

    /**
     * 1-based page number, sent as a string. When it is 1, showMerchants replaces the adapter's
     * data instead of appending.
     */
    private int pageIndex;

    private MerchantGridAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_grid;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("派对商家");
        source = getIntent().getIntExtra("source", 0);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The spacing decoration uses the same two spans as the layout manager above, and the 10
        // dp gap is converted to pixels for the device density.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10.0F), false));
        // The adapter starts with null data and stays empty until showMerchants passes it the
        // first page.
        adapter = new MerchantGridAdapter(R.layout.item_party_grid2, null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (baseQuickAdapter, view, i) -> {
            // Position i indexes the adapter's current data, whose items are cast to
            // MerchantListBean.DataBean. That item's id is handed to MerchantDetailActivity.start.
            MerchantDetailActivity.start(this, ((MerchantListBean.DataBean) adapter.getData().get(i)).getId());
        });
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex = 1;
            requestMerchantList();
            // finishRefresh(1000) closes the refresh header after a fixed delay and is not tied to
            // when the request answers.
            refreshlayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshlayout -> {
            // Load-more moves to the next page before requesting it. showMerchants steps back if
            // that page is empty.
            pageIndex++;
            requestMerchantList();
            refreshlayout.finishLoadMore(1000);
        });
    }

    @Override
    public void initData() {
        showLoading();
        pageIndex = 1;
        requestMerchantList();
    }

    /**
     * Sent as the category filter with every request. Only the dropdown options in showTypeDialog
     * change it, and each one also resets pageIndex to 1.
     */
    private String typeId = "0";//0=全部 1=酒吧 2=ktv

    @OnClick({R.id.title_back, R.id.ll_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.ll_type:
                // The arrow points up while the dropdown is open. Each option in the dialog points
                // it back down.
                mIvType.setImageResource(R.drawable.ic_up_triangle);
                showTypeDialog();
                break;
        }
    }

    /**
     * The source value passed here comes back in initView through the same "source" extra.
     */
    public static void start(Context context, int source) {
        Intent intent = new Intent(context, MerchantGridActivity.class);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }


    private void requestMerchantList() {
        // Each request carries the session's user id and token, the current typeId, pageIndex as a
        // string, and source. A new MerchantGridCallback built around this activity handles the
        // response.
        PartyApi.loadMerchants(TAG, UserSession.getUserId(), UserSession.getToken(), typeId, String.valueOf(pageIndex), source, new MerchantGridCallback(this)
        );
    }

    void showMerchants(List<MerchantListBean.DataBean> list) {
        // The empty-state cover is hidden first, so any page that has data clears a no-data state
        // shown earlier.
        rlCover.setVisibility(View.GONE);
        if (pageIndex == 1) {
            // A null or empty first page shows the no-data cover and returns without touching the
            // adapter.
            if (list == null || list.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                return;
            }
            adapter.setNewData(list);
        } else {
            if (list == null || list.size() == 0) {
                // An empty later page undoes the increment from load-more. For example, at page 3
                // load-more asks for page 4; if page 4 is empty, pageIndex goes back to 3 and the
                // next load-more asks for page 4 again.
                pageIndex--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            adapter.addData((Collection) list);
        }
    }

    private void showTypeDialog() {
        // The dropdown is built anew each time it opens and sized WRAP_CONTENT, because the layout
        // is inflated without a parent. showAsDropDown anchors it below the type row.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_merchant_type, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(this);
        builder.setView(dialogView);
        builder.setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        builder.setFocusable(true);
        builder.setOnDismissListener(new MerchantGridDismissListener(this));
        PopupDialog dialog = builder.create();
        dialog.showAsDropDown(mLlType);
        TextView tvAll = dialogView.findViewById(R.id.tv_all);
        TextView tvBar = dialogView.findViewById(R.id.tv_bar);
        TextView tvKtv = dialogView.findViewById(R.id.tv_ktv);
        // The three options differ only in their label and typeId ("0", "1", "2"). Each shows the
        // loading indicator, restarts at page 1, sends a request and dismisses the dialog.
        tvAll.setOnClickListener(v -> {
            mTvType.setText("全部");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            typeId = "0";
            requestMerchantList();
            dialog.dismiss();
        });
        tvBar.setOnClickListener(v -> {
            mTvType.setText("酒吧");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            typeId = "1";
            requestMerchantList();
            dialog.dismiss();
        });
        tvKtv.setOnClickListener(v -> {
            mTvType.setText("KTV");
            mIvType.setImageResource(R.drawable.ic_down_triangle);
            showLoading();
            pageIndex = 1;
            typeId = "2";
            requestMerchantList();
            dialog.dismiss();
        });
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    public void showLoading() {
        progressDialog.showProgress();
    }

    public void hideLoading() {
        progressDialog.hideProgress();
    }
}
