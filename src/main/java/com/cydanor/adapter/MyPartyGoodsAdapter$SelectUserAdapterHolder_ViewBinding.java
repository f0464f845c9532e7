/*
 * Connects the fourteen text views of a party-goods row holder to views in the inflated row, and
 * disconnects them on unbind. The constructor resolves each id once into the holder's matching
 * field. The holder's bind then fills those fields and attaches click handlers to them. unbind can
 * run once per binding object: it drops its reference to the holder first, then nulls every field.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MyPartyGoodsAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
    private MyPartyGoodsAdapter.SelectUserAdapterHolder target;

    @UiThread
    public MyPartyGoodsAdapter$SelectUserAdapterHolder_ViewBinding(MyPartyGoodsAdapter.SelectUserAdapterHolder target, View source) {
        this.target = target;

        // Lookups run in the order shown. The first id that is missing from the row layout, or is
        // not a TextView, throws with the quoted field in the message and leaves the later fields
        // unset.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'mTitleView'", TextView.class);
        target.mShuXingView = Utils.findRequiredViewAsType(source, R.id.tv_party_shu_xing, "field 'mShuXingView'", TextView.class);
        target.mPartyFarView = Utils.findRequiredViewAsType(source, R.id.tv_party_far, "field 'mPartyFarView'", TextView.class);
        target.mPartyShangJiaView = Utils.findRequiredViewAsType(source, R.id.tv_party_shang_jia, "field 'mPartyShangJiaView'", TextView.class);
        target.mPartyBuyShiXiaoView = Utils.findRequiredViewAsType(source, R.id.tv_party_buy_shi_xiao, "field 'mPartyBuyShiXiaoView'", TextView.class);
        target.mPartyShiDuanView = Utils.findRequiredViewAsType(source, R.id.tv_party_shi_duan, "field 'mPartyShiDuanView'", TextView.class);
        target.mPartyPriceView = Utils.findRequiredViewAsType(source, R.id.tv_party_price, "field 'mPartyPriceView'", TextView.class);
        target.mPartyIntroduceView = Utils.findRequiredViewAsType(source, R.id.tv_party_introduce, "field 'mPartyIntroduceView'", TextView.class);
        target.mPartyShuoMingView = Utils.findRequiredViewAsType(source, R.id.tv_party_shuo_ming, "field 'mPartyShuoMingView'", TextView.class);
        target.mPartyGongGaoView = Utils.findRequiredViewAsType(source, R.id.tv_party_gong_gao, "field 'mPartyGongGaoView'", TextView.class);
        // mFixPartyView reads the id tv_change_party, so its field name and id do not match;
        // search by the id when changing the layout.
        target.mFixPartyView = Utils.findRequiredViewAsType(source, R.id.tv_change_party, "field 'mFixPartyView'", TextView.class);
        target.mNumberView = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mNumberView'", TextView.class);
        target.mBuyNumberView = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'mBuyNumberView'", TextView.class);
        target.mDeletePartyView = Utils.findRequiredViewAsType(source, R.id.tv_delete_party, "field 'mDeletePartyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyPartyGoodsAdapter.SelectUserAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Because the target is cleared before the fields, a second unbind hits the null check and
        // throws instead of running again.
        this.target = null;

        target.mTitleView = null;
        target.mShuXingView = null;
        target.mPartyFarView = null;
        target.mPartyShangJiaView = null;
        target.mPartyBuyShiXiaoView = null;
        target.mPartyShiDuanView = null;
        target.mPartyPriceView = null;
        target.mPartyIntroduceView = null;
        target.mPartyShuoMingView = null;
        target.mPartyGongGaoView = null;
        target.mFixPartyView = null;
        target.mNumberView = null;
        target.mBuyNumberView = null;
        target.mDeletePartyView = null;
    }
}
