/*
 * Shows a bottom dialog of sound effects split into ViewPager pages of eight, with one dot
 * indicator per page. The argument "live" chooses live or watch mode, which decides the song name
 * shown, the library activity opened and the flags passed to each page. A SoundPresenter loads the
 * sounds, and showSounds builds the indicators and pages from the result. EventBus messages update
 * the song title and the co-host flag while the dialog is open.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Intent;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.PlayMusicMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SoundBean;
import com.cydanor.ui.entertainment.activity.LiveActivity;
import com.cydanor.ui.entertainment.activity.LiveMusicActivity;
import com.cydanor.ui.entertainment.activity.WatchMusicActivity;
import com.cydanor.ui.entertainment.dialogfragment.presenter.SoundPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.SoundView;
import com.cydanor.ui.entertainment.fragment.YinxiaoFragment;
import com.cydanor.ui.home.adapter.HomePagerAdapter;
import com.cydanor.ui.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicDialog extends BaseDialogFragment implements SoundView {
    private SoundPresenter presenter;
    /**
     * Holds one YinxiaoFragment per page; it is rebuilt each time setupPages runs.
     */
    List<Fragment> fragments;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.indicators)
    LinearLayout indicators;
    private boolean isLive = false;
    /**
     * Updated by LianmaiMessage events; it is read when pages are built and when the watch library
     * is launched.
     */
    private boolean isLianMai;

    @Override
    protected int getLayoutId() {
        return R.layout.music_layout;
    }


    /**
     * maxPosition is the last page index. Every page except the last takes exactly eight items,
     * from 8*i to 8*i+7, and the last page takes whatever remains. With 20 songs and maxPosition
     * 2, the pages hold items 0–7, 8–15 and 16–19. The method returns early once the view is
     * unbound.
     */
    public void setupPages(int maxPosition, List<SoundBean.DataBean> musicList) {
        if (viewPager == null) {
            return;
        }
        fragments = new ArrayList<>();
        for (int i = 0; i <= maxPosition; i++) {
            ArrayList<SoundBean.DataBean> list = new ArrayList<>();
            if (i == maxPosition) {
                for (int j = 8 * i; j < musicList.size(); j++) {
                    SoundBean.DataBean sb = musicList.get(j);
                    list.add(sb);
                }
            } else {
                for (int j = 8 * i; j < 8 * (i + 1); j++) {
                    SoundBean.DataBean sb = musicList.get(j);
                    list.add(sb);
                }
            }
            YinxiaoFragment fragment = new YinxiaoFragment();
            // The page receives isLive and isLianMai as they are now. A later LianmaiMessage does
            // not change pages that have already been built.
            fragment.setData(list, isLive, isLianMai);
            fragments.add(fragment);
        }
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicators.getChildCount(); i++) {
                    indicators.getChildAt(i).setActivated(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showSounds(List<SoundBean.DataBean> musicList) {
        // The last page index is (size − 1) / 8, with integer division. For example, 8 songs give
        // 0, so there is one page. 9 songs give 1, so there are two pages. An empty list gives
        // −1/8, which truncates to 0, so there is one empty page. Indicators are set up before the
        // pages so the dot views exist when pages change.
        setupIndicators((musicList.size() - 1) / 8);
        setupPages((musicList.size() - 1) / 8, musicList);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(PlayMusicMessage playMusicMessage) {
        tvName.setText(playMusicMessage.getSongName());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage lianmaiMessage) {
        // Only messages with code 300 change the co-host state; other codes are ignored.
        if (lianmaiMessage.getCode() == 300) {
            isLianMai = lianmaiMessage.isLianMai();
        }
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog is anchored to the bottom edge and sized to the screenWidth and screenHeight
        // values kept by the base class.
        window.setWindowAnimations(R.style.dialogAnim);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(screenWidth,screenHeight);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // presenter is assigned in initData4, so this call relies on initData4 having already run.
        presenter.loadSounds("MusicDialog","0");
    }

    @Override
    protected void initData4() {
        super.initData4();
        presenter = new SoundPresenter(this);
        // The arguments must contain "live". A null bundle or a missing key throws here. Any value
        // other than "live" selects watch mode, which shows the stored watch song name.
        if (getArguments().getString("live").equals("live")) {
            isLive = true;
            tvName.setText(UserSession.getLiveSongName());
        } else {
            isLive = false;
            tvName.setText(UserSession.getWatchSongName());
        }
    }

    @OnClick({R.id.v, R.id.rl_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v:
                dismiss();
                break;
            case R.id.rl_music:
                Intent intent;
                // In live mode the host must be a LiveActivity, because it is cast directly. Its
                // music library is prepared before LiveMusicActivity starts.
                if (isLive) {
                    ((LiveActivity) getActivity()).prepareMusicLibrary();
                    intent = new Intent(activity, LiveMusicActivity.class);
                } else {
                    intent = new Intent(activity, WatchMusicActivity.class);
                    // Watch mode passes the current co-host state to the library screen. In both
                    // modes the dialog closes after launching.
                    intent.putExtra("is_lianmai", isLianMai);
                }
                startActivity(intent);
                dismiss();
                break;
        }
    }

    private void setupIndicators(int maxPosition) {

        if (indicators == null) {
            return;
        }
        // Clearing old dots first means a repeated load leaves exactly one dot per page.
        indicators.removeAllViews();//防止重复绘制
        Resources resources = indicators.getResources();
        int indicatorSize = resources.getDimensionPixelOffset(R.dimen.indicator_size);
        int indicatorMargin = resources.getDimensionPixelOffset(R.dimen.indicator_margin);
        for (int i = 0; i <= maxPosition; i++) {
            ImageView indicatorView = new ImageView(indicators.getContext());
            // ImageView.setAlpha(int) takes 0–255, so 180 leaves the dots partly transparent.
            indicatorView.setAlpha(180);
            LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            indicatorLayoutParams.setMargins(indicatorMargin, 0, indicatorMargin, 0);
            indicatorLayoutParams.gravity = Gravity.CENTER;
            indicatorView.setLayoutParams(indicatorLayoutParams);
            indicatorView.setImageDrawable(resources.getDrawable(
                    R.drawable.selector_circle));
            indicators.addView(indicatorView);
        }
        // maxPosition is never negative when called from showSounds, so at least one dot exists.
        // The first dot starts activated to match the first page.
        indicators.getChildAt(0).setActivated(true);
    }

    @Override
    public void showMessage(int msgId) {

    }

    @Override
    public void handleRefreshToken(RefreshToken token) {

    }

}
