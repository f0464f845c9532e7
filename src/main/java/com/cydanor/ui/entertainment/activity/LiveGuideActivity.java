/*
 * Activity that acts as a landing screen for live features, with a full-screen video view behind
 * several buttons. The start button opens InteractiveActivity and closes this screen, the
 * instruction button shows a dialog that is created once and reused, the message button opens
 * MessageActivity for a logged-in user or starts login otherwise, and the record button opens
 * PartyRecordActivity. Views and click handlers are bound in onCreate, and onResume calls
 * refreshState each time the screen returns.
 */
package com.cydanor.ui.entertainment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.log.LogWrapper;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.ui.entertainment.dialogfragment.LiveInstrutionsDialog;
import com.cydanor.ui.mine.activity.MessageActivity;
import com.cydanor.view.FullScreenVideoView;

public class LiveGuideActivity extends BaseActivity {
	private static final LogWrapper LOG = new LogWrapper(LiveGuideActivity.class.getSimpleName());
	@BindView(R.id.vv_guide_activity)
	FullScreenVideoView mVideoViewBg;
	@BindView(R.id.iv_back)
	ImageView mBack;
	@BindView(R.id.ll_start_qr)
	LinearLayout mStartQRView;
	@BindView(R.id.top_view)
	View topView;

	/**
	 * Created on the first instruction tap and reused by later taps.
	 */
	private LiveInstrutionsDialog instructionDialog;

	@Override
	public int getLayoutId() {
		return R.layout.activity_live_guide;
	}

	@Override
	public void initView() {
	}

	@Override
	protected void initStatusBar() {
		super.initStatusBar();
		ImmersionBar immersionBar = statusBarConfig;
		immersionBar.c(topView);
		immersionBar.g();
	}

	@Override
	public void onRefreshTokenReceived(RefreshToken refreshResult) {
	}

	@Override
	public void initData() {
	}

	public void goToInteractive() {
		Intent intent = new Intent(this, InteractiveActivity.class);
		startActivity(intent);

		// Finishing here means that backing out of InteractiveActivity does not return to this
		// screen.
		finish();
	}


	@OnClick(R.id.iv_back)
	public void onBackClicked() {
		// finish follows onBackPressed so that the screen closes even if onBackPressed is
		// overridden elsewhere.
		onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Binding comes after super.onCreate, which sets up the activity; the @BindView fields and
		// @OnClick methods work only after this call.
		ButterKnife.bind(this);
	}

	@OnClick(R.id.iv_instruction)
	public void onInstructionClicked() {
		if (instructionDialog == null) {
			instructionDialog = new LiveInstrutionsDialog();
		}
		instructionDialog.showSafely(getSupportFragmentManager(), "LiveInstrutionsDialog");
	}

	@OnClick(R.id.iv_msg)
	public void onMessageClicked() {
		// Users who are not logged in are sent to the login flow instead, and no message screen is
		// opened.
		if (UserSession.isLoggedIn()) {
			Intent intent = new Intent(this, MessageActivity.class);
			startActivity(intent);
		} else {
			UserSession.startLogin(this);
		}
	}

	@OnClick(R.id.iv_party_record)
	public void onPartyRecordClicked() {
		PartyRecordActivity.start(LiveGuideActivity.this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		refreshState();
	}

	private void refreshState() {
	}

	@OnClick(R.id.ll_start_qr)
	public void onStartQRClicked() {
		goToInteractive();
	}

}
