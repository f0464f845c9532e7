/*
 * Fills ProtocolActivity's seven bound fields from the layout, sends back-button clicks to
 * onViewClicked, and clears both again in unbind. Lookups go through Utils, which fails when a
 * required id is missing or has the wrong type. Only title_back gets a listener, so it alone is
 * kept in titleBackView for unbind to detach. A second unbind finds target null and throws.
 */
package com.cydanor.ui.start;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ProtocolActivity_ViewBinding implements Unbinder {
    private ProtocolActivity target;

    private View titleBackView;

    @UiThread
    public ProtocolActivity_ViewBinding(final ProtocolActivity target, View source) {
        this.target = target;

        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        // One lookup serves both as the titleBack field and as the click source.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so a repeated call fails at the check
        // above.
        this.target = null;

        target.topView = null;
        target.titleTitle = null;
        target.titleBack = null;
        target.titleMore = null;
        target.toolbar = null;
        target.top = null;
        target.webview = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
