/*
 * Lists the items passed in the "data" parcelable extra in a vertical RecyclerView through
 * ShareGoodsInfoAdapter, with a fee line built from the "money" extra. A missing or empty list
 * shows mNoDataView instead. The back button closes the screen, and views come from
 * ShareGoodsListActivity_ViewBinding.
 */
package com.cydanor.ui.lala.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.adapter.ShareGoodsInfoAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

import java.util.List;

public class ShareGoodsListActivity extends BaseActivity {


    @BindView(R.id.rlv_good_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout mNoDataView;
    @BindView(R.id.tv_vip_money_view)
    TextView mVipMoneyView;
    @BindView(R.id.top_view)
    View topView;

    private ShareGoodsInfoAdapter adapter;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar bar = statusBarConfig;
        bar.b(topView);
        bar.c(false);
        bar.g();
    }

    /**
     * The layout must contain the four ids that ShareGoodsListActivity_ViewBinding looks up, or
     * the binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_local;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

        // The list is used raw, without a type parameter, so its elements must be whatever
        // ShareGoodsInfoAdapter.replaceItems accepts.
        List dataList = getIntent().getParcelableArrayListExtra("data");
        String vip_money = getIntent().getStringExtra("money");
        // A null list and an empty list are treated alike: the no-data view shows and both the
        // list and the fee line are hidden. The method returns before the adapter is created, so
        // adapter stays null.
        if (dataList == null || dataList.isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            mVipMoneyView.setVisibility(View.GONE);
            return;
        }
        mRecyclerView.setVisibility(View.VISIBLE);
        mNoDataView.setVisibility(View.GONE);
        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as it has data.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(ShareGoodsListActivity.this, LinearLayoutManager.VERTICAL, false));
        adapter = new ShareGoodsInfoAdapter(this);
        adapter.replaceItems(dataList);
        mRecyclerView.setAdapter(adapter);
        // For example, a "money" extra of "120" produces the text 嘉宾出场费：120元.
        mVipMoneyView.setText("嘉宾出场费：" + vip_money + "元");

    }

    /**
     * Left empty, so token refresh events have no effect on this screen.
     */
    @Override
    public void onRefreshTokenReceived(RefreshToken event) {

    }
    /**
     * Only title_back is bound to this method, so the default branch is not reached through the
     * binding.
     */
    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }
}
