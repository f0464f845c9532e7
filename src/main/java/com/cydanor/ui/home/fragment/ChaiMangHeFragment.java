/*
 * Loads one box's detail for the current user and lets the start control open ChaiMangHeActivity
 * only when that detail has status "1". lazyLoad reads the id and coordinates that newInstance
 * stored in the arguments, calls showLoading and sends the request. The reply goes to a
 * BoxDetailCallback holding this fragment.
 */
package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.BoxDetail;
import com.cydanor.entity.BoxDetailRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.ChaiMangHeActivity;
import com.cydanor.utils.http.ApiClient;

public class ChaiMangHeFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_introduce)
    TextView mIntroduce;
    @BindView(R.id.rl_cover)
    LinearLayout mNoDataRelativeLayout;
    @BindView(R.id.ll_have_data_all_view)
    LinearLayout mHaveDataAllLayout;

    /**
     * Never assigned inside this class; while it is null, the start control only shows the toast.
     */
    BoxDetail boxDetail;

    private String boxId;

    @OnClick(R.id.tv_start)
    public void onStartClicked() {
        // Opens the activity only for a status of exactly "1"; a null detail, or any other status
        // including null, shows the toast. The box id and the detail travel as the "id" and
        // "BoxDetail" extras.
        if (boxDetail != null && "1".equals(boxDetail.getStatus())) {
            Intent intent = new Intent(getActivity(), ChaiMangHeActivity.class);
            intent.putExtra("id", boxId);
            intent.putExtra("BoxDetail", boxDetail);
            startActivity(intent);
        } else {
            ToastUtils.showShort("商家暂未开启盲盒功能");
        }

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chai_mang_he;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void lazyLoad() {
        if (getArguments() != null) {
            boxId = getArguments().getString("id");
            // The keys match those written by newInstance; getDouble yields 0.0 for a missing key,
            // and without arguments boxId stays null.
            latitude = getArguments().getDouble("lat");
            longitude = getArguments().getDouble("lng");
        }
        showLoading();
        loadBoxDetail();
    }


    public static ChaiMangHeFragment newInstance(String id, double lat, double lng) {
        ChaiMangHeFragment staffDetailFragment = new ChaiMangHeFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        staffDetailFragment.setArguments(args);
        return staffDetailFragment;
    }

    private void loadBoxDetail() {
        // enqueue returns at once, and the reply arrives later through the BoxDetailCallback.
        ApiClient
                .getDefaultApi()
                .getBoxDetail(new BoxDetailRequestBody(UserSession.getUserId(), boxId))
                .enqueue(new BoxDetailCallback(this));
    }


    private double latitude;
    private double longitude;


    /**
     * A null or empty error still swaps the data layout for the no-data cover, just without a
     * toast.
     */
    void showError(String error) {
        hideLoading();
        if (!TextUtils.isEmpty(error)) {
            ToastUtils.showShort(error);
        }
        mHaveDataAllLayout.setVisibility(View.GONE);
        mNoDataRelativeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public void hideLoading() {
        // progressDialog may be null, so both loading helpers check it before calling it.
        if (progressDialog != null) {
            progressDialog.a();
        }
    }

    public void showLoading() {
        if (progressDialog != null) {
            progressDialog.c();
        }
    }
}
