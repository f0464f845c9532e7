/*
 * Shows a list of birthday-party venues for one category, with a banner, a search box and two
 * filter tabs, and reloads the list through HomePresenter whenever the search text or a filter
 * changes. start() packs the category, title and animation uri into the intent, and initData()
 * reads them before firing the first list, shop-type, banner and city requests. The shop-type and
 * city replies each set a loaded flag, and the tabs open their pop-up windows only once the flags
 * they need are set. Filter choices arrive as PartyTypeMessage events, which update the filter
 * fields used by every later list request.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.CityBean;
import com.cydanor.entity.PartyListBean;
import com.cydanor.entity.PartyTypeMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ShopTypeBean;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.giftpool.activity.WebActivity;
import com.cydanor.ui.home.activity.presenter.CityPresenter;
import com.cydanor.ui.home.activity.presenter.HomePresenter;
import com.cydanor.ui.home.activity.view.CityListCallback;
import com.cydanor.ui.home.activity.view.PartyListCallback;
import com.cydanor.ui.home.adapter.PartyAdapter;
import com.cydanor.ui.home.window.BirthdayWindow;
import com.cydanor.ui.home.window.KtvWindow;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.utils.ViewAnimUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BirthdayActivity extends BaseActivity implements BGABanner.Delegate<ImageView, Object>,
        BGABanner.Adapter<ImageView, String>, PartyListCallback, TextWatcher, CityListCallback {
    @BindView(R.id.contentBanner)
    BGABanner bgaBanner;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_ktv)
    TextView tvKtv;
    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.svga_anim)
    SVGAImageView svgaAnim;

    @BindView(R.id.search_et)
    EditText searchEt;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;


    private String selectedTab;
    private List<ShopTypeBean.DataBean> shopTypes;
    private KtvWindow ktvWindow;
    private BirthdayWindow birthdayWindow;

    String category;
    HomePresenter partyListPresenter;
    /**
     * Sent as a string with every list request; within this class it is only ever reset to 0, by
     * the retry tap on the cover.
     */
    int page = 0;
    String pageSize = "10";
    /**
     * Filled from the distance choice (code 3 events) and cleared to "" when a shop type is picked
     * (code 2), so the distance and shop-type filters are never sent together.
     */
    String distanceFilter;
    String partyType;
    String shopType;
    String token;

    String userSex;
    String userId;
    /**
     * Index of the last chosen party type, handed to KtvWindow each time it opens; -1 until a
     * choice arrives.
     */
    private int ktvPosition = -1;
    /**
     * Distance index handed to BirthdayWindow; -1 means no distance is chosen, and it is reset to
     * -1 whenever a shop type is picked.
     */
    private int cityPosition = -1;
    private int cityTypePosition = 0;
    List<CityBean.DataBean> cityList;
    CityPresenter cityPresenter;
    /**
     * Set only by a successful city reply; both filter tabs refuse to open until it is true.
     */
    boolean cityLoaded;
    //判断商家类型 是否请求数据完毕
    boolean shopTypeLoaded;
    String uri;

    /**
     * Every extra written here is read back in initData(): category and uri are kept in fields,
     * while title only sets the header text. A null or empty uri means no animation is played.
     */
    public static void start(Context context, String category, String name, String uri) {
        Intent intent = new Intent(context, BirthdayActivity.class);
        intent.putExtra("category", category);
        intent.putExtra("title", name);
        intent.putExtra("uri", uri);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_birthday;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(topView).c(false).g();
    }

    @Override
    public void initView() {
        titleTitle.setText(getString(R.string.birthday_party));
        tvKtv.setText(getString(R.string.all));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        // The adapter starts with no data; onPartyListResult fills it.
        adapter = new PartyAdapter(null, this);
        recyclerView.setAdapter(adapter);
        tvKtv.setSelected(true);
        partyListPresenter = new HomePresenter(this);
        cityPresenter = new CityPresenter(this);
        searchEt.addTextChangedListener(this);
    }

    @Override
    public void initData() {
        category = getIntent().getStringExtra("category");
        String title = getIntent().getStringExtra("title");
        uri = getIntent().getStringExtra("uri");
        if (!TextUtils.isEmpty(uri)) {
            playSvgaAnimation();
        }
        titleTitle.setText(title);
        userId = UserSession.getUserId();
        userSex = UserSession.getUserSex();

        initListeners();
        token = UserSession.getToken();
        // The first request passes empty strings for shop type and distance, because those fields
        // are still null before any filter event.
        partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), "", "", userId, userSex, "" + page, pageSize, token);
        partyListPresenter.loadShopTypes(TAG);
        partyListPresenter.loadHomeBanners(TAG);
        cityPresenter.loadCities(TAG,UserSession.getCity(),UserSession.getDistrict());
    }

    private void initListeners() {
        refreshLayout.setOnRefreshListener(new BirthdayRefreshListener(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(new BirthdayLoadMoreListener(this));
        adapter.setOnItemClickListener(new BirthdayItemClickListener(this));
    }

    PartyAdapter adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onPartyListResult(String message, boolean succeed, @Nullable List<PartyListBean.DataBean> dataList) {
        // The cover is hidden first so that an earlier no-data or no-network state clears. It is
        // shown again only for a successful empty list; a null list on success keeps it hidden and
        // still goes to the adapter.
        rlCover.setVisibility(View.GONE);
        if (succeed) {
            if (dataList != null && dataList.size() == 0) {
                rlCover.setVisibility(View.VISIBLE);
                ivTag.setImageResource(R.mipmap.no_data);
                tvTag.setText(getString(R.string.no_data));
            }
            adapter.setNewData(dataList);
        } else {
            // On failure only a toast is shown, and the list keeps its previous rows.
            ToastUtil.showToastAlways(this, message);
        }
    }

    @Override
    public void onPageChanged(int res) {
        // Puts the cover in its retry state; a tap on it reaches onViewClicked, which reloads from
        // page 0.
        ToastUtil.showToastAlways(this, getString(res));
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    public void onShopTypesLoaded(List<ShopTypeBean.DataBean> shopTypes) {
        // The list is changed in place: an "all" entry with an empty id is put in front, so every
        // server entry moves up one index in the list KtvWindow receives.
        shopTypeLoaded = true;
        ShopTypeBean.DataBean dataBean = new ShopTypeBean.DataBean();
        dataBean.setId("");
        dataBean.setName(getString(R.string.all));
        shopTypes.add(0, dataBean);
        this.shopTypes = shopTypes;
    }

    @Override
    public void onBannersLoaded(List<BannerEntity.DataBean> list) {
        // Returns when the banner view is no longer bound, for a reply that arrives after the
        // views were cleared.
        if (bgaBanner == null) {
            return;
        }
        bgaBanner.setAutoPlayAble(list.size() > 0);
        bannerUrls = new ArrayList<>();
        // Kept so onBannerItemClick can map a position back to its entry; bannerUrls is filled in
        // the same order, so index i of both refers to the same banner.
        bannerList = list;
        for (int i = 0; i < list.size(); i++) {
            bannerUrls.add(list.get(i).getContent());
        }
        // This overrides the first call: autoplay runs only with two or more images, so a single
        // banner stays still.
        bgaBanner.setAutoPlayAble(bannerUrls.size() > 1);
        bgaBanner.setAdapter(new BannerImageLoader(this));
        bgaBanner.setData(bannerUrls, null);
        bgaBanner.setDelegate(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit reloads with the current filters and page, with no delay, so typing "abc"
        // sends three requests.
        partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), shopType, distanceFilter, userId, userSex, "" + page, pageSize, token);
    }

    /**
     * Runs on the main thread because it changes views. Code 0 and any unknown code change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(PartyTypeMessage message) {
        switch (message.getCode()) {
            case 0:
                break;
            case 1:
                // Stores the index so the window reopens on it; the shop-type and distance filters
                // are left as they are.
                ktvPosition = message.getPosition();
                partyType = message.getType();
                tvKtv.setText(message.getText());
                partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), shopType, distanceFilter, userId, userSex, "" + page, pageSize, token);
                break;
            case 2:
                // The index is stored before the check, so a choice of 0 is remembered but
                // triggers no reload and leaves the label and shop type unchanged.
                cityTypePosition = message.getPosition();
                if (cityTypePosition == 0) {
                    return;
                }
                Log.e(TAG, "handleSomethingElse: " + message.getType());
                // Picking a shop type drops the distance choice, setting cityPosition back to -1
                // and distanceFilter to empty.
                cityPosition = -1;
                tvCity.setText(message.getText());
                shopType = message.getType();
                distanceFilter = "";
                partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), shopType, distanceFilter, userId, userSex, "" + page, pageSize, token);
                break;
            case 3:
                cityPosition = message.getPosition();
                tvCity.setText(message.getText());
                // Maps the distance index to the value sent: 0 to "1", 1 to "3", 2 to "5", 3 to
                // "8", 4 to "10", and any other index to "". For example, index 2 sends "5" with
                // shopType cleared.
                if (cityPosition == 0) {
                    distanceFilter = "1";
                } else if (cityPosition == 1) {
                    distanceFilter = "3";
                } else if (cityPosition == 2) {
                    distanceFilter = "5";
                } else if (cityPosition == 3) {
                    distanceFilter = "8";
                } else if (cityPosition == 4) {
                    distanceFilter = "10";
                } else {
                    distanceFilter = "";
                }
                Log.e(TAG, "handleSomethingElse: " + distanceFilter);
                shopType = "";
                partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), shopType, distanceFilter, userId, userSex, "" + page, pageSize, token);
                break;
        }
    }

    @OnClick({R.id.ll_ktv, R.id.ll_all_city, R.id.title_back, R.id.rl_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ktv:
                // Opening one window first closes the other. selectedTab is set before the loading
                // check, but the highlight moves only through updateTabSelection, once the window
                // actually opens.
                selectedTab = "ktv";
                if (birthdayWindow != null) {
                    birthdayWindow.dismiss();
                }
                // This tab waits for both the city and the shop-type replies, while the city tab
                // waits only for cities.
                if (!cityLoaded || !shopTypeLoaded) {
                    ToastUtil.showToastAlways(this, getString(R.string.data_loading));
                    return;
                }
                ktvWindow = new KtvWindow(view, this, ktvPosition, shopTypes);
                updateTabSelection();
                break;
            case R.id.ll_all_city:
                selectedTab = "all_city";
                if (ktvWindow != null) {
                    ktvWindow.dismiss();
                }
                if (!cityLoaded) {
                    ToastUtil.showToastAlways(this, getString(R.string.data_loading));
                    return;
                }
                birthdayWindow = new BirthdayWindow(view, this, cityList, cityTypePosition, cityPosition);
                updateTabSelection();
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_cover:
                // Retries from the first page with every current filter.
                page = 0;
                partyListPresenter.loadPartyList(TAG, category, partyType, searchEt.getText().toString(), shopType, distanceFilter, userId, userSex, "" + page, pageSize, token);
                break;
            default:
        }
    }

    ArrayList bannerUrls;

    @Override
    public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
        ImageLoader.loadUrlWithOptions(itemView, this, model, ImageLoader.placeholderOptions(R.mipmap.banner));
    }

    List<BannerEntity.DataBean> bannerList;

    @Override
    public void onBannerItemClick(BGABanner banner, ImageView itemView, @Nullable Object model, int position) {
        // position indexes bannerList, which matches the url order given to the banner. Type "1"
        // opens the link in WebActivity, "3" passes the link as an id to BirthDetailActivity, and
        // any other type does nothing.
        BannerEntity.DataBean dataBean = bannerList.get(position);
        String type = dataBean.getType();
        switch (type) {
            case "1"://web
                Intent i = new Intent(this, WebActivity.class);
                i.putExtra("web_url", dataBean.getLink());
                startActivity(i);
                break;
            case "3":
                Intent intent = new Intent(this, BirthDetailActivity.class);
                intent.putExtra("id", dataBean.getLink());
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCityListResult(String message, boolean succeed, @Nullable List<CityBean.DataBean> dataList) {
        // On failure nothing is stored and cityLoaded stays false, so both tabs keep answering
        // with the loading toast. On success a "near" entry with an empty id goes in front of the
        // server list.
        if (succeed) {
            cityList = dataList;
            CityBean.DataBean bean = new CityBean.DataBean();
            bean.setId("");
            bean.setName(getString(R.string.near));
            cityList.add(0, bean);
            cityLoaded = true;
        }
    }

    private void updateTabSelection() {
        // Any value other than "ktv" highlights the city tab, so exactly one of the two labels is
        // selected after each call.
        if (TextUtils.equals(selectedTab, "ktv")) {
            tvKtv.setSelected(true);
            tvCity.setSelected(false);
        } else {
            tvKtv.setSelected(false);
            tvCity.setSelected(true);
        }
    }


    private void playSvgaAnimation() {
        // Reached only when uri is non-empty; BirthdaySvgaListener receives the playback
        // callbacks.
        ViewAnimUtils.playSvgaWithCallback(svgaAnim, uri, new BirthdaySvgaListener(this));
    }
}
