/*
 * Shows a two-page ViewPager: page 0 holds a WondefulMineVideoFragment given main-screen
 * arguments, and page 1 holds a WondefulPersonFragment. initData builds both pages and the adapter
 * and uses mViewPager, so the ButterKnife bindings made in onCreateView must already be in place.
 * EventBus messages, delivered on the main thread, switch between the pages and show or hide a
 * cover over them. The shared GSYVideoManager is resumed in onResume, and all its videos are
 * released in onPause and onDestroy.
 */
package com.cydanor.ui.wonderful.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragment;
import com.cydanor.entity.NetMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.ToMineMessage;
import com.cydanor.ui.wonderful.adapter.HomePagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WonderfulXinFragment extends BaseFragment {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Holds the pages in display order, so a fragment's index here is its pager position.
     */
    ArrayList<Fragment> fragments;
    /**
     * Kept from onCreateView so onDestroyView can release the bindings.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_tag)
    ImageView ivTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;

    private void setupPageListener() {
        mViewPager.addOnPageChangeListener(new WonderfulXinPageListener(this));
    }

    /**
     * Only messages of type "8" move the pager: code 2 selects page 1 and code 10 selects page 0.
     * Other codes and types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(ToMineMessage message) {
        if ("8".equals(message.getType())) {
            switch (message.getCode()) {
                case 2:
                    mViewPager.setCurrentItem(1);
                    break;
                case 10:
                    mViewPager.setCurrentItem(0);
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wonderful_xin;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so they must not be used until onCreateView
        // binds again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        com.shuyu.gsyvideoplayer.GSYVideoManager.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing releases every video rather than only pausing it.
        com.shuyu.gsyvideoplayer.GSYVideoManager.releaseAllVideos();
    }


    /**
     * Token refresh events are accepted here and ignored.
     */
    @Override
    public void onRefreshToken(RefreshToken messageEvent) {
    }


    @OnClick(R.id.rl_cover)
    public void onViewClicked() {
        // Code 2 is not one of the codes this class's NetMessage handler acts on, so any reaction
        // comes from other subscribers.
        EventBus.getDefault().post(new NetMessage(2));
    }

    @Override
    protected void initData() {
        super.initData();
        fragments = new ArrayList<>();
        WondefulMineVideoFragment mineVideoFragment = new WondefulMineVideoFragment();
        mineVideoFragment.setStandalone(true);
        Bundle bundleMine = new Bundle();
        bundleMine.putInt("video_data", 0);
        bundleMine.putString("userid", "");
        bundleMine.putInt("like_num", 0);
        bundleMine.putString("video_type", "");
        bundleMine.putString("sort", "2");
        bundleMine.putBoolean("is_from_main", true);
        mineVideoFragment.setArguments(bundleMine);
        // Added first, so it becomes page 0; the person fragment added next is page 1.
        fragments.add(mineVideoFragment);

        WondefulPersonFragment mineFragment = new WondefulPersonFragment();
        mineVideoFragment.setStandalone(true);
        Bundle bundleMineCenter = new Bundle();
        bundleMineCenter.putString("userid", "");
        bundleMineCenter.putBoolean("is_mine", false);
        bundleMineCenter.putBoolean("is_from_main", true);
        mineFragment.setArguments(bundleMineCenter);
        fragments.add(mineFragment);
        // Using the child fragment manager makes both pages children of this fragment, so they
        // follow its lifecycle.
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getChildFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The page listener is attached only after the adapter is set.
        setupPageListener();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSomethingElse(NetMessage message) {
        // Code 0 shows the cover with the refresh prompt and the no-network image, and code 1
        // hides it. Any other code leaves the cover as it is.
        switch (message.getCode()) {
            case 0:
                tvTag.setText(getString(R.string.click_refresh));
                ivTag.setImageResource(R.mipmap.nonetwork);
                rlCover.setVisibility(View.VISIBLE);
                break;
            case 1:
                rlCover.setVisibility(View.GONE);
                break;
        }
    }
}
