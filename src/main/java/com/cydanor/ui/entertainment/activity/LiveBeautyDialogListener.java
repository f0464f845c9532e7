/*
 * Turns the beauty dialog's slider and filter events into calls on the activity's zegoLiveRoom.
 * Every handler returns early while zegoLiveRoom is null, so events that arrive before the room
 * exists are dropped, not queued.
 */
package com.cydanor.ui.entertainment.activity;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.ui.entertainment.dialogfragment.BeautyXinDialog;

    class LiveBeautyDialogListener implements BeautyXinDialog.BeautyListener {
        final LiveActivity activity;

        LiveBeautyDialogListener(LiveActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSmoothChanged(int progress) {
            // An adjustment made before the room is ready is lost. The dialog's slider is not
            // reset to match.
            if (activity.zegoLiveRoom==null)return;
            // Polish step grows linearly from 1, so progress 0 gives 1.0 and progress 4 gives 1.0
            // + 0.6 = 1.6.
            float changProgress = 1f + 0.15f * progress;
            LogUtils.a( "showBeautyDialog  onMoPiProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
            activity.zegoLiveRoom.setPolishStep(changProgress);

        }

        @Override
        public void onWhitenChanged(int progress) {
            if (activity.zegoLiveRoom==null)return;
            // Whiten factor is progress divided by 100, so progress 50 gives 0.5.
            float changProgress = 0.01f * progress;
            LogUtils.a( "showBeautyDialog  onMeiBaiProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
            activity.zegoLiveRoom.setWhitenFactor(changProgress);
        }

        @Override
        public void onFilterChanged(int position) {
            // The position is logged before the null check, so it appears even when no filter is
            // applied.
            LogUtils.a("showBeautyDialog  onLvJingClicked  position : " + position);
            if (activity.zegoLiveRoom == null) return;
            // Only positions 0, 2, 3, 9, 12 and 13 reach setFilter, each passing the same number.
            // Any other position leaves the current filter unchanged.
            switch (position) {
                case 0:
                    activity.zegoLiveRoom.setFilter(0);
                    break;
                case 2:
                    activity.zegoLiveRoom.setFilter(2);
                    break;
                case 3:
                    activity.zegoLiveRoom.setFilter(3);
                    break;
                case 9:
                    activity.zegoLiveRoom.setFilter(9);
                    break;
                case 12:
                    activity.zegoLiveRoom.setFilter(12);
                    break;
                case 13:
                    activity.zegoLiveRoom.setFilter(13);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRuddyChanged(int progress) {
            if (activity.zegoLiveRoom == null)return;

            // Sharpen factor is progress times 0.02, so progress 25 gives 0.5. The log label names
            // this a sharpen step, although the callback is onRuddyChanged.
            float changProgress = 0.02f * progress;
            LogUtils.a( "showBeautyDialog  onRuiHuaProgressChanged  progress : " + progress + "  changProgress : " + changProgress);
            activity.zegoLiveRoom.setSharpenFactor(changProgress);

        }
    }
