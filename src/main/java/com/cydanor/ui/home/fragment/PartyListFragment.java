/*
 * Shows a shop's guests in a refreshable RecyclerView and reloads them on pull-to-refresh or a
 * change of the sex filter. newInstance stores the shop id and coordinates as arguments. lazyLoad
 * copies them into fields and makes the first request, and loadGuests posts them with the token
 * and the filter to GuestListCallback. showGuests and showError switch the rlCover overlay between
 * an empty-list state and an error state.
 */
package com.cydanor.ui.home.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.adapter.ShopeInfoNearbyAdapter;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.GuestListBean;
import com.cydanor.entity.GuestListRequestBody;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Guest tab of MerchantDetailActivity: the merchant's guests, filtered by sex.
 */
public class PartyListFragment extends BaseFragment {

    ImageView ivTag;
    TextView tvTag;
    RelativeLayout rlCover;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecyclerView;
    RadioGroup mRadioGroup;

    ShopeInfoNearbyAdapter nearbyAdapter;

    private String shopId;
    private double latitude;
    private double longitude;
    /**
     * Empty sends no sex filter; the radio group sets "1" for rb_man, "2" for rb_women and empty
     * again for any other id.
     */
    private String genderFilter = "";

    /**
     * The "id", "lat" and "lng" keys must match the ones lazyLoad reads back.
     */
    public static PartyListFragment newInstance(String id, double lat, double lng) {
        PartyListFragment fragment = new PartyListFragment();
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putDouble("lat", lat);
        args.putDouble("lng", lng);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_list;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        nearbyAdapter = new ShopeInfoNearbyAdapter();
        nearbyAdapter.setOnItemClickListener(new PartyListItemClickListener(this));
        mRecyclerView.setAdapter(nearbyAdapter);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after a 1000 ms delay, whether or not the new request
            // has answered.
            refreshLayout.finishRefresh(1000);
            loadGuests();
        });
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_man) {
                genderFilter = "1";
            } else if (checkedId == R.id.rb_women) {
                genderFilter = "2";
            } else {
                genderFilter = "";
            }
            loadGuests();
        });
    }

    @Override
    protected void lazyLoad() {
        // Without arguments, shopId stays null and both coordinates stay 0.0, and the request is
        // still sent.
        if (getArguments() != null) {
            shopId = getArguments().getString("id");
            latitude = getArguments().getDouble("lat");
            longitude = getArguments().getDouble("lng");
        }
        loadGuests();
    }

    private void loadGuests() {
        // Coordinates are sent as decimal strings, so a latitude of 31.2 goes out as "31.2". Each
        // call sends the current genderFilter.
        ApiClient.getDefaultApi()
                .getGuestList(new GuestListRequestBody(UserSession.getToken(), shopId, genderFilter,
                        String.valueOf(latitude), String.valueOf(longitude)))
                .enqueue(new GuestListCallback(this));
    }

    void showGuests(List<GuestListBean> guests) {
        // A null reply and an empty reply both show the no-more-data cover. The adapter gets the
        // reply in either branch.
        if (guests == null || guests.isEmpty()) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.no_more_data));
            ivTag.setImageResource(R.drawable.placeholder_no_live);
        } else {
            rlCover.setVisibility(View.GONE);
        }
        nearbyAdapter.refreshData(guests);
    }

    void showError(String message) {
        ToastUtils.showShort(message);
        // The list keeps its previous rows; only the cover switches to the network-error image and
        // the refresh hint.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    void hideLoading() {
        if (progressDialog != null) {
            progressDialog.a();
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {
    }
}
