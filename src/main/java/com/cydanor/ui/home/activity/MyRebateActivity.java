/*
 * Shows ListNoticeBean entries in a paged two-column grid, loaded through PartyApi.loadPage.
 * initData and pull-to-refresh reset pageIndex to 1, and load-more increments it. Each of these
 * paths calls requestData, which sends the current page number with a RebateNoticeCallback bound
 * to this activity. showRebates replaces the grid for page 1 and appends for later pages; on an
 * empty later page it steps pageIndex back, so the next load-more asks for the same page again.
 */
package com.cydanor.ui.home.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.ListNoticeBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.adapter.MerchantNoticeGridAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

public class MyRebateActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    /**
     * 1-based number of the page last requested; it is advanced before the request goes out, and
     * showRebates undoes that step when a later page comes back empty.
     */
    private int pageIndex;
    private MerchantNoticeGridAdapter merchantNoticeAdapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_rebate;
    }

    @Override
    public void initView() {
        mTvTitle.setText("我的代金券");

        mRecyclerView.setLayoutManager(new GridLayoutManager(this,2));
        // The span count of 2 here must match the 2 columns given to the GridLayoutManager above.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10.0F),false));
        // Starts with no data; rows arrive only through setNewData or addData in showRebates.
        merchantNoticeAdapter =new MerchantNoticeGridAdapter(R.layout.item_merchant_notice_grid, null);
        mRecyclerView.setAdapter(merchantNoticeAdapter);

        // item clicks have no action on this screen
        merchantNoticeAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {});

        // Refresh starts again from page 1; finishRefresh(1000) ends the spinner after a fixed
        // second, not when the response arrives.
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshlayout -> {
            pageIndex=1;
            requestData();
            refreshlayout.finishRefresh(1000);
        });

        // Load-more moves to the next page before requesting it, so with pageIndex at 3 the
        // request carries "4".
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageIndex=pageIndex+1;
            requestData();
            refreshLayout.finishLoadMore(1000);
        });

    }


    @Override
    public void initData() {
        showLoading();
        pageIndex=1;
        requestData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken bean) {

    }



    private void requestData() {
        // The page number goes out as a decimal string, e.g. 2 becomes "2".
        PartyApi.loadPage(TAG,String.valueOf(pageIndex),new RebateNoticeCallback(this));
    }

    public void showLoading() {
        loadingDialog.c();
    }

    public void dismissLoading() {
        loadingDialog.a();
    }

    /**
     * Receives one page of results; the branch reads pageIndex, so it must still hold the page the
     * request was sent for.
     */
    void showRebates(List<ListNoticeBean.DataBean> guildInvationBeanList) {

        dismissLoading();


        // Page 1 replaces the grid contents, while an empty first page returns early and leaves
        // the grid unchanged.
        if(pageIndex==1){
            if(guildInvationBeanList==null || guildInvationBeanList.size()==0){


                return ;
            }else{
                merchantNoticeAdapter.setNewData(guildInvationBeanList);
            }
        }else{
            if(guildInvationBeanList==null || guildInvationBeanList.size()==0){
                // Undo the load-more increment: with pageIndex at 4 and nothing returned it drops
                // back to 3, so the next load-more asks for 4 again.
                pageIndex=pageIndex-1;
                ToastUtils.a(R.string.no_more_data);
            }else{
                merchantNoticeAdapter.addData((Collection) guildInvationBeanList);
            }
        }

    }
}
