/*
 * Shows one image in an ImageView with a title-bar back button that closes the screen. The image
 * string comes from the "pic" intent extra, and Glide loads it bound to this activity's lifecycle.
 * Views are bound by ButterKnife in onCreate after the base setup, and the status bar is set up
 * with topView.
 */
package com.cydanor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class PreviewSingleImageActivity extends BaseActivity {


    @BindView(R.id.top_view)
    View topView;


    /**
     * Builds on the base status-bar setup with further calls on the inherited ImmersionBar config,
     * one of which receives topView.
     */
    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        ImmersionBar immersionBar = statusBarConfig;
        immersionBar.b(topView);
        immersionBar.c(false);
        immersionBar.g();
    }


    @BindView(R.id.iv_show_image)
    ImageView mShowImageView;


    @Override
    public void initView() {

    }

    private String imagePath;
    @Override
    public void initData() {
        imagePath=getIntent().getStringExtra("pic");
        // Glide.with(this) ties the load to this activity, so the request is dropped when the
        // screen is destroyed.
        Glide.with(this).load(imagePath).into(mShowImageView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_preview;
    }

    @OnClick(R.id.title_back)
    public void onBackClicked() {
        finish();
    }
    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

}
