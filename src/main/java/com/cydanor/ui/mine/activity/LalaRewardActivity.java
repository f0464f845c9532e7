/*
 * Shows two swipeable tabs for one order, an evaluation page and a reward page. Both fragments get
 * the order number from the intent through the same argument Bundle. A ViewPager holds the
 * fragments, and a MagicIndicator bound to it shows the tab strip. The starting tab comes from the
 * intent's "position" extra.
 */
package com.cydanor.ui.mine.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;
import com.cydanor.ui.mine.fragment.LalaEvaluateFragment;
import com.cydanor.ui.mine.fragment.LalaRewardFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LalaRewardActivity extends BaseActivity {
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments;//页卡视图集合
    private LalaEvaluateFragment evaluateFragment;
    private LalaRewardFragment rewardFragment;
    /**
     * Kept in the same order as fragments, with evaluate first and reward second.
     */
    List<String> titles;
    String orderNo;
    private int position = 0;

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    public void initView() {

        orderNo = getIntent().getStringExtra("order_no");
        //初始化
        fragments = new ArrayList<>();
        evaluateFragment = new LalaEvaluateFragment();
        rewardFragment = new LalaRewardFragment();
        // One Bundle object is shared as the arguments of both fragments.
        Bundle bundle = new Bundle();
        bundle.putString("order_no", orderNo);
        evaluateFragment.setArguments(bundle);
        rewardFragment.setArguments(bundle);
        fragments.add(evaluateFragment);
        fragments.add(rewardFragment);
        titles = new ArrayList<String>();
        titles.add(getString(R.string.evaluate));
        titles.add(getString(R.string.reward));
        //设置导航条背景颜色
        magicIndicator.setBackgroundColor(Color.WHITE);
        //视图适配器
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        initMagicIndicator();
        // With only two pages, a limit of 2 keeps both fragments attached while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);

        //设置当前item
        position = getIntent().getIntExtra("position" , 0);
        viewPager.setCurrentItem(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lala_reward;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken event) {

    }
    @OnClick({R.id.title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new LalaRewardTitleAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the tab highlight in step with page scrolls and selections in the ViewPager.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

}
