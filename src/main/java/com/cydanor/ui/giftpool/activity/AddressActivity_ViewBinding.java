/*
 * Connects AddressActivity to its layout. Each required view is looked up by id in the source
 * view, cast where a type is needed, and stored in the activity's field. The three clickable views
 * get listener objects that lead to the activity's onClick. Those views are also kept here so
 * unbind can detach their listeners. unbind nulls every field and listener and works only once.
 */
package com.cydanor.ui.giftpool.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    private View mIvRightListener;
    private View rlCoverListener;
    private View titleBackListener;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target, View source) {
        this.target = target;

        // The description string is used in the exception message when the id is missing or the
        // view has the wrong type.
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        mIvRightListener = view;
        view.setOnClickListener(new AddressClickListener(this, target));
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onClick'");
        target.rlCover = Utils.castView(view, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverListener = view;
        view.setOnClickListener(new AddressCoverClickListener(this, target));
        // title_back has no field on the activity, only a click listener.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        titleBackListener = view;
        view.setOnClickListener(new AddressBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the guard above instead of touching nulled views.
        this.target = null;

        target.rv = null;
        target.topView = null;
        target.titleTitle = null;
        target.mIvRight = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        mIvRightListener.setOnClickListener(null);
        mIvRightListener = null;
        rlCoverListener.setOnClickListener(null);
        rlCoverListener = null;
        titleBackListener.setOnClickListener(null);
        titleBackListener = null;
    }
}
