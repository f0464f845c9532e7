package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

/**
 * ButterKnife binding for RechargeDialog. The constructor looks up the required views in source
 * and fills titleBack, ivAli, ivWechat, etMoney, titleTitle and toolbar. Clicks on the back
 * button, both payment icons and the pay button go to target.onClick through debouncing listeners.
 * The clickable views are kept so unbind can remove their listeners, and unbind may run once.
 */
public class RechargeDialog_ViewBinding implements Unbinder {
    private RechargeDialog target;

    /**
     * Kept so unbind can detach the listeners; btn_pay has no field on the target, so this is its
     * only reference.
     */
    private View titleBackView;
    private View ivAliView;
    private View ivWechatView;
    private View btnPayView;

    @UiThread
    public RechargeDialog_ViewBinding(final RechargeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description names the
        // field and method involved, for that error.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        // castView throws if the view is not a TextView, so a layout type change fails at bind
        // time rather than later.
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        titleBackView = view;
        // Each anonymous listener captures target, which is why unbind has to clear it from the
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onClick'");
        target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
        ivAliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onClick'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        ivWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // These views only need fields, not click handling, so lookup and type check are done in
        // one call.
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeDialog target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding views after its layout is destroyed.
        target.titleBack = null;
        target.ivAli = null;
        target.ivWechat = null;
        target.etMoney = null;
        target.titleTitle = null;
        target.toolbar = null;

        // Detaching the listeners removes their hold on the dialog, since each captured target.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        ivAliView.setOnClickListener(null);
        ivAliView = null;
        ivWechatView.setOnClickListener(null);
        ivWechatView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
