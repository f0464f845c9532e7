/*
 * Activity that shows the logged-in user's live records in a vertical list. initView sets the
 * title and attaches a LiveHistoryAdapter. initData sends getLiveRecord with the session token
 * wrapped in a SimpleBody and hands the response to a LiveHistoryCallback built with this
 * activity. Only title_back is handled in onClick, where it closes the screen.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.adapter.LiveHistoryAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SimpleBody;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

public class LiveHistoryActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    /**
     * Package-private like the other bound fields, so classes in this package, such as the
     * callback, can reach it.
     */
    @BindView(R.id.rl_cover)
    RelativeLayout mNoDataRelativeLayout;
    /**
     * Package-private and assigned in initView, so it is reachable from the same-package callback
     * that initData passes this activity to.
     */
    LiveHistoryAdapter mAdapter;
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.a(true);
        immersionBar.g();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, LiveHistoryActivity.class));
    }

    @Override
    public void initView() {
        mTvTitle.setText("直播记录");
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new LiveHistoryAdapter(this);
        mRvHistory.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // enqueue returns at once; any result reaches the screen only through LiveHistoryCallback.
        ApiClient.getDefaultApi().getLiveRecord(new SimpleBody(UserSession.getToken()))
                .enqueue(new LiveHistoryCallback(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshResult) {

    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_history;
    }
}
