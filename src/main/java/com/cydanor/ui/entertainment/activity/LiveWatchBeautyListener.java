/*
 * Applies choices from BeautyXinDialog to LiveWatchActivity's zegoLiveRoom. Each slider handler
 * scales the integer progress into the float factor that zegoLiveRoom takes, and logs both values.
 * The filter handler passes some positions on as filter ids and ignores the rest.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;

// LiveWatchActivity 美颜弹窗的回调：把磨皮、美白、锐化进度和滤镜选择应用到 zegoLiveRoom。
class LiveWatchBeautyListener implements BeautyXinDialog.BeautyListener {

    final com.cydanor.ui.entertainment.activity.LiveWatchActivity activity;

    LiveWatchBeautyListener(LiveWatchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRuddyChanged(int progress) {
        // Until the activity has set zegoLiveRoom, slider changes are dropped without effect.
        if (this.activity.zegoLiveRoom == null) {
            return;
        }
        // The sharpen factor is progress × 0.02, so 50 gives 1.0 and 100 gives 2.0.
        float zgeotoColor = progress * 0.02f;
        LogUtils.a(new Object[]{"showBeautyDialog  onRuiHuaProgressChanged  progress : " + progress + "  changProgress : " + zgeotoColor});
        this.activity.zegoLiveRoom.setSharpenFactor(zgeotoColor);
    }

    @Override
    public void onFilterChanged(int position) {
        LogUtils.a(new Object[]{"showBeautyDialog  onLvJingClicked  position : " + position});
        // Positions 0, 2, 3, 9, 10, 12 and 13 are passed on unchanged as the filter id. Positions
        // 1 and 11, and any other value, make no call.
        switch (position) {
            case 0:
                this.activity.zegoLiveRoom.setFilter(0);
                return;
            case 1:

                return;
            case 2:
                this.activity.zegoLiveRoom.setFilter(2);
                return;
            case 3:
                this.activity.zegoLiveRoom.setFilter(3);
                return;
            default:
                switch (position) {
                    case 9:
                        this.activity.zegoLiveRoom.setFilter(9);
                        return;
                    case 10:
                        this.activity.zegoLiveRoom.setFilter(10);
                        return;
                    case 11:

                        return;
                    case 12:
                        this.activity.zegoLiveRoom.setFilter(12);
                        return;
                    case 13:
                        this.activity.zegoLiveRoom.setFilter(13);
                        return;
                    default:
                        return;
                }
        }
    }

    @Override
    public void onWhitenChanged(int progress) {
        if (this.activity.zegoLiveRoom == null) {
            return;
        }
        // The whiten factor is progress × 0.01, so 80 gives 0.8.
        float whitenProgress = progress * 0.01f;
        LogUtils.a(new Object[]{"showBeautyDialog  onMeiBaiProgressChanged  progress : " + progress + "  changProgress : " + whitenProgress});
        this.activity.zegoLiveRoom.setWhitenFactor(whitenProgress);
    }

    @Override
    public void onSmoothChanged(int progress) {
        if (this.activity.zegoLiveRoom == null) {
            return;
        }
        // The polish step starts at 1.0 and grows by 0.15 per unit of progress, so 0 gives 1.0 and
        // 20 gives 4.0.
        float min = 1.0f + (progress * 0.15f);
        LogUtils.a(new Object[]{"showBeautyDialog  onMoPiProgressChanged  progress : " + progress + "  changProgress : " + min});
        this.activity.zegoLiveRoom.setPolishStep(min);
    }

}
