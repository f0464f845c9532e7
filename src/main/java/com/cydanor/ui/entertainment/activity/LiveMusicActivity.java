/*
 * Shows a two-page music screen, a song list and a hot-recommendation list, in a ViewPager with a
 * MagicIndicator tab strip bound to the pager. initView reads the "data" and "type" intent extras
 * and passes data to both pages. It passes type to the song-list page and also uses type to show
 * or hide the local-music entry. The back title finishes the activity, and the local-music entry
 * opens MyLocalMusicActivity.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.fragment.HotRecommendFragment;
import com.cydanor.ui.entertainment.fragment.LiveSonglistFragment;
import com.cydanor.ui.giftpool.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class LiveMusicActivity extends BaseActivity {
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
    private List<Fragment> fragments;
    private LiveSonglistFragment songListFragment;
    private HotRecommendFragment hotFragment;
    List<String> titles;
    private String data;
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_music;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig.b(topView);
        statusBarConfig.c(false);
        statusBarConfig.g();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(LiveMusicActivity.this);
    }

    @Override
    public void initView() {
        data = getIntent().getStringExtra("data");
        // A missing extra yields -1, which behaves like any value other than 2 and leaves the
        // local-music entry visible.
        type = getIntent().getIntExtra("type", -1);
        if (type == 2) {
            //type为2时隐藏本地音乐入口
            llLocal.setVisibility(View.GONE);
        } else {
            llLocal.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>();
        hotFragment = new HotRecommendFragment();
        // The same data string goes to both pages: it is the hot page's song-list tag and the
        // song-list page's play URL.
        hotFragment.setSongListTag(data);
        songListFragment = new LiveSonglistFragment();
        songListFragment.setPlayUrl(data);
        songListFragment.setPlayState(type);
        // Insertion order sets the page order, so index 0 is the song list and index 1 is hot
        // recommendations. The titles list below is filled in the same order.
        fragments.add(songListFragment);
        fragments.add(hotFragment);

        titles = new ArrayList<>();
        titles.add(getString(R.string.my_song_list));
        titles.add(getString(R.string.hot_recommend));

        magicIndicator.setBackgroundColor(Color.WHITE);
        // The adapter receives the fragment list built above, so the pager shows exactly these two
        // pages.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        initIndicator();
    }

    @Override
    public void initData() {
    }

    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs across the full width of the strip.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new MusicTabAdapter(this));
        magicIndicator.setNavigator(commonNavigator);
        // Links the indicator to the pager so that the selected tab follows swipes and page
        // changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }


    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @OnClick({R.id.title_back, R.id.ll_local})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick are routed here; any other id matches no case and
        // does nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_local:
                //我的本地音乐页面
                Intent intent= new Intent(this, MyLocalMusicActivity.class);
                startActivity(intent);
                break;
        }
    }


}
