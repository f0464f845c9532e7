/*
 * Shows a vertical, paged list of parties that can be filtered by age, tag and city.
 * requestParties sends the stored filters, the session's longitude and latitude and the current
 * page to PartyApi, passing a HomeNearbyDataCallback that holds this fragment. Results come back
 * through showParties, and stepBackPage rolls the page back. A request is started by a
 * RefreshLocation event with code 200, by pull-to-refresh, by load-more or by setFilter. lazyLoad
 * does nothing.
 */
package com.cydanor.ui.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.cydanor.R;
import com.cydanor.adapter.HomeNearbyAdapter;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.lala.activity.LalaNearActivity;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.utils.AnalyticsTracker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeNearbyFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_nearby)
    RecyclerView mNearbyRecyclerView;

    HomeNearbyAdapter nearbyAdapter;

    private String partyType = "1";
    private String filterAge, filterTag, filterCity;
    private int page;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_nearby;
    }

    @Override
    protected void lazyLoad() {

    }

    public static HomeNearbyFragment newInstance(String type) {
        HomeNearbyFragment frag = new HomeNearbyFragment();
        return frag;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    //获取并展示数据(列表)
    private void requestParties() {
        // The filters are passed as they are stored; each one stays null until setFilter has been
        // called.
        PartyApi.loadFilteredList(className, "3", filterCity, filterAge, "",
                filterTag, UserSession.getLongitude(), UserSession.getLatitude(),
                page, new HomeNearbyDataCallback(this));
    }

    public void showLoading() {
        progressDialog.show();
    }

    /**
     * Runs on the main thread because of its subscribe mode. Only an event with code 200 reloads
     * the list, starting from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLocation event) {
        Log.d(className, "onMessageEvent: " + event.toString());
        if (event.getCode() == 200) {
            page = 1;
            requestParties();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.iv_nearby_lala})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_nearby_lala) {
            LalaNearActivity.start(activity);
            AnalyticsTracker.getInstance().trackLalaNearby();
        }

    }


    @Override
    protected void initView() {
        nearbyAdapter = new HomeNearbyAdapter();
        mNearbyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mNearbyRecyclerView.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener(new HomeNearbyItemClickListener(this));

        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshApi -> {
            page = 1;
            requestParties();
        });
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshApi -> {
            // Page is raised before the request. It is rolled back when the page is empty or fails.
            page = page + 1;
            requestParties();
        });
    }

    /**
     * For the first page, a new empty list is passed rather than null. On later pages, the new
     * items are appended and notifyDataSetChanged redraws the whole list.
     */
    void showParties(List<PartyListBean.DataBean> dataBeanList) {

        // An empty first page clears the current list and returns early. An empty later page
        // restores the previous page number and shows a toast.
        if (page == 1) {
            if (dataBeanList == null || dataBeanList.size() == 0) {
                nearbyAdapter.setItems(new ArrayList<>());
                return;
            }
            nearbyAdapter.setItems(dataBeanList);
        } else {
            if (dataBeanList == null || dataBeanList.size() == 0) {
                page--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            nearbyAdapter.addItems(dataBeanList);
            nearbyAdapter.notifyDataSetChanged();
        }

    }


    /**
     * A failed load-more steps page back, so the next load-more asks for the same page again.
     */
    void stepBackPage() {
        // The guard keeps page at 1 or above. For example, 3 becomes 2, and 1 stays 1, so a failed
        // first page is not rolled back.
        if (page > 1) {
            page--;
        }
    }

    public void hideLoading() {
        progressDialog.hide();
    }

    /**
     * The filters are stored even before the views are bound. If mRefreshLayout is still null, the
     * method returns without a request, and the filters take effect on the next request. Otherwise
     * it shows the loading dialog and reloads from page 1.
     */
    public void setFilter(String age, String city, String tag) {
        this.filterAge = age;
        this.filterCity = city;
        this.filterTag = tag;
        if (mRefreshLayout == null) {
            return;
        }
        showLoading();
        page = 1;
        requestParties();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }


}
