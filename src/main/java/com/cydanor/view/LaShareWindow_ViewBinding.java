/*
 * Wires the share window's four buttons (QQ, WeChat, circle, dismiss) to its single click handler,
 * in the style of ButterKnife generated bindings. The constructor looks up each required view and
 * attaches a debouncing listener that calls target.onViewClicked. unbind detaches those listeners
 * and drops every reference, and it may run only once.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaShareWindow_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind. A second unbind call sees null and throws.
     */
    private LaShareWindow target;

    /**
     * The view references are kept only so unbind can remove their listeners later.
     */
    private View qqView;
    private View wechatView;
    private View circleView;
    private View dismissView;

    @UiThread
    public LaShareWindow_ViewBinding(final LaShareWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source. The string names the method in
        // that error message.
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        qqView = view;
        // The debouncing listener drops rapid repeated taps. All four buttons share onViewClicked,
        // so the target must tell them apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_circle, "method 'onViewClicked'");
        circleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dissmiss, "method 'onViewClicked'");
        dismissView = view;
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
        // Clearing target first makes any later call fail fast rather than touch views that are
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing each listener stops clicks that arrive after unbinding from reaching the old
        // target.
        qqView.setOnClickListener(null);
        qqView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        circleView.setOnClickListener(null);
        circleView = null;
        dismissView.setOnClickListener(null);
        dismissView = null;
    }
}
