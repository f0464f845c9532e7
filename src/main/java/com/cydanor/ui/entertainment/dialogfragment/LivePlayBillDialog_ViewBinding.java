/*
 * Binds the views of a LivePlayBillDialog and wires its click handling. The constructor looks up
 * each view by id, stores typed references into the dialog's fields, and attaches debounced
 * listeners that all call the dialog's single onClick. It also keeps its own references to each
 * clickable view. unbind then clears the dialog's fields and detaches every listener, and it may
 * run only once per binding.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LivePlayBillDialog_ViewBinding implements Unbinder {
    private LivePlayBillDialog target;

    /**
     * These hold the clickable views so unbind can remove their listeners. tvAnimate through
     * tvFastSpeed are the same objects stored in the matching dialog fields, while ivPlay and
     * rlRoot are kept only here.
     */
    private View tvAnimateView;
    private View tvAnimate2View;
    private View tvAnimate3View;
    private View tvAnimate4View;
    private View tvSlowSpeedView;
    private View tvStandardSpeedView;
    private View tvFastSpeedView;
    private View ivPlayView;
    private View rlRootView;

    @UiThread
    public LivePlayBillDialog_ViewBinding(final LivePlayBillDialog target, View source) {
        this.target = target;

        View view;
        // The album list only receives a field reference; no listener is attached to it.
        target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_animate, "field 'mTvAnimate' and method 'onClick'");
        target.mTvAnimate = Utils.castView(view, R.id.tv_animate, "field 'mTvAnimate'", TextView.class);
        tvAnimateView = view;
        // A DebouncingOnClickListener drops a click that arrives before an earlier debounced click
        // has re-enabled handling on the main thread. A rapid double tap therefore reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Every listener in this constructor forwards to the same onClick, so the dialog
                // must tell the views apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_animate2, "field 'mTvAnimate2' and method 'onClick'");
        target.mTvAnimate2 = Utils.castView(view, R.id.tv_animate2, "field 'mTvAnimate2'", TextView.class);
        tvAnimate2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_animate3, "field 'mTvAnimate3' and method 'onClick'");
        target.mTvAnimate3 = Utils.castView(view, R.id.tv_animate3, "field 'mTvAnimate3'", TextView.class);
        tvAnimate3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_animate4, "field 'mTvAnimate4' and method 'onClick'");
        target.mTvAnimate4 = Utils.castView(view, R.id.tv_animate4, "field 'mTvAnimate4'", TextView.class);
        tvAnimate4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_slow_speed, "field 'mTvSlowSpeed' and method 'onClick'");
        target.mTvSlowSpeed = Utils.castView(view, R.id.tv_slow_speed, "field 'mTvSlowSpeed'", TextView.class);
        tvSlowSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_standard_speed, "field 'mTvStandardSpeed' and method 'onClick'");
        target.mTvStandardSpeed = Utils.castView(view, R.id.tv_standard_speed, "field 'mTvStandardSpeed'", TextView.class);
        tvStandardSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fast_speed, "field 'mTvFastSpeed' and method 'onClick'");
        target.mTvFastSpeed = Utils.castView(view, R.id.tv_fast_speed, "field 'mTvFastSpeed'", TextView.class);
        tvFastSpeedView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The music list, like the album list, is bound as a field only, with no click handling.
        target.mRvMusic = Utils.findRequiredViewAsType(source, R.id.rv_music, "field 'mRvMusic'", RecyclerView.class);
        // iv_play and rl_root have no dialog field and are bound only for clicks. For that reason
        // the only reference to them is kept in this binding.
        view = Utils.findRequiredView(source, R.id.iv_play, "method 'onClick'");
        ivPlayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
        rlRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local and the field is nulled first. A second unbind call then
        // hits the null check and throws instead of touching cleared views.
        LivePlayBillDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields stops it from holding views after its view hierarchy is
        // gone.
        target.mRvAlbum = null;
        target.mTvAnimate = null;
        target.mTvAnimate2 = null;
        target.mTvAnimate3 = null;
        target.mTvAnimate4 = null;
        target.mTvSlowSpeed = null;
        target.mTvStandardSpeed = null;
        target.mTvFastSpeed = null;
        target.mRvMusic = null;

        // Listeners capture the dialog, so each one is removed before the view reference is
        // dropped. Otherwise the views would keep the dialog reachable.
        tvAnimateView.setOnClickListener(null);
        tvAnimateView = null;
        tvAnimate2View.setOnClickListener(null);
        tvAnimate2View = null;
        tvAnimate3View.setOnClickListener(null);
        tvAnimate3View = null;
        tvAnimate4View.setOnClickListener(null);
        tvAnimate4View = null;
        tvSlowSpeedView.setOnClickListener(null);
        tvSlowSpeedView = null;
        tvStandardSpeedView.setOnClickListener(null);
        tvStandardSpeedView = null;
        tvFastSpeedView.setOnClickListener(null);
        tvFastSpeedView = null;
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        rlRootView.setOnClickListener(null);
        rlRootView = null;
    }
}
