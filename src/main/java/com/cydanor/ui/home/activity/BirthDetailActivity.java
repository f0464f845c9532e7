/*
 * Shows the detail page of a party shop: banners, shop name, address and star rating, the next
 * seven booking days, package lists and comments. initView builds the three lists and their
 * adapters first, then asks PartyPresenter for banners and details; the presenter answers through
 * the PartyDetailCallback methods, and onDetailResult fills the views and hands the package list
 * to a background grouping task. A null result or a failure shows a cover that reloads the details
 * when tapped. Clicks on the title bar, comment row, call icon and cover all go to onViewClicked.
 */
package com.cydanor.ui.home.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.request.RequestOptions;
import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.BannerEntity;
import com.cydanor.entity.DateBean;
import com.cydanor.entity.PartyDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.activity.presenter.PartyPresenter;
import com.cydanor.ui.home.activity.view.PartyDetailCallback;
import com.cydanor.ui.home.adapter.BirthCommentAdapter;
import com.cydanor.ui.home.adapter.DateItemAdapter;
import com.cydanor.ui.home.adapter.PartyAttrAdapter;
import com.cydanor.ui.home.adapter.ReserveDateAdapter;
import com.cydanor.utils.CallUtils;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.ImageLoader;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.RatingBar;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BirthDetailActivity extends BaseActivity implements PartyDetailCallback {
    @BindView(R.id.iv_title_share)
    ImageView mIvShare;
    @BindView(R.id.iv_title_collect)
    ImageView mIvCollect;
    @BindView(R.id.rb_score)
    RatingBar mRbScore;
    @BindView(R.id.star)
    RatingBar mRbStar;
    @BindView(R.id.tv_good_probability)
    TextView mTvGoodPro;
    @BindView(R.id.tv_views)
    TextView mTvViews;
    @BindView(R.id.tv_comment_num)
    TextView mTvCommentNum;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_greater_probability)
    TextView mTvGreaterPro;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.rv_date)
    RecyclerView rvDate;
    @BindView(R.id.rv_item)
    RecyclerView rvItem;
    @BindView(R.id.rv_comment)
    RecyclerView rvComment;
    @BindView(R.id.scroll)
    NestedScrollView scroll;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.title_title)
    TextView titleTitle;

    /**
     * Created in initView; the cover retry and the collect button reuse it.
     */
    PartyPresenter presenter;
    private List<String> bannerUrls;

    ReserveDateAdapter reserveDateAdapter;
    DateItemAdapter dateItemAdapter;
    BirthCommentAdapter commentAdapter;
    PartyAttrAdapter tagAdapter;
    /**
     * Read from the "id" intent extra that start() writes; the same id is sent to every presenter
     * call and to ShopCommentActivity.
     */
    String partyId;
    String shopName;
    /**
     * Stays null until onDetailResult runs, so a call tapped before the details arrive passes null
     * to CallUtils.makeCall.
     */
    String telephone;
    PartyDetailBean partyDetail;
    RequestOptions coverRequestOptions;

    /**
     * These three lists are replaced with empty ones in buildPackageLists before each grouping
     * run.
     */
    List<List<PartyDetailBean.DataBean.ListBean>> packageLists;
    List<List<PartyDetailBean.DataBean.ListBean.AttrBean>> attrLists;
    List<Map<String, List<PartyDetailBean.DataBean.ListBean>>> dateItemMaps;

    /**
     * Passed to ReserveDateAdapter when it is built, so it starts at 0, the first generated date.
     */
    int selectedDateIndex = 0;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(toolbar);
        statusBarConfig.g();
        mIvShare.setVisibility(View.VISIBLE);
        mIvCollect.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Adapters are created before bindAdapterListeners and initReserveDates use them, and
        // before the presenter calls whose results write into them.
        coverRequestOptions = ImageLoader.placeholderOptions(R.mipmap.pic_3);
        Intent i = getIntent();
        partyId = i.getStringExtra("id");
        initReserveDateList();
        initDateItemList();
        initCommentList();
        bindAdapterListeners();
        initReserveDates();

        presenter = new PartyPresenter(this);
        presenter.loadBanners(TAG);
        presenter.loadPartyDetail(TAG, partyId);
    }

    /**
     * 生成 0~6天的预约日期
     */
    private void initReserveDates() {
        // Builds seven entries for day offsets 0 to 6; for example, offset 0 is today and offset 6
        // is six days later, each with its weekday name.
        List<DateBean.DataBean> reserveDates = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            DateBean.DataBean reserveDate = new DateBean.DataBean();
            reserveDate.setDate(DateUtils.getDateAfterDays(i));
            reserveDate.setWeek(DateUtils.getWeekdayName(DateUtils.getDateAfterDays(i)));
            reserveDates.add(reserveDate);
        }
        reserveDateAdapter.setNewData(reserveDates);
    }


    private void initReserveDateList() {
        rvDate.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDate.setNestedScrollingEnabled(false);
        reserveDateAdapter = new ReserveDateAdapter(null, selectedDateIndex);
        rvDate.setAdapter(reserveDateAdapter);
    }

    private void initDateItemList() {
        rvItem.setLayoutManager(new LinearLayoutManager(this));
        rvItem.setNestedScrollingEnabled(false);
        dateItemAdapter = new DateItemAdapter(null);
        // The header creates tagAdapter, so that field stays null until this list is set up.
        dateItemAdapter.addHeaderView(createPackageHeader());
        rvItem.setAdapter(dateItemAdapter);
    }

    private void initCommentList() {
        rvComment.setLayoutManager(new LinearLayoutManager(this));
        rvComment.setNestedScrollingEnabled(false);
        commentAdapter = new BirthCommentAdapter(null);
        rvComment.setAdapter(commentAdapter);
    }

    /**
     * 创建套餐列表的Header
     */
    private View createPackageHeader() {
        // Inflated without a parent, because the adapter attaches it as a header.
        View view = View.inflate(this, R.layout.layout_taocan_header, null);
        FlowTagLayout mFlowTagLayout = (FlowTagLayout) view.findViewById(R.id.tagLayout);
        // The FlowTagLayout gets the adapter before its select listener, which is handed this
        // activity.
        mFlowTagLayout.setTagCheckedMode(2);
        tagAdapter = new PartyAttrAdapter(this);
        mFlowTagLayout.setAdapter(tagAdapter);

        mFlowTagLayout.setOnTagSelectListener(new BirthDetailTagSelectListener(this));

        return view;
    }

    private void bindAdapterListeners() {
        reserveDateAdapter.setOnItemClickListener(new BirthDetailItemClickListener(this));
        dateItemAdapter.setOnItemChildClickListener(new BirthDetailPackageClickListener(this));

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken msg) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToastAlways(this, message);
    }

    @Override
    public void showLoading() {
        setLoadingVisible(true);
    }

    @Override
    public void hideLoading() {
        setLoadingVisible(false);
    }

    @Override
    public void onFailure(String message) {
        ToastUtil.showToastAlways(this, message);
        // Same retry cover as a null result in onDetailResult; tapping it reloads the details.
        rlCover.setVisibility(View.VISIBLE);
        tvTag.setText(getString(R.string.click_refresh));
        ivTag.setImageResource(R.mipmap.nonetwork);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onBannersLoaded(List<BannerEntity.DataBean> banners) {
        // unbind sets mBanner to null, so a banner result that arrives after unbinding is dropped
        // here.
        if (mBanner == null) {
            return;
        }
        bannerUrls = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) {
            bannerUrls.add(banners.get(i).getContent());
        }
        // Auto-play is on only for two or more images; a single banner stays still.
        mBanner.setAutoPlayAble(bannerUrls.size() > 1);
        mBanner.setAdapter(new BirthBannerImageLoader(this));
        mBanner.setDelegate(new BirthBannerClickListener(this));
        mBanner.setData(bannerUrls, null);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onDetailResult(@Nullable PartyDetailBean data) {
        // A null body is treated like a failed load: the retry cover is shown and no views are
        // filled.
        if (data == null) {
            rlCover.setVisibility(View.VISIBLE);
            tvTag.setText(getString(R.string.click_refresh));
            ivTag.setImageResource(R.mipmap.nonetwork);
            return;
        }
        rlCover.setVisibility(View.GONE);
        partyDetail = data;
        PartyDetailBean.DataBean.UserBean user = partyDetail.getData().getUser();
        shopName = user.getShop_name();
        tvName.setText(shopName);
        telephone = user.getTelephone();
        tvAddress.setText(user.getAddress());
        // A blank star value becomes "0", so both rating bars show 0.0 and the score text shows
        // "0". Any other value goes to Float.valueOf unchanged.
        if (TextUtils.isEmpty(user.getShop_star())) {//商家星级默认为0
            user.setShop_star("0");
        }
        mRbStar.setStar(Float.valueOf(user.getShop_star()));
        mRbScore.setStar(Float.valueOf(user.getShop_star()));
        mTvScore.setText(String.valueOf(user.getShop_star()));
        // The server value is inserted as text before a literal percent sign; for example, a value
        // of 85 gives "高于85%同行".
        mTvGreaterPro.setText(String.format("高于%s%%同行", data.getData().getGreater_probability()));
        mTvGoodPro.setText(String.format("好评率%s%%", data.getData().getGood_comment_probability()));
        mTvViews.setText(String.format("%s人来过", data.getData().getOrder_count()));
        mTvCommentNum.setText(String.format(getString(R.string.user_evaluation), data.getData().getShop_comment_num()));
        commentAdapter.setNewData(partyDetail.getData().getComment());
        // Comments are set at once, but packages are grouped asynchronously and reach the list
        // later.
        buildPackageLists(partyDetail.getData().getList());
    }

    /**
     * 异步处理PartyList数据
     */
    private void buildPackageLists(final List<PartyDetailBean.DataBean.ListBean> data) {
        dateItemMaps = new ArrayList<>();
        packageLists = new ArrayList<>();
        attrLists = new ArrayList<>();
        // The grouping task runs on a new thread; its results are delivered to
        // BirthDetailSubscriber on the main thread, where views can be touched.
        Observable.create(new BirthDetailGroupingTask(this, data))
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BirthDetailSubscriber(this));
    }

    @OnClick({R.id.ll_comment, R.id.title_back, R.id.iv_call, R.id.rl_cover, R.id.iv_title_collect,
            R.id.iv_title_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_comment:
                // Passes the same "id" extra key that this activity reads in initView.
                Intent i = new Intent(this, ShopCommentActivity.class);
                i.putExtra("id", partyId);
                startActivity(i);
                break;
            case R.id.iv_call:
                CallUtils.makeCall(telephone, this);
                break;
            case R.id.rl_cover:
                // Tapping the cover reloads only the party details, not the banners.
                presenter.loadPartyDetail(TAG, partyId);
                break;
            case R.id.iv_title_collect:
                presenter.submitParty(TAG, partyId);
                break;
            case R.id.iv_title_share:
                ToastUtil.showToastAlways(this, "分享");
                break;
        }
    }

    /**
     * Use this to open the page; the "id" key must match the one read in initView.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, BirthDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_birth_detail;
    }
}
