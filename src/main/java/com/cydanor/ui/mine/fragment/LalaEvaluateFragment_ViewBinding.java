/*
 * Connects the evaluate fragment's layout to its fields and click handling. The constructor finds
 * each view by id, stores it on the fragment, and attaches a click listener to the three rating
 * rows and the confirm button. unbind reverses this by nulling the fragment's fields and detaching
 * every listener. The source view must contain every id used here, and unbind may run only once
 * per instance.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaEvaluateFragment_ViewBinding implements Unbinder {
    private LalaEvaluateFragment target;
    private View praiseView;
    private View commonView;
    private View negativeView;
    private View confirmView;

    @UiThread
    public LalaEvaluateFragment_ViewBinding(final LalaEvaluateFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        // The praise row is both a field and a click source: it is found once untyped, cast to
        // RelativeLayout for the fragment field, and kept in praiseView so unbind can detach its
        // listener.
        View view = Utils.findRequiredView(source, R.id.rl_praise, "field 'rlPraise' and method 'onViewClicked'");
        target.rlPraise = Utils.castView(view, R.id.rl_praise, "field 'rlPraise'", RelativeLayout.class);
        this.praiseView = view;
        view.setOnClickListener(new LalaEvaluatePraiseClickListener(this, target));
        target.ivCommon = Utils.findRequiredViewAsType(source, R.id.iv_common, "field 'ivCommon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_common, "field 'rlCommon' and method 'onViewClicked'");
        target.rlCommon = Utils.castView(view, R.id.rl_common, "field 'rlCommon'", RelativeLayout.class);
        this.commonView = view;
        view.setOnClickListener(new LalaEvaluateCommonClickListener(this, target));
        target.ivNegative = Utils.findRequiredViewAsType(source, R.id.iv_negative, "field 'ivNegative'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_negative, "field 'rlNegative' and method 'onViewClicked'");
        target.rlNegative = Utils.castView(view, R.id.rl_negative, "field 'rlNegative'", RelativeLayout.class);
        this.negativeView = view;
        view.setOnClickListener(new LalaEvaluateNegativeClickListener(this, target));
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
        // The confirm button is only a click source; no fragment field receives it, so confirmView
        // is the sole reference kept.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        this.confirmView = view;
        view.setOnClickListener(new LalaEvaluateConfirmClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaEvaluateFragment target = this.target;
        if (target == null) {
            // A second unbind finds target already null and fails here rather than touching
            // cleared views.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call hit the guard above.
        this.target = null;
        target.toolbar = null;
        target.ivGood = null;
        target.rlPraise = null;
        target.ivCommon = null;
        target.rlCommon = null;
        target.ivNegative = null;
        target.rlNegative = null;
        target.etComment = null;
        // Each listener is removed before its view reference is dropped, so the views stop
        // forwarding clicks to the fragment after unbind.
        this.praiseView.setOnClickListener(null);
        this.praiseView = null;
        this.commonView.setOnClickListener(null);
        this.commonView = null;
        this.negativeView.setOnClickListener(null);
        this.negativeView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
