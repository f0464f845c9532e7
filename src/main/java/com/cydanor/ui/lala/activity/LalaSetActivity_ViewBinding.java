/*
 * Binds the settings screen's views to a LalaSetActivity and routes their clicks to its handler
 * methods. The constructor looks up each view in source by resource ID, stores it in the
 * activity's fields, and attaches debouncing click listeners. Every view that gets a listener is
 * also kept in a field here, because unbind must detach that listener later. unbind clears the
 * activity's fields and this object's fields, so a binding is good for exactly one unbind; a
 * second call throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaSetActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind knows the
     * bindings were already cleared.
     */
    private LalaSetActivity target;

    /**
     * Kept only so unbind can remove the listener. For the eight views bound by method alone, from
     * viewSetingPhoto onward, this is the only reference held.
     */
    private View viewTitleRight;
    private View viewTimeSet2;
    private View viewAppearance;
    private View viewConfirm;
    private View viewManifesto;
    private View viewIntro;
    private View viewOpenLive;
    private View viewGoodSetting;
    private View viewSetingPhoto;
    private View viewTitleBack;
    private View viewIncomeItem;
    private View viewAllOrder;
    private View viewBtnPhoto;
    private View viewPrice;
    private View viewLalaVip;
    private View viewLiveHistory;

    /**
     * Views are looked up in the order the fields are declared. findRequiredView throws an
     * IllegalStateException naming the quoted description if source lacks the ID, so the layout
     * must contain every ID below or binding fails here.
     */
    @UiThread
    public LalaSetActivity_ViewBinding(LalaSetActivity target, View source) {
        this.target = target;

        // Holds each clickable view between the lookup, the cast to the field's type and the
        // listener setup, then is reused for the next one.
        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right, "field 'mIvRight' and method 'onViewClicked'");
        // castView checks the view found under title_right against TextView and throws if it is
        // another class; findRequiredViewAsType does the same in one step.
        target.mIvRight = Utils.castView(view, R.id.title_right, "field 'mIvRight'", TextView.class);
        viewTitleRight = view;
        // Butter Knife's debouncing listener shares one enabled flag across all its instances, so
        // after any tap every bound view ignores clicks until that flag is reset on the main
        // thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Most listeners pass the clicked view to the one onViewClicked, which must tell
                // the sources apart by view ID.
                target.onViewClicked(v);
            }
        });
        target.tvLalaOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_lala_order_num, "field 'tvLalaOrderNum'", TextView.class);
        target.tvLaraWaitConfirmNum = Utils.findRequiredViewAsType(source, R.id.tv_wait_confirm_num, "field 'tvLaraWaitConfirmNum'", TextView.class);
        target.tvDayIncome = Utils.findRequiredViewAsType(source, R.id.tv_day_income, "field 'tvDayIncome'", TextView.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_time_set2, "field 'tvTimeSet2' and method 'onViewClicked'");
        target.tvTimeSet2 = Utils.castView(view, R.id.tv_time_set2, "field 'tvTimeSet2'", TextView.class);
        viewTimeSet2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_appearance, "field 'etAppearance' and method 'onViewClicked'");
        target.etAppearance = Utils.castView(view, R.id.et_appearance, "field 'etAppearance'", TextView.class);
        viewAppearance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The btn_confirm view is stored in the field named set_lala_staue; the ID and the field
        // name differ.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'set_lala_staue' and method 'onViewClicked'");
        target.set_lala_staue = Utils.castView(view, R.id.btn_confirm, "field 'set_lala_staue'", Button.class);
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Switches and icons bound here get no listener from this class, so any change handling
        // for them must be set up in the activity.
        target.mSwitchDistance = Utils.findRequiredViewAsType(source, R.id.switch_distance, "field 'mSwitchDistance'", Switch.class);
        view = Utils.findRequiredView(source, R.id.lala_seting_manifesto, "field 'lalaSetingManifesto' and method 'onViewClicked'");
        target.lalaSetingManifesto = Utils.castView(view, R.id.lala_seting_manifesto, "field 'lalaSetingManifesto'", RelativeLayout.class);
        viewManifesto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'switchNotice'", Switch.class);
        target.btnNotice = Utils.findRequiredViewAsType(source, R.id.btn_notice, "field 'btnNotice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.lala_seting_intro, "field 'lalaSetingIntro' and method 'onViewClicked'");
        target.lalaSetingIntro = Utils.castView(view, R.id.lala_seting_intro, "field 'lalaSetingIntro'", RelativeLayout.class);
        viewIntro = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.btnIntro = Utils.findRequiredViewAsType(source, R.id.btn_intro, "field 'btnIntro'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_open_live, "field 'mBtnOpenLive' and method 'onViewClicked'");
        target.mBtnOpenLive = Utils.castView(view, R.id.btn_open_live, "field 'mBtnOpenLive'", Button.class);
        viewOpenLive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSettingStarTextView = Utils.findRequiredViewAsType(source, R.id.iv_good_setting_start, "field 'mSettingStarTextView'", TextView.class);
        target.mAcceptInviteSwitch = Utils.findRequiredViewAsType(source, R.id.switch_accept_invite, "field 'mAcceptInviteSwitch'", Switch.class);
        // Unlike the others, this listener calls goodSettingClicked with no argument, so that
        // handler cannot see which view fired.
        view = Utils.findRequiredView(source, R.id.lala_good_seeting, "field 'mLaLaGoodSettingView' and method 'goodSettingClicked'");
        target.mLaLaGoodSettingView = Utils.castView(view, R.id.lala_good_seeting, "field 'mLaLaGoodSettingView'", RelativeLayout.class);
        viewGoodSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.goodSettingClicked();
            }
        });
        // This view and the rest below are bound by method only: the activity gets no field for
        // them, just click calls.
        view = Utils.findRequiredView(source, R.id.lala_seting_photo, "method 'onViewClicked'");
        viewSetingPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_income_item, "method 'onViewClicked'");
        viewIncomeItem = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_all_order, "method 'onViewClicked'");
        viewAllOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo, "method 'onViewClicked'");
        viewBtnPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_price, "method 'onViewClicked'");
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This one and the last listener call their own no-argument handlers instead of the shared
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_lala_vip, "method 'onLaLaVipClicked'");
        viewLalaVip = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLaLaVipClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_live_history, "method 'onLiveHistoryClicked'");
        viewLiveHistory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLiveHistoryClicked();
            }
        });
    }

    /**
     * Clears everything the constructor set, first the activity's view fields and then the
     * listeners and stored views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local first lets the object be marked cleared before any field is
        // touched, so a repeated call fails at the check instead of touching nulled fields.
        LalaSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views; any use of them after
        // unbind sees null.
        target.topView = null;
        target.mTvTitle = null;
        target.mIvRight = null;
        target.tvLalaOrderNum = null;
        target.tvLaraWaitConfirmNum = null;
        target.tvDayIncome = null;
        target.tvMonthIncome = null;
        target.tvTotalIncome = null;
        target.tvTimeSet2 = null;
        target.etAppearance = null;
        target.set_lala_staue = null;
        target.mSwitchDistance = null;
        target.lalaSetingManifesto = null;
        target.switchNotice = null;
        target.btnNotice = null;
        target.lalaSetingIntro = null;
        target.btnIntro = null;
        target.mBtnOpenLive = null;
        target.mSettingStarTextView = null;
        target.mAcceptInviteSwitch = null;
        target.mLaLaGoodSettingView = null;

        // Removing each listener stops these views from calling into the activity after unbind;
        // the stored reference is then dropped too.
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewTimeSet2.setOnClickListener(null);
        viewTimeSet2 = null;
        viewAppearance.setOnClickListener(null);
        viewAppearance = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewManifesto.setOnClickListener(null);
        viewManifesto = null;
        viewIntro.setOnClickListener(null);
        viewIntro = null;
        viewOpenLive.setOnClickListener(null);
        viewOpenLive = null;
        viewGoodSetting.setOnClickListener(null);
        viewGoodSetting = null;
        viewSetingPhoto.setOnClickListener(null);
        viewSetingPhoto = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewIncomeItem.setOnClickListener(null);
        viewIncomeItem = null;
        viewAllOrder.setOnClickListener(null);
        viewAllOrder = null;
        viewBtnPhoto.setOnClickListener(null);
        viewBtnPhoto = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewLalaVip.setOnClickListener(null);
        viewLalaVip = null;
        viewLiveHistory.setOnClickListener(null);
        viewLiveHistory = null;
    }
}
