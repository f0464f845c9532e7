/*
 * Connects the reward fragment's layout to its fields. The constructor finds the toolbar and
 * amount field by id, then, for each of the six amount chips and the confirm button, finds the
 * view, casts it into the fragment field, keeps it locally and attaches a click listener. unbind
 * undoes all of this. The source view must contain every id used here, and unbind may run only
 * once per instance.
 */
package com.cydanor.ui.mine.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LalaRewardFragment_ViewBinding implements Unbinder {
    private LalaRewardFragment target;
    private View twoView;
    private View twentyView;
    private View fiftyView;
    private View oneHundredView;
    private View twoHundredView;
    private View fiveHundredView;
    private View confirmView;

    @UiThread
    public LalaRewardFragment_ViewBinding(final LalaRewardFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etReward = Utils.findRequiredViewAsType(source, R.id.et_reward, "field 'etReward'", EditText.class);
        // Clickable views are found untyped first, so the same View can be kept here for detaching
        // in unbind and cast separately for the fragment field.
        View view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'onViewClicked'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        this.twoView = view;
        view.setOnClickListener(new RewardTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_twenty, "field 'tvTwenty' and method 'onViewClicked'");
        target.tvTwenty = Utils.castView(view, R.id.tv_twenty, "field 'tvTwenty'", TextView.class);
        this.twentyView = view;
        view.setOnClickListener(new RewardTwentyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_fifty, "field 'tvFifty' and method 'onViewClicked'");
        target.tvFifty = Utils.castView(view, R.id.tv_fifty, "field 'tvFifty'", TextView.class);
        this.fiftyView = view;
        view.setOnClickListener(new RewardFiftyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_one_hundred, "field 'tvOneHundred' and method 'onViewClicked'");
        target.tvOneHundred = Utils.castView(view, R.id.tv_one_hundred, "field 'tvOneHundred'", TextView.class);
        this.oneHundredView = view;
        view.setOnClickListener(new RewardOneHundredClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_two_hundred, "field 'tvTwoHundred' and method 'onViewClicked'");
        target.tvTwoHundred = Utils.castView(view, R.id.tv_two_hundred, "field 'tvTwoHundred'", TextView.class);
        this.twoHundredView = view;
        view.setOnClickListener(new LalaRewardClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_five_hundred, "field 'tvFiveHundred' and method 'onViewClicked'");
        target.tvFiveHundred = Utils.castView(view, R.id.tv_five_hundred, "field 'tvFiveHundred'", TextView.class);
        this.fiveHundredView = view;
        view.setOnClickListener(new LalaRewardTapListener(this, target));
        // Unlike the evaluate screen's confirm button, this one is also stored on the fragment, as
        // btnConfirm.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        this.confirmView = view;
        view.setOnClickListener(new LalaRewardConfirmButtonClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LalaRewardFragment target = this.target;
        // After the first unbind target is null, so a second call fails here instead of touching
        // cleared views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes any later unbind call hit the guard above.
        this.target = null;
        target.toolbar = null;
        target.etReward = null;
        target.tvTwo = null;
        target.tvTwenty = null;
        target.tvFifty = null;
        target.tvOneHundred = null;
        target.tvTwoHundred = null;
        target.tvFiveHundred = null;
        target.btnConfirm = null;
        // Each of the seven clickable views loses its listener before its reference is dropped, so
        // none of them forwards clicks to the fragment after unbind.
        this.twoView.setOnClickListener(null);
        this.twoView = null;
        this.twentyView.setOnClickListener(null);
        this.twentyView = null;
        this.fiftyView.setOnClickListener(null);
        this.fiftyView = null;
        this.oneHundredView.setOnClickListener(null);
        this.oneHundredView = null;
        this.twoHundredView.setOnClickListener(null);
        this.twoHundredView = null;
        this.fiveHundredView.setOnClickListener(null);
        this.fiveHundredView = null;
        this.confirmView.setOnClickListener(null);
        this.confirmView = null;
    }
}
