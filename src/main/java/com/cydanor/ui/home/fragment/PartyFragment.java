/*
 * Drives the party home tab: a city label and picker, a banner, two promo images, a paged category
 * pager, scene tags and a merchant list. loadData creates the HomePresenter with this fragment as
 * its callback and starts the loads. Results come back through the HomeCallback methods such as
 * showBanners, showCategories, showCities and showMerchants. Selecting a scene tag stores its id
 * in sceneId, which later merchant requests use. The refresh and tag listeners set in initView
 * call presenter, which is only assigned in loadData, so loadData has to run before those
 * listeners fire.
 */
package com.cydanor.ui.home.fragment;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hhl.library.FlowTagLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.orhanobut.logger.Logger;
import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.CategoryBean;
import com.cydanor.entity.CityIdBean;
import com.cydanor.entity.MerchantListBean;
import com.cydanor.entity.PartyActivityBean;
import com.cydanor.entity.PartySceneBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.WebActivity;
import com.cydanor.ui.home.activity.BirthDetailActivity;
import com.cydanor.ui.home.activity.FlashSaleActivity;
import com.cydanor.ui.home.activity.HomeSearchActivity;
import com.cydanor.ui.home.activity.HotDiscountActivity;
import com.cydanor.ui.home.adapter.HomePagerAdapter;
import com.cydanor.ui.home.adapter.PartyIndexAdapter;
import com.cydanor.ui.home.adapter.PartySceneAdapter;
import com.cydanor.ui.home.childFragment.SortFragment;
import com.cydanor.ui.home.fragment.callback.HomeCallback;
import com.cydanor.ui.home.fragment.presenter.HomePresenter;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.LocationHelper;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.PickerData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zaaach.citypicker.model.a_2;
import com.zaaach.citypicker.model.b_2;
import com.zaaach.citypicker.model.c_2;

import java.util.ArrayList;
import java.util.List;

