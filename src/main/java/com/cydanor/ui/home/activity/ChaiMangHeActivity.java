/*
 * Shows one blind box from the BoxDetail passed in the intent and starts paying for it. initView()
 * reads the box and its id and closes the screen when no box was passed; the start button then
 * opens SelectPayTypeDialog with both. requestBoxPay() sends the chosen pay type.
 * showGiftAnimation() shakes the box lid and loads the prize picture, and BoxHeadAnimListener is
 * attached to that animation.
 */
package com.cydanor.ui.home.activity;

import android.animation.ObjectAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.SelectPayTypeDialog;
import com.cydanor.entity.BoxAppPayRequestBody;
import com.cydanor.entity.BoxDetail;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.ApiClient;

import pl.droidsonroids.gif.GifImageView;

public class ChaiMangHeActivity extends BaseActivity {

    @BindView(R.id.top_view)
    View mTopView;
    @BindView(R.id.title_title)
    TextView mTvTitle;
    @BindView(R.id.title_back)
    ImageView mBackView;
    @BindView(R.id.iv_box_head)
    ImageView mBoxHeadView;
    @BindView(R.id.iv_box_light)
    ImageView mBoxLightView;
    @BindView(R.id.iv_box_gift)
    ImageView mBoxGiftView;

    @BindView(R.id.gift_box)
    GifImageView mGifImageView;

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_introduce)
    TextView mIntroduce;
    /**
     * Taken from the intent's "id" extra and handed to the pay dialog as its order number; it can
     * be null if the extra is absent.
     */
    private String boxId;
    private BoxDetail boxDetail;

    @BindView(R.id.tv_gift_name)
    TextView mGifNameView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chai_mang_he;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        statusBarConfig
                .b(mTopView)
                .c(true)
                .a(true)
                .g();
    }

    @Override
    public void initView() {
        mTvTitle.setText("拆盲盒");
        // Both extras are read here, not in initData(). Without a BoxDetail the activity finishes
        // before any label is filled, so the lines below can rely on it.
        boxId = getIntent().getStringExtra("id");
        boxDetail = getIntent().getParcelableExtra("BoxDetail");
        Log.i("aaa", "mBoxDetail  : " + boxDetail);
        if (boxDetail == null) {
            finish();
            return;
        }
        // Each label is a fixed prefix followed by the box's content or remark.
        mTitle.setText("奖品池：" + boxDetail.getContent());
        mIntroduce.setText("说明:" + boxDetail.getRemark());
        mBackView.setOnClickListener(new ChaiMangHeCloseListener(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick(R.id.tv_start)
    public void onStartClicked() {
        SelectPayTypeDialog dialog = new SelectPayTypeDialog();
        dialog.setBoxDetail(boxDetail);
        // The order number comes from the intent's id extra, not from boxDetail.
        dialog.setOrderNo(boxId);
        if (dialog.isAdded()) {
            dialog.dismiss();
        }
        dialog.setDismissListener(new ChaiMangHePayTypeCallback(this, dialog));
        dialog.show(getSupportFragmentManager(), "SelectBuyTypeDialog");
    }

    /**
     * Sends the chosen pay type together with the access token. The call is queued, and
     * BoxPayResponseCallback handles the reply.
     */
    final void requestBoxPay(String type) {
        BoxAppPayRequestBody requestBody = new BoxAppPayRequestBody(UserSession.getAccessToken(), type);
        ApiClient.getDefaultApi().sendPrize(requestBody).enqueue(new BoxPayResponseCallback(this));
    }

    /**
     * 显示礼物包装盒
     */
    public void showGiftAnimation(String picUrl) {
        // The prize picture loads into mBoxGiftView while that view is hidden; only the light is
        // made visible here.
        Glide.with(this).load(picUrl).into(mBoxGiftView);
        mBoxLightView.setVisibility(View.VISIBLE);
        mBoxGiftView.setVisibility(View.GONE);
        // 17 angles make 16 steps between 0 and ±20 degrees, which is four full left-right swings
        // in 1000 ms, about 62 ms per step.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBoxHeadView, "rotation",
                0F, 20F, 0F, -20F, 0F, 20F, 0F, -20F, 0F, 20F, 0F, -20F, 0F, 20F, 0F, -20F, 0F);
        animator.setDuration(1000);
        animator.start();
        animator.addListener(new BoxHeadAnimListener(this));
    }
}
