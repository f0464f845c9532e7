/*
 * Wires the views of the party-notice layout into AddPartyNoticeActivity's fields and attaches
 * click listeners, then undoes both in unbind. The constructor looks up each view in source by
 * resource id and assigns it to a target field. For each clickable view it also keeps the view in
 * a private field and installs its own listener object, built from this binding and the target.
 * unbind must follow construction and may run only once: it nulls the target's view fields and
 * detaches every listener it installed.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class AddPartyNoticeActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the target's fields; unbind sets it to null, which also marks the
     * binding as spent.
     */
    private AddPartyNoticeActivity target;

    /**
     * Private references to every view that received a listener, kept only so unbind can remove
     * those listeners; the title back view has no matching target field.
     */
    private View ivImgView;
    private View ivVideoView;
    private View ivVideoCoverView;
    private View tvDateView;
    private View btnAddView;
    private View rlEndTimeView;
    private View titleBackView;

    /**
     * Must run on the UI thread. Each required lookup throws IllegalStateException quoting the
     * field description if the id is missing from source, so a layout lacking any of these ids
     * fails here rather than later with a null field.
     */
    @UiThread
    public AddPartyNoticeActivity_ViewBinding(AddPartyNoticeActivity target, View source) {
        this.target = target;

        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        View view;
        // Clickable views are fetched once as a plain View and then cast for the field, so one
        // instance serves as both the stored field and the listener host.
        view = Utils.findRequiredView(source, R.id.iv_img, "field 'mIvImg' and method 'onViewClick'");
        target.mIvImg = Utils.castView(view, R.id.iv_img, "field 'mIvImg'", ImageView.class);
        ivImgView = view;
        view.setOnClickListener(new AddPartyNoticeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClick'");
        target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
        ivVideoView = view;
        view.setOnClickListener(new AddPartyNoticeTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_video_cover, "field 'mIvVideoCover' and method 'onViewClick'");
        target.mIvVideoCover = Utils.castView(view, R.id.iv_video_cover, "field 'mIvVideoCover'", ImageView.class);
        ivVideoCoverView = view;
        view.setOnClickListener(new AddPartyNoticePressListener(this, target));
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClick'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new AddPartyNoticeOpenListener(this, target));
        target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
        target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClick'");
        target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
        btnAddView = view;
        view.setOnClickListener(new AddPartyNoticeShareListener(this, target));
        target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTimeView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'mEndTimeRelativeLayout' and method 'onViewClick'");
        target.mEndTimeRelativeLayout = Utils.castView(view, R.id.rl_end_time, "field 'mEndTimeRelativeLayout'", RelativeLayout.class);
        rlEndTimeView = view;
        view.setOnClickListener(new AddPartyNoticeMoreListener(this, target));
        // title_back is looked up only to carry a listener; no target field receives it.
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClick'");
        titleBackView = view;
        view.setOnClickListener(new AddPartyNoticeBackListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPartyNoticeActivity target = this.target;
        // A second call finds target null and throws, because the first call cleared it on the
        // next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.mIvImg = null;
        target.ivVideo = null;
        target.mIvVideoCover = null;
        target.etTitle = null;
        target.tvDate = null;
        target.etDes = null;
        target.cb = null;
        target.btnAdd = null;
        target.mEndTimeView = null;
        target.mEndTimeRelativeLayout = null;

        // Setting each listener to null drops the view's reference to the listener object built
        // with this binding and the target.
        ivImgView.setOnClickListener(null);
        ivImgView = null;
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        ivVideoCoverView.setOnClickListener(null);
        ivVideoCoverView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
        btnAddView.setOnClickListener(null);
        btnAddView = null;
        rlEndTimeView.setOnClickListener(null);
        rlEndTimeView = null;
        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}
