/*
 * Plays an intro video on the splash screen and enables the enter button. It then shows the
 * privacy guide dialog when the HAVE_SHOW_PRIVACY_GUIDE preference is false. Video completion,
 * button taps and dialog dismissal are handed to listener classes that receive this activity.
 * Every step of initView runs inside one try, so an exception at any step skips the steps after
 * it.
 */
package com.cydanor.ui.start;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.dialog.PrivateGuideDialog;
import com.cydanor.dialog.PrivateGuideNotAgreeDialog;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.mine.view.FullScreenVideoView;
import com.cydanor.utils.AppPreferences;

/**
 * 启动页面
 */
public class SplashActivity extends BaseActivity {






    /**
     * Looked up with findViewById in initView rather than bound, so both views are null before
     * initView runs.
     */
    FullScreenVideoView videoView;
    TextView experienceButton;
    private PrivateGuideDialog privateGuideDialog;
    private PrivateGuideNotAgreeDialog notAgreeGuideDialog;

    @Override
    public void  onRefreshTokenReceived(RefreshToken refreshToken){

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }



    @Override
    public void initData() {

    }
    @Override
    public void initView() {
        try{
            videoView = (FullScreenVideoView) findViewById(R.id.fl_full_video);
            experienceButton = (TextView) findViewById(R.id.tv_experience);
            // 加载视频资源
            String uri = "android.resource://" + getPackageName() + "/2131689484";
            Uri parse = Uri.parse(uri);
            // The source is set before start, and the completion listener is attached before
            // playback begins.
            videoView.setVideoURI(parse);
            videoView.setOnCompletionListener(new SplashVideoCompletionListener(this));
            videoView.start();

            experienceButton.setEnabled(true);
            experienceButton.setClickable(true);
            experienceButton.setOnClickListener(new SplashEnterClickListener(this));

            // Runs after playback starts, so the dialog opens over the playing video.
            checkPrivacyGuide();
        }catch (Exception e){}
    }


    public void checkPrivacyGuide(){
        // The guide is shown only when this preference reads false; this class never writes it.
        if(!AppPreferences.getInstance().getBoolean("HAVE_SHOW_PRIVACY_GUIDE")){
            showPrivacyGuide();
        }
    }

    public void showPrivacyGuide(){
        // Created once and reused on later calls.
        if(privateGuideDialog == null){
            privateGuideDialog = new PrivateGuideDialog();
        }
        privateGuideDialog.show(getSupportFragmentManager(), "PrivateGuideDialog");
        // The dismiss listener is attached after show is called.
        privateGuideDialog.setDismissListener(new SplashPrivateGuideListener(this));
    }


    public void showNotAgreeGuide(){
        // Follows the same reuse pattern as showPrivacyGuide, with its own dismiss listener.
        if(notAgreeGuideDialog==null){
            notAgreeGuideDialog = new PrivateGuideNotAgreeDialog();
        }
        notAgreeGuideDialog.show(getSupportFragmentManager(), "PrivateGuideNotAgreeDialog");
        notAgreeGuideDialog.setDismissListener(new SplashNotAgreeListener(this));
    }
}
