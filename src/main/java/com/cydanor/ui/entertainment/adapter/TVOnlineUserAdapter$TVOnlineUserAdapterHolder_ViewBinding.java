/*
 * Fills and clears the view fields of a TVOnlineUserAdapterHolder. The constructor looks up each
 * id in the row view and stores the typed view in the matching holder field. unbind nulls the same
 * fields and forgets the holder. ButterKnife.bind(this, view) in the holder's constructor resolves
 * this binding for the holder type, so the fields are set before bind ever runs. Each id here must
 * match a @BindView field in the holder, and any view added to the holder needs a line in both the
 * constructor and unbind.
 */
package com.cydanor.ui.entertainment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;

public class TVOnlineUserAdapter$TVOnlineUserAdapterHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null afterwards marks the bindings as cleared.
     */
    private TVOnlineUserAdapter.TVOnlineUserAdapterHolder target;

    /**
     * Expects all fifteen ids in source with the stated view types. findRequiredViewAsType throws
     * when one is missing or has another type, and the quoted field name identifies which one.
     */
    @UiThread
    public TVOnlineUserAdapter$TVOnlineUserAdapterHolder_ViewBinding(TVOnlineUserAdapter.TVOnlineUserAdapterHolder target, View source) {
        this.target = target;

        target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
        target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
        target.mTvRoomNo = Utils.findRequiredViewAsType(source, R.id.tv_room_no, "field 'mTvRoomNo'", TextView.class);
        target.mTvRoomNum = Utils.findRequiredViewAsType(source, R.id.tv_room_num, "field 'mTvRoomNum'", TextView.class);
        target.llFollow = Utils.findRequiredViewAsType(source, R.id.fl_follow, "field 'llFollow'", FrameLayout.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mFollowTextView = Utils.findRequiredViewAsType(source, R.id.tv_follow_text, "field 'mFollowTextView'", TextView.class);
        target.mFollowIconView = Utils.findRequiredViewAsType(source, R.id.iv_follow_icon, "field 'mFollowIconView'", ImageView.class);
        target.mHeChangView = Utils.findRequiredViewAsType(source, R.id.ll_tv_he_chang, "field 'mHeChangView'", LinearLayout.class);
        target.mTvIsChorus = Utils.findRequiredViewAsType(source, R.id.tv_is_chorus, "field 'mTvIsChorus'", TextView.class);
        target.mIvIsChorus = Utils.findRequiredViewAsType(source, R.id.iv_is_chorus, "field 'mIvIsChorus'", ImageView.class);
        target.mTvPartySubject = Utils.findRequiredViewAsType(source, R.id.tv_party_subject, "field 'mTvPartySubject'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TVOnlineUserAdapter.TVOnlineUserAdapterHolder target = this.target;
        // A second unbind fails loudly here, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the holder no longer holds the row's views, and a later bind on it would hit
        // null fields.
        target.ivAvatar = null;
        target.mTvName = null;
        target.mTvSex = null;
        target.mTvCategory = null;
        target.mTvRoomNo = null;
        target.mTvRoomNum = null;
        target.llFollow = null;
        target.mTvDistance = null;
        target.mTvType = null;
        target.mFollowTextView = null;
        target.mFollowIconView = null;
        target.mHeChangView = null;
        target.mTvIsChorus = null;
        target.mIvIsChorus = null;
        target.mTvPartySubject = null;
    }
}
