/*
 * Lists discounts for one city and one scene. initView shows the loading dialog, builds six fixed
 * scene tags and sets up the list adapter. initData picks the city and asks HotDiscountPresenter
 * to load the list. The presenter answers through onError or onDiscountListLoaded, and both hide
 * the loader and set the rlCover overlay. Tapping that overlay reloads with the current cityId and
 * sceneId.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.HotDiscountBean;
import com.cydanor.entity.PartySceneBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.home.activity.presenter.HotDiscountPresenter;
import com.cydanor.ui.home.activity.view.HotDiscountCallback;
import com.cydanor.ui.home.adapter.HotDiscountAdapter;
import com.cydanor.ui.home.adapter.PartySceneAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotDiscountActivity extends BaseActivity implements HotDiscountCallback {


  @BindView(R.id.title_title)
  TextView mTvTitle;
  @BindView(R.id.top_view)
  View mTopView;
  @BindView(R.id.tagLayout)
  FlowTagLayout mTagLayout;
  @BindView(R.id.rl_cover)
  RelativeLayout rlCover;
  @BindView(R.id.iv_tag)
  ImageView ivTag;
  @BindView(R.id.tv_tag)
  TextView tvTag;
  @BindView(R.id.rv)
  RecyclerView mRecyclerView;
  HotDiscountPresenter presenter;
  HotDiscountAdapter adapter;
  /**
   * Tag positions follow this list's order, so the tag at position 0 is the scene with id "0".
   */
  final List<PartySceneBean> sceneList=new ArrayList<>();
  String sceneId,cityId;

  @Override
  public void onRefreshTokenReceived(RefreshToken token) {

  }

  /**
   * 准备PartySceneList数据
   */
  private void initSceneList() {
    PartySceneBean one = new PartySceneBean();
    one.setId("0");
    one.setTitle("推荐");
    PartySceneBean two = new PartySceneBean();
    two.setId("4");
    two.setTitle("KTV");
    PartySceneBean three = new PartySceneBean();
    three.setId("6");
    three.setTitle("酒店");
    PartySceneBean four = new PartySceneBean();
    four.setId("9");
    four.setTitle("聚会");
    PartySceneBean five = new PartySceneBean();
    five.setId("3");
    five.setTitle("婚庆");
    PartySceneBean six = new PartySceneBean();
    six.setId("5");
    six.setTitle("蛋糕");
    sceneList.add(one);
    sceneList.add(two);
    sceneList.add(three);
    sceneList.add(four);
    sceneList.add(five);
    sceneList.add(six);
  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    statusBarConfig.c(mTopView);
    statusBarConfig.a(true);
    statusBarConfig.g();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_hot_discount;
  }

  @Override
  public void initView() {
    showLoading();
    mTvTitle.setText(R.string.haobaozhekou);
    initSceneList();
    mTagLayout.setTagCheckedMode(1);
    // Index 0 is preselected so the highlighted tag agrees with the sceneId "0" that initData
    // loads first.
    mTagLayout.setSelectIndex(0);
    PartySceneAdapter sceneAdapter = new PartySceneAdapter(this);
    mTagLayout.setAdapter(sceneAdapter);
    mTagLayout.setOnTagSelectListener(new HotDiscountTagListener(this));

    sceneAdapter.addItems(sceneList);

    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    // The adapter starts with no data; setNewData in onDiscountListLoaded fills it.
    adapter = new HotDiscountAdapter(R.layout.item_hot_discount, null);
    adapter.setOnItemChildClickListener(new HotDiscountItemClickListener(this));
    mRecyclerView.setAdapter(adapter);
  }

  @Override
  public void initData() {
    sceneId = "0";
    // This default city is used unless UserSession holds a city id; TextUtils.isEmpty treats both
    // null and "" as absent.
    cityId = "1988";
    if (!TextUtils.isEmpty(UserSession.getCityId())) {
      cityId = UserSession.getCityId();
    }
    presenter = new HotDiscountPresenter(this);
    presenter.loadHotDiscounts(TAG, cityId, sceneId);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, HotDiscountActivity.class));
  }

  @OnClick({R.id.title_back, R.id.rl_cover})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.title_back:
        finish();
        break;
      case R.id.rl_cover:
        // This reuses the last cityId and sceneId, so the retry repeats the request that failed or
        // came back empty.
        presenter.loadHotDiscounts(TAG, cityId, sceneId);
        break;
    }
  }


  public void showLoading() {
    progressDialog.c();
  }

  public void hideLoading() {
    progressDialog.a();
  }

  @Override
  public void onError(String errorMsg) {
    hideLoading();
    showToastOnUiThread(errorMsg);
    // The overlay's text and icon change with its cause: an error shows the click-to-refresh text
    // and the no-network image.
    rlCover.setVisibility(View.VISIBLE);
    tvTag.setText(getString(R.string.click_refresh));
    ivTag.setImageResource(R.mipmap.nonetwork);
  }

  @Override
  public void onDiscountListLoaded(List<HotDiscountBean.DataBean> list) {
    hideLoading();
    // The overlay is hidden first and shown again with the no-data text when the list is null or
    // empty. In that case the adapter keeps its earlier rows.
    rlCover.setVisibility(View.GONE);
    if (list != null && list.size() != 0) {
      adapter.setNewData(list);
    } else {
      rlCover.setVisibility(View.VISIBLE);
      tvTag.setText(getString(R.string.no_data));
      ivTag.setImageResource(R.mipmap.no_data);
    }
  }
}
