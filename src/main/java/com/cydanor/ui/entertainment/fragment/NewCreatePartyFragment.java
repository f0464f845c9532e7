/*
 * Shows a grid of nearby parties loaded page by page through CreatePartyPresenter. It also offers
 * entry points to nearby parties, a watch scan, a permission-gated live start and interactive
 * activities. The first page reloads each time the fragment resumes or becomes visible, using the
 * latitude and longitude from UserSession. The presenter calls back into showParties or
 * showMessage, and both close the loading dialog and stop the refresh layout's refresh and
 * load-more indicators. page holds the last page requested and decides whether showParties
 * replaces or appends.
 */
package com.cydanor.ui.entertainment.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.CreatePartyBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.InteractiveActivity;
import com.cydanor.ui.entertainment.activity.presenter.CreatePartyPresenter;
import com.cydanor.ui.entertainment.activity.contract.CreatePartyView;
import com.cydanor.ui.entertainment.adapter.CreatePartyAdapter;
import com.cydanor.ui.home.activity.NearbyPartyActivity;
import com.cydanor.utils.LiveNavigator;
import com.cydanor.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Collection;
import java.util.List;

public class NewCreatePartyFragment extends BaseFragment implements CreatePartyView {

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.iv_left_party)
    ImageView mIvLeftParty;
    @BindView(R.id.iv_right_party)
    ImageView mIvRightParty;

    CreatePartyAdapter adapter;

    CreatePartyPresenter presenter;

    /**
     * Starts at 1, is reset to 1 before each reload, and steps back in showParties when a later
     * page comes back empty.
     */
    int page = 1;

    private void setPartyClickListeners(){
        // Each image gets its own timed task, built with this fragment and the value 1000.
        mIvLeftParty.setOnClickListener(new NewCreatePartyTimedTypeOneTask(this,1000));
        mIvRightParty.setOnClickListener(new NewCreatePartyTimedTypeTwoTask(this,1000));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_party;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("NewCreatePartyFragment", "onHiddenChanged:" + hidden);
        // Only showing the fragment triggers a reload; hiding it does nothing beyond the log.
        if (!hidden) {
            page = 1;
            presenter.loadNearby(TAG, page,
                    UserSession.getLatitude(), UserSession.getLongitude());
        }
    }

    @OnClick(R.id.ll_near_party)
    public void onNearPartyClicked() {
        NearbyPartyActivity.start(getActivity());
    }

    @OnClick(R.id.iv_view_qing_live)
    public void onQingLiveClicked() {
        if (UserSession.isLogin()) {
            // Whenever a rationale would be shown, the rationale handler asks again; the result
            // then goes to the permission callback.
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.MICROPHONE);
            permissionUtils.rationale(shouldRequest -> shouldRequest.again(true));
            permissionUtils.callback(new NewCreatePartyPermissionCallback(this));
            permissionUtils.request();
        } else {
            UserSession.toLogin(mContext);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "onResume()");
        // If onResume runs before initPresenter has created the presenter, the load is skipped.
        if (presenter != null) {
            page = 1;
            presenter.loadNearby(TAG, page,
                    UserSession.getLatitude(), UserSession.getLongitude());
        }
    }

    @OnClick(R.id.iv_view_movie)
    public void onTVWatchClicked() {
        LiveNavigator.openWatchScan(getActivity());

    }

    @Override
    protected void initPresenter() {
        // The loading dialog is shown before the presenter exists and stays up until showParties
        // or showMessage hides it.
        showLoading();
        presenter = new CreatePartyPresenter(this);
    }

    @Override
    protected void initView() {
        // Three columns per row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new CreatePartyAdapter(getContext(), R.layout.item_create_party, null);
        adapter.setOnItemClickListener(new NewCreatePartyItemClickListener(this));
        mRecyclerView.setAdapter(adapter);
        setPartyClickListeners();
        mRefreshLayout.setOnRefreshListener(new NewCreatePartyRefreshListener(this));
        mRefreshLayout.setOnLoadMoreListener(new NewCreatePartyLoadMoreListener(this));

    }

    public void startInteractiveActivity(String type) {
        startActivity(new Intent(mContext, InteractiveActivity.class)
                .putExtra("type", type));
    }

    @Override
    public void showMessage(String msg) {
        hideLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        ToastUtil.showToastAlways(mContext, msg);
    }

    @Override
    public void showParties(List<CreatePartyBean.DataDTO> dataDTOS) {
        hideLoading();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (page == 1) {
            // An empty first page returns without touching the adapter, so any rows already shown
            // remain.
            if (dataDTOS == null || dataDTOS.size() == 0) {
                return;
            }
            adapter.setNewData(dataDTOS);
        } else {
            // An empty later page steps page back, for example from 3 to 2, so page again names
            // the last page that returned rows.
            if (dataDTOS == null || dataDTOS.size() == 0) {
                page--;
                return;
            }
            adapter.addData((Collection<CreatePartyBean.DataDTO>) dataDTOS);
        }
    }

    private void showLoading() {
        // The dialog is shown only while the fragment has an activity; hideLoading dismisses it
        // without that check.
        if (getActivity() != null) {
            mLoadingDialog.showDialog();
        }
    }

    private void hideLoading() {
        mLoadingDialog.dismissDialog();
    }

    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }

}
