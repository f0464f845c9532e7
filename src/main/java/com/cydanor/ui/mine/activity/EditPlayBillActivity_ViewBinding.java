/*
 * Binds EditPlayBillActivity's view fields and click handlers in ButterKnife's style. The
 * constructor looks up each required view in source and assigns it to the activity. It also
 * attaches a listener holding this binding and the activity to each of the four clickable views,
 * whose description strings name onViewClicked. unbind reverses this by nulling every field and
 * detaching every listener, and it can only run once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class EditPlayBillActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private EditPlayBillActivity target;
    /**
     * The four clickable views are kept here so unbind can remove their listeners, including
     * title_back and tv_confirm, which have no field on the activity.
     */
    private View partySubjectView;
    private View animateTypeView;
    private View backView;
    private View confirmView;

    @UiThread
    public EditPlayBillActivity_ViewBinding(EditPlayBillActivity target, View source) {
        this.target = target;
        // findRequiredView fails with an IllegalStateException naming the description if source
        // lacks the id, so the layout must contain every id looked up here.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
        target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
        target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'mNestedScrollView'", NestedScrollView.class);
        target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mEtTitle'", EditText.class);
        View view;
        // The view is looked up once and used both as the typed field, after castView checks that
        // it is a RelativeLayout, and as the click target.
        view = Utils.findRequiredView(source, R.id.rl_party_subject, "field 'mRlPartySubject' and method 'onViewClicked'");
        target.mRlPartySubject = Utils.castView(view, R.id.rl_party_subject, "field 'mRlPartySubject'", RelativeLayout.class);
        partySubjectView = view;
        view.setOnClickListener(new PartySubjectClickListener(this, target));
        View animateType;
        animateType = Utils.findRequiredView(source, R.id.rl_animate_type, "field 'mRlAnimateType' and method 'onViewClicked'");
        target.mRlAnimateType = Utils.castView(animateType, R.id.rl_animate_type, "field 'mRlAnimateType'", RelativeLayout.class);
        animateTypeView = animateType;
        animateType.setOnClickListener(new AnimateTypeClickListener(this, target));
        target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.tv_party_subject, "field 'mTvPartySubject'", TextView.class);
        target.mTvBannerType = Utils.findRequiredViewAsType(source, R.id.tv_animate_type, "field 'mTvBannerType'", TextView.class);
        target.mTvImageCount = Utils.findRequiredViewAsType(source, R.id.tv_image_count, "field 'mTvImageCount'", TextView.class);
        View titleBack;
        titleBack = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backView = titleBack;
        titleBack.setOnClickListener(new EditPlayBillClickListener(this, target));
        View confirm;
        confirm = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = confirm;
        confirm.setOnClickListener(new EditPlayBillAltClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        EditPlayBillActivity target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so the binding counts as cleared even if a later step
        // fails.
        this.target = null;
        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mRecyclerView = null;
        target.mTvDelete = null;
        target.mLlBottom = null;
        target.mLlDelete = null;
        target.mViewBg = null;
        target.mNestedScrollView = null;
        target.mEtTitle = null;
        target.mRlPartySubject = null;
        target.mRlAnimateType = null;
        target.mTvPartySubject = null;
        target.mTvBannerType = null;
        target.mTvImageCount = null;
        // Detaching the listeners drops the views' references to listener objects that hold the
        // activity.
        partySubjectView.setOnClickListener(null);
        partySubjectView = null;
        animateTypeView.setOnClickListener(null);
        animateTypeView = null;
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
