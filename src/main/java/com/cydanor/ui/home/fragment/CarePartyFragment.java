package com.cydanor.ui.home.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.adapter.CarePartyAdapter;
import com.cydanor.ui.home.fragment.request.PartyApi;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.entity.RefreshLocation;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Two-column grid of parties of type "2", requested with the user's coordinates and paged through
 * pull-to-refresh and load-more.
 */
public class CarePartyFragment extends BaseLazyFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.rv)
    RecyclerView mRecyclerView;

    private CarePartyAdapter adapter;

    /**
     * 1-based page sent with each request. Refresh, lazy load and a location event reset it to 1;
     * an empty or failed later page steps it back.
     */
    private int pageNumber;

    private String partyType = "2";
    private String cityFilter;
    private String genderFilter;
    private String regionFilter;


    public static CarePartyFragment newInstance(String param) {

        return new CarePartyFragment();
    }

    private void loadParties() {
        PartyApi.loadFilteredList(className, partyType, cityFilter,
                genderFilter, "", regionFilter,
                UserSession.getLatitude(), UserSession.getLongitude(),
                pageNumber, new PartyListStringCallback(this));
    }

    public void dismissLoading() {
        progressDialog.c();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care_party;
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerView.setHasFixedSize(true);
        // The span count here must match the grid's 2 columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(10f), false));

        adapter = new CarePartyAdapter(R.layout.item_care_party, null);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
            // this.adapter is the field; the lambda's own adapter parameter shadows it.
            PartyListBean.DataBean dataBean = (PartyListBean.DataBean) this.adapter.getData().get(position);
            LalaInfoActivity.start(activity, dataBean.getId(), "", "");
        });
        mRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            pageNumber = 1;
            loadParties();
        });
        mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            // The page advances before the request; it is undone when that page comes back empty
            // or fails.
            pageNumber++;
            loadParties();
        });

    }

    @Override
    protected void lazyLoad() {
        dismissLoading();
        pageNumber = 1;
        loadParties();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshLocation event) {
        Log.d(className, "onMessageEvent: " + event.toString());
        // Only code 200 reloads from page 1.
        if (event.getCode() == 200) {
            pageNumber = 1;
            loadParties();
        }

    }


    /**
     * On page 1, null or empty data clears the adapter and returns. On a later page it instead
     * steps pageNumber back and shows the no-more-data toast, so the next load-more asks for the
     * same page again.
     */
    void showParties(List<PartyListBean.DataBean> data) {
        if (pageNumber == 1) {
            if (data == null || data.size() == 0) {
                adapter.setNewData(null);
                return;
            }
            adapter.setNewData(data);
        } else {
            if (data == null || data.size() == 0) {
                pageNumber--;
                ToastUtils.a(R.string.no_more_data);
                return;
            }
            // The cast picks the adapter's Collection overload rather than the List one used for
            // page 1.
            adapter.addData((Collection) data);
        }
    }

    /**
     * A failed load-more steps pageNumber back, so the next load-more asks for the same page again.
     */
    void stepBackPage() {
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    public void hideLoading() {
        progressDialog.a();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
