/*
 * Binds six required views of WondefulMineVideoFragment from a source view into its fields and
 * clears them in unbind. No click listeners are set, so unbind only nulls the fields.
 */
package com.cydanor.ui.wonderful.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cydanor.R;

public class WondefulMineVideoFragment_ViewBinding implements Unbinder {
    private WondefulMineVideoFragment target;

    @UiThread
    public WondefulMineVideoFragment_ViewBinding(WondefulMineVideoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, with the quoted field description
        // in its message, if the id is absent from source or the view has another class. A layout
        // change therefore fails at bind time rather than on first use.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.mSvgaGift = Utils.findRequiredViewAsType(source, R.id.svga_gift, "field 'mSvgaGift'", SVGAImageView.class);
        target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBackImageView'", ImageView.class);
        target.mStartLiveImageView = Utils.findRequiredViewAsType(source, R.id.iv_start_live, "field 'mStartLiveImageView'", ImageView.class);
        target.mSearchImageView = Utils.findRequiredViewAsType(source, R.id.iv_start_search, "field 'mSearchImageView'", ImageView.class);
        target.mRelativeLayoutAll = Utils.findRequiredViewAsType(source, R.id.fl_root, "field 'mRelativeLayoutAll'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WondefulMineVideoFragment target = this.target;
        // Unbinding twice throws; target is cleared first so that a repeat call sees the cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views after they are gone.
        target.recyclerView = null;
        target.mSvgaGift = null;
        target.mBackImageView = null;
        target.mStartLiveImageView = null;
        target.mSearchImageView = null;
        target.mRelativeLayoutAll=null;
    }
}
