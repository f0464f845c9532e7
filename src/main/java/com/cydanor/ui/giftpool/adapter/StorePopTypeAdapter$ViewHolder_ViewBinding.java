/*
 * Binds the text, body and icon views of a StorePopTypeAdapter row to its ViewHolder fields by id,
 * and sets them back to null on unbind. findRequiredViewAsType throws an exception naming the
 * field when a view is absent or of another type.
 */
package com.cydanor.ui.giftpool.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class StorePopTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
    private StorePopTypeAdapter.ViewHolder target;

    @UiThread
    public StorePopTypeAdapter$ViewHolder_ViewBinding(StorePopTypeAdapter.ViewHolder target,
            View source) {
        this.target = target;
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
        target.rlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'rlBody'", RelativeLayout.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StorePopTypeAdapter.ViewHolder target = this.target;
        // A repeat unbind finds target null and throws, so each binding can be cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv = null;
        target.rlBody = null;
        target.ivIcon = null;
    }
}
