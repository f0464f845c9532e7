/*
 * Binds LaLaSearchActivity's views: the constructor finds seven views in source and stores them in
 * the activity's fields. It gives title_back, iv_search_clear and tv_cancel debounced listeners
 * that call onViewClicked, onSearchClearClicked and onSearchCancelClicked. Utils.findRequiredView
 * throws if the layout lacks one of the ids. unbind nulls all seven fields and removes the three
 * listeners, and a second call throws IllegalStateException.
 */
package com.cydanor.ui.wonderful.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LaLaSearchActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and that null is how a repeated unbind is detected.
     */
    private LaLaSearchActivity target;

    /**
     * searchClearView, titleBackView and cancelView hold the clickable views only so that unbind
     * can remove their listeners.
     */
    private View searchClearView;

    private View titleBackView;

    private View cancelView;

    @UiThread
    public LaLaSearchActivity_ViewBinding(final LaLaSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        // The back view serves as both the mBackView field and a click source, so it is found once
        // and then cast to ImageView.
        view = Utils.findRequiredView(source, R.id.title_back, "field 'mBackView' and method 'onViewClicked'");
        target.mBackView = Utils.castView(view, R.id.title_back, "field 'mBackView'", ImageView.class);
        titleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mSearchEditText'", EditText.class);
        // The clear button is bound the same way: found once, cast for mSearchClearView, and given
        // a listener for onSearchClearClicked.
        view = Utils.findRequiredView(source, R.id.iv_search_clear, "field 'mSearchClearView' and method 'onSearchClearClicked'");
        target.mSearchClearView = Utils.castView(view, R.id.iv_search_clear, "field 'mSearchClearView'", ImageView.class);
        searchClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchClearClicked(clicked);
            }
        });
        // The cancel text is found once, cast to TextView for mCancelView, and sends its clicks to
        // onSearchCancelClicked.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mCancelView' and method 'onSearchCancelClicked'");
        target.mCancelView = Utils.castView(view, R.id.tv_cancel, "field 'mCancelView'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onSearchCancelClicked(clicked);
            }
        });
        // The list and no-data views get no listener; they are only stored for showSearchResult to
        // switch between.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rl_search_result, "field 'mRecyclerView'", RecyclerView.class);
        target.mNoDataView = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LaLaSearchActivity target = this.target;
        // Unbinding twice throws here rather than failing later on a null view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling mNoDataView is what lets showSearchResult return early for replies that arrive
        // after unbind.
        target.mTopView = null;
        target.mBackView = null;
        target.mSearchEditText = null;
        target.mSearchClearView = null;
        target.mCancelView = null;
        target.mRecyclerView = null;
        target.mNoDataView = null;

        // Each listener is removed before its stored view is dropped, so no view keeps a listener
        // pointing at the activity.
        titleBackView.setOnClickListener(null);
        titleBackView = null;
        searchClearView.setOnClickListener(null);
        searchClearView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
