/*
 * Shows a single image in a zoomable PhotoView. start stores the image string under an extra keyed
 * by the class name, initView reads it with that key and loads it with Glide, and a tap on the
 * photo closes the screen.
 */
package com.cydanor.ui.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;

public class PreviewSinglePicActivity extends BaseActivity  {

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {
        
    }

    @BindView(R.id.pv)
    PhotoView photoView;
    String imagePath;
    /**
     * The extra key here must match the one initView reads, or the image string arrives as null.
     */
    public static void start(Context context,String imagePath){    
        Intent intent=new Intent(context, PreviewSinglePicActivity.class);
        intent.putExtra("PreviewSinglePicActivity",imagePath);
        context.startActivity(intent);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_single_pic;
    }

    @Override
    public void initView() {
        imagePath=getIntent().getStringExtra("PreviewSinglePicActivity");
        Glide.with(this).load(imagePath).into(photoView);
    }

    @Override
    public void initData() {

    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * The photo itself is the only control, so tapping it closes the screen.
     */
    @OnClick(R.id.pv)
    public void onViewClicked() {
        finish();
    }
}
