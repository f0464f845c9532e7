/*
 * Connects a GoodsShareWindow to its inflated layout. The constructor looks up four required views
 * by id and casts each into the matching field of the window. It gives each view a debouncing
 * click listener that calls onViewClicked. unbind reverses all of this, using its own references
 * to the four views so it can clear their listeners directly.
 */
package com.cydanor.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class GoodsShareWindow_ViewBinding implements Unbinder {
    private GoodsShareWindow target;
    private View qqView;
    private View wechatView;
    private View cancelView;
    private View circleView;

    @UiThread
    public GoodsShareWindow_ViewBinding(final GoodsShareWindow target, View source) {
        this.target = target;
        View view;
        // findRequiredView throws with this description if the id is absent from the layout, so a
        // missing button fails at bind time rather than on click.
        view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
        target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
        qqView = view;
        // DebouncingOnClickListener ignores further clicks until the previous one has been handled
        // on the main thread, so a rapid double tap does not start two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onViewClicked'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        wechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_circle, "field 'llCircle' and method 'onViewClicked'");
        target.llCircle = Utils.castView(view, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
        circleView = view;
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
        GoodsShareWindow target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.llQq = null;
        target.llWechat = null;
        target.btnCancel = null;
        target.llCircle = null;

        // Clearing the listeners drops the anonymous classes that reference the window.
        qqView.setOnClickListener(null);
        qqView = null;
        wechatView.setOnClickListener(null);
        wechatView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        circleView.setOnClickListener(null);
        circleView = null;
    }
}
