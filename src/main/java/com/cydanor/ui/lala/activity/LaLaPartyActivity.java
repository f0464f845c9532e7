/*
 * Shows a list of goods for the current user, with a back button and a button that opens
 * LaLaAddPartyActivity. Each onResume calls loadGoods, which sends the session token through
 * ApiClient and hands this activity to LaLaPartyShareCallback. showGoods switches between the
 * no-data view and the RecyclerView, creating the adapter on the first non-empty list and reusing
 * it after that.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.adapter.MyPartyGoodsAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShareGoodBody;
import com.cydanor.entity.ShareGoodsBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

import java.util.List;

public class LaLaPartyActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.tv_add_party)
    TextView mAddPartyView;
    @BindView(R.id.rl_search_result)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout mNoDataView;

    /**
     * Created lazily by showGoods on the first non-empty list and kept for later refreshes.
     */
    private MyPartyGoodsAdapter adapter;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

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
        return R.layout.activity_la_la_party;
    }

    /**
     * title_back finishes this screen; tv_add_party opens LaLaAddPartyActivity.
     */
    @OnClick({R.id.title_back, R.id.tv_add_party})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_add_party:
                Intent intent = new Intent(this, LaLaAddPartyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Called from onResume, so the list is requested again each time the screen returns to the
     * foreground, for example after leaving LaLaAddPartyActivity.
     */
    public void loadGoods() {
        ShareGoodBody body = new ShareGoodBody();
        body.setToken(UserSession.getToken());
        ApiClient.getDefaultApi().getGoodList(body).enqueue(new LaLaPartyShareCallback(this));
    }

    public void showGoods(List<ShareGoodsBean> list) {
        // mNoDataView is null before binding or after unbind clears it; returning here avoids
        // touching views that are gone when a result arrives late.
        if (mNoDataView == null) {
            return;
        }
        // A null or empty list shows the placeholder, hides the list and leaves the adapter
        // untouched.
        if (list == null || list.isEmpty()) {
            mNoDataView.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }

        mNoDataView.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
        // First time only: create the adapter, give it the items, and attach it with a vertical
        // LinearLayoutManager; later calls just replace the items.
        if (adapter == null) {
            adapter = new MyPartyGoodsAdapter(LaLaPartyActivity.this);
            adapter.replaceItems(list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setAdapter(adapter);
        } else {
            adapter.replaceItems(list);
        }
        // A new GoodsItemActionListener is set on every call, replacing the previous one.
        adapter.setListener(new GoodsItemActionListener(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        loadGoods();
    }
}
