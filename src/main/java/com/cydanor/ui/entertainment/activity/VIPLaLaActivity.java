/*
 * Screen listing businesses for a user applying to be a special guest. initView sets the title and
 * a vertical list backed by LaLaBusinessAdapter, whose item events go to VipLaLaBusinessListener.
 * initData requests the business list using the session's member ID, token and phone, and
 * VipLaLaBusinessCallback receives the reply. start(context) opens it, and the back button
 * finishes it.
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
import com.cydanor.adapter.LaLaBusinessAdapter;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.ApplyLaLaDialog2;
import com.cydanor.entity.BusinessListBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

public class VIPLaLaActivity extends BaseActivity {


    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.rl_cover)
    RelativeLayout mNoDataRelativeLayout;

    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;

    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.top_view)
    View mTopView;

    LaLaBusinessAdapter adapter;
    ApplyLaLaDialog2 applyDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_lala;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Adjusts the inherited ImmersionBar config after the base status-bar setup, using
        // mTopView.
        ImmersionBar bar = statusBarConfig;
        bar.c(mTopView);
        bar.a(true);
        bar.g();
    }

    @Override
    public void initView() {
        String title = "申请成为特约嘉宾";
        mTvTitle.setText(title);
        // A LinearLayoutManager built with only a context lays rows out vertically.
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LaLaBusinessAdapter(this);
        mRvHistory.setAdapter(adapter);
        adapter.setListener(new VipLaLaBusinessListener(this));
    }

    @Override
    public void initData() {
        ApiClient.getDefaultApi().getBusinessList(new BusinessListBody(UserSession.getMemberId(), UserSession.getToken(), UserSession.getPhone())).enqueue(new VipLaLaBusinessCallback(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken response) {

    }

    /**
     * Launches with no extras; a non-Activity context would need FLAG_ACTIVITY_NEW_TASK, which
     * this intent does not set.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, VIPLaLaActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.title_back, R.id.top_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Clicks on the top view are consumed without any action.
            case R.id.top_view:
                break;
        }
    }
}
