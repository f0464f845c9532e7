/*
 * Fills LaSettingActivity's view fields from a layout root and wires click listeners for
 * title_more, rl_cover, title_back and rl_time. Each listener is built with this binder and the
 * activity. Views that carry listeners are kept in fields so unbind can detach them. unbind then
 * clears every bound field and works only once per binder.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaSettingActivity_ViewBinding implements Unbinder {
    private LaSettingActivity target;

    /**
     * Views holding click listeners, retained only so unbind can remove those listeners.
     */
    private View titleMoreListener;
    private View rlCoverListener;
    private View backListener;
    private View timeListener;

    /**
     * Every lookup uses the required variants, which fail with the given description when an id is
     * missing or the wrong type. Views that are both fields and click targets are looked up once,
     * then cast.
     */
    @UiThread
    public LaSettingActivity_ViewBinding(LaSettingActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        titleMoreListener = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
        target.titleMore = Utils.castView(titleMoreListener, R.id.title_more, "field 'titleMore'", TextView.class);
        titleMoreListener.setOnClickListener(new LaSettingClickListener(this, target));
        target.ivTime = Utils.findRequiredViewAsType(source, R.id.iv_time, "field 'ivTime'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
        target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", EditText.class);
        target.etCoin = Utils.findRequiredViewAsType(source, R.id.et_coin, "field 'etCoin'", EditText.class);
        target.ivShow = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'ivShow'", ImageView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        rlCoverListener = Utils.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
        target.rlCover = Utils.castView(rlCoverListener, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        rlCoverListener.setOnClickListener(new LaSettingCoverClickListener(this, target));
        // title_back and rl_time are click targets only, with no activity field.
        backListener = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backListener.setOnClickListener(new LaSettingBackClickListener(this, target));
        timeListener = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
        timeListener.setOnClickListener(new SettingClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local and nulled before anything else, so a second call finds null
        // and throws.
        LaSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.topView = null;
        target.titleTitle = null;
        target.titleMore = null;
        target.ivTime = null;
        target.tvTime = null;
        target.toolbar = null;
        target.top = null;
        target.etSpeciality = null;
        target.etCoin = null;
        target.ivShow = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;

        // The listeners were built with the activity, so removing them drops those references
        // along with the views.
        titleMoreListener.setOnClickListener(null);
        titleMoreListener = null;
        rlCoverListener.setOnClickListener(null);
        rlCoverListener = null;
        backListener.setOnClickListener(null);
        backListener = null;
        timeListener.setOnClickListener(null);
        timeListener = null;
    }
}
