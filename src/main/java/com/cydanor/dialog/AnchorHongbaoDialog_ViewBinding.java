/*
 * Binds AnchorHongbaoDialog's avatar image, name text and amount field. It connects the send
 * image, which has no field, to the dialog's onClick with debouncing. unbind clears all of this
 * once.
 */
package com.cydanor.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AnchorHongbaoDialog_ViewBinding implements Unbinder {
    private AnchorHongbaoDialog target;

    private View ivFaView;

    @UiThread
    public AnchorHongbaoDialog_ViewBinding(final AnchorHongbaoDialog target, View source) {
        this.target = target;

        target.ivAnchor = Utils.findRequiredViewAsType(source, R.id.iv_anchor, "field 'ivAnchor'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        View view;
        // Only the listener needs this view, so it is found without a type cast and kept solely
        // for unbind.
        view = Utils.findRequiredView(source, R.id.iv_fa, "method 'onClick'");
        ivFaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed through because onClick switches on its id.
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AnchorHongbaoDialog target = this.target;
        // Throws on a second unbind, which would otherwise dereference the already-nulled
        // ivFaView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnchor = null;
        target.tvName = null;
        target.etMoney = null;

        ivFaView.setOnClickListener(null);
        ivFaView = null;
    }
}
