/*
 * Shows the order manager screen: two tabs paged by a ViewPager, each backed by an
 * OrderStatusFragment created with its own order type. initView builds the fragments and tabs,
 * then links the pager and tab layout so swiping and tapping stay in step. Only the title back
 * button is handled, and it closes the screen.
 */
package com.cydanor.ui.merchant.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.merchant.fragment.OrderStatusFragment;
import com.cydanor.view.EnhanceTabLayout;

public class OrderManagerActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.tabLayout)
    EnhanceTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Titles and fragments are indexed together: mFragments takes its length from tabTitles, and
     * the adapter reads both by page position.
     */
    private final String[] tabTitles = {"商品订单", "派对订单"};
    private final Fragment[] mFragments = new Fragment[tabTitles.length];
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;


    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.c(mTopView);
        statusBarConfig.a(true);
        statusBarConfig.g();
    }

    @Override
    public void initView() {
        mTvTitle.setText(R.string.order_manager);
        // Tab 0 gets type "1" and tab 1 gets type "2", in the same order as tabTitles.
        mFragments[0] = OrderStatusFragment.newInstance("1");
        mFragments[1] = OrderStatusFragment.newInstance("2");
        for (int i = 0; i < tabTitles.length; i++) {
            mTabLayout.addTab(tabTitles[i]);
        }

        mViewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager()));
        // Page changes select the matching tab in the wrapped TabLayout, so swiping to page 1
        // highlights the second title.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mViewPager.setCurrentItem(0);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Serves the fragments already built in mFragments instead of creating new ones, so getItem(1)
     * returns the type "2" fragment.
     */
    private class OrderPagerAdapter extends FragmentPagerAdapter {

        public OrderPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


    @OnClick({R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Needs no extras, because the tabs and their order types are fixed in initView.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OrderManagerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_manager;
    }
}
