/*
 * Binds MineFragment to its inflated layout. The constructor writes five view fields into the
 * fragment and attaches a debounced listener to each of twenty entries, keeping a reference to
 * each entry view. unbind reverses this once: it nulls the fragment's fields and detaches every
 * listener, after which the binding cannot be used again. Most listeners forward to
 * MineFragment.onViewClicked, which tells the entries apart by view id. The phone-live and rebate
 * entries get listener classes of their own.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * Fills the fields of MineFragment from the inflated layout and routes each entry's click.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind relies on this to detect a second call.
   */
  private MineFragment target;

  /**
   * Kept only so that unbind can detach the listeners.
   */
  private View viewUserInfo;
  private View viewSetting;
  private View viewMessage;
  private View viewWallet;
  private View viewFans;
  private View viewAllOrder;
  private View viewOrderMine;
  private View viewPlayBill;
  private View viewMerchantEntry;
  private View viewApplyPartner;
  private View viewLaSetting;
  private View viewBankcard;
  private View viewModule;
  private View viewUpMusic;
  private View viewRealName;
  private View viewMyBox;
  private View viewTvLive;
  private View viewDelAccount;
  private View viewPhoneLive;
  private View viewRebate;

  /**
   * Must run on the main thread, because it touches views.
   */
  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or, for the typed lookups, when
    // the view is of another class. The quoted text names the field or method in that error, so a
    // layout change that drops an id fails here, at bind time.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);
    target.mTvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'mTvMsgCount'", TextView.class);
    // ll_my_box is looked up twice: here as a plain field and again below as the box entry, so
    // both refer to the same view.
    target.mMyBoxAllView = Utils.findRequiredView(source, R.id.ll_my_box, "field 'mMyBoxAllView'");
    viewUserInfo = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    // Each entry gets its own listener object, given this binding and the fragment. ButterKnife's
    // DebouncingOnClickListener shares one enabled flag across all instances, so a click on any
    // entry blocks clicks on the others until that flag is reset by a posted runnable.
    viewUserInfo.setOnClickListener(new MineFragmentViewClickListener(this, target));
    viewSetting = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
    viewSetting.setOnClickListener(new MineSettingClickListener(this, target));
    viewMessage = Utils.findRequiredView(source, R.id.ll_message, "method 'onViewClicked'");
    viewMessage.setOnClickListener(new MineMessageClickListener(this, target));
    viewWallet = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
    viewWallet.setOnClickListener(new MineWalletClickListener(this, target));
    viewFans = Utils.findRequiredView(source, R.id.ll_fans, "method 'onViewClicked'");
    viewFans.setOnClickListener(new MineFansClickListener(this, target));
    viewAllOrder = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onViewClicked'");
    viewAllOrder.setOnClickListener(new MineAllOrderClickListener(this, target));
    viewOrderMine = Utils.findRequiredView(source, R.id.ll_order_mine, "method 'onViewClicked'");
    viewOrderMine.setOnClickListener(new MineOrderMineClickListener(this, target));
    viewPlayBill = Utils.findRequiredView(source, R.id.ll_play_bill, "method 'onViewClicked'");
    viewPlayBill.setOnClickListener(new MinePlayBillClickListener(this, target));
    viewMerchantEntry = Utils.findRequiredView(source, R.id.ll_merchant_entry, "method 'onViewClicked'");
    viewMerchantEntry.setOnClickListener(new MineMerchantEntryClickListener(this, target));
    viewApplyPartner = Utils.findRequiredView(source, R.id.ll_apply_partner, "method 'onViewClicked'");
    viewApplyPartner.setOnClickListener(new MineApplyPartnerClickListener(this, target));
    viewLaSetting = Utils.findRequiredView(source, R.id.ll_la_setting, "method 'onViewClicked'");
    viewLaSetting.setOnClickListener(new MineLaSettingClickListener(this, target));
    viewBankcard = Utils.findRequiredView(source, R.id.ll_bankcard, "method 'onViewClicked'");
    viewBankcard.setOnClickListener(new MineBankcardClickListener(this, target));
    viewModule = Utils.findRequiredView(source, R.id.ll_module, "method 'onViewClicked'");
    viewModule.setOnClickListener(new MineModuleClickListener(this, target));
    viewUpMusic = Utils.findRequiredView(source, R.id.ll_up_music, "method 'onViewClicked'");
    viewUpMusic.setOnClickListener(new MineUpMusicClickListener(this, target));
    viewRealName = Utils.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
    viewRealName.setOnClickListener(new MineRealNameClickListener(this, target));
    viewMyBox = Utils.findRequiredView(source, R.id.ll_my_box, "method 'onViewClicked'");
    viewMyBox.setOnClickListener(new MineMyBoxClickListener(this, target));
    viewTvLive = Utils.findRequiredView(source, R.id.ll_tv_live, "method 'onViewClicked'");
    viewTvLive.setOnClickListener(new MineTvLiveClickListener(this, target));
    viewDelAccount = Utils.findRequiredView(source, R.id.ll_del_account, "method 'onViewClicked'");
    viewDelAccount.setOnClickListener(new MineDelAccountClickListener(this, target));
    // This entry and ll_rebate are the only two whose error text names a method other than
    // onViewClicked. onViewClicked has no case for either id.
    viewPhoneLive = Utils.findRequiredView(source, R.id.ll_phone_live, "method 'phoneStartLive'");
    viewPhoneLive.setOnClickListener(new MineFragmentPhoneStartLiveListener(this, target));
    viewRebate = Utils.findRequiredView(source, R.id.ll_rebate, "method 'onMyRebateClicked'");
    viewRebate.setOnClickListener(new MineRebateClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws. The target is cleared before anything else so that this check holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these fields null, MineFragment.refreshProfile and refreshUnreadCount return early.
    target.mIvAvatar = null;
    target.mTvNickname = null;
    target.mTvUserId = null;
    target.mTvMsgCount = null;
    target.mMyBoxAllView = null;

    // Detaching each listener drops its reference to the fragment, so a view that outlives the
    // binding cannot call into it.
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewFans.setOnClickListener(null);
    viewFans = null;
    viewAllOrder.setOnClickListener(null);
    viewAllOrder = null;
    viewOrderMine.setOnClickListener(null);
    viewOrderMine = null;
    viewPlayBill.setOnClickListener(null);
    viewPlayBill = null;
    viewMerchantEntry.setOnClickListener(null);
    viewMerchantEntry = null;
    viewApplyPartner.setOnClickListener(null);
    viewApplyPartner = null;
    viewLaSetting.setOnClickListener(null);
    viewLaSetting = null;
    viewBankcard.setOnClickListener(null);
    viewBankcard = null;
    viewModule.setOnClickListener(null);
    viewModule = null;
    viewUpMusic.setOnClickListener(null);
    viewUpMusic = null;
    viewRealName.setOnClickListener(null);
    viewRealName = null;
    viewMyBox.setOnClickListener(null);
    viewMyBox = null;
    viewTvLive.setOnClickListener(null);
    viewTvLive = null;
    viewDelAccount.setOnClickListener(null);
    viewDelAccount = null;
    viewPhoneLive.setOnClickListener(null);
    viewPhoneLive = null;
    viewRebate.setOnClickListener(null);
    viewRebate = null;
  }
}
