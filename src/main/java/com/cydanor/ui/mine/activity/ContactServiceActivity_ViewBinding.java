/*
 * Binder for ContactServiceActivity. It fills topView, titleTitle and mTvPhone from the source
 * view, and it sends clicks on the phone text and on the back button to two listener objects.
 * unbind clears those fields and detaches both listeners, and it may run only once.
 */
package com.cydanor.ui.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
    private ContactServiceActivity target;

    /**
     * Kept apart from the activity's fields so the listeners can still be detached after those
     * fields are nulled.
     */
    private View phoneView;
    private View backView;

    @UiThread
    public ContactServiceActivity_ViewBinding(ContactServiceActivity target, View source) {
        this.target = target;

        target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
        target.titleTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'titleTitle'", TextView.class);
        // The phone view is both a field and a click target, so it is cast for the field and also
        // kept in phoneView.
        View phone = Utils.findRequiredView(source, R.id.tv_phone, "field 'mTvPhone' and method 'onViewClicked'");
        target.mTvPhone = Utils.castView(phone, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        phoneView = phone;
        phone.setOnClickListener(new ContactServiceClickListener(this, target));
        // The back button has no field on the activity, so only the binding holds it, and unbind
        // needs that reference to detach the listener.
        backView = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        backView.setOnClickListener(new ContactServiceBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ContactServiceActivity target = this.target;
        // A null target means unbind already ran; repeating it throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
        target.titleTitle = null;
        target.mTvPhone = null;

        phoneView.setOnClickListener(null);
        phoneView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
