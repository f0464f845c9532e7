/*
 * Shows at the bottom of the window, lists SoundBean items in pages of eight, and leads to a music
 * activity. initData4 creates the presenter and reads the live flag, initView2 asks the presenter
 * for sounds, and showSounds splits the result into YinxiaoFragment pages with matching indicator
 * dots. EventBus messages update the song title and the lianmai flag. A click on the music row
 * starts LiveMusicActivity or WatchMusicActivity depending on isLive. ButterKnife binds the views
 * in onCreateView and clears them in onDestroyView, which is why showMusicPages and showIndicators
 * check for null.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.LianmaiMessage;
import com.cydanor.entity.PlayMusicMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.SoundBean;
import com.cydanor.ui.entertainment.activity.LiveMusicActivity;
import com.cydanor.ui.entertainment.activity.LivePcActivity;
import com.cydanor.ui.entertainment.activity.WatchMusicActivity;
import com.cydanor.ui.entertainment.dialogfragment.presenter.SoundPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.SoundView;
import com.cydanor.ui.entertainment.fragment.YinxiaoFragment;
import com.cydanor.ui.home.adapter.HomePagerAdapter;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.DensityUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicPcDialog extends BaseDialogFragment implements SoundView {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    Unbinder unbinder18;
    /**
     * Replaced on each showMusicPages call; each entry is one page of the ViewPager.
     */
    List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private SoundPresenter presenter;
    @BindView(R.id.indicators)
    LinearLayout indicators;
    @BindView(R.id.rl_music)
    RelativeLayout rlMusic;
    /**
     * True only when the "live" argument equals "live". It decides which activity the music row
     * opens, and it is passed to each page.
     */
    private boolean isLive = false;
    private boolean hasNotch;
    /**
     * Updated by setLianMai and by LianmaiMessage code 300. Pages receive the value it holds when
     * they are built, and WatchMusicActivity gets it as the is_lianmai extra.
     */
    private boolean isLianMai;

    @Override
    protected int getLayoutId() {
        return R.layout.music_layout;
    }

    @Override
    protected void initData4() {
        super.initData4();
        presenter = new SoundPresenter(this);
        // The arguments must carry a non-null "live" string, because equals is called on it.
        String s = getArguments().getString("live");
        isLive = s.equals("live");
    }

    @Override
    public void showSounds(List<SoundBean.DataBean> Lists) {
        // This is the index of the last page, not a count: 8 items give 0, 9 give 1 and 17 give 2.
        // An empty list also gives 0, because Java integer division rounds -1/8 toward zero, so
        // one dot and one empty page appear.
        int indic = (Lists.size() - 1) / 8;
        showIndicators(indic);

        int pages = (Lists.size() - 1) / 8;
        showMusicPages(pages, Lists);

    }

    /**
     * lastPage is the last page index from showSounds. The null check drops a result that arrives after
     * unbind has cleared the views.
     */
    public void showMusicPages(int lastPage, List<SoundBean.DataBean> list) {
        if (viewPager == null) {
            return;
        }
        fragments = new ArrayList<>();
        for (int j = 0; j <= lastPage; j++) {
            ArrayList<SoundBean.DataBean> pageItems = new ArrayList<>();
            // Only the last page may be short. Every earlier page takes exactly eight items, so
            // list must hold more than lastPage*8 items.
            if (j == lastPage) {
                // For example, with 17 items and lastPage 2, pages 0 and 1 take items 0–7 and
                // 8–15, and this branch puts item 16 alone on page 2.
                for (int k = j * 8; k < list.size(); k++) {
                    pageItems.add(list.get(k));
                }
            } else {
                for (int k = j * 8; k < j * 8 + 8; k++) {
                    pageItems.add(list.get(k));
                }
            }
            YinxiaoFragment fragment = new YinxiaoFragment();
            fragment.setData(pageItems, isLive, isLianMai);
            fragments.add(fragment);
        }
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps dot activation in step with page swipes.
        viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
    }

    public void setLianMai(boolean isLianMai) {
        this.isLianMai = isLianMai;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(PlayMusicMessage message) {
        // EventBus delivers this on the main thread. tvName must still be bound when the event
        // arrives.
        tvName.setText(message.getSongName());
    }

    @Override
    public void handleRefreshToken(RefreshToken message) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder18 = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; a second unbind throws IllegalStateException.
        unbinder18.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LianmaiMessage message) {
        // Only code 300 is handled; any other code leaves isLianMai unchanged.
        switch (message.getCode()) {
            case 300:
                isLianMai = message.isLianMai();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the title from the session each time the dialog resumes, replacing any song name
        // set by an earlier PlayMusicMessage.
        tvName.setText(UserSession.getCurrentTag());
    }

    @Override
    public void onStart() {
        super.onStart();
        // 32 is the feature id asked from android.util.FtFeature
        hasNotch = hasNotchInScreen(activity, 32);
        window.setWindowAnimations(R.style.dialogAnim);
        window.setGravity(Gravity.BOTTOM);
        int n = DensityUtils.getNotchHeight(activity);
        // n is treated as dp and converted to pixels before it is subtracted from the screen
        // width. The height is screenHeight in both branches.
        if (hasNotch) {
            window.setLayout(screenWidth - DensityUtils.dp2px(getContext(), n), screenHeight);
        } else {
            window.setLayout(screenWidth, screenHeight);
        }

    }

    @Override
    public void showMessage(int count) {

    }

    @OnClick({R.id.v, R.id.rl_music})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v:
                dismiss();
                break;
            case R.id.rl_music:
                Intent intent;
                if (isLive) {
                    ((LivePcActivity) getActivity()).markReady();
                    intent = new Intent(activity, LiveMusicActivity.class);
                } else {
                    intent = new Intent(activity, WatchMusicActivity.class);
                    intent.putExtra("is_lianmai", isLianMai);
                }
                startActivity(intent);
                // The dialog is dismissed after the activity is started, in both modes.
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Relies on the presenter created in initData4, so initData4 must have run first.
        presenter.loadSounds("MusicDialog", "0");
    }


    /**
     * 根据页数添加圆点
     */
    private void showIndicators(int count) {
        if (indicators == null)
            return;
        // Removes the old dots so that repeated calls do not stack them.
        indicators.removeAllViews();
        Resources resources = indicators.getResources();
        int size = resources.getDimensionPixelOffset(R.dimen.indicator_size);
        int margin = resources.getDimensionPixelOffset(R.dimen.indicator_margin);
        // count is a last index, so count+1 dots are added; for example, count 2 gives three dots.
        for (int i = 0; i <= count; i++) {
            ImageView imageView = new ImageView(indicators.getContext());
            // ImageView.setAlpha(int) takes 0–255, so 180 leaves each dot partly transparent.
            imageView.setAlpha(180);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            params.gravity = Gravity.CENTER;
            imageView.setLayoutParams(params);
            imageView.setImageDrawable(resources.getDrawable(R.drawable.selector_circle));
            indicators.addView(imageView);
        }
        // The first dot starts active to match the ViewPager's initial page 0. The loop always
        // adds at least one dot, because showSounds never passes a negative count.
        indicators.getChildAt(0).setActivated(true);
    }

    public static boolean hasNotchInScreen(Context context, int feature) {
        // Starts false, so a missing class, a missing method or a throwing call all return false
        // through the finally block.
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            // The class is loaded by name through reflection, so devices without it reach the
            // catch blocks instead of failing to load this dialog.
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method method = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean) method.invoke(FtFeature, feature);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return ret;
        }
    }

}
