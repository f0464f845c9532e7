/*
 * Music dialog with two tab pages, the song list and hot recommendations, shown in a ViewPager
 * under a MagicIndicator tab bar. initData4 builds the pages and their titles, sets the pager
 * adapter, and only then sets up the indicator. The back title dismisses the dialog, and the local
 * row opens MyLocalMusicActivity on top of it.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.MyLocalMusicActivity;
import com.cydanor.ui.entertainment.fragment.HotRecommendFragment;
import com.cydanor.ui.entertainment.fragment.LiveSonglistFragment;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveMusicFragment extends BaseDialogFragment {
    private List<Fragment> fragments;
    private LiveSonglistFragment songListFragment;
    private HotRecommendFragment hotFragment;
    /**
     * Tab titles in the same order as fragments: index 0 is the song list, index 1 hot
     * recommendations.
     */
    List<String> titles;

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.title_title)
    TextView titleTitle;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.ll_local)
    LinearLayout llLocal;

    /**
     * Adjust mode lays the tabs out to share the indicator's width instead of scrolling.
     * ViewPagerHelper.bind then ties the indicator to the pager's scroll and page changes. It is
     * called after the pager has its adapter and the titles exist.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(activity);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new LiveMusicPagerAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applies the RightDialog animation style to the window held by the base class, on each
        // start.
        window.setWindowAnimations(R.style.RightDialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_music;
    }

    @OnClick({R.id.title_back, R.id.ll_local})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                dismiss();
                break;
            case R.id.ll_local:
                startActivity(new Intent(activity, MyLocalMusicActivity.class));
                break;
        }
    }

    @Override
    public void initView2() {

    }

    @Override
    public void initData4() {
        // The song list is added first, matching the first title below, and hot recommendations
        // second.
        fragments = new ArrayList<>();
        hotFragment = new HotRecommendFragment();
        songListFragment = new LiveSonglistFragment();
        fragments.add(songListFragment);
        fragments.add(hotFragment);

        titles = new ArrayList<>();
        titles.add(getString(R.string.my_song_list));
        titles.add(getString(R.string.hot_recommend));

        magicIndicator.setBackgroundColor(Color.WHITE);
        // The child fragment manager keeps the two pages nested in this dialog, so they go away
        // along with it.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(viewPagerAdapter);

        initMagicIndicator();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }
}
