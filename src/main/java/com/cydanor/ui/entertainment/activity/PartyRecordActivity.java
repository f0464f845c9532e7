/*
 * Shows party records in two lists: a horizontal list of ongoing parties and a vertical, paged
 * history list, both filled by PartyRecordPresenter through the PartyRecordView callbacks.
 * initData issues the first requests, pull-to-refresh and load-more page only the history list,
 * and tapping the cover reloads both from the start. showDataList fills the ongoing list and
 * showRecords the history list. Tapping an ongoing party opens LivePcActivity when the current
 * user owns it, and otherwise asks LiveNavigator for the room info.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.PartyRecordBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.contract.PartyRecordView;
import com.cydanor.ui.entertainment.activity.presenter.PartyRecordPresenter;
import com.cydanor.ui.entertainment.adapter.HistoryPartyAdapter;
import com.cydanor.ui.entertainment.adapter.OngoingPartyAdapter;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.SpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

/**
 * 派对记录
 */
public class PartyRecordActivity extends BaseActivity implements PartyRecordView {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_ongoing)
    RecyclerView mRvOngoing;
    @BindView(R.id.rv_history)
    RecyclerView mRvHistory;

    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    private HistoryPartyAdapter historyAdapter;

    private OngoingPartyAdapter ongoingAdapter;
    private LinearLayoutManager ongoingLayoutManager;

    /**
     * Ongoing list mode sent to getOngoingPartyList: 0 makes showDataList replace the list, any
     * other value appends; this class only ever sets it to 0.
     */
    int mode;
    /**
     * History page index: 0 makes showRecords replace the history list, larger values append to
     * it.
     */
    private int page;
    PartyRecordPresenter presenter;

    boolean refreshing;

    /**
     * These two flags record whether each list has taken data. An empty reply for one list shows
     * the no-data cover only while the other list's flag is false.
     */
    private boolean ongoingLoaded;
    private boolean historyLoaded;


    public static void start(Context context) {
        context.startActivity(new Intent(context, PartyRecordActivity.class));

    }

    @Override
    public void onCode(int code) {
        // Any code from the presenter shows the cover with the refresh prompt; the cover is
        // clickable and reloads both lists.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void showBackMessage(String msg) {
        ToastUtil.showToastAlways(PartyRecordActivity.this, msg);
    }

    @Override
    public void showDataList(List<PartyRecordBean> dataList) {

        // The cover is hidden first and shown again only in the empty case below.
        rlCover.setVisibility(View.GONE);

        if (mode == 0) {
            // Example: the ongoing reply is empty but history already loaded, so historyLoaded is
            // true, the empty list is set and the cover stays hidden. If history is empty too, the
            // cover shows no data and ongoingLoaded is cleared.
            if ((dataList == null || dataList.size() == 0) && !historyLoaded) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                ongoingLoaded = false;
                return;
            }

            ongoingAdapter.setNewData(dataList);
        } else {

            ongoingAdapter.addData((Collection<PartyRecordBean>) dataList);
        }

        ongoingLoaded = true;

    }

    @Override
    public void showSuccess(String message) {
        ToastUtil.showToastAlways(PartyRecordActivity.this, message);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partyrecord;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.party_record);

        ongoingLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRvOngoing.setLayoutManager(ongoingLayoutManager);
        // 10 dp is converted to pixels for this screen before it is given to
        // SpacingItemDecoration.
        mRvOngoing.addItemDecoration(new SpacingItemDecoration(DensityUtils.dp2px(this, 10.0F)));
        ongoingAdapter = new OngoingPartyAdapter(R.layout.item_party_ongoing, null);
        mRvOngoing.setAdapter(ongoingAdapter);

        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        historyAdapter = new HistoryPartyAdapter(R.layout.item_party_history, null);
        mRvHistory.setAdapter(historyAdapter);

        ongoingAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // The bean is read from the adapter's current data at the tapped position, and
            // enterRoom is called with isNow true.
            PartyRecordBean bean = ongoingAdapter.getData().get(position);
            enterRoom(bean,true);
        });

        // History rows are given a click handler that does nothing.
        historyAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {

        });

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            // Refresh restarts history at page 0, so showRecords replaces the list instead of
            // appending; the ongoing list is not requested again here.
            page = 0;
            presenter.getHistoryPartyList(TAG, page);
            // The spinner closes after 1000 ms whether or not the data has arrived.
            refreshLayout.finishRefresh(1000);
        });

        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // page is increased before the request, for example from 0 to 1 for the second history
            // page, so the reply is appended.
            ++page;
            presenter.getHistoryPartyList(TAG, page);
            refreshLayout.finishLoadMore(1000);
        });

        mRvOngoing.addOnScrollListener(new PartyRecordScrollListener(this));

    }

    @Override
    public void initData() {
        // The presenter must exist before the first request. Mode and page are still 0 here, so
        // the ongoing list and the first history page both load.
        presenter = new PartyRecordPresenter(this);
        presenter.getOngoingPartyList(TAG, mode);
        presenter.getHistoryPartyList(TAG, page);
    }

    @OnClick({R.id.title_back, R.id.rl_cover})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // Both counters are reset to 0 so that each reply replaces its list rather than
                // appending.
                mode = 0;
                page = 0;
                presenter.getOngoingPartyList(TAG, mode);
                presenter.getHistoryPartyList(TAG, page);
                break;
        }
    }

    @Override
    public void showRecords(List<PartyRecordBean> dataList) {
        rlCover.setVisibility(View.GONE);
        if (page == 0) {
            // Mirrors showDataList: with page 0, an empty reply shows the no-data cover only if
            // the ongoing list has not loaded.
            if ((dataList == null || dataList.size() == 0) && !ongoingLoaded) {
                rlCover.setVisibility(View.VISIBLE);
                tvTag.setText(getString(R.string.no_data));
                ivTag.setImageResource(R.mipmap.no_data);
                historyLoaded = false;
                return;
            }
            historyAdapter.setNewData(dataList);
        } else {
            // Later pages are added after the rows already shown.
            historyAdapter.addData((Collection<PartyRecordBean>) dataList);
        }
        historyLoaded = true;
    }

    /**
     * isNow true together with the current user owning the party opens LivePcActivity with the
     * room number; any other case goes through LiveNavigator.requestLiveInfo. getUser_name is
     * dereferenced, so it must not be null.
     */
    private void enterRoom(PartyRecordBean bean, boolean isNow){
        String username = UserSession.getUserName();
        if (bean.getUser_name().equals(username) && isNow){
            Intent intent = new Intent(this, LivePcActivity.class);
            intent.putExtra("room_no", bean.getRoom_no());
            startActivity(intent);
        }else {
            LiveNavigator.requestLiveInfo(TAG, bean.getRoom_no(), this, false);
        }
    }
}
