/*
 * Gift-pool store screen: initView sends GET requests for the headline marquee, the carousel, the
 * category list and the goods list, and the shown callbacks write their results back into this
 * activity's views and fields. The category reply comes back through initSortPages, which splits
 * it into ViewPager pages of four. The goods reply fills a two-column grid and a second marquee.
 * Tapping the refresh cover repeats all four loads, onDestroy cancels the requests sent with the
 * shared "GiftPoolActivity" tag, and marquee flipping follows onStart and onStop.
 */
package com.cydanor.ui.giftpool.activity;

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

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ToutiaoEntity;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.activity.presenter.ToutiaoManager;
import com.cydanor.ui.giftpool.SortItemFragment;
import com.cydanor.ui.giftpool.adapter.StoreAdapter;
import com.cydanor.ui.home.adapter.HomePagerAdapter;
import com.cydanor.ui.home.fragment.callback.ToutiaoCallback;
import com.cydanor.utils.http.HttpClient;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GiftPoolActivity extends BaseActivity implements BGABanner.Delegate, //banner点击监听
        MarqueeView.OnItemClickListener, ToutiaoCallback {

    @BindView(R.id.tv_hot)
    TextView tvHot;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.ll_scroll)
    LinearLayout llScroll;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.info_marqueeView)
    MarqueeView infoMarqueeView;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Created in initView before the goods request is sent; GoodsListCallback writes the received
     * list into it.
     */
    StoreAdapter storeAdapter;
    ToutiaoManager presenter;
    BannerEntity bannerData;
    private List<String> bannerTexts;
    /**
     * Replaced by a new list on every initSortPages call, so it holds only the pages built from
     * the latest category reply.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_store;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        presenter = new ToutiaoManager(this);
        presenter.loadToutiao("GiftPoolActivity");
        loadGoodsList();
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        storeAdapter = new StoreAdapter(this);
        rv.setAdapter(storeAdapter);
        // Takes the grid out of nested scrolling, so the surrounding scroll container handles the
        // gestures.
        rv.setNestedScrollingEnabled(false);

        loadSortList();
        // Sent after storeAdapter is assigned above, because GoodsListCallback writes its list
        // into that adapter.
        loadInfoList();

        refreshLayout.setOnRefreshListener(new GiftPoolRefreshListener(this));
    }

    /**
     * Requests the carousel with type "0"; GiftPoolBannerCallback receives the reply.
     */
    public void loadGoodsList() {
        String carouselUrl = ApiUrls.carouselUrl;
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("type", "0");
        // Every request in this activity uses this same tag string, which onDestroy passes to
        // HttpClient.cancelTag.
        HttpClient.get(this, "GiftPoolActivity", carouselUrl, paramsMap, new GiftPoolBannerCallback(this));
    }

    public void loadInfoList() {
        String url = ApiUrls.goodsListUrl;
        HashMap<String, String> paramsMap = new HashMap<>();
        HttpClient.get(this, "GiftPoolActivity", url, paramsMap, new GoodsListCallback(this));
    }

    public void submitCart() {
        String url = ApiUrls.moneyUrl;
        HashMap<String, String> params = new HashMap<>();
        // The token comes from the current session; onViewClicked calls this only after
        // UserSession.isLogin() returns true.
        params.put("token", UserSession.getToken());
        HttpClient.get(this, "GiftPoolActivity", url, params, new CartPayCallback(this));
    }

    public void loadSortList() {
        String url = ApiUrls.goodsCategoryUrl;
        HashMap<String, String> params = new HashMap<>();
        HttpClient.get(this, "GiftPoolActivity", url, params, new GoodsSortCallback(this));
    }


    @Override
    public void showToutiao( List<ToutiaoEntity.DataBean> tList) {
        List<String> texts = new ArrayList<>();
        // One marquee line per headline, in the order received.
        for (int i = 0; i < tList.size(); i++) {
            texts.add(tList.get(i).getContent());
        }
        marqueeView.startWithList(texts);
        marqueeView.setOnItemClickListener(this);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken t) {

    }

    //存放切换页
    final void initSortPages(List<GoodsSortEntity.DataBean> sortList) {
        // Pages of four, the last one partial. For example, 10 items give pages 0-3, 4-7 and
        // 8-9; 8 items give pages 0-3 and 4-7; an empty list gives no page.
        fragments = new ArrayList<>();
        // Number of full four-item pages; the page index equal to this value is the trailing
        // partial page.
        int size = sortList.size() / 4;
        // (n + 3) / 4 rounds up: n = 10 gives 3 pages with i = 2 taking the partial branch, while
        // n = 8 gives 2 pages, so i never reaches size and that branch never runs.
        for (int i = 0; i < (sortList.size() + 3) / 4; i++) {
            SortItemFragment fragment = new SortItemFragment();
            ArrayList<GoodsSortEntity.DataBean> subList = new ArrayList<>();
            if (i == size) {
                for (int j = i * 4; j < sortList.size(); j++) {
                    subList.add(sortList.get(j));
                }
            } else {
                for (int j = i * 4; j < i * 4 + 4; j++) { //一个页四个
                    subList.add(sortList.get(j));
                }
            }
            fragment.setSortItems(subList);
            fragments.add(fragment);
        }
        // A new adapter is built on each call, so the pager shows the fresh fragment list and not
        // the replaced one.
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending requests that the load and submit methods above sent with this tag.
        HttpClient.cancelTag((Object) "GiftPoolActivity");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Both marquees flip only while the screen is visible: they start here and stop in onStop.
        marqueeView.startFlipping();
        infoMarqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
        infoMarqueeView.stopFlipping();
    }


    @Override
    public void onItemClick(int position, TextView textView) {

    }

    @OnClick({R.id.title_back, R.id.fl_cart, R.id.rl_cover, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.fl_cart:
                // A logged-out user is sent to the login flow instead, because the cart request
                // needs the session token.
                if (UserSession.isLogin()) {
                    submitCart();
                } else {
                    UserSession.toLogin(this);
                }
                break;
            case R.id.rl_cover:
                // All four loads run again only while the tag text equals the click-to-refresh
                // string; a tap at any other time does nothing.
                if (tvTag.getText().equals(getString(R.string.click_refresh))) {
                    loadGoodsList();
                    loadSortList();
                    loadInfoList();
                    presenter.loadToutiao("GiftPoolActivity");
                }
                break;
            case R.id.iv_search:
                Intent searchIntent = new Intent(this, SortContentActivity.class);
                searchIntent.putExtra("from_where", "2");
                searchIntent.putExtra("pid", "");
                searchIntent.putExtra("pname", "");
                startActivity(searchIntent);
                break;
        }
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object context, int position) {
        BannerEntity.DataBean dataBean = bannerData.getData().get(position);
        String type = dataBean.getType();
        switch (type) {
            case "0":
                break;
        }
    }

    public void showBanner( List<BannerEntity.DataBean> bannerEntity) {
        // Unbind sets contentBanner to null, so a reply that arrives after unbinding returns here
        // without touching the view.
        if (contentBanner == null) {
            return;
        }
        contentBanner.setAutoPlayAble(bannerEntity.size() > 0);
        bannerTexts = new ArrayList<>();
        for (int i = 0; i < bannerEntity.size(); i++) {
            bannerTexts.add(bannerEntity.get(i).getContent());
        }
        // This second call decides autoplay: it stays off for zero or one banner, so a single
        // slide does not cycle, and it is on for three banners.
        contentBanner.setAutoPlayAble(bannerTexts.size() > 1);
        contentBanner.setAdapter(new BannerImageAdapter( this));
        // Each banner's content string becomes a model for BannerImageAdapter; the null second
        // argument leaves the slides without tip texts.
        contentBanner.setData(bannerTexts, null);
        contentBanner.setDelegate(this);
    }
}
