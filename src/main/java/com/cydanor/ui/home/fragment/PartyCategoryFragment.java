/*
 * Shows a paged grid of nearby members, a horizontal category strip and an image banner, all fed
 * by one home-index request. loadData resets page to 1 and calls loadIndex, which posts the
 * session token, coordinates and current page with a callback given this fragment. setMembers then
 * replaces the grid on page 1 and appends on later pages, and scrolling to the end bumps page and
 * requests again. The views come from the binding class, so code touching them must run after
 * binding and before unbind.
 */
package com.cydanor.ui.home.fragment;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.HomeBannerBean;
import com.cydanor.entity.HomeCategoryBean;
import com.cydanor.entity.HomeIndexBody;
import com.cydanor.entity.HomeMemberBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.MerchantNoticeDetailActivity;
import com.cydanor.ui.home.adapter.HomeNearbyLaLaAdapter;
import com.cydanor.ui.lala.activity.LalaCategoryActivity;
import com.cydanor.ui.lala.activity.LalaInfoActivity;
import com.cydanor.ui.lala.adapter.HomeLaLaCategoryAdapter;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.http.ApiClient;
import com.cydanor.view.GridSpacingItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PartyCategoryFragment extends BaseFragment {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.banner_ad)
    BGABanner mAdBanner;
    @BindView(R.id.rl_banner)
    RelativeLayout mRlBanner;
    @BindView(R.id.rv_nearby)
    RecyclerView mNearbyRecyclerView;
    @BindView(R.id.lala_rv)
    RecyclerView mLaLaTypeRecyclerView;

    /**
     * One-based page number sent with each index request; loadData resets it to 1 and the
     * load-more listener increments it.
     */
    private int page;
    private HomeLaLaCategoryAdapter categoryAdapter;
    private HomeNearbyLaLaAdapter nearbyAdapter;


    public static PartyCategoryFragment newInstance(String title) {
        PartyCategoryFragment homyTabFragment = new PartyCategoryFragment();
        return homyTabFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_category;
    }

    /**
     * Builds the request from UserSession values and the current page, so page must be set before
     * the call; the response is handled later by the callback, not returned here.
     */
    private void loadIndex() {
        HomeIndexBody body = new HomeIndexBody();
        body.setToken(UserSession.getToken());
        body.setLng(UserSession.getLng());
        body.setLat(UserSession.getLat());
        body.setPage(page);
        ApiClient.getDefaultApi().getHomeIndex(body).enqueue(new PartyCategoryCallback(this));
    }

    /**
     * Page 1 replaces the grid's data, but keeps the old items when the list is null or empty; on
     * a later page, an empty result shows a no-more-data toast instead of appending. For example,
     * page 3 returning five members adds them after the existing ones. Package-private, so only
     * classes in this package can call it.
     */
    final void setMembers(List<HomeMemberBean> members) {
        showLoading();
        if (page == 1) {
            if (members != null && !members.isEmpty()) {
                nearbyAdapter.setNewData(members);
            }
        } else {
            if (members == null || members.isEmpty()) {
                ToastUtil.showShortToast(activity, R.string.no_more_data);
            } else {
                nearbyAdapter.addData(members);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onRefreshToken(RefreshToken response) {

    }


    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * Each call starts over from the first page, so the next setMembers call replaces the grid
     * rather than appending to it.
     */
    @Override
    protected void loadData() {
        hideLoading();
        page = 1;
        mRlBanner.setVisibility(View.VISIBLE);
        loadIndex();
    }

    @Override
    protected void initView() {
        // The adapter starts with no data; items arrive through setMembers.
        nearbyAdapter = new HomeNearbyLaLaAdapter(R.layout.item_lala_grid, null);
        mNearbyRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        // Two-column grid with 8 dp spacing, converted to pixels for the current screen density.
        mNearbyRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dp2px(BaseApplication.getInstance(), 8.0F), false));
        mNearbyRecyclerView.setAdapter(nearbyAdapter);
        nearbyAdapter.setOnItemClickListener((adapter, view, position) -> {
            HomeMemberBean entity = nearbyAdapter.getItem(position);
            // getItem can yield null, so such a click is ignored instead of being dereferenced.
            if (entity == null) return;
            LalaInfoActivity.start(activity, entity.getId(),"","");
        });
        // Pull-to-refresh only closes its indicator after 500 ms; it sends no request and leaves
        // page and the lists unchanged.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.finishRefresh(500);
        });
        // Load-more advances page before requesting, so the request carries the next page; the
        // indicator closes after 1000 ms whether or not the response has arrived.
        mRefreshLayout.setOnLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) refreshLayout -> {
            page++;
            loadIndex();
            refreshLayout.finishLoadMore(1000);
        });
    }

    /**
     * Creates a new layout manager and adapter on every call, so a repeated call replaces the
     * strip rather than adding to it. A click reads the category id and title from the adapter's
     * current data at the clicked position.
     */
    public void setCategories(List<HomeCategoryBean> categories) {
        mLaLaTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        categoryAdapter = new HomeLaLaCategoryAdapter(R.layout.item_lala_category, null);
        mLaLaTypeRecyclerView.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            String cateId = categoryAdapter.getData().get(position).getId();
            String title = categoryAdapter.getData().get(position).getTitle();
            LalaCategoryActivity.start(activity, cateId,title);
        });
        categoryAdapter.setNewData(categories);
    }

    final void setBanners(final List<HomeBannerBean> banners) {
        // After unbind the bound views are null, so a response arriving once the view is gone is
        // dropped here.
        if (mAdBanner == null) return;
        mAdBanner.setTransitionEffect(TransitionEffect.Accordion);
        // banners must be non-null. Auto-play is enabled only with two or more items, so a single
        // banner stays still.
        mAdBanner.setAutoPlayAble(banners.size() > 1);
        // Fills each item view: the title goes into the address text, the creation time into the
        // time text, and the image is loaded with center crop. requireNonNull throws if the
        // fragment has no context at that moment.
        mAdBanner.setAdapter((BGABanner.Adapter<FrameLayout, HomeBannerBean>) (banner, itemView, model, position) -> {
            Log.d("BGABanner", "11 fillBannerItem: " + position + "" + "  model ： " + model);
            if (model == null) return;

            ImageView img = itemView.findViewById(R.id.iv);
            TextView textAddress = itemView.findViewById(R.id.tv_address);

            TextView textTime = itemView.findViewById(R.id.tv_time);
            textAddress.setText(model.getTitle());
            textTime.setText(model.getCreate_time());

            Log.d("BGABanner", "22 fillBannerItem: " + position + "" + "  model ： " + model);
            RequestBuilder<Drawable> requestBuilder = Glide.with(Objects.requireNonNull(getContext())).load(model.getImage());
            requestBuilder.apply(new RequestOptions().centerCrop());
            requestBuilder.into(img);
        });

        // One inflated view per banner, so views and models line up by index when passed to
        // setData.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            views.add(View.inflate(getContext(), R.layout.layout_home_banner, null));
        }
        mAdBanner.setData(views, banners, null);
        // Routes clicks by link_type. "1" opens the web view at link_url, "2" opens the merchant
        // notice detail with the banner id in both arguments, and "3" opens the info screen for
        // that id. An empty or any other type does nothing.
        mAdBanner.setDelegate((BGABanner.Delegate<FrameLayout, HomeBannerBean>) (banner, itemView, model, position) -> {
            Log.d("BGABanner", "onBannerItemClick: " + position);
            if (model == null) return;
            String type = model.getLink_type();
            if (TextUtils.isEmpty(type)) return;
            if ("1".equals(type)) {
                WebViewActivity.start(getContext(), "", model.getLink_url());
            } else if ("2".equals(type)) {
                MerchantNoticeDetailActivity.start(getContext(), model.getId(), model.getId());
            } else if ("3".equals(type)) {
                LalaInfoActivity.start(activity, model.getId(),"","");
            }
        });

    }


    public void showLoading() {
        progressDialog.a();
    }

    public void hideLoading() {
        progressDialog.c();

    }


}
