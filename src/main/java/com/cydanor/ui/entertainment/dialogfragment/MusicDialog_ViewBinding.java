/*
 * Binds the music dialog's title, icon, pager and indicator container. It also sends clicks on the
 * song library row and the backdrop view to onViewClicked through debounced listeners. unbind
 * nulls those fields, removes both listeners, and may run only once.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class MusicDialog_ViewBinding implements Unbinder {
    private MusicDialog target;

    private View rlMusicView;
    private View vView;

    @UiThread
    public MusicDialog_ViewBinding(final MusicDialog target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if its id is missing from source, so the layout must provide all four
        // views.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.ivMusic = Utils.findRequiredViewAsType(source, R.id.iv_music, "field 'ivMusic'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicators = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicators'", LinearLayout.class);
        // The view is kept in rlMusicView so that unbind can later remove its listener.
        view = Utils.findRequiredView(source, R.id.rl_music, "method 'onViewClicked'");
        rlMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The backdrop shares onViewClicked with the library row; the dialog uses the view id to
        // tell them apart.
        view = Utils.findRequiredView(source, R.id.v, "method 'onViewClicked'");
        vView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // After the target is nulled, any further unbind call throws at the check.
        MusicDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.ivMusic = null;
        target.viewPager = null;
        target.indicators = null;

        // Detaching the listeners releases the dialog that each anonymous listener captured.
        rlMusicView.setOnClickListener(null);
        rlMusicView = null;
        vView.setOnClickListener(null);
        vView = null;
    }
}
