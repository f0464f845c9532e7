/*
 * Shows the gift-pool screen: a banner carousel, a headline marquee, a pager of category pages, a
 * goods marquee and a two-column goods grid. initData starts the headline load through
 * ToutiaoManager and three HttpClient requests, and their callbacks write back into this
 * fragment's package-visible fields. The same four loads run again on pull-to-refresh and when the
 * retry cover is tapped. GiftPoolFragment_ViewBinding binds the views, so a callback that arrives
 * after unbinding finds null views; several handlers here check for that before touching a view.
 */
package com.cydanor.ui.giftpool;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ToutiaoEntity;
import com.cydanor.ui.entertainment.activity.presenter.ToutiaoManager;
import com.cydanor.ui.giftpool.activity.SortContentActivity;
import com.cydanor.ui.giftpool.adapter.StoreAdapter;
import com.cydanor.ui.home.adapter.HomePagerAdapter;
import com.cydanor.ui.home.fragment.callback.ToutiaoCallback;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftPoolFragment extends BaseFragment implements BGABanner.Delegate, MarqueeView.OnItemClickListener, ToutiaoCallback {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.materialHeader)
    MaterialHeader mMaterialHeader;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_store)
    RelativeLayout rlStore;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.contentBanner)
    BGABanner contentBanner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.info_marqueeView)
    MarqueeView infoMarqueeView;
    /**
     * Created in initView; GoodsListCallback replaces its data with each successfully fetched
     * goods list.
     */
    StoreAdapter storeAdapter;
    /**
     * Set by BannerCallback on a 200 response. onBannerItemClick indexes its data by banner
     * position, so it must be the same list last passed to showBanners.
     */
    BannerEntity bannerEntity;
    /**
     * Filled in showBanners with each banner's content string; these strings are the banner models
     * that BannerImageLoader loads as images.
     */
    private List<String> bannerTitles;

    /**
     * Created in initData with this fragment as its ToutiaoCallback. The refresh listener and the
     * retry cover call it again, so they rely on initData having run first.
     */
    ToutiaoManager pageTracker;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store;
    }

    @Override
    protected void initView() {
        super.initView();
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        rv.addItemDecoration(new GridSpacingItemDecoration(2,
                DensityUtils.dp2px(BaseApplication.getInstance(), 10.0F), true));
        storeAdapter = new StoreAdapter(getActivity());
        rv.setAdapter(storeAdapter);
        rv.setNestedScrollingEnabled(false);
        // Pull-to-refresh repeats the four loads of initData; GoodsListCallback ends the refresh
        // animation when the goods list arrives.
        refreshLayout.setOnRefreshListener(new GiftPoolRefreshListener(this));

    }

    @Override
    protected void initData() {
        pageTracker = new ToutiaoManager(this);
        pageTracker.loadToutiao("GiftPoolFragment");

        // Each request has its own callback object, so the responses can arrive in any order.
        loadBanners();
        loadToutiao();
        loadInfoGoods();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.b(topView);
        immersionBar.g();
    }

    /**
     * Requests goods categories, not headlines: it calls the category endpoint with no parameters,
     * and GoodsSortCallback handles the reply.
     */
    public void loadToutiao() {
        String url = ApiUrls.goodsCategoryUrl;
        HashMap<String, String> map = new HashMap<>();
        HttpClient.get(getContext(), "GiftPoolFragment", url, map, new GoodsSortCallback(this));
    }

    @Override
    public void showToutiao(List<ToutiaoEntity.DataBean> dataBeans) {
        // The view may already be unbound when the headline result arrives; in that case the
        // result is dropped.
        if (marqueeView == null) {
            return;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // Only each item's content text goes into the marquee; clicks on it are delivered to this
        // fragment's onItemClick.
        for (int i = 0; i < dataBeans.size(); i++) {
            arrayList.add(dataBeans.get(i).getContent());
        }
        marqueeView.startWithList(arrayList);
        marqueeView.setOnItemClickListener(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }


    @Override
    public void onStart() {
        super.onStart();
        // Both marquees flip only while the fragment is started and stop in onStop, so the views
        // must already be bound by onStart.
        marqueeView.startFlipping();
        infoMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
        infoMarqueeView.stopFlipping();
    }



    /**
     * Messages and cart both need a session; without one the user is sent to login instead. The
     * cart does not open directly: loadBalance fetches the balance first, and CartCallback opens
     * the cart with it.
     */
    @OnClick({R.id.fl_msg, R.id.ll_search, R.id.fl_cart})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_msg:
                if (UserSession.isLogin()) {
                    Intent intent = new Intent(getContext(), MessageActivity.class);
                    startActivity(intent);
                } else {
                    UserSession.goToLogin(getContext());
                }

                break;
            case R.id.ll_search:
                Intent intent = new Intent(getContext(), SortContentActivity.class);
                // Search reuses SortContentActivity, marked by from_where "2" and blank pid and
                // pname extras.
                intent.putExtra("from_where", "2");
                intent.putExtra("pid","");
                intent.putExtra("pname","");
                startActivity(intent);
                break;
            case R.id.fl_cart:
                if (UserSession.isLogin()) {
                    loadBalance();
                } else {
                    UserSession.goToLogin(getContext());
                }



                break;

        }
    }




    public void loadBanners() {
        String url = ApiUrls.carouselUrl;
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "0");
        HttpClient.get(getContext(), "GiftPoolFragment", url, map, new BannerCallback(this));
    }

    public void loadInfoGoods() {
        String url = ApiUrls.goodsListUrl;
        HashMap<String, String> map = new HashMap<>();
        HttpClient.get(getContext(), "GiftPoolFragment", url, map, new GoodsListCallback(this));

    }
    public void loadBalance() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> map = new HashMap<>();
        // The balance request carries the session token; both callers check UserSession.isLogin
        // before calling.
        map.put("token", UserSession.getToken());
        HttpClient.get(getContext(), "GiftPoolFragment", url, map, new CartCallback(this));

    }


    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // The position indexes bannerEntity's data, which lines up with the banner because
        // showBanners received that same list from BannerCallback.
        String advertising_type = bannerEntity.getData().get(position).getType();
        switch (advertising_type) {
            case "0":
                break;
        }
    }

    @Override
    public void onItemClick(int position, TextView textView) {

    }





    @OnClick(R.id.rl_cover)
    public void onViewClicked() {
        // BannerCallback shows the cover with this text when a request fails. The check means a
        // tap reloads only while the cover is in that retry state.
        if (tvTag.getText().equals(getString(R.string.click_refresh))) {
            loadBanners();
            loadToutiao();
            loadInfoGoods();
            pageTracker.loadToutiao("GiftPoolFragment");
        }
    }

    /**
     * Category pages currently in viewPager; setupSortPages replaces the whole list.
     */
    List<Fragment> fragments = new ArrayList<>();


    // Splits the categories into pages of four items each
    final void setupSortPages(List<GoodsSortEntity.DataBean> list) {
        fragments = new ArrayList<>();
        // Example: 10 categories give size 2 and (10+3)/4 = 3 pages. Pages 0 and 1 take indices
        // 0–3 and 4–7, and page 2, where i equals size, takes 8–9. With 8 categories there are
        // exactly 2 pages, so the i == size branch never runs. An empty list yields no pages.
        int size = list.size() / 4;
        for (int i = 0; i < (list.size() + 3) / 4; i++) {
            SortItemFragment sortItemFragment = new SortItemFragment();
            ArrayList<GoodsSortEntity.DataBean> sortItems = new ArrayList<>();
            // The list is handed over before it is filled. The page keeps the same reference, so
            // the items added below are what it shows.
            sortItemFragment.setSortItems(sortItems);
            fragments.add(sortItemFragment);
            // A partial last page takes whatever remains after the full pages, from one to three items.
            if (i == size) {
                for (int j = i * 4; j < list.size(); j++) {
                    sortItems.add(list.get(j));
                }
            } else {
                for (int m = i * 4; m < i * 4 + 4; m++) {
                    sortItems.add(list.get(m));
                }
            }
        }
        // Without an activity the pages are built but the child fragment manager and viewPager are
        // left alone.
        if (getActivity() == null) {
            return;
        }
        HomePagerAdapter homePagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragments);

        viewPager.setAdapter(homePagerAdapter);

    }

    public void showBanners(List<BannerEntity.DataBean> list) {
        if (contentBanner == null) {
            return;
        }
        contentBanner.setAutoPlayAble(list.size() > 0);
        bannerTitles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            bannerTitles.add(list.get(i).getContent());
        }
        // This second call overrides the first, so autoplay ends up on only when there are at
        // least two banners.
        contentBanner.setAutoPlayAble(bannerTitles.size() > 1);
        contentBanner.setAdapter(new BannerImageLoader(this));
        // The content strings become the banner models that BannerImageLoader loads; null is
        // passed in place of tip texts.
        contentBanner.setData(bannerTitles, null);
        contentBanner.setDelegate(this);
    }

}
