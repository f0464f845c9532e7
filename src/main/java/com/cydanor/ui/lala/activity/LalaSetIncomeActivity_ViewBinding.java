/*
 * Binds the income screen's views to a LalaSetIncomeActivity and sends all seven click sources to
 * its single onViewClicked. The constructor looks up each view by resource ID, fills the
 * activity's fields, and keeps every clickable view here so unbind can remove its listener. unbind
 * nulls the activity's fields and these, and may run only once per binding.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaSetIncomeActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which marks the bindings as cleared.
     */
    private LalaSetIncomeActivity target;

    /**
     * Clickable views kept so unbind can detach their listeners; title_back, btn_tixian and
     * rl_time have no field on the activity, so only these references reach them.
     */
    private View viewIvOrder;
    private View viewIvGift;
    private View viewIvEnvelope;
    private View viewIvCash;
    private View viewTitleBack;
    private View viewBtnTixian;
    private View viewRlTime;

    /**
     * Any of the looked-up IDs missing from source makes the lookup throw an IllegalStateException
     * naming the quoted description.
     */
    @UiThread
    public LalaSetIncomeActivity_ViewBinding(LalaSetIncomeActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
        // The four icons are both stored on the activity and made clickable, because the activity
        // toggles their selected state and also receives their clicks.
        view = Utils.findRequiredView(source, R.id.iv_order, "field 'ivOrder' and method 'onViewClicked'");
        target.ivOrder = Utils.castView(view, R.id.iv_order, "field 'ivOrder'", ImageView.class);
        viewIvOrder = view;
        // All listeners here are debouncing ones that share a single enabled flag, so a second tap
        // on any of them is dropped until the main thread re-enables clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gift, "field 'ivGift' and method 'onViewClicked'");
        target.ivGift = Utils.castView(view, R.id.iv_gift, "field 'ivGift'", ImageView.class);
        viewIvGift = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_envelope, "field 'ivEnvelope' and method 'onViewClicked'");
        target.ivEnvelope = Utils.castView(view, R.id.iv_envelope, "field 'ivEnvelope'", ImageView.class);
        viewIvEnvelope = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cash, "field 'ivCash' and method 'onViewClicked'");
        target.ivCash = Utils.castView(view, R.id.iv_cash, "field 'ivCash'", ImageView.class);
        viewIvCash = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These three text views get no listener; the activity fills them.
        target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_banlance'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Method-only bindings: the activity sees these views only as the argument to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        viewTitleBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_tixian, "method 'onViewClicked'");
        viewBtnTixian = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
        viewRlTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Works only once; after the first call target is null and a second call throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field cleared before the activity's fields are
        // nulled, so the cleared state is set first.
        LalaSetIncomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.vp = null;
        target.ivOrder = null;
        target.ivGift = null;
        target.ivEnvelope = null;
        target.ivCash = null;
        target.tv_banlance = null;
        target.tv_total = null;
        target.tvTime = null;

        // Removing each listener stops these views from calling into the activity after unbind.
        viewIvOrder.setOnClickListener(null);
        viewIvOrder = null;
        viewIvGift.setOnClickListener(null);
        viewIvGift = null;
        viewIvEnvelope.setOnClickListener(null);
        viewIvEnvelope = null;
        viewIvCash.setOnClickListener(null);
        viewIvCash = null;
        viewTitleBack.setOnClickListener(null);
        viewTitleBack = null;
        viewBtnTixian.setOnClickListener(null);
        viewBtnTixian = null;
        viewRlTime.setOnClickListener(null);
        viewRlTime = null;
    }
}
