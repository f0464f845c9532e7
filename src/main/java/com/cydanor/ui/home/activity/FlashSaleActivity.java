/*
 * A screen that sets its title from R.string.xianshimiaosha, fits the status bar around mTopView
 * and closes when title_back is pressed. start() launches it from any Context; its view fields are
 * filled by FlashSaleActivity_ViewBinding.
 */
package com.cydanor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class FlashSaleActivity extends BaseActivity {


  @BindView(R.id.title_title)
  TextView mTvTitle;
  @BindView(R.id.top_view)
  View mTopView;

  /**
   * Does not add FLAG_ACTIVITY_NEW_TASK, so a non-Activity context may be refused by Android.
   */
  public static void start(Context context){
    context.startActivity(new Intent(context,FlashSaleActivity.class));
  }

  @Override
  public void onRefreshTokenReceived(RefreshToken token) {

  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    // mTopView is bound before this runs, so that the status bar configuration can refer to it.
    statusBarConfig.c(mTopView);
    statusBarConfig.a(true);
    statusBarConfig.g();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_flash_sale;
  }
  @Override
  public void initData() {

  }
  @Override
  public void initView() {
    mTvTitle.setText(R.string.xianshimiaosha);
  }

  @OnClick(R.id.title_back)
  public void onClick(View v){
    if(v.getId()==R.id.title_back){
      finish();
    }

  }
}
