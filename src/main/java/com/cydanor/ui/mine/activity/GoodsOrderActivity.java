/*
 * Shows the goods order screen as a ViewPager of order fragments. Its second page, a
 * SalesOrderFragment, exists only when the stored server_type preference equals "1". initView
 * builds the fragment list, hands it to MsgAdapter and selects page 0. The title-bar tabs drive
 * the pager through onClick, and page swipes are reported to a GoodsOrderPageListener built with
 * this activity. Views are injected by GoodsOrderActivity_ViewBinding.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.base.BaseApplication;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.MsgAdapter;
import com.cydanor.ui.merchant.fragment.SalesOrderFragment;
import com.cydanor.ui.mine.fragment.MyOrderListFragment;
import com.cydanor.utils.PreferenceUtils;

import java.util.ArrayList;

public class GoodsOrderActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_back)
    ImageView mTitleBack;
    @BindView(R.id.title_title)
    TextView mTitle;

    @BindView(R.id.tv_my_order)
    TextView mMyOrderView;
    @BindView(R.id.tv_sale_good)
    TextView mMySaleGoodView;

    @BindView(R.id.vp)
    ViewPager mViewPagerView;
    @BindView(R.id.ll_title_all)
    LinearLayout mTitleAllView;

    private MyOrderListFragment myOrderFragment;
    private SalesOrderFragment saleOrderFragment;
    private final int defaultPosition = 0;
    private ArrayList<Fragment> fragments;

    /**
     * Launches this screen from any Context with no extras; what it shows is decided in initView
     * from preferences.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, GoodsOrderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initStatusBar() {
        // The base setup runs first; this then passes mTopView to the statusBarConfig inherited
        // from BaseActivity.
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(mTopView);
        immersionBar.g();
    }

    @Override
    public void initView() {
        mTitle.setText("商品订单");
        FragmentManager fm = getSupportFragmentManager();
        myOrderFragment = new MyOrderListFragment();
        Bundle args = new Bundle();
        args.putInt("f_position", 0);
        myOrderFragment.setArguments(args);
        // An empty default means a missing preference behaves like any value other than "1",
        // giving the single-page layout.
        String server_type = PreferenceUtils.getString2(BaseApplication.getInstance(), "server_type", "");
        // Example: server_type "1" shows the sales tab and the tab row and builds the second
        // fragment; "0" or a missing value hides both and leaves saleOrderFragment null.
        if ("1".equals(server_type)) {
            mMySaleGoodView.setVisibility(View.VISIBLE);
            saleOrderFragment = new SalesOrderFragment();
            saleOrderFragment.setUseAltList(true);
            Bundle salebundle = new Bundle();
            salebundle.putInt("f_position", 6);
            saleOrderFragment.setArguments(salebundle);
            mTitleAllView.setVisibility(View.VISIBLE);
        } else {
            mMySaleGoodView.setVisibility(View.GONE);
            mTitleAllView.setVisibility(View.GONE);
        }
        // List order fixes the page indexes: 0 is always MyOrderListFragment and 1 is the sales
        // list when present, and onClick relies on these indexes.
        fragments = new ArrayList<>();
        fragments.add(myOrderFragment);
        if ("1".equals(server_type)) {
            fragments.add(saleOrderFragment);
        }
        MsgAdapter adapter = new MsgAdapter(fm, fragments);
        mViewPagerView.setAdapter(adapter);
        // Start on page 0 with only the my-order tab marked selected, matching the first fragment.
        mViewPagerView.setCurrentItem(0);
        mMyOrderView.setSelected(true);
        mMySaleGoodView.setSelected(false);

        addPageChangeListener();
    }

    private void addPageChangeListener() {
        mViewPagerView.addOnPageChangeListener(new GoodsOrderPageListener(this));
    }

    /**
     * Leaves both tabs unselected; it does not select any tab itself.
     */
    public void resetTabs() {
        mMyOrderView.setSelected(false);
        mMySaleGoodView.setSelected(false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order;
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken token) {

    }

    @Override
    public void initData() {

    }

    /**
     * Tab clicks only move the pager and leave tab highlighting unchanged. The sale tab is GONE
     * unless server_type is "1", so page 1 is only requested when that page exists.
     */
    @OnClick({R.id.title_back, R.id.tv_my_order, R.id.tv_sale_good})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.tv_my_order:
                mViewPagerView.setCurrentItem(0);
                break;
            case R.id.tv_sale_good:
                mViewPagerView.setCurrentItem(1);
                break;
        }
    }
}
