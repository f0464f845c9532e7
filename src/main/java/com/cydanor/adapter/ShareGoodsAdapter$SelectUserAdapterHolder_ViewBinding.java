/*
 * Binds the twelve view fields of a share-goods row holder, eleven text views and one share icon,
 * to their ids in the inflated layout. unbind releases all of them. Each lookup checks both
 * presence and type, so a layout that drops or retypes one of these ids fails when the holder is
 * built, not at bind time. unbind must run at most once: it drops the holder reference first, and
 * a second call finds it null and throws.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ShareGoodsAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is the only record that the
   * bindings were cleared.
   */
  private ShareGoodsAdapter.SelectUserAdapterHolder holder;

  @UiThread
  public ShareGoodsAdapter$SelectUserAdapterHolder_ViewBinding(ShareGoodsAdapter.SelectUserAdapterHolder holder,
      View source) {
    this.holder = holder;
    holder.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'mTitleView'", TextView.class);
    holder.mShuXingView = Utils.findRequiredViewAsType(source, R.id.tv_party_shu_xing, "field 'mShuXingView'", TextView.class);
    holder.mPartyFarView = Utils.findRequiredViewAsType(source, R.id.tv_party_far, "field 'mPartyFarView'", TextView.class);
    holder.mPartyShangJiaView = Utils.findRequiredViewAsType(source, R.id.tv_party_shang_jia, "field 'mPartyShangJiaView'", TextView.class);
    holder.mPartyBuyShiXiaoView = Utils.findRequiredViewAsType(source, R.id.tv_party_buy_shi_xiao, "field 'mPartyBuyShiXiaoView'", TextView.class);
    holder.mPartyShiDuanView = Utils.findRequiredViewAsType(source, R.id.tv_party_shi_duan, "field 'mPartyShiDuanView'", TextView.class);
    holder.mPartyPriceView = Utils.findRequiredViewAsType(source, R.id.tv_party_price, "field 'mPartyPriceView'", TextView.class);
    holder.mPartyIntroduceView = Utils.findRequiredViewAsType(source, R.id.tv_party_introduce, "field 'mPartyIntroduceView'", TextView.class);
    holder.mPartyShuoMingView = Utils.findRequiredViewAsType(source, R.id.tv_party_shuo_ming, "field 'mPartyShuoMingView'", TextView.class);
    holder.mPartyGongGaoView = Utils.findRequiredViewAsType(source, R.id.tv_party_gong_gao, "field 'mPartyGongGaoView'", TextView.class);
    holder.mJoinPartyView = Utils.findRequiredViewAsType(source, R.id.tv_join_party, "field 'mJoinPartyView'", TextView.class);
    holder.mShareImageView = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareImageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareGoodsAdapter.SelectUserAdapterHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Every field assigned in the constructor is nulled below, so a field added to the constructor
    // needs a matching line here.
    this.holder = null;
    holder.mTitleView = null;
    holder.mShuXingView = null;
    holder.mPartyFarView = null;
    holder.mPartyShangJiaView = null;
    holder.mPartyBuyShiXiaoView = null;
    holder.mPartyShiDuanView = null;
    holder.mPartyPriceView = null;
    holder.mPartyIntroduceView = null;
    holder.mPartyShuoMingView = null;
    holder.mPartyGongGaoView = null;
    holder.mJoinPartyView = null;
    holder.mShareImageView = null;
  }
}
