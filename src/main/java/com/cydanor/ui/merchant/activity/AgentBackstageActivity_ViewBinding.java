/*
 * Connects AgentBackstageActivity's annotated fields and click targets to the views in a layout,
 * and later releases them. The constructor looks each view up in source by id, writes it into the
 * activity's field and installs a listener on each of the five clickable views; unbind reverses
 * all of that. The constructor must run on the UI thread before any activity code reads the bound
 * fields, and unbind may run only once for each binding.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AgentBackstageActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which also serves as the marker that
     * bindings are already cleared.
     */
    private AgentBackstageActivity target;

    /**
     * Clickable views are kept here so unbind can still detach their listeners after the
     * activity's fields are cleared.
     */
    private View viewTimeText;
    private View viewBtnBind;
    private View viewBtnConvert;
    private View viewBtnIcnom;
    private View viewTitleBack;

    @UiThread
    public AgentBackstageActivity_ViewBinding(final AgentBackstageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is
        // missing from source or the view has another type, so a layout change shows up here
        // rather than later as a null.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.agent_user_name, "field 'mUserName'", TextView.class);
        // agent_time_text is both a field and a click target, so it is looked up once, cast for
        // mcurrtime and kept in viewTimeText for its listener.
        viewTimeText = Utils.findRequiredView(source, R.id.agent_time_text, "field 'mcurrtime' and method 'onViewClicked'");
        target.mcurrtime = Utils.castView(viewTimeText, R.id.agent_time_text, "field 'mcurrtime'", TextView.class);
        // Each click target gets its own listener object, built with this binding and the
        // activity.
        viewTimeText.setOnClickListener(new AgentBackstageClickListener(this, target));
        target.mIncomeDay = Utils.findRequiredViewAsType(source, R.id.agent_income_day_text, "field 'mIncomeDay'", TextView.class);
        target.mIncomeWeek = Utils.findRequiredViewAsType(source, R.id.agent_income_week_text, "field 'mIncomeWeek'", TextView.class);
        target.mIcnomNum1 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num1_text, "field 'mIcnomNum1'", TextView.class);
        target.mIcnomNum2 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num2_text, "field 'mIcnomNum2'", TextView.class);
        target.mIcnomNum3 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num3_text, "field 'mIcnomNum3'", TextView.class);
        target.mIcnomNum4 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num4_text, "field 'mIcnomNum4'", TextView.class);
        target.mIcnomNum5 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num5_text, "field 'mIcnomNum5'", TextView.class);
        target.mIcnomNum6 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num6_text, "field 'mIcnomNum6'", TextView.class);
        target.mIcnomNum7 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_num7_text, "field 'mIcnomNum7'", TextView.class);
        // The bars are bound as plain Views because drawWeekChart only changes their layout
        // params.
        target.mIcnomView1 = Utils.findRequiredView(source, R.id.agent_icnom_num1_view, "field 'mIcnomView1'");
        target.mIcnomView2 = Utils.findRequiredView(source, R.id.agent_icnom_num2_view, "field 'mIcnomView2'");
        target.mIcnomView3 = Utils.findRequiredView(source, R.id.agent_icnom_num3_view, "field 'mIcnomView3'");
        target.mIcnomView4 = Utils.findRequiredView(source, R.id.agent_icnom_num4_view, "field 'mIcnomView4'");
        target.mIcnomView5 = Utils.findRequiredView(source, R.id.agent_icnom_num5_view, "field 'mIcnomView5'");
        target.mIcnomView6 = Utils.findRequiredView(source, R.id.agent_icnom_num6_view, "field 'mIcnomView6'");
        target.mIcnomView7 = Utils.findRequiredView(source, R.id.agent_icnom_num7_view, "field 'mIcnomView7'");
        target.mIcnomDay1 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day1_text, "field 'mIcnomDay1'", TextView.class);
        target.mIcnomDay2 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day2_text, "field 'mIcnomDay2'", TextView.class);
        target.mIcnomDay3 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day3_text, "field 'mIcnomDay3'", TextView.class);
        target.mIcnomDay4 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day4_text, "field 'mIcnomDay4'", TextView.class);
        target.mIcnomDay5 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day5_text, "field 'mIcnomDay5'", TextView.class);
        target.mIcnomDay6 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day6_text, "field 'mIcnomDay6'", TextView.class);
        target.mIcnomDay7 = Utils.findRequiredViewAsType(source, R.id.agent_icnom_day7_text, "field 'mIcnomDay7'", TextView.class);
        // topView is the view the activity hands to its status bar setup.
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        // The back, bind, income and convert buttons are only click targets with no activity
        // field, so only this binding's fields hold them.
        viewTitleBack = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack.setOnClickListener(new AgentBackstageBackClickListener(this, target));
        viewBtnBind = Utils.findRequiredView(source, R.id.agent_btn_bind, "method 'onViewClicked'");
        viewBtnBind.setOnClickListener(new AgentBackstageBindClickListener(this, target));
        viewBtnIcnom = Utils.findRequiredView(source, R.id.agent_btn_icnom, "method 'onViewClicked'");
        viewBtnIcnom.setOnClickListener(new AgentBackstageIncomeClickListener(this, target));
        viewBtnConvert = Utils.findRequiredView(source, R.id.agent_btn_convert, "method 'onViewClicked'");
        viewBtnConvert.setOnClickListener(new AgentBackstageConvertClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentBackstageActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the check above catches a repeat even if a later line
        // throws.
        this.target = null;

        // Nulling these drops the activity's references to the views; activity code that reads
        // them after unbind gets null.
        target.mTvTitle = null;
        target.mIvAvatar = null;
        target.mUserName = null;
        target.mcurrtime = null;
        target.mIncomeDay = null;
        target.mIncomeWeek = null;
        target.mIcnomNum1 = null;
        target.mIcnomNum2 = null;
        target.mIcnomNum3 = null;
        target.mIcnomNum4 = null;
        target.mIcnomNum5 = null;
        target.mIcnomNum6 = null;
        target.mIcnomNum7 = null;
        target.mIcnomView1 = null;
        target.mIcnomView2 = null;
        target.mIcnomView3 = null;
        target.mIcnomView4 = null;
        target.mIcnomView5 = null;
        target.mIcnomView6 = null;
        target.mIcnomView7 = null;
        target.mIcnomDay1 = null;
        target.mIcnomDay2 = null;
        target.mIcnomDay3 = null;
        target.mIcnomDay4 = null;
        target.mIcnomDay5 = null;
        target.mIcnomDay6 = null;
        target.mIcnomDay7 = null;
        target.topView = null;

        // Listeners are removed so the views no longer hold listener objects that reference this
        // binding and the activity.
        viewTimeText.setOnClickListener(null);
        viewTimeText = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBtnBind.setOnClickListener(null);
        viewBtnBind = null;
        viewBtnIcnom.setOnClickListener(null);
        viewBtnIcnom = null;
        viewBtnConvert.setOnClickListener(null);
        viewBtnConvert = null;
    }
}
