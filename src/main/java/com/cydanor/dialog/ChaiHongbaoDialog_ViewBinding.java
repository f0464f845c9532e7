/*
 * Binds a ChaiHongbaoDialog to its layout. The constructor resolves ten typed views into the
 * dialog's fields and attaches click listeners to tv_view and iv_close. Those two views are kept
 * so unbind can detach them. unbind clears the target first, then every field and listener, and
 * throws if called a second time.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ChaiHongbaoDialog_ViewBinding implements Unbinder {
  private ChaiHongbaoDialog target;

  /**
   * Kept only for unbind; tv_view is both a field and a click target, so this is the same view
   * instance as target.tvView.
   */
  private View tvViewBinding;

  private View ivCloseView;

  @UiThread
  public ChaiHongbaoDialog_ViewBinding(final ChaiHongbaoDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the inflated layout, so the layout and the
    // dialog's fields must stay in step.
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.ivOpen = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'ivOpen'", ImageView.class);
    target.ivUser2 = Utils.findRequiredViewAsType(source, R.id.iv_user2, "field 'ivUser2'", CircleImageView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rlMoney = Utils.findRequiredViewAsType(source, R.id.rl_money, "field 'rlMoney'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView' and method 'onClick'");
    target.tvView = Utils.castView(view, R.id.tv_view, "field 'tvView'", TextView.class);
    tvViewBinding = view;
    view.setOnClickListener(new ChaiHongbaoClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    // iv_close gets a ChaiHongbaoCloseClickListener, which routes to the dialog's onClick and from
    // there to dismiss.
    view.setOnClickListener(new ChaiHongbaoCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChaiHongbaoDialog target = this.target;
    // A second unbind hits this check, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUser = null;
    target.tvTitle = null;
    target.tvInfo = null;
    target.tvMsg = null;
    target.ivOpen = null;
    target.ivUser2 = null;
    target.tvTitle2 = null;
    target.tvMoney = null;
    target.rlMoney = null;
    target.tvView = null;

    tvViewBinding.setOnClickListener(null);
    tvViewBinding = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
