/*
 * Hosts one OrderListFragment per order status in a ViewPager with a matching tab strip. initView
 * reads the order type, picks one of two seven-entry title sets by it, adds each title as a tab
 * and builds each page with the same type and label, then hands the prebuilt pages to the pager.
 * The pager adapter only returns those stored fragments, and each page loads its own data.
 */
package com.cydanor.ui.merchant.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.cydanor.R;
import com.cydanor.base.BaseLazyFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.view.EnhanceTabLayout;

public class OrderStatusFragment extends BaseLazyFragment {
    @BindView(R.id.tabLayout)
    EnhanceTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private String orderType;

    /**
     * Both title arrays must keep the same length, since pageFragments is sized from the first and
     * the loop indexes the second with the same i.
     */
    private final String[] orderStatusTitles = {"全部", "未付款", "已付款", "已发货", "售后", "已完成", "已评价"};
    private final String[] goodsStatusTitles = {"全部", "未付款", "已付款", "待使用", "使用中", "已完成", "已评价"};
    private final Fragment[] pageFragments = new Fragment[orderStatusTitles.length];

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_status;
    }


    /**
     * Nothing to load here; each child page requests its own list.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            orderType = getArguments().getString("order_type");
        }
        for (int i = 0; i < orderStatusTitles.length; i++) {
            if ("1".equals(orderType)) {
                mTabLayout.addTab(orderStatusTitles[i]);
                pageFragments[i] = OrderListFragment.newInstance(orderType, orderStatusTitles[i]);
            } else {
                mTabLayout.addTab(goodsStatusTitles[i]);
                pageFragments[i] = OrderListFragment.newInstance(orderType, goodsStatusTitles[i]);
            }

        }

        mViewPager.setAdapter(new StatusPagerAdapter(getChildFragmentManager()));
        mViewPager.setCurrentItem(0);
        // Keeps the inner TabLayout's selection in step with swipes of the pager.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout.getTabLayout()));
        mTabLayout.setupWithViewPager(mViewPager);

    }

    public static OrderStatusFragment newInstance(String orderType) {
        OrderStatusFragment fragment = new OrderStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_type", orderType);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    private class StatusPagerAdapter extends FragmentPagerAdapter {

        public StatusPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return pageFragments.length;
        }

        /**
         * FragmentPagerAdapter calls this only when it has no fragment for the position yet, and
         * gets the instance built in initView.
         */
        @Override
        public Fragment getItem(int position) {
            return pageFragments[position];
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from orderStatusTitles for every order type.
            return orderStatusTitles[position];
        }
    }
}
