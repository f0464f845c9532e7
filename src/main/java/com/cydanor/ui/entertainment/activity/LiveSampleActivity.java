/*
 * Shows the samples of one template, identified by the "tid" extra, and lets the user switch the
 * live play mode. initView reads tid, room_id and type, which start puts in under the same keys,
 * and asks LiveSamplePresenter for details. The presenter answers with showDetail, which fills the
 * adapter, or with onCode, which shows a cover with a refresh prompt that reloads when tapped. A
 * SureMessage event, handled on the main thread, posts a LivePlayMessage, sends a quit message for
 * the room and opens one of two live activities depending on type.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LivePlayMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SampleDetailsBean;
import com.cydanor.entity.SureMessage;
import com.cydanor.service.SocketSender;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.SampleDetailView;
import com.cydanor.ui.entertainment.activity.presenter.LiveSamplePresenter;
import com.cydanor.ui.entertainment.adapter.LiveSampleAdapter;
import com.cydanor.ui.entertainment.dialog.EnterLiveDialog;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class LiveSampleActivity extends BaseActivity implements SampleDetailView {

    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    private LiveSamplePresenter presenter;
    int selectedIndex = -1;
    String tid;
    String roomId;
    LiveSampleAdapter mAdapter;
    private EnterLiveDialog liveDialog;
    String type;

    private void setItemListener() {
        mAdapter.setOnItemClickListener(new LiveSampleItemClickListener(this));
    }

    private void initRefreshLayout() {
        // Pull-to-refresh and load-more are both off. The list reloads only through a tap on the
        // error cover or a token refresh.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(topView);
        immersionBar.g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.setting));
        titleMore.setText(getString(R.string.switch_play));
        type = getIntent().getStringExtra("type");
        tid = getIntent().getStringExtra("tid");
        roomId = getIntent().getStringExtra("room_id");
        presenter = new LiveSamplePresenter(this);
        presenter.loadSampleDetails(TAG, tid);
    }

    /**
     * Builds a new dialog on each call from enter_live_layout. After show(), the window's width is
     * set from DensityUtils.dp2px with 275 and its height wraps the content.
     */
    public void showEnterLiveDialog() {
        liveDialog = new EnterLiveDialog(this);
        liveDialog.setCanceledOnTouchOutside(true);
        View player = LayoutInflater.from(this).inflate(R.layout.enter_live_layout, new FrameLayout(this));
        liveDialog.setContentView(player);
        liveDialog.show();
        WindowManager.LayoutParams params = liveDialog.getWindow().getAttributes();
        params.width = DensityUtils.dp2px(this, 275.0F);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        liveDialog.getWindow().setAttributes(params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(SureMessage sureMessage) {
        // This message goes out through the default EventBus before the quit message is sent for
        // roomId.
        LivePlayMessage livePlayMessage = new LivePlayMessage();
        livePlayMessage.setCode(600);
        livePlayMessage.setBid("0");
        EventBus.getDefault().post(livePlayMessage);
        SocketSender.sendQuitTemplate(this, roomId, UserSession.getUserId());
        // A type of "1" opens LiveActivity and any other value opens LivePcActivity. A missing
        // "type" extra leaves type null, and equals would then throw.
        if (type.equals("1")) {
            startActivity(new Intent(this, LiveActivity.class));
        } else {
            startActivity(new Intent(this, LivePcActivity.class));
        }

    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data. showDetail later fills it with setNewData.
        mAdapter = new LiveSampleAdapter(null, this);
        recyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        setItemListener();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind creates LiveSampleActivity_ViewBinding, which fills the @BindView
        // fields and sets up the three click targets handled in onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.title_more, R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        // rl_cover is the error cover that onCode shows, so tapping it repeats the same details
        // request for tid.
        switch (view.getId()) {
            case R.id.rl_cover:
                presenter.loadSampleDetails(TAG, tid);
                break;
            case R.id.title_more:
                showEnterLiveDialog();
                break;
            case R.id.title_back:
                finish();
                break;
        }

    }

    /**
     * The keys used here must match the ones initView reads back: "tid", "room_id" and "type".
     */
    public static void start(Context context, String tid, String roomId, String type) {
        Intent intent = new Intent(context, LiveSampleActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("room_id", roomId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_list;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
        // After a token refresh, the details request for tid is repeated.
        presenter.loadSampleDetails(TAG, tid);
    }

    @Override
    public void onCode(int code) {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(code));
    }

    @Override
    public void showDetail(SampleDetailsBean.DataBean dataBean) {
        // mark the currently used sample when this is the active template
        if (TextUtils.equals(UserSession.getSampleTid(), tid)) {
            // Every item is compared, so each entry whose xid equals the stored one is marked.
            // When the template does not match, no item is marked.
            for (int i = 0; i < dataBean.getList().size(); i++) {
                if (TextUtils.equals(UserSession.getSampleXid(), dataBean.getList().get(i).getXid())) {
                    dataBean.getList().get(i).setSelect(true);
                }
            }
        }
        // Hides the error cover that an earlier onCode may have shown.
        rlCover.setVisibility(View.GONE);
        mAdapter.setNewData(dataBean.getList());
        mAdapter.setTitle(dataBean.getName());
    }
}
