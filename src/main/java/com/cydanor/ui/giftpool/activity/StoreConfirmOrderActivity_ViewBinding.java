/*
 * ButterKnife view binding for StoreConfirmOrderActivity. The constructor looks up each view by id
 * in the inflated source and assigns it to the activity's fields. It also attaches a separate
 * listener class to each of the eleven views listed in the activity's @OnClick. unbind reverses
 * both steps and may run only once per binding.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class StoreConfirmOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, so a second unbind fails.
     */
    private StoreConfirmOrderActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners; title_back, tv_buy,
     * tv_to_lead and tv_me have no field in the activity.
     */
    private View rlAddressView;
    private View ivAliView;
    private View ivWechatView;
    private View ivYueView;
    private View ivLeadView;
    private View ivMineView;
    private View rlCoverView;
    private View titleBackView;
    private View tvBuyView;
    private View tvToLeadView;
    private View tvMeView;

    /**
     * findRequiredView throws IllegalStateException when an id is absent from source, naming the
     * field or method from its description string; castView throws when the view has another type.
     * Each listener is built with this binding and the activity.
     */
    @UiThread
    public StoreConfirmOrderActivity_ViewBinding(StoreConfirmOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        view.setOnClickListener(new StoreConfirmAddressClickListener(this,target));
        // Views with no click handler are looked up and cast in one step by
        // findRequiredViewAsType.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onClick'");
        target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
        ivAliView = view;
        view.setOnClickListener(new StoreConfirmAlipayClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        ivWechatView = view;
        view.setOnClickListener(new StoreConfirmWechatClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.iv_yue, "field 'ivYue' and method 'onClick'");
        target.ivYue = Utils.castView(view, R.id.iv_yue, "field 'ivYue'", ImageView.class);
        ivYueView = view;
        view.setOnClickListener(new StoreConfirmBalanceClickListener(this,target));
        target.tvAllPrice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tvAllPrice'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_lead, "field 'ivLead' and method 'onClick'");
        target.ivLead = Utils.castView(view, R.id.iv_lead, "field 'ivLead'", ImageView.class);
        ivLeadView = view;
        view.setOnClickListener(new StoreConfirmLeadClickListener(this,target));

        target.tvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'tvAnchor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mine, "field 'ivMine' and method 'onClick'");
        target.ivMine = Utils.castView(view, R.id.iv_mine, "field 'ivMine'", ImageView.class);
        view.setOnClickListener(new StoreConfirmOrderClickListener(this,target));
        ivMineView = view;
        target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
        target.ivIn = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'ivIn'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        view.setOnClickListener(new StoreConfirmOrderCoverClickListener(this,target));
        rlCoverView = view;

        // These four views have no activity field; they are only wired to listeners and kept here
        // for unbind.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new StoreConfirmOrderBackClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_buy, "method 'onClick'");
        tvBuyView = view;
        view.setOnClickListener(new StoreConfirmOrderBuyClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_to_lead, "method 'onClick'");
        tvToLeadView = view;
        view.setOnClickListener(new StoreConfirmToLeadClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.tv_me, "method 'onClick'");
        tvMeView = view;
        view.setOnClickListener(new StoreConfirmMeClickListener(this,target));
        }

    @Override
    @CallSuper
public void unbind() {
    // Copying target into a local and nulling the field first makes a repeated unbind throw
    // instead of clearing twice.
    StoreConfirmOrderActivity target = this.target;
    if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the activity's fields drops its references to the views of the released layout.
    target.rlAddress = null;
    target.rv = null;
    target.topView = null;
    target.ivAddress = null;
    target.tvName = null;
    target.tvAddress = null;
    target.ivAli = null;
    target.ivWechat = null;
    target.ivYue = null;
    target.tvAllPrice = null;
    target.tvNumber = null;
    target.ivLead = null;
    target.tvAnchor = null;
    target.ivMine = null;
    target.llGive = null;
    target.ivIn = null;
    target.ivTag = null;
    target.tvTag = null;
    target.rlCover = null;

    // Removing each listener breaks the link from the view to a listener that was built with this
    // binding and the activity.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    ivAliView.setOnClickListener(null);
    ivAliView = null;
    ivWechatView.setOnClickListener(null);
    ivWechatView = null;
    ivYueView.setOnClickListener(null);
    ivYueView = null;
    ivLeadView.setOnClickListener(null);
    ivLeadView = null;
    ivMineView.setOnClickListener(null);
    ivMineView = null;
    rlCoverView.setOnClickListener(null);
    rlCoverView = null;
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    tvToLeadView.setOnClickListener(null);
    tvToLeadView = null;
    tvMeView.setOnClickListener(null);
    tvMeView = null;
        }
}
