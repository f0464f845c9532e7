/*
 * Shows the user's followed list in a pull-to-refresh RecyclerView. The list is loaded from
 * AttentionPresenter using the session token, type "1" and a page size of "10". pageIndex is set
 * when each request is sent and read again in showAttention when the result arrives: at 0 the
 * result replaces the list, and at any other value it is appended. A cover layout over the list
 * serves as both the empty-state view and the error view, and tapping it reloads only in the error
 * state. A CodeEvent with code 1 closes the screen and is posted again.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.AttentionBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.CodeEvent;
import com.cydanor.ui.mine.adapter.MyAttentionAdapter;
import com.cydanor.ui.mine.presenter.AttentionPresenter;
import com.cydanor.ui.mine.view.AttentionView;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MyAttentionActivity extends BaseActivity implements AttentionView {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    MyAttentionAdapter adapter;
    /**
     * The offset of the latest request: 0 for a first page, otherwise the item count at the time
     * of load-more.
     */
    int pageIndex = 0;
    String pageSize = "10";
    AttentionPresenter presenter;
    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView).c(false).g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.my_attention));
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAttentionAdapter(null);
        rv.setAdapter(adapter);
        presenter = new AttentionPresenter(this);
        // The first load uses pageIndex 0, so its result takes the replace branch of
        // showAttention.
        presenter.getTypedList(TAG, UserSession.getToken(), "1", pageIndex + "", pageSize);
        //刷新
        refreshLayout.setOnRefreshListener((OnRefreshListener) layout -> layout.getLayout().postDelayed(() -> {
            loadPage(0);
            layout.finishRefresh();
        }, 1000));
        refreshLayout.setEnableLoadMore(true);
        // loading more continues from the number of items already shown
        refreshLayout.setOnLoadMoreListener((OnLoadMoreListener) layout -> refreshLayout.getLayout().postDelayed(() -> {
            // With 10 items shown, pageIndex becomes 10 and the result is appended. With an empty
            // list it sends 0, so the result replaces the list instead.
            loadPage(adapter.getData().size());
            layout.finishLoadMore();
        }, 1000));
    }

    @Override
    public void initData() {

        isFromLiveRoom = getIntent().getBooleanExtra("isFromLiveRoom",false);
        isAnchor = getIntent().getBooleanExtra("isAnchor",false);

        // Needs the adapter created in initView, so initView must already have run.
        setAdapterListener();
    }

    boolean isFromLiveRoom;

    boolean isAnchor;

    private void setAdapterListener() {
        adapter.setOnItemClickListener(new MyAttentionItemClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CodeEvent codeEvent) {
        // Only code 1 closes this screen. It stops listening first, so the fresh CodeEvent(1)
        // handed to EventBus before finishing does not come back to it.
        if (codeEvent.getCode() == 1) {
            EventBus.getDefault().unregister(this);
            EventBus.getDefault().post(new CodeEvent(1));
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // Comparing against click_refresh limits the reload to the error state set by
                // showError. Tapping the cover while it shows no_attention does nothing.
                if (tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadPage(0);
                }
                break;
            default:
                break;
        }
    }

    private void loadPage(int index) {
        pageIndex = index;
        presenter.getTypedList(TAG, UserSession.getToken(), "1", pageIndex + "", pageSize);
    }


    @Override
    public void showLoading() {
        loadingHelper.dismiss();
    }

    @Override
    public void hideLoading() {
        loadingHelper.show();
    }

    @Override
    public void showError(int msg) {
        // Puts the cover into the refresh state that the rl_cover click handler checks for.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
        ToastUtil.showToastAlways(this, getString(msg));

    }

    @Override
    public void showAttention(String msg, boolean b, @Nullable List<AttentionBean.DataBean> dataEntityList) {
        if (b) {
            rlCover.setVisibility(View.GONE);
            // pageIndex holds the latest request's value, so a load-more response that arrives
            // after a refresh has reset it to 0 is treated as a first page.
            if (pageIndex == 0) {
                if (dataEntityList == null) {
                    // A null first page leaves the list as it was, with the cover hidden.
                    return;
                }
                // An empty first page shows the no_attention cover, and the adapter is still
                // emptied below.
                if (dataEntityList.size() == 0) {
                    rlCover.setVisibility(View.VISIBLE);
                    tvTag.setText(getString(R.string.no_attention));
                    ivTag.setImageResource(R.mipmap.no_attention);
                }
                adapter.setNewData(dataEntityList);
            } else if (dataEntityList != null) {
                // A null later page is skipped, and an empty one adds nothing.
                adapter.addData((Collection) dataEntityList);
            }
        } else {
            // On a failed call only the message is shown, and the list and cover stay as they
            // were.
            ToastUtil.showToastAlways(this, msg);
        }
    }
}
