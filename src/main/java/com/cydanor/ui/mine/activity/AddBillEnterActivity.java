/*
 * An entry screen with two image buttons: the music button shows a fixed toast, and the picture
 * button opens BillAddPicActivity. The screen registers with the default EventBus in initView and
 * unregisters in onDestroy; while it is registered, any posted BaseEvent closes it. A RESULT_OK
 * result for request code 111 sends the picked media to EditPlayBillActivity with an empty string
 * argument.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.cydanor.R;
import com.cydanor.base.BaseActivity;
import com.cydanor.entity.RefreshToken;
import com.cydanor.event.BaseEvent;
import com.cydanor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddBillEnterActivity extends BaseActivity {
    @BindView(R.id.iv_add_music_bill)
    ImageView ivAddMusicBill;
    @BindView(R.id.iv_add_pic_bill)
    ImageView ivAddPicBill;

    /**
     * Replaced by the picker result on each successful request-111 callback.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    public void initView() {
        // The isRegistered check keeps a repeated initView from registering twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bill_enter;
    }

    @OnClick(R.id.iv_add_music_bill)
    public void onAddMusicBillClicked() {
        ToastUtil.b(this, "开发中...");
    }

    @OnClick(R.id.iv_add_pic_bill)
    public void onAddPicBillClicked() {
        startActivity(new Intent(this, BillAddPicActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match, so other results and cancellations
        // are ignored.
        if (resultCode == RESULT_OK && requestCode == 111) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            EditPlayBillActivity.start(this, selectedMedia, "");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering when initView never ran its registration.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onRefreshTokenReceived(RefreshToken refreshToken) {

    }

    /**
     * Runs on the main thread for any BaseEvent, whatever its contents, and closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveDeleteUserEvent(BaseEvent baseEvent) {
        finish();
    }
}
