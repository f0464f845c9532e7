/*
 * Binds the add-party screen's views into fields of LaLaAddPartyActivity and attaches a click
 * listener to each clickable view, then undoes all of it in unbind. The constructor looks up every
 * view by resource id inside the source view. A view that is both a field and a click target is
 * found once, cast to its field type, kept in a private field here, and given a listener built
 * from this binding and the target. unbind clears the target's view fields, detaches every stored
 * listener and drops the stored views. It works only once; a second call throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaAddPartyActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set back to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private LaLaAddPartyActivity target;

    /**
     * Each of these fields keeps a view that got a click listener, so unbind can detach it later;
     * views bound only as fields are not kept here.
     */
    private View duXiangView;
    private View aaView;
    private View selectBusinessView;
    private View selectShiXiaoView;
    private View selectStartTimeView;
    private View selectEndTimeView;
    private View shangJiaView;
    private View xiaJiaView;
    private View selectTaoCanView;
    private View titleBackView;
    private View platformProtocolView;
    private View sureView;
    private View taoCanInfoView;

    /**
     * Every lookup is required: Butterknife's findRequiredView throws when the id is missing from
     * source instead of leaving a field null, and the description string names the field and
     * method for that error.
     */
    @UiThread
    public LaLaAddPartyActivity_ViewBinding(final LaLaAddPartyActivity target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, so the same View object can go into the
        // target field, the stored field and the listener.
        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.edt_party_name, "field 'mNameEditText'", EditText.class);
        // The view is found once and then cast with castView, so the description mentions both the
        // field and the onViewClicked handler it serves.
        view = Utils.findRequiredView(source, R.id.tv_du_xiang, "field 'mDuXiangTextView' and method 'onViewClicked'");
        target.mDuXiangTextView = Utils.castView(view, R.id.tv_du_xiang, "field 'mDuXiangTextView'", TextView.class);
        duXiangView = view;
        // The listener is built from this binding and the target; the stored duXiangView lets
        // unbind remove it again.
        view.setOnClickListener(new LaLaAddPartyDuXiangClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_aa, "field 'mAATextView' and method 'onViewClicked'");
        target.mAATextView = Utils.castView(view, R.id.tv_aa, "field 'mAATextView'", TextView.class);
        aaView = view;
        view.setOnClickListener(new LaLaAddPartyAAClickListener(this, target));
        // Views bound with findRequiredViewAsType get no listener, so no copy of them is kept in
        // this class.
        target.mAAPeopleCountEditText = Utils.findRequiredViewAsType(source, R.id.edt_aa_people_count, "field 'mAAPeopleCountEditText'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_select_business, "field 'mSelectBusinessView' and method 'onViewClicked'");
        target.mSelectBusinessView = Utils.castView(view, R.id.tv_select_business, "field 'mSelectBusinessView'", TextView.class);
        selectBusinessView = view;
        view.setOnClickListener(new LaLaAddPartySelectBusinessClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_shi_xiao, "field 'mSelectShiXiaoView' and method 'onViewClicked'");
        target.mSelectShiXiaoView = Utils.castView(view, R.id.tv_select_shi_xiao, "field 'mSelectShiXiaoView'", TextView.class);
        selectShiXiaoView = view;
        view.setOnClickListener(new LaLaAddPartySelectShiXiaoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_start_time, "field 'mSelectStartTimeView' and method 'onViewClicked'");
        target.mSelectStartTimeView = Utils.castView(view, R.id.tv_select_start_time, "field 'mSelectStartTimeView'", TextView.class);
        selectStartTimeView = view;
        view.setOnClickListener(new LaLaAddPartySelectStartTimeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_select_end_time, "field 'mSelectEndTimeView' and method 'onViewClicked'");
        target.mSelectEndTimeView = Utils.castView(view, R.id.tv_select_end_time, "field 'mSelectEndTimeView'", TextView.class);
        selectEndTimeView = view;
        view.setOnClickListener(new LaLaAddPartySelectEndTimeClickListener(this, target));
        target.mPartyPriceView = Utils.findRequiredViewAsType(source, R.id.edt_party_price, "field 'mPartyPriceView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_shang_jia, "field 'mShangJiaView' and method 'onViewClicked'");
        target.mShangJiaView = Utils.castView(view, R.id.tv_shang_jia, "field 'mShangJiaView'", TextView.class);
        shangJiaView = view;
        view.setOnClickListener(new LaLaAddPartyShangJiaClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_xia_jia, "field 'mXiaJiaView' and method 'onViewClicked'");
        target.mXiaJiaView = Utils.castView(view, R.id.tv_xia_jia, "field 'mXiaJiaView'", TextView.class);
        xiaJiaView = view;
        view.setOnClickListener(new LaLaAddPartyXiaJiaClickListener(this, target));
        // The field is typed TextView, so castView accepts any TextView or subclass found at this
        // id.
        view = Utils.findRequiredView(source, R.id.edt_party_tao_can, "field 'mSelectTaoCanView' and method 'onViewClicked'");
        target.mSelectTaoCanView = Utils.castView(view, R.id.edt_party_tao_can, "field 'mSelectTaoCanView'", TextView.class);
        selectTaoCanView = view;
        view.setOnClickListener(new LaLaAddPartyTaoCanClickListener(this, target));
        target.mPartyIntroduceView = Utils.findRequiredViewAsType(source, R.id.edt_party_introduce, "field 'mPartyIntroduceView'", EditText.class);
        // mBarTiChengView is cast to EditText while most fields around it are TextView, so the
        // layout must hold an EditText at tv_bar_ti_cheng or castView throws.
        target.mBarTiChengView = Utils.findRequiredViewAsType(source, R.id.tv_bar_ti_cheng, "field 'mBarTiChengView'", EditText.class);
        target.mJiaBinOtherMYView = Utils.findRequiredViewAsType(source, R.id.tv_other_bar, "field 'mJiaBinOtherMYView'", TextView.class);
        target.mBusinessTiChengView = Utils.findRequiredViewAsType(source, R.id.edt_business_ti_cheng, "field 'mBusinessTiChengView'", TextView.class);
        target.mChuChangOtherMyView = Utils.findRequiredViewAsType(source, R.id.tv_chu_chang_other_my, "field 'mChuChangOtherMyView'", TextView.class);
        target.mTaxRateView = Utils.findRequiredViewAsType(source, R.id.tv_tax_rate, "field 'mTaxRateView'", TextView.class);
        target.mAllMoneyView = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'mAllMoneyView'", TextView.class);
        // title_back, tv_platform_protocol, tv_sure and edt_party_tao_can_info have no target
        // field; each is stored here only so its listener can be detached.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        view.setOnClickListener(new LaLaAddPartyBackClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_platform_protocol, "method 'onViewClicked'");
        platformProtocolView = view;
        view.setOnClickListener(new LaLaAddPartyPlatformProtocolClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new LaLaAddPartySureClickListener(this, target));
        // Unlike the other click targets, the description names onPartyTaoCanInfoClicked as the
        // handler, and a different listener class is attached.
        view = Utils.findRequiredView(source, R.id.edt_party_tao_can_info, "method 'onPartyTaoCanInfoClicked'");
        taoCanInfoView = view;
        view.setOnClickListener(new LaLaAddPartyTaoCanInfoListener(this, target));
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the rest of unbind can still reach the
        // activity's fields.
        LaLaAddPartyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from keeping references to the old view
        // hierarchy after unbinding.
        target.topView = null;
        target.mNameEditText = null;
        target.mDuXiangTextView = null;
        target.mAATextView = null;
        target.mAAPeopleCountEditText = null;
        target.mSelectBusinessView = null;
        target.mSelectShiXiaoView = null;
        target.mSelectStartTimeView = null;
        target.mSelectEndTimeView = null;
        target.mPartyPriceView = null;
        target.mShangJiaView = null;
        target.mXiaJiaView = null;
        target.mSelectTaoCanView = null;
        target.mPartyIntroduceView = null;
        target.mBarTiChengView = null;
        target.mJiaBinOtherMYView = null;
        target.mBusinessTiChengView = null;
        target.mChuChangOtherMyView = null;
        target.mTaxRateView = null;
        target.mAllMoneyView = null;

        // Each listener is set to null before its stored view is dropped, so the view no longer
        // holds the listener objects that were built with the target.
        duXiangView.setOnClickListener(null);
        duXiangView = null;
        aaView.setOnClickListener(null);
        aaView = null;
        selectBusinessView.setOnClickListener(null);
        selectBusinessView = null;
        selectShiXiaoView.setOnClickListener(null);
        selectShiXiaoView = null;
        selectStartTimeView.setOnClickListener(null);
        selectStartTimeView = null;
        selectEndTimeView.setOnClickListener(null);
        selectEndTimeView = null;
        shangJiaView.setOnClickListener(null);
        shangJiaView = null;
        xiaJiaView.setOnClickListener(null);
        xiaJiaView = null;
        selectTaoCanView.setOnClickListener(null);
        selectTaoCanView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        platformProtocolView.setOnClickListener(null);
        platformProtocolView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        taoCanInfoView.setOnClickListener(null);
        taoCanInfoView = null;
    }
}
