/*
 * Hosts six merchant management pages in a ViewPager under a TabLayout. initView builds the six
 * fragments in a fixed order that lines up with tabTitles and adds one tab per title. It then
 * attaches an adapter that receives this activity, keeps every page alive off screen, and ties tab
 * and pager selection together. Only the back button is handled here, and it closes the screen.
 */
package com.cydanor.ui.merchant.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.fragment.MerchantInfoFragment;
import com.cydanor.ui.merchant.fragment.MerchantSetFragment;
import com.cydanor.ui.merchant.fragment.OpenBoxSettingFragment;
import com.cydanor.ui.merchant.fragment.SalesOrderFragment;
import com.cydanor.ui.merchant.fragment.VipListFragment;
import com.cydanor.ui.merchant.fragment.WorkerListFragment;

import java.util.ArrayList;

public class MerchantOperateActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.vp_commodity)
    ViewPager mPageVp;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;

    private MerchantInfoFragment infoFragment;
    private MerchantSetFragment setFragment;
    private OpenBoxSettingFragment boxSettingFragment;
    private SalesOrderFragment salesOrderFragment;
    private WorkerListFragment workerListFragment;
    private VipListFragment vipListFragment;

    /**
     * Filled in initView. Index i is the page meant to appear under tabTitles[i], so adding or
     * reordering a fragment needs the same change in tabTitles.
     */
    ArrayList<Fragment> fragments;
    final String[] tabTitles = new String[]{"商家信息", "商品设置", "盲盒设置", "已售订单", "客服人员", "特约嘉宾"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_operate;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(mTopView);
        statusBarConfig.c(true);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.merchant_title);
        infoFragment = new MerchantInfoFragment();
        setFragment = new MerchantSetFragment();
        // Only the settings fragment is handed a reference back to this activity.
        setFragment.setActivity(this);
        boxSettingFragment = new OpenBoxSettingFragment();
        salesOrderFragment = SalesOrderFragment.newInstance();
        workerListFragment = new WorkerListFragment();
        vipListFragment = new VipListFragment();

        fragments = new ArrayList<>();
        fragments.add(infoFragment);
        fragments.add(setFragment);
        fragments.add(boxSettingFragment);
        fragments.add(salesOrderFragment);
        fragments.add(workerListFragment);
        fragments.add(vipListFragment);
        // Adds one tab per title; getTabAt(i) is non-null here because tab i was added just before
        // it is read.
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab());
            mTabLayout.getTabAt(i).setText(tabTitles[i]);
        }
        MerchantOperatePagerAdapter pagerAdapter = new MerchantOperatePagerAdapter(this, getSupportFragmentManager());
        mPageVp.setAdapter(pagerAdapter);
        // For an adapter count of N, a limit of N-1 keeps every other page retained, so switching
        // tabs does not destroy and recreate a fragment; for example, a count of 6 gives a limit
        // of 5.
        mPageVp.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        mPageVp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mPageVp.setCurrentItem(0);
        // Runs after setAdapter, so the TabLayout reads the adapter when it links to the pager,
        // and the tab labels then come from the adapter's page titles.
        mTabLayout.setupWithViewPager(mPageVp);
    }


    /**
     * Bound by MerchantOperateActivity_ViewBinding; the back button finishes the activity.
     */
    @OnClick({R.id.title_back})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }
}
