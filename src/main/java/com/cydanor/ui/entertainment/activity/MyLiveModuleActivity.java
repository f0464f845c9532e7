/*
 * Lists module entries for the current user in a paged three-column grid and lets a chosen entry
 * be submitted as a sample. Launch values travel in start's intent extras and are read back in
 * initView, which also wires the adapter, RoomRankLoader, RoomRequester and CategoryPresenter.
 * pageNo controls paging: a page-0 result replaces the grid and later pages are appended.
 * MyLiveModuleRefreshTask and the retry cover both reset pageNo to 0. The adapter's
 * StringSetListener fills sampleId, tv_next submits it with roomId and orderNo, and a successful
 * showResult opens LiveSampleActivity.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.CateMessage;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.MyModuleBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.MyModuleView;
import com.cydanor.ui.entertainment.activity.presenter.RoomRankLoader;
import com.cydanor.ui.entertainment.activity.presenter.RoomRequester;
import com.cydanor.ui.mine.activity.EditModActivity;
import com.cydanor.ui.mine.adapter.MyModuleAdapter;
import com.cydanor.ui.mine.presenter.CategoryPresenter;
import com.cydanor.ui.mine.view.CategoryView;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.CateWindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyLiveModuleActivity extends BaseActivity implements MyModuleView, CategoryView {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    /**
     * Filled from the launch intent in initView. getStringExtra gives null for any extra that is
     * missing.
     */
    String tag;
    String roomId;
    String orderNo;
    String type;
    MyModuleAdapter adapter;
    RoomRankLoader livePresenter;
    CategoryPresenter modulePresenter;
    /**
     * Zero-based page index sent with each fetch. While it is 0, showModules replaces the grid
     * instead of appending.
     */
    int pageNo = 0;
    /**
     * Kept as a string because fetchRank takes its paging values as strings. pageNo is converted
     * the same way with + "".
     */
    String pageSize = "10";
    /**
     * Overwritten by whatever showCategories receives, then handed to CateWindow when title_more
     * is tapped.
     */
    List<CategoryBean.DataBean> categories = new ArrayList<>();

    /**
     * The extra keys here must match the ones initView reads: tag, room_id, order_no and type.
     */
    public static void start(Context context, String tag, String roomId, String orderNo, String type) {
        context.startActivity(new Intent(context, MyLiveModuleActivity.class)
                .putExtra("tag", tag)
                .putExtra("room_id", roomId)
                .putExtra("order_no", orderNo)
                .putExtra("type", type));
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_my_module;
    }

    @Override
    public void initView() {
        tag = getIntent().getStringExtra("tag");
        roomId = getIntent().getStringExtra("room_id");
        orderNo = getIntent().getStringExtra("order_no");
        type = getIntent().getStringExtra("type");
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MyModuleAdapter(this, tag);
        rv.setAdapter(adapter);
        livePresenter = new RoomRankLoader(this);
        samplePresenter = new RoomRequester(this);
        modulePresenter = new CategoryPresenter(this);
        modulePresenter.loadCategories(TAG);
        // Any string the adapter reports through this listener becomes sampleId, the value tv_next
        // checks and submits.
        adapter.setOnItemDeleteListener(new StringSetListener(this));
        //刷新
        refreshLayout.setOnRefreshListener(new MyLiveModuleRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new MyLiveModuleActivityHolder(this));
    }

    @Override
    public void showCategories(String tag, boolean isSuccess, @Nullable List<CategoryBean.DataBean> category) {
        this.categories = category;
    }

    /**
     * Shows the cover with the click-to-refresh text and the no-network image. Tapping rl_cover
     * fetches page 0 again.
     */
    @Override
    public void onFinish() {
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    /**
     * On success, opens LiveSampleActivity with the current sampleId, roomId and type. On failure,
     * shows msg.
     */
    @Override
    public void showResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            LiveSampleActivity.start(this, sampleId, roomId, type);
        } else {
            ToastUtil.showToastAlways(this, msg);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CateMessage message) {
        // Only code 200 opens EditModActivity, with type fixed to "0", the message id, and the
        // title passed as name.
        if (message.getCode() == 200) {
            Intent intent = new Intent(this, EditModActivity.class);
            intent.putExtra("type", "0");
            intent.putExtra("id", message.getId());
            intent.putExtra("name", message.getTitle());
            startActivity(intent);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume with the current pageNo rather than resetting it to 0.
        livePresenter.fetchRank(TAG, UserSession.getUserId(), pageNo + "", pageSize);
    }

    @OnClick({R.id.title_back, R.id.title_more, R.id.tv_next, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // Reset to page 0 so the result replaces the grid instead of adding to it.
                pageNo = 0;
                livePresenter.fetchRank(TAG, UserSession.getUserId(), pageNo + "", pageSize);
                break;
            case R.id.title_more:
                new CateWindow(topView, this, categories);
                break;
            case R.id.tv_next:
                // A sample must be chosen first. Without one, the toast asks to upload a module
                // when the adapter is empty, and otherwise asks to pick a sample.
                if (!TextUtils.isEmpty(sampleId)) {
                    samplePresenter.submitRequest(TAG, roomId, orderNo, sampleId);
                } else {
                    if (adapter.getItemCount() == 0) {
                        ToastUtil.showToastAlways(this, getString(R.string.please_upload_module));
                    } else {
                        ToastUtil.showToastAlways(this, getString(R.string.please_sample));
                    }
                }
                break;
        }
    }

    @Override
    public void onCode(int msgStrRes) {
        // msgStrRes is a string resource id, resolved to text before it is shown.
        ToastUtil.showToastAlways(this, getString(msgStrRes));
    }

    @Override
    public void showModules(String tag, boolean isSuccess, @Nullable List<MyModuleBean.DataBean> modules) {
        // A failed result leaves both the grid and the cover as they were.
        if (isSuccess) {
            rlCover.setVisibility(View.GONE);
            if (pageNo == 0) {
                adapter.replaceItems(modules);
            } else {
                adapter.addItems(modules);
            }
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refresh) {

    }

    /**
     * Null until StringSetListener sets it. tv_next tests it with TextUtils.isEmpty, so an empty
     * string counts as no choice.
     */
    String sampleId;
    private RoomRequester samplePresenter;


}
