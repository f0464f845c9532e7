/*
 * Built once with the inflated layout, it assigns nine view fields of MerchantEditActivity by id.
 * Five views get a debounced listener that forwards to onClick, and each of the five is stored
 * here. unbind may follow at most once: it clears the fields and listeners, and a second call
 * throws. The cover view is found twice, once for the rlCover field and once as a click target,
 * and both lookups return the same view.
 */
package com.cydanor.ui.merchant.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydanor.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MerchantEditActivity's views and its five click handlers, and unbind undoes both.
 */
public class MerchantEditActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; null means the bindings are gone.
     */
    private MerchantEditActivity target;

    /**
     * Kept only so unbind can remove the listeners these views were given.
     */
    private View backView;
    private View saveView;
    private View avatarView;
    private View pictureView;
    private View coverView;

    @UiThread
    public MerchantEditActivity_ViewBinding(final MerchantEditActivity target, View source) {
        this.target = target;

        // Every lookup is required: an id missing from the layout throws with the quoted
        // description instead of leaving a null field.
        target.mTopView = Utils.findRequiredView(source, R.id.top_view, "field 'mTopView'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_title, "field 'mTvTitle'", TextView.class);
        target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
        target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
        // rlCover is registered for clicks again below, where a tap on the error or no-data cover
        // reloads the info.
        target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mIvAvatar'", CircleImageView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        target.mIvPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
        // The click views, the cover aside, have no fields on the activity; onClick tells them
        // apart by id.
        View view = Utils.findRequiredView(source, R.id.title_back, "method 'onClick'");
        backView = view;
        // The debouncing listener ignores a rapid repeat tap, so a double tap on save does not
        // send onClick the same click twice in a row.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
        avatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_picture, "method 'onClick'");
        pictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Same view as rlCover; looked up again by id only to attach its listener.
        view = Utils.findRequiredView(source, R.id.rl_cover, "method 'onClick'");
        coverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantEditActivity target = this.target;
        // target is nulled before the clearing starts, so a second unbind throws rather than
        // running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopView = null;
        target.mTvTitle = null;
        target.ivTag = null;
        target.tvTag = null;
        target.rlCover = null;
        target.mIvAvatar = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mIvPicture = null;

        // Detaching the listeners releases the anonymous classes that capture target, so the views
        // stop holding the activity.
        backView.setOnClickListener(null);
        backView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        avatarView.setOnClickListener(null);
        avatarView = null;
        pictureView.setOnClickListener(null);
        pictureView = null;
        coverView.setOnClickListener(null);
        coverView = null;
    }
}
