/*
 * Connects a LaEntryActivity instance to the views of an already inflated layout, and later
 * disconnects it. The constructor looks up each view by resource id and stores it in the matching
 * activity field. It also attaches debounced click listeners to three views, each forwarding to
 * the activity's onViewClicked. unbind reverses both steps. The constructor runs once before
 * unbind, and unbind may run only once: a second call finds target cleared and throws.
 */
package com.cydanor.ui.lala.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hhl.library.FlowTagLayout;
import com.cydanor.R;

public class LaEntryActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind; null means the bindings have
     * already been released.
     */
    private LaEntryActivity target;

    /**
     * The three clickable views are kept only so that unbind can remove the listeners placed on
     * them.
     */
    private View titleBackView;
    private View confirmView;
    private View agreementView;

    /**
     * Runs on the UI thread, with source being a root that contains every id below. If an id is
     * missing, or a typed lookup finds a view of another class, the lookup throws with the quoted
     * field or method name in its message. The layout and the activity fields must therefore
     * change together.
     */
    @UiThread
    public LaEntryActivity_ViewBinding(final LaEntryActivity target, View source) {
        this.target = target;

        // Reused for each clickable view in turn: the view is found, saved in its field, then
        // given a listener.
        View view;
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.etAppearance = Utils.findRequiredViewAsType(source, R.id.et_appearance, "field 'etAppearance'", EditText.class);
        target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
        target.tvNums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tvNums'", TextView.class);
        target.etSpeciality = Utils.findRequiredViewAsType(source, R.id.et_speciality, "field 'etSpeciality'", EditText.class);
        target.tvDeclNums = Utils.findRequiredViewAsType(source, R.id.tv_declNums, "field 'tvDeclNums'", TextView.class);
        target.etManifesto = Utils.findRequiredViewAsType(source, R.id.et_manifesto, "field 'etManifesto'", EditText.class);
        target.mTagLayout = Utils.findRequiredViewAsType(source, R.id.tagLayout, "field 'mTagLayout'", FlowTagLayout.class);
        target.mCbProfessional = Utils.findRequiredViewAsType(source, R.id.cb_professional, "field 'mCbProfessional'", CheckBox.class);
        target.mCbAmateur = Utils.findRequiredViewAsType(source, R.id.cb_amateur, "field 'mCbAmateur'", CheckBox.class);
        target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
        target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
        target.mLlSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'mLlSex'", LinearLayout.class);
        target.mCbBoy = Utils.findRequiredViewAsType(source, R.id.cb_boy, "field 'mCbBoy'", CheckBox.class);
        target.mCbGirl = Utils.findRequiredViewAsType(source, R.id.cb_girl, "field 'mCbGirl'", CheckBox.class);
        target.mRealNameView = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'mRealNameView'", EditText.class);
        target.mCardNumberView = Utils.findRequiredViewAsType(source, R.id.edt_card_number, "field 'mCardNumberView'", EditText.class);
        target.mPlayTimeView = Utils.findRequiredViewAsType(source, R.id.edt_plat_time, "field 'mPlayTimeView'", EditText.class);
        target.mOnTheWayTimeView = Utils.findRequiredViewAsType(source, R.id.edt_on_the_way_time, "field 'mOnTheWayTimeView'", EditText.class);
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        titleBackView = view;
        // The listener calls the final constructor parameter rather than this.target, so it holds
        // the activity until unbind detaches it. All three listeners share onViewClicked, which
        // must tell the views apart by v's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
        agreementView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Nulls every activity field the constructor set, so the activity no longer references these
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and clearing the field first makes a second call fail at the
        // check instead of clearing everything twice.
        LaEntryActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleTitle = null;
        target.etAppearance = null;
        target.rvVideo = null;
        target.tvNums = null;
        target.etSpeciality = null;
        target.tvDeclNums = null;
        target.etManifesto = null;
        target.mTagLayout = null;
        target.mCbProfessional = null;
        target.mCbAmateur = null;
        target.mTvHour = null;
        target.mCbAgreement = null;
        target.mLlSex = null;
        target.mCbBoy = null;
        target.mCbGirl = null;
        target.mRealNameView = null;
        target.mCardNumberView = null;
        target.mPlayTimeView = null;
        target.mOnTheWayTimeView = null;

        // Removing each listener drops the reference to the activity that the listener captured;
        // nulling the field then releases the view itself.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        agreementView.setOnClickListener(null);
        agreementView = null;
    }
}
