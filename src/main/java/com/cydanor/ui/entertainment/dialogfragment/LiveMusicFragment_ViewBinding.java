/*
 * Fills LiveMusicFragment's six view fields from the given root and hooks click listeners onto
 * title_back and ll_local. unbind nulls the fields, detaches both listeners and drops the
 * fragment. The two clickable views are kept in fields of their own so unbind can still reach them
 * after the fragment's fields are cleared.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveMusicFragment_ViewBinding implements Unbinder {
    private LiveMusicFragment target;

    private View titleBackView;
    private View llLocalView;

    @UiThread
    public LiveMusicFragment_ViewBinding(LiveMusicFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the listener. castView then checks the type, and
        // the quoted text names the field and onViewClicked in the error if the view is missing or
        // of another type.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
        target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
        titleBackView = view;
        view.setOnClickListener(new LiveMusicBackClickListener(this, target));
        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.ll_local, "field 'llLocal' and method 'onViewClicked'");
        target.llLocal = Utils.castView(view, R.id.ll_local, "field 'llLocal'", LinearLayout.class);
        llLocalView = view;
        view.setOnClickListener(new LiveMusicLocalClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveMusicFragment target = this.target;
        // A second unbind throws, because target is cleared here first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.topView = null;
        target.titleTitle = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.llLocal = null;

        titleBackView.setOnClickListener(null);
        titleBackView = null;
        llLocalView.setOnClickListener(null);
        llLocalView = null;
    }
}
