/*
 * Lists customer service staff, with the mode taken from intent extras. In online mode it shows a
 * five-column grid of item_choose_give cells loaded through UserApi.kickFromRoom with the room
 * number and merchant id. Otherwise it shows a vertical list of item_merchant_service rows loaded
 * through UserApi.getUserProfile with the merchant id. Results come back through showWorkers,
 * which either fills the adapter or shows a cover with an empty-state message.
 */
package com.cydanor.ui.entertainment.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.event.MessageListEvent;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.api.UserApi;
import com.cydanor.ui.entertainment.adapter.OnlineWorkerAdapter;

/**
 * <p>客服人员列表页
 */
public class OnLineWorkerActivity extends BaseActivity {

    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTitle;
    @BindView(R.id.show_online_worker)
    RecyclerView mOnlineWorker;
    @BindView(R.id.rl_cover)
    RelativeLayout mRlCover;
    @BindView(R.id.tv_tag)
    TextView mTvTag;

    OnlineWorkerAdapter workerAdapter;
    private boolean isOnlineWorker;
    private String roomNo;
    private String merchantId;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView).c(true).a(true).g();
    }

    @Override
    public void initView() {
        roomNo = getIntent().getStringExtra("room_no");
        merchantId = getIntent().getStringExtra("merchant_id");
        isOnlineWorker = getIntent().getBooleanExtra("is_online_worker", false);
        // is_online_worker defaults to false, so an intent without it gets the merchant service
        // list.
        if (isOnlineWorker) {
            mTitle.setText("在线客服人员");
            mOnlineWorker.setLayoutManager(new GridLayoutManager(this, 5));
            workerAdapter = new OnlineWorkerAdapter(R.layout.item_choose_give, null);

            loadOnlineWorkers();
        } else {
            mTitle.setText("客服人员");
            mOnlineWorker.setLayoutManager(new LinearLayoutManager(this));
            workerAdapter = new OnlineWorkerAdapter(R.layout.item_merchant_service, null);

            loadMerchantServices();
        }
        // The adapter is created in either branch, so attaching it and its item and child click
        // listeners is shared.
        mOnlineWorker.setAdapter(workerAdapter);
        workerAdapter.setOnItemClickListener(new OnLineWorkerItemClickListener(this));

        workerAdapter.setOnItemChildClickListener(new OnLineWorkerChatClickListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_worker;
    }

    @OnClick(R.id.title_back)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken tokenState) {

    }

    public void loadMerchantServices() {
        UserApi.getUserProfile("OnLineWorkerActivity", merchantId, new OnLineWorkerFailureCallback(this));
    }

    public void loadOnlineWorkers() {
        UserApi.kickFromRoom("OnLineWorkerActivity", roomNo, merchantId, new OnLineWorkerCallback(this));
    }

    /**
     * The adapter is filled only when the event has a non-empty item list. Otherwise the
     * empty-state text matches the mode and the cover is shown over the list.
     */
    void showWorkers(MessageListEvent event) {
        if (event != null && event.getItems() != null && event.getItems().size() != 0 && mTvTag != null) {
            workerAdapter.setNewData(event.getItems());
        } else {
            if (isOnlineWorker) {
                mTvTag.setText("暂无在线客服人员");
            } else {
                mTvTag.setText("暂无客服人员");
            }
            mRlCover.setVisibility(View.VISIBLE);
        }
    }
}
