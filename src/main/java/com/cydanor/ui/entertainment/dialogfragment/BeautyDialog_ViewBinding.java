/*
 * Binds a BeautyDialog to its layout. The constructor stores four seek bars in the dialog's fields
 * and hooks the empty area to a BeautyClickListener. unbind can run once: it nulls those fields
 * and detaches that listener. The seek-bar change listeners are attached by the dialog itself, not
 * here.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class BeautyDialog_ViewBinding implements Unbinder {
    private BeautyDialog target;
    private View view;

    @UiThread
    public BeautyDialog_ViewBinding(final BeautyDialog target, final View source) {
        this.target = target;
        target.seek_beauty_meibai = Utils.findRequiredViewAsType(source, R.id.seek_beauty_meibai, "field 'seek_beauty_meibai'", SeekBar.class);
        target.seek_beauty_mopi = Utils.findRequiredViewAsType(source, R.id.seek_beauty_mopi, "field 'seek_beauty_mopi'", SeekBar.class);
        // Fields are matched by id, not by position: sb_facelifting goes to sbFaceLifting and
        // sb_bigeye goes to sbBigEye.
        target.sbFaceLifting = Utils.findRequiredViewAsType(source, R.id.sb_facelifting, "field 'sbFaceLifting'", SeekBar.class);
        target.sbBigEye = Utils.findRequiredViewAsType(source, R.id.sb_bigeye, "field 'sbBigEye'", SeekBar.class);
        (this.view = Utils.findRequiredView(source, R.id.v_empty, "method 'onViewClicked'")).setOnClickListener(new BeautyClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        final BeautyDialog target = this.target;
        // A second call finds target null and throws, so the fields and the listener are cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.seek_beauty_meibai = null;
        target.seek_beauty_mopi = null;
        target.sbFaceLifting = null;
        target.sbBigEye = null;
        this.view.setOnClickListener(null);
        this.view = null;
    }
}
