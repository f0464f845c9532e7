/*
 * ButterKnife binding for QuickPayLiveDialog. The constructor looks up the required views in
 * source and fills the ivAli, ivWechat, titleTitle and toolbar fields. Clicks on both payment
 * icons, the back button and the pay button go to target.onClick through debouncing listeners. The
 * clicked views are kept so that unbind can detach their listeners and clear the target's fields,
 * and unbind works once only.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class QuickPayLiveDialog_ViewBinding implements Unbinder {
    private QuickPayLiveDialog target;

    /**
     * These view fields exist only so unbind can remove the listeners; title_back and btn_pay have
     * no matching field on the target.
     */
    private View ivAliView;
    private View ivWechatView;
    private View titleBackView;
    private View btnPayView;

    @UiThread
    public QuickPayLiveDialog_ViewBinding(final QuickPayLiveDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent from source. The description string names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_ali, "field 'ivAli' and method 'onClick'");
        // castView throws when the view found is not an ImageView, so a layout change of type
        // fails here at bind time.
        target.ivAli = Utils.castView(view, R.id.iv_ali, "field 'ivAli'", ImageView.class);
        ivAliView = view;
        // The anonymous listener holds target, which is why unbind must clear it from the view.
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
        // findRequiredViewAsType combines the lookup and the type check for views that only need a
        // field.
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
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
        QuickPayLiveDialog target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment holding views after its layout is torn down.
        target.ivAli = null;
        target.ivWechat = null;
        target.titleTitle = null;
        target.toolbar = null;

        // Removing the listeners drops their hold on the dialog, since each one captured target.
        ivAliView.setOnClickListener(null);
        ivAliView = null;
        ivWechatView.setOnClickListener(null);
        ivWechatView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
