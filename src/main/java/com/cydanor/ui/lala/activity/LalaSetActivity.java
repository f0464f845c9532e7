/*
 * Settings screen that shows income, order counts and appointment times reported by LalaPresenter
 * through the IncomeView callbacks. Switch changes and button taps become NoticeApi and
 * OrderStatusApi requests, and their results come back through separate callback objects. initData
 * creates the presenter, starts the loads and the status request, then binds the switch listeners;
 * onResume requests status again. The setting field decides what the confirm button does, and
 * showBalance changes it locally.
 */
package com.cydanor.ui.lala.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.LalaSettingEntiy;
import com.cydanor.entity.ModifyMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.activity.LiveHistoryActivity;
import com.cydanor.ui.entertainment.activity.VIPLaLaActivity;
import com.cydanor.ui.entertainment.dialog.TitleDialog;
import com.cydanor.ui.entertainment.dialogfragment.ChangeLalaMoneyDialog;
import com.cydanor.ui.lala.activity.model.NoticeApi;
import com.cydanor.ui.lala.activity.model.OrderStatusApi;
import com.cydanor.ui.lala.activity.presenter.LalaPresenter;
import com.cydanor.ui.lala.activity.view.IncomeView;
import com.cydanor.ui.lala.entity.LalaAppointmentBean;
import com.cydanor.ui.lala.entity.LalaTotalIncomeBean;
import com.cydanor.utils.DateUtils;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.DialogUtil;
import com.cydanor.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LalaSetActivity extends BaseActivity implements IncomeView {

  @BindView(R.id.title_title)
  TextView mTvTitle;
  @BindView(R.id.title_right)
  TextView mIvRight;
  @BindView(R.id.switch_distance)
  Switch mSwitchDistance;
  @BindView(R.id.btn_intro)
  ImageView btnIntro;
  @BindView(R.id.lala_seting_intro)
  RelativeLayout lalaSetingIntro;
  @BindView(R.id.switch_accept_invite)
  Switch mAcceptInviteSwitch;
  @BindView(R.id.btn_notice)
  ImageView btnNotice;
  @BindView(R.id.lala_seting_manifesto)
  RelativeLayout lalaSetingManifesto;
  @BindView(R.id.et_appearance)
  TextView etAppearance;


  @BindView(R.id.lala_good_seeting)
  RelativeLayout mLaLaGoodSettingView;

  @OnClick(2131297269)
  public void goodSettingClicked() {
    startActivity(new Intent(LalaSetActivity.this, LaLaPartyActivity.class));
  }

  @BindView(R.id.iv_good_setting_start)
  TextView mSettingStarTextView;

  /**
   * 申请中断注销 - 开启直播
   */
  @BindView(R.id.btn_confirm)
  Button set_lala_staue;


  @BindView(R.id.btn_open_live)
  Button mBtnOpenLive;

  //接单状态
  @BindView(R.id.switch_notice)
  Switch switchNotice;

  @BindView(R.id.top_view)
  View topView;

  //日收益
  @BindView(R.id.tv_day_income)
  TextView tvDayIncome;
  //月收益
  @BindView(R.id.tv_month_income)
  TextView tvMonthIncome;
  //总收益
  @BindView(R.id.tv_total_income)
  TextView tvTotalIncome;
  //总订单
  @BindView(R.id.tv_lala_order_num)
  TextView tvLalaOrderNum;
  @BindView(R.id.tv_wait_confirm_num)
  TextView tvLaraWaitConfirmNum;

  @BindView(R.id.tv_time_set2)
  TextView tvTimeSet2;

  LalaPresenter presenter;
  /**
   * Sent as the "notice" and "intro" extras when their editors are opened.
   */
  String noticeText, introText;

  /**
   * Called from initData and again on every onResume, so the status is re-read whenever the screen
   * returns to the foreground.
   */
  final void requestStatus() {
    NoticeApi.getNotice(new LalaSetCallback(this));
  }

  /**
   * Each listener sends a request on every state change, whether the user or code calling
   * setChecked made it, because it cannot tell the two apart. The setChecked call inside each
   * branch repeats the state the switch already has. A CompoundButton does not notify its listener
   * when the state is unchanged, so this does not loop.
   */
  private void bindSwitchListeners() {
    mSwitchDistance.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        mSwitchDistance.setChecked(true);
        NoticeApi.getNoticeByType("1", new LalaSetDistanceCallback(this));
      } else {
        mSwitchDistance.setChecked(false);
        NoticeApi.getNoticeByType("2", new LalaSetDistanceOffCallback(this));
      }
    });

    //是否开启邀约
    mAcceptInviteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      // Invitations send "1" and "0", while the distance and notice switches send "1" and "2".
      if (isChecked) {
        mAcceptInviteSwitch.setChecked(true);
        NoticeApi.setOnlineStatus("1", new SetSkillCallback(this));
      } else {
        mAcceptInviteSwitch.setChecked(false);
        NoticeApi.setOnlineStatus("0", new SetSkillErrorCallback(this));
      }
    });
  }

  private TitleDialog logoutDialog;

  /**
   * Builds a new dialog on every call and keeps it in logoutDialog so that showBalance can dismiss
   * it.
   */
  private void showLogoutDialog() {
    logoutDialog = new TitleDialog(this);
    logoutDialog.setCanceledOnTouchOutside(true);

    // With a non-null root, inflate attaches the layout to the FrameLayout and returns the
    // FrameLayout. That frame is then searched for et and tv_sure and becomes the dialog content.
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_lara_logout, new FrameLayout(this));
    EditText et = view.findViewById(R.id.et);
    TextView sure = view.findViewById(R.id.tv_sure);
    sure.setOnClickListener(v -> {
      String reason = et.getText()
              .toString()
              .trim();
      // A reason that is blank after trimming is refused with a toast, and no request is sent.
      if (TextUtils.isEmpty(reason)) {
        ToastUtil.showToastAlways(LalaSetActivity.this, "请填写注销原因");
        return;
      }

      presenter.withdraw(TAG, reason);
    });
    logoutDialog.setOnDismissListener(dialog -> {

    });
    logoutDialog.setContentView(view);

    // The dialog is 275dp wide and as tall as its content. It is shown only when it has a window.
    if (logoutDialog.getWindow() != null) {
      WindowManager.LayoutParams lp = logoutDialog.getWindow()
              .getAttributes();
      lp.width = DensityUtils.dp2px(LalaSetActivity.this, 275.0F);
      lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      logoutDialog.getWindow()
              .setAttributes(lp);

      logoutDialog.show();
    }
  }

  private void bindNoticeSwitch() {
    switchNotice.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (isChecked) {
        switchNotice.setChecked(true);
        NoticeApi.setOnlineNotice("1", new LalaSetOnlineStatusCallback(this));
      } else {
        switchNotice.setChecked(false);
        NoticeApi.setOnlineNotice("2", new LalaSetOfflineStatusCallback(this));
      }
    });
  }


  /**
   * Shows the message, changes the confirm button text and makes the title-bar entry visible
   * again.
   */
  @Override
  public void showTotal(String message) {
    ToastUtil.showToastAlways(this, message);
    set_lala_staue.setText("休息中");
    mIvRight.setVisibility(View.VISIBLE);
  }

  /**
   * Sets order_status to 2 locally, so the next confirm tap takes the status-2 branch. This needs
   * logoutDialog, setting and its extras to be non-null.
   */
  @Override
  public void showBalance(String message) {
    ToastUtil.showToastAlways(this, message);
    logoutDialog.dismiss();
    set_lala_staue.setText("中断注销申请");
    mIvRight.setVisibility(View.GONE);
    setting.getExtras().setOrder_status(2);
  }

  @Override
  protected void initStatusBar() {
    super.initStatusBar();
    ImmersionBar bar = statusBarConfig;
    bar.c(topView);
    bar.c(true);
    bar.a(true);
    bar.g();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_lala_set;
  }


  @Override
  public void initView() {
    mTvTitle.setText(R.string.lala_set);
    mIvRight.setText("注销嘉宾");
    initViews();
  }

  @Override
  public void initData() {
    // The presenter must exist before the loads run and before any switch change or logout reason
    // can reach it.
    presenter = new LalaPresenter(this);
    presenter.loadIncomeDetail(TAG);
    presenter.loadTotalIncome(TAG);
    presenter.loadAppointments(TAG);
    requestStatus();
    // Listeners are bound after the status request is sent. From here on, any switch change made
    // by code also sends a request.
    bindSwitchListeners();
    bindNoticeSwitch();
  }

  ChangeLalaMoneyDialog changeMoneyDialog;
  LalaSettingEntiy setting;


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 1 is handled, and resultCode is not checked, so any returned data replaces
    // workTime.
    if (requestCode == 1) {
      if (data != null) {
        workTime = data.getStringExtra("timesetting");
      }
    }
  }


  /**
   * 日期->工作时间段
   */
  String workTime = "";
  /**
   * 日期->预约时间段
   */
  String appointmentTime = "";

  @Override
  protected void onDestroy() {
    // Posts ModifyMessage(0) on the default EventBus so its subscribers receive it when this
    // screen is destroyed.
    EventBus.getDefault().post(new ModifyMessage(0));
    super.onDestroy();
  }

  @OnClick(2131297762)
  public void onLaLaVipClicked() {
    VIPLaLaActivity.start(this);
  }

  @OnClick(2131297767)
  public void onLiveHistoryClicked() {
    LiveHistoryActivity.start(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    requestStatus();
  }

  @OnClick({2131297273, 2131298079, 2131298074, 2131298352, 2131297322, 2131296655, 2131298679, 2131296437,
          2131296440, 2131296412, 2131297272, 2131297271, 2131297804})
  public void onViewClicked(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.rl_price:
        // rl_price and et_appearance share one lazily created ChangeLalaMoneyDialog. Each tap
        // attaches its own dismiss listener after showing the dialog.
        if (changeMoneyDialog == null) {
          changeMoneyDialog = new ChangeLalaMoneyDialog();
        }
        changeMoneyDialog.showDialog(getSupportFragmentManager(), TAG);
        changeMoneyDialog.setDismissListener(new LalaSetDialogListener(this));
        break;
      case R.id.tv_time_set2:
        intent = new Intent(this, LalaBidAppointmentActivity.class);

        intent.putExtra("appointmentTime", appointmentTime);
        startActivity(intent);
        break;
      case R.id.title_right:
        showLogoutDialog();
        break;
      case R.id.lala_seting_manifesto:
        startActivity(new Intent(this, LalaOnlineNoticeActivity.class).putExtra("notice", noticeText));
        break;
      case R.id.lala_seting_intro:
        startActivity(new Intent(this, LalaIntroActivity.class).putExtra("intro", introText));
        break;
      case R.id.lala_seting_photo:
        startActivity(new Intent(this, LalaPhotpManageActivity.class));
        break;
      case R.id.ll_all_order:
        startActivity(new Intent(this, LalaSetOrderActivity.class));
        break;
      case R.id.tv_income_item:
        startActivity(new Intent(this, LalaSetIncomeActivity.class));
        break;
      case R.id.btn_open_live:
        // Requests the camera and microphone permission groups. The rationale step always
        // continues the request, and the outcome goes to LalaSetPermissionCallback.
        PermissionUtils permissionUtils = PermissionUtils.permission("android.permission-group.CAMERA",
                "android.permission-group.MICROPHONE");
        permissionUtils.rationale(permisionOption -> permisionOption.again(true));
        permissionUtils.callback(new LalaSetPermissionCallback(this));
        permissionUtils.request();
        break;
      // Needs setting and its extras to be non-null. order_status 1 lists orders with status 0,
      // and order_status 2 asks for confirmation through a dialog. Any other value lists orders
      // with status 1, and each path has its own callback.
      case R.id.btn_confirm:
        //中断注销申请，开启直播按钮
        if (setting.getExtras()
                .getOrder_status() == 1) {
          OrderStatusApi.listOrdersByStatus(0, new LalaSetRestStatusCallback(this));
        } else if (setting.getExtras()
                .getOrder_status() == 2) {
          DialogUtil.showRealNameDialog(this, "提示", "您确定不在注销账号了吗？一旦确认7天内不能在申请注销", "取消", "确认", new LalaSetUploadCallback(this)).show();
        } else {
          OrderStatusApi.listOrdersByStatus(1, new LalaSetOrderTakingCallback(this));
        }

        break;

      case R.id.et_appearance:
        if (changeMoneyDialog == null) {
          changeMoneyDialog = new ChangeLalaMoneyDialog();
        }
        changeMoneyDialog.showDialog(getSupportFragmentManager(), TAG);
        changeMoneyDialog.setDismissListener(new LalaSetDialogDismissListener(this));
        break;
      case R.id.title_back:
        finish();
        break;

    }
  }

  /**
   * 预约时间
   *
   * @param timeSettingDataBeanList
   */
  @Override
  public void showAppointments(List<LalaAppointmentBean.DataBean> timeSettingDataBeanList) {

    // Every type "1" entry is appended to appointmentTime, but only the first type "0" entry goes
    // to workTime; each adds "start-end,". Neither string is reset first, so repeated calls keep
    // the earlier text. The times must parse as integers, or parseInt throws.
    if (timeSettingDataBeanList == null || timeSettingDataBeanList.size() == 0) {

    } else {
      boolean isFirst = true;
      for (LalaAppointmentBean.DataBean bean : timeSettingDataBeanList) {

        StringBuilder timeStringBuilder = new StringBuilder(DateUtils.formatHourMinute(Integer.parseInt(bean.getTime_start())));
        timeStringBuilder.append("-")
                .append(DateUtils.formatHourMinute(Integer.parseInt(bean.getTime_end())))
                .append(",");
        if ("1".equals(bean.getType())) {
          appointmentTime = appointmentTime.concat(timeStringBuilder.toString());
        } else if (isFirst && "0".equals(bean.getType())) {
          workTime = workTime.concat(timeStringBuilder.toString());
          isFirst = false;
        }
      }
    }


    // Drops the trailing comma: two type "1" entries build "A-B,C-D," and end as "A-B,C-D", where
    // A to D are the formatted times. A null or empty list skips the loop, but the stored strings
    // are still trimmed and shown.
    if (!TextUtils.isEmpty(workTime)) {
      workTime = workTime.substring(0, workTime.length() - 1);
    }

    if (!TextUtils.isEmpty(appointmentTime)) {
      appointmentTime = appointmentTime.substring(0, appointmentTime.length() - 1);
    }
    tvTimeSet2.setText(appointmentTime);
  }

  @Override
  public void showToastOnUiThread(String message) {
    ToastUtil.showToastAlways(this, message);
  }

  /**
   * The order count and the waiting-to-confirm count are shown exactly as received.
   */
  @Override
  public void showWithdraw(String orderCount, String waitConfirm) {
    tvLalaOrderNum.setText(orderCount);
    tvLaraWaitConfirmNum.setText(waitConfirm);
  }

  @Override
  public void onPageChanged(int errast) {
    ToastUtil.showToastAlways(this, getString(errast));
  }


  /**
   * The day, month and total income strings are shown exactly as received.
   */
  @Override
  public void showIncome(LalaTotalIncomeBean.DataBean dataBean) {
    tvDayIncome.setText(dataBean.getDay());
    tvMonthIncome.setText(dataBean.getMonth());
    tvTotalIncome.setText(dataBean.getAll());
  }

  private void initViews() {
  }

  @Override
  public void onRefreshTokenReceived(RefreshToken result) {

  }
}
