/*
 * Shows the paged records for one QR code on one date, loaded through AgentApi.loadQrRecords.
 * start writes its arguments to static fields and to intent extras, and the screen reads the
 * extras, so each launch keeps its own values. initView sets up the list and a title built from
 * the name extra, then attaches refresh and load-more listeners that hold this activity. initData
 * loads page 1, and results go to AgentIcnomEquipListCallback.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.adapter.AgentIcnomDetailItemAdapter;
import com.cydanor.ui.mine.api.AgentApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AgentIcnomEquipActivity extends BaseActivity {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    AgentIcnomDetailItemAdapter adapter;
    /**
     * These are set only by start and are static; each screen reads its own values from the
     * intent extras that start also sets.
     */
    private static String qrCode, date, id, name;
    /**
     * Starts at 1, the same page that initData loads.
     */
    int page = 1;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agent_icnom_equip;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken realNameResult) {
    }

    @Override
    public void initView() {
        initAdapter();
        // The name extra fills the formatted title string.
        mTvTitle.setText(getString(R.string.Agent_Icnom_Equip_with_code, getIntent().getStringExtra("name")));
        // Both listeners are given this activity; loadData is package-visible, so listener classes
        // in this package can call it.
        refreshLayout.setOnRefreshListener(new AgentIcnomRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new AgentIcnomLoadMoreListener(this));
    }

    @Override
    public void initData() {
        loadData(1);
    }

    private void initAdapter() {
        // The adapter starts with no data and is filled by the list callback.
        adapter = new AgentIcnomDetailItemAdapter(null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AgentIcnomEquipActivity.this,
                LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * The arguments go into static fields and intent extras. The screen reads them later from the
     * intent in initView and loadData.
     */
    public static void start(Context activity, String id, String qrCode, String date, String name) {
        AgentIcnomEquipActivity.qrCode = qrCode;
        AgentIcnomEquipActivity.date = date;
        AgentIcnomEquipActivity.id = id;
        AgentIcnomEquipActivity.name = name;
        Intent intent = new Intent(activity, AgentIcnomEquipActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("qrCode", qrCode);
        intent.putExtra("date", date);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    /**
     * Reads qrCode and date from the intent, not from the static fields, so each screen uses its
     * own launch values. The id extra is not sent.
     */
    final void loadData(int page) {
        AgentApi.loadQrRecords(TAG, page, getIntent().getStringExtra("qrCode"), getIntent().getStringExtra("date"),
                new AgentIcnomEquipListCallback(this));
    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }
}
