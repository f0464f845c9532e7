/*
 * Builds a right-side popup of live-room actions from the pw_live_more layout, shows or hides
 * entries according to the constructor flags, and routes taps to a listener. The constructor
 * inflates the layout, binds its views with Butter Knife, then wraps it in a PopupDialog.
 * showPopup and dismiss act only on that dialog. Every tap goes through onViewClick, which either
 * calls the matching listener method or, for the worker entry, opens OnLineWorkerActivity itself,
 * and then closes the popup.
 */
package com.cydanor.ui.entertainment.window;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseApplication;
import com.cydanor.ui.entertainment.activity.OnLineWorkerActivity;
import com.cydanor.utils.DensityUtils;
import com.cydanor.view.PopupDialog;

/**
 * 正在直播的更多功能
 */

public class LiveMoreWindow {

    @BindView(R.id.iv_video_close)
    LinearLayout mIvVideoClose;
    @BindView(R.id.img_recreation)
    LinearLayout mIvRecreation;
    @BindView(R.id.iv_introduction)
    LinearLayout mIvIntroduction;
    @BindView(R.id.iv_sound)
    LinearLayout mIvVolume;
    @BindView(R.id.iv_live_paimai_more)
    LinearLayout mIvLivePaimai;
    @BindView(R.id.iv_lianmai_model_more)
    LinearLayout mIvLianMaiModel;
    @BindView(R.id.img_worker)
    LinearLayout mWorkerAllView;
    @BindView(R.id.iv_notice)
    LinearLayout mNoticeAllView;
    @BindView(R.id.tv_switch_camera)
    TextView mTvSwitchCamera;
    Unbinder unbinder;
    /**
     * Optional; while it is null, taps on listener-backed entries only close the popup.
     */
    private LiveMoreActionListener listener;
    private final Activity activity;
    private final String roomNo;
    private final String merchantId;
    private final boolean extrasVisible;
    /**
     * Only decides the camera button text, and the constructor overwrites this default with
     * isRelateLive.
     */
    private boolean cameraOn = true;
    PopupDialog popupWindow;

    /**
     * @param extrasVisible 是否显示额外的功能入口
     * @param isRelateLive 为 true 时切换摄像头按钮显示“关闭摄像头”
     */
    public LiveMoreWindow(Activity activity, final String roomNo, String merchantId, boolean extrasVisible, boolean isRelateLive) {
        this.activity = activity;
        this.roomNo = roomNo;
        this.merchantId = merchantId;
        this.extrasVisible = extrasVisible;
        this.cameraOn = isRelateLive;
        View view = LayoutInflater.from(activity).inflate(R.layout.pw_live_more, null);
        // Binding must happen before any m* field is touched below, or those fields are still
        // null.
        unbinder = ButterKnife.bind(this, view);
        PopupDialog.Builder builder = new PopupDialog.Builder(activity);
        builder.setContentView(view);
        builder.setCancelable(true);
        builder.setDimAmount(0.5F);
        builder.setTouchable(true);
        builder.setFocusable(true);
        builder.setOutsideTouchable(true);
        // The width is 280 dp converted to pixels through the application context, and the height
        // fills the parent; with RIGHT gravity in showPopup this gives a side panel.
        builder.setSize(DensityUtils.dpToPx(BaseApplication.getInstance(), 280.0F), ViewGroup.LayoutParams.MATCH_PARENT);
        builder.setAnimationStyle(R.style.RightDialog);
        popupWindow = builder.build();

        mTvSwitchCamera.setText(cameraOn ? "关闭摄像头" : "开启摄像头");
        // 仅在需要额外内容时显示以下入口
        if (extrasVisible) {
            mIvVolume.setVisibility(View.VISIBLE);
            mIvIntroduction.setVisibility(View.VISIBLE);
            mIvRecreation.setVisibility(View.VISIBLE);
            // The worker entry also needs a merchant id, since that id is passed on to
            // OnLineWorkerActivity; a null or empty id hides the entry.
            if (!TextUtils.isEmpty(merchantId)) {
                mWorkerAllView.setVisibility(View.VISIBLE);
            }else {
                mWorkerAllView.setVisibility(View.GONE);
            }
            mNoticeAllView.setVisibility(View.VISIBLE);
        } else {
            // Only the worker and notice entries are hidden here; volume, introduction and
            // recreation keep whatever visibility the layout gives them.
            mWorkerAllView.setVisibility(View.GONE);
            mNoticeAllView.setVisibility(View.GONE);
        }
    }

    public void setListener(LiveMoreActionListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.iv_message, R.id.img_worker, R.id.iv_lianmai_model_more, R.id.iv_live_paimai_more, R.id.iv_video_close, R.id.img_recreation, R.id
            .iv_beauty, R.id.iv_notice, R.id.iv_introduction, R.id.iv_sound_effect, R.id.iv_sound})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_video_close:
                if (listener != null) {
                    listener.onVideoCloseClick();
                }
                break;
            case R.id.img_recreation:
                if (listener != null) {
                    listener.onRecreationClick();
                }
                break;
            case R.id.iv_beauty:
                if (listener != null) {
                    listener.onBeautyClick();
                }
                break;
            case R.id.iv_notice:
                if (listener != null) {
                    listener.onNoticeClick();
                }
                break;
            case R.id.iv_introduction:
                if (listener != null) {
                    listener.onIntroductionClick();
                }
                break;
            case R.id.iv_sound_effect:
                if (listener != null) {
                    listener.onSoundEffectClick();
                }
                break;
            case R.id.iv_message:
                if (listener != null) {
                    listener.onMessageClick();
                }
                break;
            case R.id.iv_live_paimai_more:
                if (listener != null) {
                    listener.onPaimaiClick();
                }
                break;
            case R.id.iv_lianmai_model_more:
                if (listener != null) {
                    listener.onLianMaiModelClick();
                }
                break;
            case R.id.iv_sound:
                if (listener != null) {
                    listener.onVolumeClick();
                }
                break;
            case R.id.img_worker:
                // The activity receives the room number, the merchant id and a true
                // is_online_worker flag as extras.
                activity.startActivity(new Intent(activity, OnLineWorkerActivity.class)
                        .putExtra("room_no", roomNo)
                        .putExtra("merchant_id", merchantId)
                        .putExtra("is_online_worker", true));
                break;
            default:
                break;
        }
        // Runs after every case, so any tap closes the popup, including the one that starts an
        // activity.
        dismiss();
    }

    public void showPopup(View anchor) {
        // Skipped while the activity is finishing, so the popup is not attached to a window that
        // is going away.
        if (popupWindow != null && !activity.isFinishing()) {
            popupWindow.showAt(anchor, Gravity.RIGHT, 0, 0);
        }
    }

    public void dismiss() {
        // Also called by onViewClick after each tap.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Callbacks for every entry except the worker one, which onViewClick handles by starting an
     * activity.
     */
    public interface LiveMoreActionListener {
        void onVideoCloseClick();

        void onRecreationClick();

        void onBeautyClick();

        void onNoticeClick();

        void onIntroductionClick();

        void onSoundEffectClick();

        void onMessageClick();

        void onPaimaiClick();

        void onLianMaiModelClick();

        void onVolumeClick();
    }

}
