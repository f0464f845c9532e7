/*
 * Drives the home screen. It sets up a horizontal merchant list and a vertical party list, asks
 * HomeIndexPresenter for home data and the party list, and renders the HomeIndexCallback results
 * into a banner carousel, a scrolling announcement line and the party adapter. Home data is
 * requested in initData, on every resume, on pull-to-refresh and when the fragment is shown again;
 * the party list is requested on the same occasions except pull-to-refresh. It also manages a
 * UnifiedBannerView ad in bannerContainer and, as its listener, rebuilds and reloads it after a
 * close or a failed request.
 */
package com.cydanor.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.bgabanner.transformer.TransitionEffect;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.HomeIndexBean;
import com.cydanor.entity.HomePartyListBean;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.LiveSelectTypeActivity;
import com.cydanor.ui.home.adapter.RvBusinessAdapter;
import com.cydanor.ui.home.adapter.RvPartyAdapter;
import com.cydanor.ui.home.childFragment.HomePartyListFragment;
import com.cydanor.ui.home.fragment.presenter.HomeIndexPresenter;
import com.cydanor.ui.home.fragment.callback.HomeIndexCallback;
import com.cydanor.ui.lala.activity.LalaNationalActivity;
import com.cydanor.ui.mine.activity.WebViewActivity;
import com.cydanor.ui.wonderful.activity.LalaVideoActivity;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.DividerItemDecoration;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public class HomeIndexFragment extends BaseFragment implements HomeIndexCallback, UnifiedBannerADListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.banner_ad)
    BGABanner mAdBanner;

    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;

    @BindView(R.id.tab_party_category)
    TabLayout mTabLayoutPartCategory;

    /**
     * Holds the ad view: createBannerAd adds into it and removeBannerAd empties it.
     */
    @BindView(R.id.bannerContainer)
    ViewGroup bannerContainer;
    @BindView(R.id.tv_business_more)
    LinearLayout mllBusinessMore;
    @BindView(R.id.rv_business)
    RecyclerView mRvBusiness;

    @BindView(R.id.tv_party_more)
    LinearLayout mLlPartyMore;
    @BindView(R.id.rv_party)
    RecyclerView mRvParty;

    private HomeIndexPresenter presenter;
    private RvBusinessAdapter businessAdapter;
    private RvPartyAdapter partyAdapter;
    /**
     * The current ad view, or null after removeBannerAd; createBannerAd destroys any previous one
     * before building a replacement.
     */
    UnifiedBannerView bannerView;


    String adId;

    /**
     * Category sent with every party-list request; it starts at -1 and this class never changes
     * it.
     */
    int currentCategoryIndex = -1;
    private ArrayList<HomePartyListFragment> childFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_index2;
    }

    /**
     * Shows the loading dialog, which stays up until showHomeIndex or showIndexError hides it, and
     * gives both lists empty adapters that later callbacks fill.
     */
    @Override
    protected void initView() {
        showProgress();

        mRvBusiness.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mRvBusiness.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.item_divider_white2));
        businessAdapter = new RvBusinessAdapter(null);
        mRvBusiness.setAdapter(businessAdapter);


        mRvParty.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvParty.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL, R.drawable.item_divider_white2));
        partyAdapter = new RvPartyAdapter(null);
        mRvParty.setAdapter(partyAdapter);

        // The cast selects OnRefreshListener as the target interface for the method reference.
        refreshLayout.setOnRefreshListener((OnRefreshListener) HomeIndexFragment.this::onPullRefresh);

    }


    /**
     * Reloads only home data, not the party list, and schedules the spinner to stop after 1000 ms
     * even if no response has arrived; showHomeIndex or showIndexError may stop it sooner.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        presenter.loadHomeIndex(TAG);
        refreshLayout.finishRefresh(1000);

    }


    /**
     * Creates the presenter that every later load goes through, so onResume and onHiddenChanged
     * rely on it existing. It then sends the first home and party requests tagged with TAG and
     * starts an ad load.
     */
    @Override
    protected void initData() {
        presenter = new HomeIndexPresenter(this);
        presenter.loadHomeIndex(TAG);
        presenter.loadPartyList(TAG, currentCategoryIndex);

        // 载入广告
        adId = "YOUR_BANNER_POS_ID";
        // createBannerAd attaches the view to bannerContainer before loadAD runs, so a received ad
        // appears in place.
        createBannerAd().loadAD();
    }


    @Override
    public void onRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    public void onError(String error) {

    }


    /**
     * Refetches home data and the party list each time the fragment becomes visible again; hiding
     * it triggers no request.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("HomeIndexFragment", "onHiddenChanged:" + hidden);
        if (!hidden) {
            presenter.loadHomeIndex(TAG);
            presenter.loadPartyList(TAG, currentCategoryIndex);
        }
    }

    /**
     * Together with initData and onHiddenChanged, this can send the same requests more than once;
     * each response simply replaces what is shown.
     */
    @Override
    public void onResume() {
        super.onResume();

        presenter.loadHomeIndex(TAG);
        presenter.loadPartyList(TAG, currentCategoryIndex);
    }

    /**
     * Releases the ad view if one exists; after removeBannerAd the field is null and this step is
     * skipped.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    /**
     * Handles the ad refresh and close buttons and opens the national and video screens. The
     * business and party "more" ids fall to the default branch and do nothing, and any exception
     * thrown while handling a click is caught and ignored.
     */
    @OnClick({R.id.hot_lala_block, R.id.lala_video_block, R.id.refreshBanner, R.id.closeBanner, R.id.tv_business_more, R.id.tv_party_more})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.refreshBanner:
                    reloadBannerAd();
                    break;
                case R.id.closeBanner:
                    removeBannerAd();
                    break;
                case R.id.hot_lala_block:
                    LalaNationalActivity.start(mActivity);
                    break;
                case R.id.lala_video_block:
                    LalaVideoActivity.start(mActivity);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }

    }


    /**
     * Hides the loading dialog and stops the pull spinner, then rebuilds only the sections the
     * response contains. A null banner, announcement or category list leaves that section as it
     * was.
     */
    @Override
    public void showHomeIndex(HomeIndexBean.DataBean data) {
        hideProgress();
        if (refreshLayout != null) refreshLayout.finishRefresh();

        if (data.getBanner() != null) {
            setupBanner(data.getBanner());
        }

        if (data.getAnnouncement() != null) {
            setupAnnouncements(data.getAnnouncement());
        }

        if (data.getCategory() != null) {
            cacheCategories(data.getCategory());
        }
    }

    /**
     * A null or empty list returns early, so the rows already shown stay instead of being cleared;
     * otherwise the adapter's data is replaced in full.
     */
    @Override
    public void onPartyListSuccess(boolean refresh, List<HomePartyListBean.ListBean> listBeans) {
        if (listBeans == null || listBeans.size() == 0) {
            return;
        }

        partyAdapter.replaceData((Collection) listBeans);
        partyAdapter.notifyDataSetChanged();
    }


    /**
     * Clears the same loading state as showHomeIndex, so a failure does not leave the dialog or
     * spinner running, then shows the message through the application context.
     */
    @Override
    public void showIndexError(String msg) {
        hideProgress();
        if (refreshLayout != null) refreshLayout.finishRefresh();
        ToastUtil.showToastAlways(BaseApplication.getAppContext(), msg);
    }


    @Override
    public void showMerchants(List<MerchantListBean.DataBean> data) {

    }


    // Banner
    private void setupBanner(List<HomeIndexBean.DataBean.BannerBean> banners) {
        mAdBanner.setTransitionEffect(TransitionEffect.Accordion);
        // Auto-play is enabled only for two or more banners, so a single banner stays still.
        mAdBanner.setAutoPlayAble(banners.size() > 1);

        mAdBanner.setAdapter((BGABanner.Adapter<ImageView, HomeIndexBean.DataBean.BannerBean>)
                (banner, itemView, model, position) -> loadBannerImage(banner, itemView, model, position));

        mAdBanner.setData(banners, null);

        // Each tap passes the tapped page's model to onBannerClicked.
        mAdBanner.setDelegate((BGABanner.Delegate<ImageView, HomeIndexBean.DataBean.BannerBean>)
                (banner, itemView, model, position)
                        -> onBannerClicked(banner, itemView, model, position));
    }

    /**
     * Loads the banner's image into the page's ImageView, scaled with fitCenter so the whole image
     * fits inside the page. requireNonNull throws if the fragment has no context.
     */
    private void loadBannerImage(BGABanner banner, ImageView itemView, HomeIndexBean.DataBean.BannerBean model, int position) {
        assert model != null;
        Glide.with(Objects.requireNonNull(getContext())).load(model.getImage()).apply(new RequestOptions().fitCenter()).into(itemView);
    }

    /**
     * Picks the action from link_type. A value of 1 opens link_url in WebViewActivity with an
     * empty first string, 2 and 3 do nothing, and any other value (0, for example) opens
     * LiveSelectTypeActivity.
     */
    private void onBannerClicked(BGABanner banner, ImageView itemView, HomeIndexBean.DataBean.BannerBean model, int position) {
        assert model != null;
        switch (model.getLink_type()) {
            case 1:
                WebViewActivity.start(Objects.requireNonNull(getContext()), "", model.getLink_url());
                break;
            case 2:
            case 3:
                break;
            default:
                startActivity(new Intent(getActivity(), LiveSelectTypeActivity.class));

        }
    }


    // Marquee
    private void setupAnnouncements(List<HomeIndexBean.DataBean.AnnouncementBean> announcements) {

        // Copies each announcement's content in order, so marquee position i matches
        // announcements.get(i) when a click comes back.
        List<String> data = new ArrayList<>();
        for (int i = 0; i < announcements.size(); i++) {
            data.add(announcements.get(i).getContent());
        }

        mMarqueeView.startWithList(data);
        mMarqueeView.setOnItemClickListener((position, textView)
                -> onAnnouncementClicked(announcements, position, textView));
    }

    /**
     * Only type 2 has an action, opening the announcement's url in WebViewActivity; other types,
     * such as 1, are ignored. Because the parameter is a raw List, each element is cast back to
     * AnnouncementBean.
     */
    private void onAnnouncementClicked(List announcements, int position, TextView textView) {
        switch (((HomeIndexBean.DataBean.AnnouncementBean) announcements.get(position)).getType()) {
            case 2:
                WebViewActivity.start(Objects.requireNonNull(getContext()), "",
                        ((HomeIndexBean.DataBean.AnnouncementBean) announcements.get(position)).getUrl());
                break;
            default:
                break;
        }
    }


    // Categories

    private void cacheCategories(List<HomeIndexBean.DataBean.CategoryBean> category) {
        // Stores the categories in a static field of HomeLalaFragment rather than drawing them
        // here; each home response overwrites the previous list.
        HomeLalaFragment.categoryList = category;
    }


    // 通用

    public void showProgress() {
        // Shows the dialog only while an activity is attached; hideProgress dismisses it without
        // that check.
        if (mActivity != null) {
            loadingDialog.show();
        }
    }

    public void hideProgress() {
        loadingDialog.dismiss();
    }


    /**
     * Removes and destroys any existing ad view, then creates a new one with this fragment as its
     * listener, sets its refresh interval to 30 and adds it to the container. The caller must
     * still call loadAD on the returned view to request an ad.
     */
    private UnifiedBannerView createBannerAd() {
        if (bannerView != null && bannerContainer != null) {
            bannerContainer.removeView(bannerView);
            bannerView.destroy();
        }

        adId = "YOUR_BANNER_POS_ID";

        bannerView = new UnifiedBannerView(mActivity, "YOUR_BANNER_POS_ID", HomeIndexFragment.this);
        try {
            int interval = 30;
            bannerView.setRefresh(interval);
        } catch (NumberFormatException e) {
            Toast.makeText(mActivity, "请输入合法的轮播时间间隔!", Toast.LENGTH_LONG).show();
        }
        // If no container is bound, the view is still created and returned but not shown.
        if (bannerContainer != null) {
            bannerContainer.addView(bannerView, getBannerLayoutParams());
        }

        return bannerView;
    }

    /**
     * Makes the ad 40 px narrower than the screen, with a 6.4:1 width-to-height ratio. On a 1080
     * px wide screen, w = 1040 and h = round(1040 / 6.4) = round(162.5) = 163.
     */
    private FrameLayout.LayoutParams getBannerLayoutParams() {
        Point size = new Point();
        mActivity.getWindowManager().getDefaultDisplay().getSize(size);
        int w = size.x - 40;
        int h = Math.round(w / 6.4f);
        return new FrameLayout.LayoutParams(w, h);
    }

    /**
     * Hides the soft keyboard, then replaces the ad view and requests a new ad. The refresh button
     * and the ad close and no-ad callbacks all come through here.
     */
    private void reloadBannerAd() {
        hideKeyboard(mActivity);
        createBannerAd().loadAD();
    }

    /**
     * Empties the whole container and destroys the ad. Setting bannerView to null keeps onDestroy
     * and a later createBannerAd from destroying it again.
     */
    private void removeBannerAd() {
        bannerContainer.removeAllViews();
        if (bannerView != null) {
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Needs a focused view, because its window token is what hides the keyboard; when nothing has
     * focus, nothing happens.
     */
    public void hideKeyboard(Activity activity) {
        InputMethodManager manager = ((InputMethodManager) activity
                .getSystemService(Activity.INPUT_METHOD_SERVICE));
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            manager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }


    @Override
    public void onADClicked() {
        Log.d(TAG, "onADClicked: ");
    }

    @Override
    public void onADCloseOverlay() {
        Log.d(TAG, "onADCloseOverlay: ");
    }


    /**
     * Builds a fresh ad view as well, so the slot is filled again straight after the close.
     */
    @Override
    public void onADClosed() {
        Log.d(TAG, "onADClosed: ");

        // 开发者重新载入
        reloadBannerAd();
    }


    @Override
    public void onADExposure() {
        Log.d(TAG, "onADExposure: ");
    }

    @Override
    public void onADLeftApplication() {
        Log.d(TAG, "onADLeftApplication: ");
    }

    @Override
    public void onADOpenOverlay() {
        Log.d(TAG, "onADOpenOverlay: ");
    }


    @Override
    public void onADReceive() {
        Log.d(TAG, "onADReceive: ");
    }


    /**
     * A failed request also requests again at once through reloadBannerAd, and each new failure
     * calls back here with no delay or limit in this class.
     */
    @Override
    public void onNoAD(AdError adError) {
        Log.d(TAG, "onNoAD: ");

        // 开发者重新载入
        reloadBannerAd();
    }


}
