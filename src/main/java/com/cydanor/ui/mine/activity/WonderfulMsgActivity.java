/*
 * Two-tab message screen: a ViewPager holds a praise fragment and a comment fragment, and a
 * MagicIndicator navigator above it shows the matching titles. initView fills the fragment and
 * title lists in the same order, sets the pager adapter, ties the indicator to the pager and then
 * picks the starting page from the intent.
 */
package com.cydanor.ui.mine.activity;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.constants.AppConstants;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;
import com.cydanor.ui.mine.fragment.WonderfulCommentFragment;
import com.cydanor.ui.mine.fragment.WonderfulPraiseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class WonderfulMsgActivity extends BaseActivity {
    /**
     * Lines up with fragments by index: 0 is the zan title for the praise page, 1 the comment
     * title.
     */
    List<String> titles;

    private int position=0;

    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    private List<Fragment> fragments;
    private WonderfulPraiseFragment praiseFragment;
    private WonderfulCommentFragment commentFragment;

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        WonderfulMsgNavigatorAdapter commonIndicatorAdapter = new WonderfulMsgNavigatorAdapter(this);
        commonNavigator.setAdapter(commonIndicatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's page changes to the indicator; the pager already has its adapter by
        // the time initView calls this.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }



    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wonderful_msg;
    }

    @Override
    public void initView() {
        fragments = new ArrayList<>();
        praiseFragment = new WonderfulPraiseFragment();
        commentFragment = new WonderfulCommentFragment();
        fragments.add(praiseFragment);
        fragments.add(commentFragment);
        titles = new ArrayList<>();
        titles.add(getString(R.string.zan));
        titles.add(getString(R.string.comment));
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);
        initMagicIndicator();
        // A limit of 2 keeps both pages alive, so switching tabs doesn't recreate either fragment.
        viewPager.setOffscreenPageLimit(2);
        position=getIntent().getIntExtra("position",0);
        // With isOneKey absent or true, the "position" extra, default 0, picks the page; false
        // always opens page 1, the comment tab.
        if (getIntent().getBooleanExtra(AppConstants.isOneKey, true)) {

            viewPager.setCurrentItem(position);
        } else {
            viewPager.setCurrentItem(1);
        }



    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.title_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }
}
