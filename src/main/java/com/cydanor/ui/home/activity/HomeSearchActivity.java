/*
 * A search screen. initView creates a HomeHotPresenter, asks it for the hot list tagged
 * "HomeSearchActivity" and watches the search box. initData prepares hotAdapter for the flowHot
 * tags. onHotListResult copies each hot item's text into that adapter, so it relies on initHotTags
 * having run. dispatchTouchEvent hides the soft keyboard when a press lands outside the focused
 * EditText.
 */
package com.cydanor.ui.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.HomeHotBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.home.activity.presenter.HomeHotPresenter;
import com.cydanor.ui.home.activity.view.HotListCallback;
import com.cydanor.ui.home.adapter.TagTextAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchActivity extends BaseActivity implements HotListCallback {


  @BindView(R.id.flow_hot)
  FlowTagLayout flowHot;
  @BindView(R.id.flow_history)
  FlowTagLayout flowHistory;
  @BindView(R.id.cancel_tv)
  TextView cancelTv;
  @BindView(R.id.search_et)
  EditText searchEt;
  @BindView(R.id.iv_delete)
  ImageView ivDelete;
  @BindView(R.id.top_view)
  View topView;
  @BindView(R.id.ll_search)
  LinearLayout llSearch;
  @BindView(R.id.rv_result)
  RecyclerView rvResult;
  HomeHotPresenter presenter;
  TagTextAdapter hotAdapter;
  /**
   * keyword is not set anywhere shown here.
   */
  String keyword;
  /**
   * Despite its name, it is filled with the texts of the hot list, not with past searches.
   */
  List<String> historyList;

  @Override
  public void onRefreshTokenReceived(RefreshToken token) {

  }

  /**
   * 设置沉浸式的样式，有statusbar
   */
  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    statusBarConfig.b(topView);
    statusBarConfig.c(false);
    statusBarConfig.g();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_home_search;
  }

  @Override
  public void initView() {
    presenter = new HomeHotPresenter(this);
    presenter.loadHomeHot("HomeSearchActivity");
    initSearchListener();
  }

  @Override
  public void initData() {
    initHotTags();
  }

  private void initHotTags() {
    hotAdapter=new TagTextAdapter(this);
    // setTagCheckedMode(1) is the same mode that HotDiscountActivity uses for its tags.
    flowHot.setTagCheckedMode(1);
    flowHot.setAdapter(hotAdapter);
    flowHot.setOnTagSelectListener(new HomeSearchTagListener(this));
  }
   private void initSearchListener() {
     searchEt.addTextChangedListener(new HomeSearchTextWatcher(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Fills the @BindView fields through HomeSearchActivity_ViewBinding after the base class has
    // set the content view.
    ButterKnife.bind(this);

  }

  @OnClick({R.id.iv_delete, R.id.cancel_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.cancel_tv:
        finish();
        break;
      case R.id.iv_delete:
        // Clearing the text returns to the initial state: the suggestion panel is shown and the
        // results list and this delete icon are hidden.
        searchEt.setText("");
        llSearch.setVisibility(View.VISIBLE);
        rvResult.setVisibility(View.GONE);
        ivDelete.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onHotListResult(String businessTag, boolean success, @Nullable List<HomeHotBean.DataBean> hots) {
    // On failure nothing changes. On success, hots is read without a null check and each text is
    // appended in list order.
    if (success) {
      historyList=new ArrayList<>();
      for (int i=0;i<hots.size();i++){
        historyList.add(hots.get(i).getText());
      }
      hotAdapter.addItems(historyList);
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    // Only ACTION_DOWN is checked, so the keyboard is hidden at the start of a gesture, and the
    // event is still dispatched normally afterwards.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      //获取当前获得焦点的View
      View v = getCurrentFocus();
      if (isTouchOutsideEditText(v, ev)) {
        //获取输入法管理器
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
          //强制隐藏键盘
          imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
      }
      return super.dispatchTouchEvent(ev);
    }
    // 必不可少，否则所有的组件都不会有TouchEvent了
    if (getWindow().superDispatchTouchEvent(ev)) {
      return true;
    }
    return onTouchEvent(ev);
  }


  /**
   * 获取EditText的坐标，判断点击区域在EditText内还是在EditText之外
   */
  public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
    // A null focus or a focused view that is not an EditText counts as inside, so the keyboard is
    // left alone.
    if (v != null && (v instanceof EditText)) {
      //获取EditText的左、上、右、下的坐标值
      int[] l = {0, 0};
      v.getLocationInWindow(l);
      int left = l[0],
              top = l[1],
              bottom = top + v.getHeight(),
              right = left + v.getWidth();
      //点击在EditText区域内时返回false，不隐藏输入法
      boolean rst = !(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom);
      return rst;
    }
    return false;
  }
}
