/*
 * Butter Knife binding for LiveMoreWindow. The constructor finds each required view in the
 * inflated layout, stores eight of them in the window's LinearLayout fields and the camera switch
 * in its TextView field, and attaches to eleven views a debouncing click listener that forwards to
 * onViewClick. unbind reverses this by clearing the fields and detaching every listener, and it
 * can run only once.
 */
package com.cydanor.ui.entertainment.window;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveMoreWindow_ViewBinding implements Unbinder {
    private LiveMoreWindow target;

    /**
     * Clickable views are kept here so unbind can remove their listeners; three of them have no
     * matching field in the window.
     */
    private View videoCloseView;
    private View recreationView;
    private View introductionView;
    private View soundView;
    private View paimaiView;
    private View lianMaiModelView;
    private View workerView;
    private View noticeView;
    private View messageView;
    private View beautyView;
    private View soundEffectView;

    @UiThread
    public LiveMoreWindow_ViewBinding(final LiveMoreWindow target, View source) {
        // Every listener below captures this final target and calls onViewClick on it, so the
        // window stays reachable from its views until unbind detaches them.
        this.target = target;

        View view;
        // Fails immediately if the layout lacks the id; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.iv_video_close, "field 'mIvVideoClose' and method 'onViewClick'");
        // castView checks the found view's type against LinearLayout before the view is stored.
        target.mIvVideoClose = Utils.castView(view, R.id.iv_video_close, "field 'mIvVideoClose'", LinearLayout.class);
        videoCloseView = view;
        // Butter Knife's debouncing listener ignores further clicks on any such listener until the
        // main thread re-enables them on its next post, so a quick double tap reaches onViewClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The same find, cast, store and listen steps repeat for each entry that has a field.
        view = Utils.findRequiredView(source, R.id.img_recreation, "field 'mIvRecreation' and method 'onViewClick'");
        target.mIvRecreation = Utils.castView(view, R.id.img_recreation, "field 'mIvRecreation'", LinearLayout.class);
        recreationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_introduction, "field 'mIvIntroduction' and method 'onViewClick'");
        target.mIvIntroduction = Utils.castView(view, R.id.iv_introduction, "field 'mIvIntroduction'", LinearLayout.class);
        introductionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The iv_sound view is stored in mIvVolume, which the window shows or hides according to
        // the extras flag.
        view = Utils.findRequiredView(source, R.id.iv_sound, "field 'mIvVolume' and method 'onViewClick'");
        target.mIvVolume = Utils.castView(view, R.id.iv_sound, "field 'mIvVolume'", LinearLayout.class);
        soundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_live_paimai_more, "field 'mIvLivePaimai' and method 'onViewClick'");
        target.mIvLivePaimai = Utils.castView(view, R.id.iv_live_paimai_more, "field 'mIvLivePaimai'", LinearLayout.class);
        paimaiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_lianmai_model_more, "field 'mIvLianMaiModel' and method 'onViewClick'");
        target.mIvLianMaiModel = Utils.castView(view, R.id.iv_lianmai_model_more, "field 'mIvLianMaiModel'", LinearLayout.class);
        lianMaiModelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The worker entry is wired the same way; onViewClick starts an activity for it instead of
        // calling the listener.
        view = Utils.findRequiredView(source, R.id.img_worker, "field 'mWorkerAllView' and method 'onViewClick'");
        target.mWorkerAllView = Utils.castView(view, R.id.img_worker, "field 'mWorkerAllView'", LinearLayout.class);
        workerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_notice, "field 'mNoticeAllView' and method 'onViewClick'");
        target.mNoticeAllView = Utils.castView(view, R.id.iv_notice, "field 'mNoticeAllView'", LinearLayout.class);
        noticeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        // The camera switch text is only looked up; no click handler is attached to it.
        target.mTvSwitchCamera = Utils.findRequiredViewAsType(source, R.id.tv_switch_camera, "field 'mTvSwitchCamera'", TextView.class);
        // The message, beauty and sound effect entries have no field, so only their listeners are
        // set.
        view = Utils.findRequiredView(source, R.id.iv_message, "method 'onViewClick'");
        messageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_beauty, "method 'onViewClick'");
        beautyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sound_effect, "method 'onViewClick'");
        soundEffectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    /**
     * A second call throws, because target has already been set to null by the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        LiveMoreWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields after target is nulled lets the window drop its view references.
        target.mIvVideoClose = null;
        target.mIvRecreation = null;
        target.mIvIntroduction = null;
        target.mIvVolume = null;
        target.mIvLivePaimai = null;
        target.mIvLianMaiModel = null;
        target.mWorkerAllView = null;
        target.mNoticeAllView = null;
        target.mTvSwitchCamera = null;

        // Detaching each listener removes the captured target from the views. Every view field is
        // non-null here because the constructor sets all eleven.
        videoCloseView.setOnClickListener(null);
        videoCloseView = null;
        recreationView.setOnClickListener(null);
        recreationView = null;
        introductionView.setOnClickListener(null);
        introductionView = null;
        soundView.setOnClickListener(null);
        soundView = null;
        paimaiView.setOnClickListener(null);
        paimaiView = null;
        lianMaiModelView.setOnClickListener(null);
        lianMaiModelView = null;
        workerView.setOnClickListener(null);
        workerView = null;
        noticeView.setOnClickListener(null);
        noticeView = null;
        messageView.setOnClickListener(null);
        messageView = null;
        beautyView.setOnClickListener(null);
        beautyView = null;
        soundEffectView.setOnClickListener(null);
        soundEffectView = null;
    }
}
