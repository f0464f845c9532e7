/*
 * Connects WondefulPersonFragment to its inflated layout. The constructor finds each required view
 * by id, checks its type and assigns it to the matching fragment field. Four clickable views also
 * get listener objects that are given this binding and the fragment. The binding keeps those four
 * views so unbind can detach their listeners. unbind then nulls every field and marks the binding
 * as cleared.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class WondefulPersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null in unbind, which is how a second unbind is
   * detected.
   */
  private WondefulPersonFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View titleMoreView;
  private View llAttentionView;
  private View ivFabuView;
  private View ivBackView;

  @UiThread
  public WondefulPersonFragment_ViewBinding(final WondefulPersonFragment target, View source) {
    this.target = target;

    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.tvZanNum = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tvZanNum'", TextView.class);
    target.mImgAtten = Utils.findRequiredViewAsType(source, R.id.img_atten, "field 'mImgAtten'", ImageView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'tvFansNum'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.civIcon = Utils.findRequiredViewAsType(source, R.id.civ_icon, "field 'civIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    View view;
    // Each clickable view is found once, cast into the fragment field, kept locally, and then
    // given its own listener instance.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", ImageView.class);
    titleMoreView = view;
    view.setOnClickListener(new PersonFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_attention, "field 'llAttention' and method 'onViewClicked'");
    target.llAttention = Utils.castView(view, R.id.ll_attention, "field 'llAttention'", LinearLayout.class);
    llAttentionView = view;
    view.setOnClickListener(new PersonSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_fabu, "field 'ivFabu' and method 'onViewClicked'");
    target.ivFabu = Utils.castView(view, R.id.iv_fabu, "field 'ivFabu'", ImageView.class);
    ivFabuView = view;
    view.setOnClickListener(new PersonThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new PersonFourthClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws IllegalStateException. Fields are nulled so the fragment can detect a
    // destroyed view, as showPerson does.
    WondefulPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.head = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvAttention = null;
    target.tvZanNum = null;
    target.mImgAtten = null;
    target.tvAttentionNum = null;
    target.tvFansNum = null;
    target.magicIndicator = null;
    target.appbar = null;
    target.mViewPager = null;
    target.civIcon = null;
    target.tvName = null;
    target.tvId = null;
    target.titleMore = null;
    target.llAttention = null;
    target.ivFabu = null;
    target.ivBack = null;

    // Detaches the listeners, which were given the fragment, from the views before dropping the
    // references.
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    llAttentionView.setOnClickListener(null);
    llAttentionView = null;
    ivFabuView.setOnClickListener(null);
    ivFabuView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
