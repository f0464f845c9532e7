/*
 * Connects the fragment's annotated fields and click handler to views in a given layout, following
 * ButterKnife's binding pattern. The constructor looks up each required view by id and casts it to
 * the field's type, then gives the four clickable views debounced listeners that all call
 * onViewClicked. unbind reverses this by nulling the fields and listeners; a second call throws
 * because target is already null.
 */
package com.cydanor.ui.lala.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaInfoAppointmentFragment2_ViewBinding implements Unbinder {
    /**
     * Holds the fragment and each clickable view so that unbind can detach them later.
     */
    private LalaInfoAppointmentFragment2 target;
    private View durationLayout;
    private View dateLayout;
    private View timeLayout;
    private View reserveButton;

    @UiThread
    public LalaInfoAppointmentFragment2_ViewBinding(LalaInfoAppointmentFragment2 target, View source) {
        this.target = target;
        View view;
        target.rvTimeBid = Utils.findRequiredViewAsType(source, R.id.rv_time_bid, "field 'rvTimeBid'", RecyclerView.class);
        target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.ivShowDate = Utils.findRequiredViewAsType(source, R.id.iv_show_date, "field 'ivShowDate'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", EditText.class);
        target.btn_not_yuyue_lalaxing = Utils.findRequiredViewAsType(source, R.id.text_not_yuyue_lalaxing, "field 'btn_not_yuyue_lalaxing'", TextView.class);
        target.llClose = Utils.findRequiredViewAsType(source, R.id.layout_closed, "field 'llClose'", FrameLayout.class);
        target.llOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'llOrder'", LinearLayout.class);
        target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
        // Each clickable view is kept in its own field for unbind; DebouncingOnClickListener drops
        // repeat taps that come in quick succession, so one tap leads to one onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_duration, "method 'onViewClicked'");
        durationLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View v) {
                                         target.onViewClicked(v);
                                     }
                                 });
        view = Utils.findRequiredView(source, R.id.rl_date, "method 'onViewClicked'");
        dateLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View v) {
                                         target.onViewClicked(v);
                                     }
                                 });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
        timeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View v) {
                                         target.onViewClicked(v);
                                     }
                                 });
        view = Utils.findRequiredView(source, R.id.btn_reserve, "method 'onViewClicked'");
        reserveButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
                                     @Override
                                     public void doClick(View v) {
                                         target.onViewClicked(v);
                                     }
                                 });
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaInfoAppointmentFragment2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared first, so a repeated call hits the check above.
        this.target = null;

        // Nulling the fields makes the fragment's own null checks, such as in
        // updateOrderVisibility and showUserInfo, return early once the views are gone.
        target.rvTimeBid = null;
        target.tvDuration = null;
        target.ivShow = null;
        target.ivShowDate = null;
        target.tvStartDate = null;
        target.tvStartTime = null;
        target.tvPrice = null;
        target.tvNums = null;
        target.etSpeciality = null;
        target.btn_not_yuyue_lalaxing = null;
        target.llClose = null;
        target.llOrder = null;
        target.tvRest = null;

        // Listeners are removed so the views no longer hold listeners that call into the fragment.
        durationLayout.setOnClickListener(null);
        durationLayout = null;
        dateLayout.setOnClickListener(null);
        dateLayout = null;
        timeLayout.setOnClickListener(null);
        timeLayout = null;
        reserveButton.setOnClickListener(null);
        reserveButton = null;
    }
}
