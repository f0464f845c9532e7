/*
 * Connects a MaiWatchWindow's four view fields and its two clickable views, close and agree, and
 * later releases them. Each clickable view gets its own listener built from this binding and the
 * window, and is kept here so unbind can detach it. unbind nulls the window's fields and throws if
 * it is called a second time.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MaiWatchWindow_ViewBinding implements Unbinder {
    private MaiWatchWindow target;
    private View ivCloseView;
    private View tvAgreeView;

    @UiThread
    public MaiWatchWindow_ViewBinding(MaiWatchWindow target, View source) {
        this.target = target;
        View view;
        // Throws IllegalStateException if iv_close is missing, and the cast fails if it is not an
        // ImageView. The same rule holds for the CircleImageView and TextView lookups below.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        view.setOnClickListener(new MaiWatchClickListener(this, target));
        target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", CircleImageView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        View tvAgree;
        tvAgree = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
        target.tvAgree = Utils.castView(tvAgree, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        tvAgreeView = tvAgree;
        tvAgree.setOnClickListener(new MaiWatchAgreeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        MaiWatchWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any later unbind throw, even if this one fails partway.
        this.target = null;

        target.ivClose = null;
        target.ivUser = null;
        target.tvUser = null;
        target.tvAgree = null;

        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvAgreeView.setOnClickListener(null);
        tvAgreeView = null;
    }
}