public class PartyFragment extends BaseFragment implements HomeCallback, BGABanner.Delegate {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.riv_flash_sale)
    RoundedImageView mIvFlashSale;
    @BindView(R.id.tv_flash_info)
    TextView mTvFlashInfo;
    @BindView(R.id.tv_flash_info2)
    TextView mTvFlashInfo2;
    @BindView(R.id.riv_hot_discount)
    RoundedImageView mIvHotDiscount;
    @BindView(R.id.tv_hot_info)
    TextView mTvHotInfo;
    @BindView(R.id.tv_hot_info2)
    TextView mTvHotInfo2;
    @BindView(R.id.tagLayout)
    FlowTagLayout mTagLayout;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.contentBanner)
    BGABanner mBanner;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Fixed scene tags filled by initScenes. Tag index i maps to sceneList.get(i), and the same
     * list is handed to the merchant adapter.
     */
    private final List<PartySceneBean> sceneList = new ArrayList<>();
    /**
     * City models for the picker, filled with hot cities by loadCities.
     */
    private final List<a_2> cityModels = new ArrayList<>();
    private PartyIndexAdapter indexAdapter;

    /**
     * Assigned in loadData and null until then.
     */
    HomePresenter presenter;
    /**
     * Login state captured once in initView; loadData uses it to decide whether to request
     * merchants.
     */
    boolean loggedIn = false;
    /**
     * Kept so onBannerItemClick can find the clicked entry by position.
     */
    private List<BannerEntity.DataBean> banners = new ArrayList<>();
    /**
     * Category pager pages, built once by showCategories; once the list is non-empty, later calls
     * do not rebuild it.
     */
    List<Fragment> pages = new ArrayList<>();
    /**
     * Scene id sent with merchant requests: "0" by default, replaced when a tag is selected.
     */
    String sceneId;
    private String sceneTitle;


    /**
     * Saves the full name to the session before shortening the label. Names longer than four
     * characters are cut to four plus "...", so a six-character name ABCDEF shows as ABCD... .
     * city must be non-null because equals is called on it.
     */
    final void showCity(String city) {
        UserSession.setCity(city);
        if (city.equals(getString(R.string.err)))
            city = getString(R.string.err);
        else {
            if (city.length() > 4)
                city = city.substring(0, 4) + "...";
        }
        tvCity.setText(city);
    }

    /**
     * Adds hot cities to cityModels, then starts location with a listener given this fragment; the
     * result arrives asynchronously.
     */
    private void loadCities() {
        PickerData.addHotCities(cityModels);
        LocationHelper.locate(new LocationResultListener(this));
    }

    /**
     * Seven scenes in display order. The first, id "0", matches the default sceneId from loadData
     * and the tag preselected at index 0.
     */
    private void initScenes() {
        PartySceneBean inviteSceneBean = new PartySceneBean();
        inviteSceneBean.setId("0");
        inviteSceneBean.setTitle("推荐");

        PartySceneBean ktvSceneBean;
        ktvSceneBean = new PartySceneBean();
        ktvSceneBean.setId("4");
        ktvSceneBean.setTitle("KTV");

        PartySceneBean jiuDianSceneBean;
        jiuDianSceneBean = new PartySceneBean();
        jiuDianSceneBean.setId("6");
        jiuDianSceneBean.setTitle("酒店");

        PartySceneBean jvHuiSceneBean;
        jvHuiSceneBean = new PartySceneBean();
        jvHuiSceneBean.setId("9");
        jvHuiSceneBean.setTitle("聚会");

        PartySceneBean liBaiSceneBean;
        liBaiSceneBean = new PartySceneBean();
        liBaiSceneBean.setId("3");
        liBaiSceneBean.setTitle("婚庆");

        PartySceneBean dangaoSceneBean;
        dangaoSceneBean = new PartySceneBean();
        dangaoSceneBean.setId("5");
        dangaoSceneBean.setTitle("蛋糕");

        PartySceneBean huaSceneBean;
        huaSceneBean = new PartySceneBean();
        huaSceneBean.setId("7");
        huaSceneBean.setTitle("鲜花");
        sceneList.add(inviteSceneBean);

        sceneList.add(ktvSceneBean);
        sceneList.add(jiuDianSceneBean);
        sceneList.add(jvHuiSceneBean);
        sceneList.add(liBaiSceneBean);
        sceneList.add(dangaoSceneBean);
        sceneList.add(huaSceneBean);

    }

    @Override
    public void showPartyActivities(List<PartyActivityBean.DataBean> datas) {
        for (int i = 0; i < datas.size(); i++) {
            if ("1".equals(datas.get(i).getId())) {
                com.cydanor.utils.ImageLoader.loadUrl(mIvFlashSale, BaseApplication.getInstance(), datas.get(i).getImg_url());
            }else {
                com.cydanor.utils.ImageLoader.loadUrl(mIvHotDiscount, BaseApplication.getInstance(), datas.get(i).getImg_url());
            }
        }
    }

    @Override
    public void showBanners(List<BannerEntity.DataBean> banners) {
        // The list is stored before the null check, so clicks index into the same data the banner
        // shows.
        this.banners = banners;
        if (mBanner == null) return;
        mBanner.setAutoPlayAble(banners.size() > 0);

        bannerTitles = new ArrayList<>();

        for (int i = 0; i < banners.size(); i++) {
            bannerTitles.add(banners.get(i).getContent());
        }
        // This second call overrides the one above: auto-play runs only with more than one banner.
        mBanner.setAutoPlayAble(bannerTitles.size() > 1);
        mBanner.setAdapter(new BannerImageLoader(this));
        // The banner's models are the content strings; the image loader is given this fragment.
        mBanner.setData(bannerTitles, null);
        mBanner.setDelegate(this);


    }


    String currentCity;
    String currentProvince;
    private List<String> bannerTitles;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefreshToken(RefreshToken param) {

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick({R.id.ll_city, R.id.fl_msg, R.id.ll_search, R.id.rl_flash_sale, R.id.rl_hot_discount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_city://选择城市
                openCityPicker();
                break;
            case R.id.ll_search:
                startActivity(new Intent(getContext(), HomeSearchActivity.class));
                break;
            case R.id.rl_flash_sale://进入限时闪购
                FlashSaleActivity.start(activity);
                break;
            case R.id.rl_hot_discount://进入热门折扣
                HotDiscountActivity.start(activity);
                break;
            case R.id.fl_msg:
                // Messages open only for a logged-in user; otherwise the login flow starts.
                if (UserSession.isLogin()) {
                    startActivity(new Intent(getContext(), MessageActivity.class));
                } else {
                    UserSession.toLogin(getContext());
                }
                break;
        }
    }

    @Override
    protected void loadData() {
        // Resets to the first scene before any merchant request is made.
        sceneId = "0";
        sceneTitle = "推荐";

        // The presenter receives this fragment as its HomeCallback, so every load below reports
        // back through the show methods.
        presenter = new HomePresenter(this);
        presenter.loadCategories(tag);
        presenter.loadBanners(tag);
        presenter.loadCities(tag);
        presenter.loadActivities(tag);
        // Merchants are requested only when logged in, as captured in initView, and when a
        // latitude is stored in the session.
        if (loggedIn && !TextUtils.isEmpty(UserSession.getLat()))
            //请求列表
            presenter.loadMerchants(tag, sceneId, UserSession.getLat(), UserSession.getLng());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party;
    }

    @Override
    protected void initView() {
        loggedIn = UserSession.isLoggedIn();
        showCity(UserSession.getCity());
        loadCities();
        // Refresh reloads banners, categories and activities, plus merchants when a latitude
        // exists, without the login check used in loadData. Cities are not reloaded, and the
        // indicator closes after 1000 ms regardless of responses.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadBanners(tag);
            presenter.loadCategories(tag);
            presenter.loadActivities(tag);
            if (!TextUtils.isEmpty(UserSession.getLat())) {
                presenter.loadMerchants(tag, sceneId, UserSession.getLat(), UserSession.getLng());
            }
            refreshLayout.finishRefresh(1000, true);
        });

        initScenes();
        // Single-select mode with index 0 preselected, matching the default scene.
        mTagLayout.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        mTagLayout.setSelectIndex(0);
        PartySceneAdapter sceneAdapter = new PartySceneAdapter(activity);
        mTagLayout.setAdapter(sceneAdapter);
        mTagLayout.setOnTagSelectListener((parent, selectedList) -> {
            if (sceneList.size() == 0) return;
            if (selectedList.size() == 0) return;
            // The first selected index picks the scene; the two guards above prevent a lookup on
            // empty lists.
            sceneId = sceneList.get((Integer) selectedList.get(0)).getId();
            sceneTitle = sceneList.get((Integer) selectedList.get(0)).getTitle();
            hideLoading();

            if (!TextUtils.isEmpty(UserSession.getLat())) {
                presenter.loadMerchants(tag, sceneId, UserSession.getLat(), UserSession.getLng());
            }
        });

        // Tags are added after the listener is in place.
        sceneAdapter.addItems(sceneList);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Starts empty; showMerchants replaces the data with each response.
        indexAdapter = new PartyIndexAdapter(R.layout.item_party_index, null);

        indexAdapter.setSceneList(sceneList);
        indexAdapter.setOnItemClickListener((adapter, view, position) -> {
            BirthDetailActivity.start(view.getContext(), indexAdapter.getData().get(position).getId());
        });
        mRecyclerView.setAdapter(indexAdapter);
    }

    @Override
    public void showCategories(List<CategoryBean.DataBean> datas1) {
        // Builds pages only once: only when none exist yet and the list is non-empty.
        if (pages.size() <= 0 && datas1.size() != 0) {
            LogUtil.logError(datas1.size() + "getSortListData!!");

            int pageSize = 8;// 每个PagerView的分页量
            int tagSize = datas1.size();
            // Index of the last page of eight. For 19 categories, (19 - 1) / 8 = 2, giving pages
            // 0, 1 and 2 with 8, 8 and 3 items; for exactly 8 it is 0, and one full page is built.
            int allPage = (tagSize - 1) / pageSize;
            for (int i = 0; i <= allPage; i++) {
                SortFragment fragment = new SortFragment();
                ArrayList<CategoryBean.DataBean> mListGuests = new ArrayList<>();
                // The last page takes whatever remains, which may be fewer than eight.
                if (i == allPage) { //最后一页比较特殊处理方式
                    for (int j = (i * pageSize); j < datas1.size(); j++) {
                        mListGuests.add(datas1.get(j));
                    }
                } else {
                    for (int j = (i * pageSize); j < (i + 1) * pageSize; j++) {
                        mListGuests.add(datas1.get(j));
                    }
                }
                fragment.setData(mListGuests);
                pages.add(fragment);
            }
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) viewPager.getLayoutParams();
            // Up to four categories get a 75 dp pager, and more get 150 dp; within this block the
            // size is already non-zero.
            if (datas1.size() > 0 && datas1.size() <= 4) {
                linearParams.height = DensityUtils.dp2px(activity, 75.0F);
            } else {
                linearParams.height = DensityUtils.dp2px(activity, 150.0F);
            }
            viewPager.setLayoutParams(linearParams);
            // The pager adapter is set only while attached to an activity, since it uses the child
            // fragment manager.
            if (getActivity() != null) {
                HomePagerAdapter fAdapter = new HomePagerAdapter(getChildFragmentManager(), pages);
                viewPager.setAdapter(fAdapter);
            }


        }
    }

    public void openCityPicker() {
        // cityList stays null until showCities delivers data, so until then a loading toast
        // appears instead of the picker.
        if (cityList == null) {
            ToastUtil.showToastAlways(activity, getString(R.string.data_loading));
            return;
        }
        // The picker is built from the activity and receives currentCity, currentProvince,
        // cityList, cityModels and a listener given this fragment before its final call.
        com.zaaach.citypicker.a_2 picker = com.zaaach.citypicker.a_2.a(getActivity());
        picker.a(true);
        picker.a(R.style.CustomAnim);//动画
        picker.a(new b_2("", "", currentCity, "", currentProvince, "", ""));
        picker.b(cityList);
        picker.a(cityModels);
        picker.a(new CityPickListener(this));
        picker.a();
    }

    @Override
    public void showMerchants(List<MerchantListBean.DataBean> listBeans) {
        //关闭提示语
        showLoading();
        // Replaces the whole list each time; there is no paging here.
        indexAdapter.setNewData(listBeans);
    }

    public void showLoading() {
        progressDialog.a();
    }

    public void hideLoading() {
        progressDialog.c();
    }

    List<c_2.a_2.a_3> cityList;

    @Override
    public void showCities(List<c_2.a_2.a_3> data) {
        cityList = data;
    }

    @Override
    public void onCitySelected(String cityName, boolean locateService, CityIdBean.DataBean data) {
        // The city id is stored only when locateService is true; any other selection changes
        // nothing here.
        if (locateService) {
            Logger.d("cityId:" + data.getShi(), new Object[0]);
            UserSession.setCityId(data.getShi());
        }
    }


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        immersionBar.c(topView);
        immersionBar.g();
    }

    @Override
    public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
        // Looks up by position in the list stored by showBanners, so that list must match what the
        // banner displays.
        BannerEntity.DataBean data = banners.get(position);
        // Type "1" opens WebActivity with the link as web_url, and "3" opens BirthDetailActivity
        // with the link as id; "0" and other types do nothing. A null type throws in the String
        // switch.
        switch (data.getType()) {
            case "0": {
                break;
            }
            case "1": {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("web_url", data.getLink());
                startActivity(intent);
                break;
            }
            case "3": {
                Intent intent = new Intent(activity, BirthDetailActivity.class);
                intent.putExtra("id", data.getLink());
                startActivity(intent);
                break;
            }
        }

    }

    @Override
    public void showError(String error) {
        // The error text is shown as a toast.
        showLoading();
        ToastUtil.showToastAlways(activity, error);
    }
}
