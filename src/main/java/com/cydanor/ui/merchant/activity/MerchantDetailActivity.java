/*
 * Shows one shop's details. initView reads the shop id from the launching intent and builds the
 * tab strip and pager. initData sends a detail request keyed by that id together with the user's
 * own location. Data from that request goes to bindDetail, which fills the banner, distance,
 * address and first notice and stores the phone and the shop's coordinates. onViewClick then reads
 * what bindDetail left behind: noticeId for the notice row, phone for dialing and the shown
 * address for the map dialog. initData needs shopId, so initView must run before it.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.dialog.SelectMapDialog;
import com.cydanor.entity.MerchantDetailBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.MerchantNoticeDetailActivity;
import com.cydanor.ui.home.fragment.ChaiMangHeFragment;
import com.cydanor.ui.home.fragment.GoodsListFragment;
import com.cydanor.ui.home.fragment.MerchantWorkerFragment;
import com.cydanor.ui.home.fragment.PartyListFragment;
import com.cydanor.ui.network.ShopApi;
import com.cydanor.utils.AppPreferences;
import com.cydanor.utils.ResUtils;
import com.cydanor.view.WrapContentHeightViewPager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家详情
 */
public class MerchantDetailActivity extends BaseActivity {

    /**
     * Filled only by bindDetail; phone stays null until then, which makes a tap on the phone view
     * do nothing.
     */
    private String shopName;
    private String phone;
    /**
     * The shop's own coordinates from the detail data, not the user's position, which initData
     * takes from UserSession instead.
     */
    private double longitude;
    private double latitude;

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.banner)
    BGABanner mBanner;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.iv_notice)
    RoundedImageView mIvNotice;
    @BindView(R.id.tv_notice_name)
    TextView mTvNoticeName;
    @BindView(R.id.tv_notice_time)
    TextView mTvNoticeTime;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    WrapContentHeightViewPager mViewPager;
    @BindView(R.id.rl_notice)
    RelativeLayout mRlNotice;
    @BindView(R.id.iv_right)
    ImageView mRightView;


    // 店铺ID
    private String shopId;
    // 公告ID
    private String noticeId;

    private PartyListFragment partyFragment;
    private GoodsListFragment goodsFragment;
    private ChaiMangHeFragment chaiMangHeFragment;
    private MerchantWorkerFragment workerFragment;

    /**
     * Index i of tabTitles labels mFragments[i]; initView rebuilds both arrays together in either
     * branch, so their lengths match.
     */
    String[] tabTitles = new String[]{"嘉宾", "商品展柜", "客服人员"};
    Fragment[] mFragments = new Fragment[tabTitles.length];
    /**
     * Last detail data received; assigned only in bindDetail.
     */
    MerchantDetailBean.DataDTO detailData;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.c(mTopView);
        immersionBar.c(true);
        immersionBar.a(true);
        immersionBar.g();
    }

    /**
     * The shop id travels under the extra key "id", the same key initView reads back.
     */
    public static void start(Context context, String id) {
        Intent intent = new Intent(context, MerchantDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void initView() {
        mTvTitle.setText("商家信息");
        // Without the extra, shopId is null, and that null goes to every fragment and to the
        // detail request.
        shopId = getIntent().getStringExtra("id");

        partyFragment = PartyListFragment.newInstance(shopId, latitude, longitude);
        goodsFragment = GoodsListFragment.newInstance(shopId);
        chaiMangHeFragment = ChaiMangHeFragment.newInstance(shopId, latitude, longitude);
        workerFragment = MerchantWorkerFragment.newInstance(shopId);

        // With the flag on, the blind-box fragment takes index 2 and the worker fragment moves to
        // 3. With it off, the worker fragment sits at 2, and the blind-box fragment is created but
        // placed in no tab.
        if (AppPreferences.getInstance().getBoolean("IS_OPEN_BOX")) {
            // 拆盲盒权限打开
            tabTitles = new String[]{"嘉宾", "商品展柜", "拆盲盒", "客服人员"};
            mFragments = new Fragment[tabTitles.length];
            mFragments[0] = partyFragment;
            mFragments[1] = goodsFragment;
            mFragments[2] = chaiMangHeFragment;
            mFragments[3] = workerFragment;
        } else {
            // 拆盲盒权限关闭
            tabTitles = new String[]{"嘉宾", "商品展柜", "客服人员"};
            mFragments = new Fragment[tabTitles.length];
            mFragments[0] = partyFragment;
            mFragments[1] = goodsFragment;
            mFragments[2] = workerFragment;
        }

        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }

        MerchantDetailPagerAdapter adapter = new MerchantDetailPagerAdapter(this, getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        // A limit of page count minus one keeps every page alive. With four tabs the limit is 3,
        // so switching tabs never destroys a list fragment.
        mViewPager.setOffscreenPageLimit(adapter.getCount() - 1);
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);

        mRightView.setVisibility(View.VISIBLE);
        mRightView.setImageDrawable(ResUtils.getDrawable(R.drawable.ic_share6));
        mRightView.setOnClickListener(new MerchantShopImageClickListener(this));
    }

    @Override
    public void initData() {
        setLoadingVisible(true);
        // The loading indicator turned on here is turned off again in bindDetail or showError.
        requestDetail(MerchantDetailActivity.this.TAG, shopId, UserSession.getLongitude(), UserSession.getLatitude());
    }

    @OnClick({R.id.title_back, R.id.rl_notice, R.id.tv_address, R.id.tv_distance, R.id.tv_phone})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rl_notice:
                // 公告详情
                MerchantNoticeDetailActivity.start(this, noticeId, shopId);
                break;
            // Tapping the address or the distance opens the same map chooser, fed with the address
            // text currently on screen.
            case R.id.tv_address:
            case R.id.tv_distance:

                SelectMapDialog dialog = new SelectMapDialog();
                dialog.setAddress(mTvAddress.getText().toString());
                dialog.showSafely(getSupportFragmentManager());
                break;
            case R.id.tv_phone:
                // No number yet means the tap is ignored; this covers detail not loaded or a shop
                // with no mobile.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                startActivity(dialIntent);
                break;
        }
    }

    public void requestDetail(String tag, String id, String lon, String lat) {
        // The outcome comes back through the callback built around this activity, not as a return
        // value.
        ShopApi.updateLocation(tag, id, lon, lat, new MerchantDetailCallback(this));
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {
    }

    public void showError(String msg) {
        // Hides the loading indicator just as bindDetail does, so a failed request does not leave
        // it showing.
        setLoadingVisible(false);
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }

    /**
     * 绑定数据
     */
    void bindDetail(MerchantDetailBean.DataDTO data) {
        detailData = data;
        setLoadingVisible(false);
        latitude = data.getLat();
        longitude = data.getLng();

        // Only the first notice is used, both for its id here and for the row that showNotice
        // fills.
        if (data.getParty_notice() != null && data.getParty_notice().size() != 0) {
            noticeId = data.getParty_notice().get(0).getId();
        }

        // 商家名称
        shopName = data.getShop_name();

        // 轮播图
        if (data.getShop_img() != null && data.getShop_img().size() != 0) {
            // This runs after shopName is assigned because setupBanner puts shopName in the
            // caption list. With no images the banner is left untouched.
            setupBanner(data.getShop_img());
        }

        // 距离
        try {
            // The distance arrives as text. Empty or null hides the view. A value of 1000 or more
            // is shown in kilometres with up to two decimals, zero or below shows a fixed
            // placeholder, and anything else is shown in metres. For example, "2345.678" becomes
            // 2.345678 and prints as 2.35km, while "350.5" prints as 350.5m.
            if (!TextUtils.isEmpty(data.getDistance())) {
                mTvDistance.setVisibility(View.VISIBLE);
                double distance = Double.parseDouble(data.getDistance());
                if (distance >= 1000) {
                    DecimalFormat df = new DecimalFormat("##.##");
                    String formatDis = df.format(distance / 1000);
                    mTvDistance.setText(String.format("%skm", formatDis));
                } else if (distance <= 0) {
                    mTvDistance.setText("保密");
                } else {
                    DecimalFormat df = new DecimalFormat("##.##");
                    String formatDis = df.format(distance);
                    mTvDistance.setText(String.format("%sm", formatDis));
                }
            } else {
                mTvDistance.setVisibility(View.GONE);
            }
        } catch (NumberFormatException e) {
            // Text that is not a number lands here after the view was already made visible, so the
            // view keeps whatever text it had before.
            e.printStackTrace();
        }

        // 地址
        mTvAddress.setText(data.getAddress());
        // Stored for the tv_phone tap; the number is not displayed here.
        phone = data.getMobile();

        // 公告
        if (data.getParty_notice() == null || data.getParty_notice().size() == 0) {
            // With no notices the whole row is hidden, so once such a shop has loaded the notice
            // tap cannot fire.
            mRlNotice.setVisibility(View.GONE);
        } else {
            showNotice(data.getParty_notice());
        }
    }

    /**
     * 展示公告
     *
     * @param noticeList 通知列表
     */
    private void showNotice(List<MerchantDetailBean.DataDTO.PartyNoticeDTO> noticeList) {

        // Only index 0 is read, so the list must be non-empty, as bindDetail ensures. Loading with
        // the application context ties the request to the application rather than to this
        // activity's lifecycle, and logo2 shows until the image arrives.
        RequestBuilder<Drawable> requestBuilder = Glide
                .with(BaseApplication.peekInstance())
                .load(noticeList.get(0).getImg());
        requestBuilder.apply(new RequestOptions().placeholder(R.drawable.logo2).centerCrop());
        requestBuilder.into(mIvNotice);

        // 公告标题和时间
        mTvNoticeName.setText(noticeList.get(0).getTitle());
        mTvNoticeTime.setText(noticeList.get(0).getCreate_time());
    }

    /**
     * 设置店铺轮播图
     */
    private void setupBanner(final List<MerchantDetailBean.DataDTO.ShopImgDTO> bannerList) {

        // Auto-play is on only with two or more images; a single image stays still.
        mBanner.setAutoPlayAble(bannerList.size() > 1);
        // Runs for each page and loads that page's image into the ImageView the banner supplies,
        // center-cropped.
        mBanner.setAdapter((BGABanner.Adapter<ImageView, MerchantDetailBean.DataDTO.ShopImgDTO>) (bgaBanner, itemView, model, position) -> {
            RequestBuilder<Drawable> requestBuilder
                    = Glide.with(BaseApplication.peekInstance()).load(model.getImg());
            requestBuilder.apply(new RequestOptions().centerCrop());
            requestBuilder.into(itemView);
        });

        // The caption list holds a single entry, the shop name, which is why shopName must already
        // be set.
        ArrayList<String> tips = new ArrayList<>();
        tips.add(shopName);
        mBanner.setData(bannerList, tips);
        mBanner.setDelegate((BGABanner.Delegate<ImageView, MerchantDetailBean.DataDTO.ShopImgDTO>)
                (bgaBanner, itemView, model, position) -> {
            // 点击轮播图不做处理
        });
    }

}
