/*
 * Connects the three text views of a live-history row holder to views in its inflated row, and
 * later releases them. The constructor looks up each id once and stores the view in the holder's
 * field. unbind clears those fields and can run only once per binding object.
 */
package com.cydanor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class LiveHistoryAdapter$SelectUserAdapterHolder_ViewBinding implements Unbinder {
    private LiveHistoryAdapter.SelectUserAdapterHolder target;

    @UiThread
    public LiveHistoryAdapter$SelectUserAdapterHolder_ViewBinding(LiveHistoryAdapter.SelectUserAdapterHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view there is not a TextView,
        // and the message names the quoted field.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitleView'", TextView.class);
        target.mCreateTimeView = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mCreateTimeView'", TextView.class);
        target.mEndTimeView = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'mEndTimeView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveHistoryAdapter.SelectUserAdapterHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mCreateTimeView = null;
        target.mEndTimeView = null;
    }
}
