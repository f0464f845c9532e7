/*
 * Connects CreatePartyFragment's annotated fields to its layout in the way ButterKnife-generated
 * bindings do. The constructor looks up every required view by id in the given root view and loads
 * four drawables with that view's context; it must run before initViews, which reads these fields.
 * unbind detaches the fragment and nulls the view fields, and a second call throws.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydanor.R;
import com.cydanor.view.fallingview.FallingView;
import com.zhpan.bannerview.BannerViewPager;

public class CreatePartyFragment_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; null means the bindings have already been cleared.
	 */
	private CreatePartyFragment target;

	@UiThread
	public CreatePartyFragment_ViewBinding(CreatePartyFragment target, View source) {
		this.target = target;

		// findRequiredViewAsType fails with an exception naming the field when the id is missing
		// from the layout or the view has a different type, so every id here must exist in the
		// fragment's layout.
		target.mBannerViewPager = Utils.findRequiredViewAsType(source,
				R.id.banner, "field 'mBannerViewPager'", BannerViewPager.class);
		target.mTvTips = Utils.findRequiredViewAsType(source,
				R.id.tv_tips, "field 'mTvTips'", TextView.class);
		target.ring_1 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_ring_1, "field 'ring_1'", ImageView.class);
		target.ring_2 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_ring_2, "field 'ring_2'", ImageView.class);
		target.ring_3 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_ring_3, "field 'ring_3'", ImageView.class);
		target.ring_4 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_ring_4, "field 'ring_4'", ImageView.class);
		target.spinning_1 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people__spinning_1, "field 'spinning_1'", ImageView.class);
		target.spinning_2 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people__spinning_2, "field 'spinning_2'", ImageView.class);
		target.spinning_3 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people__spinning_3, "field 'spinning_3'", ImageView.class);
		target.spinning_4 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people__spinning_4, "field 'spinning_4'", ImageView.class);
		target.mIvCD = Utils.findRequiredViewAsType(source,
				R.id.iv_cd, "field 'mIvCD'", ImageView.class);
		target.mFallingView = Utils.findRequiredViewAsType(source,
				R.id.fallingView, "field 'mFallingView'", FallingView.class);

		// The ten avatar views, which initViews collects into peopleViews in this order.
		target.create_party_people_1 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_1, "field 'create_party_people_1'", ImageView.class);
		target.create_party_people_2 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_2, "field 'create_party_people_2'", ImageView.class);
		target.create_party_people_3 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_3, "field 'create_party_people_3'", ImageView.class);
		target.create_party_people_4 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_4, "field 'create_party_people_4'", ImageView.class);
		target.create_party_people_5 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_5, "field 'create_party_people_5'", ImageView.class);
		target.create_party_people_6 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_6, "field 'create_party_people_6'", ImageView.class);
		target.create_party_people_7 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_7, "field 'create_party_people_7'", ImageView.class);
		target.create_party_people_8 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_8, "field 'create_party_people_8'", ImageView.class);
		target.create_party_people_9 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_9, "field 'create_party_people_9'", ImageView.class);
		target.create_party_people_10 = Utils.findRequiredViewAsType(source,
				R.id.create_party_people_10, "field 'create_party_people_10'", ImageView.class);

		// The two buttons whose click listeners are set in bindClickListeners.
		target.imgCreateParty = Utils.findRequiredViewAsType(source, R.id.iv_create, "field 'imgCreateParty'", ImageView.class);
		target.imgCreateTVParty = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'imgCreateTVParty'", ImageView.class);

		// Drawables are resolved with the inflated view's context.
		Context context = source.getContext();

		// These four pictures form the avatar swap pool and are read by initViews.
		target.create_party_people_Drawable_11 = ContextCompat.getDrawable(context, R.drawable.create_party_people_11);
		target.create_party_people_Drawable_12 = ContextCompat.getDrawable(context, R.drawable.create_party_people_12);
		target.create_party_people_Drawable_13 = ContextCompat.getDrawable(context, R.drawable.create_party_people_13);
		target.create_party_people_Drawable_14 = ContextCompat.getDrawable(context, R.drawable.create_party_people_14);
	}

	@Override
	@CallSuper
	public void unbind() {
		CreatePartyFragment target = this.target;
		// Makes a repeated unbind throw IllegalStateException.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Dropping the target reference first means the binding stops holding the fragment even
		// though the field clearing below follows.
		this.target = null;

		// Only view fields are reset; the four drawable fields keep their values.
		target.mBannerViewPager = null;
		target.mTvTips = null;
		target.ring_1 = null;
		target.ring_2 = null;
		target.ring_3 = null;
		target.ring_4 = null;
		target.spinning_1 = null;
		target.spinning_2 = null;
		target.spinning_3 = null;
		target.spinning_4 = null;
		target.mIvCD = null;
		target.mFallingView = null;
		target.create_party_people_1 = null;
		target.create_party_people_2 = null;
		target.create_party_people_3 = null;
		target.create_party_people_4 = null;
		target.create_party_people_5 = null;
		target.create_party_people_6 = null;
		target.create_party_people_7 = null;
		target.create_party_people_8 = null;
		target.create_party_people_9 = null;
		target.create_party_people_10 = null;

		target.imgCreateParty = null;
		target.imgCreateTVParty = null;
	}
}
