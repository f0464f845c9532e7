/*
 * Shows four seek bars for beauty settings, starting from values stored in UserSession. initData4
 * sets each bar's progress from its stored value. It then attaches a separate listener object to
 * each bar, each built with this dialog. The BeautyAdjustListener passed to setDismissListener is
 * kept in the listener field, and tapping the empty area dismisses the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.session.UserSession;

public class BeautyDialog extends BaseDialogFragment {
    @BindView(R.id.seek_beauty_meibai)
    SeekBar seek_beauty_meibai;
    @BindView(R.id.seek_beauty_mopi)
    SeekBar seek_beauty_mopi;
    @BindView(R.id.sb_facelifting)
    SeekBar sbFaceLifting;
    @BindView(R.id.sb_bigeye)
    SeekBar sbBigEye;
    /**
     * Set through setDismissListener. Each of its four methods takes one setting's int value.
     */
    BeautyAdjustListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.beauty_layout;
    }


    @Override
    public void handleRefreshToken(RefreshToken ret) {

    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
    }

    public void setDismissListener(BeautyAdjustListener listener) {
        this.listener = listener;

    }

    public interface BeautyAdjustListener {
        void onMeibaiChanged(int value);

        void onMopiChanged(int value);

        void onFaceLiftingChanged(int value);

        void onBigEyeChanged(int value);

    }

    @OnClick({R.id.v_empty})
    public void onViewClicked(View view) {
        // Only v_empty is registered for this method, so the default branch runs only if some
        // other id is routed here.
        switch (view.getId()) {
            case R.id.v_empty:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        // Stored values are multiplied by 100 and truncated to int, so a stored 0.5 becomes
        // progress 50.
        seek_beauty_meibai.setProgress((int)(100* UserSession.getMeibai(getContext())));
        seek_beauty_mopi.setProgress((int)(100* UserSession.getMopi(getContext())));
        sbBigEye.setProgress((int)(100* UserSession.getBigEye(getContext())));
        sbFaceLifting.setProgress((int)(100* UserSession.getFaceLifting(getContext())));
        // Listeners are attached after the progress values are set, so the initial setProgress
        // calls above reach none of them.
        seek_beauty_meibai.setOnSeekBarChangeListener(new BeautyWhitenSeekBarListener(BeautyDialog.this));
        seek_beauty_mopi.setOnSeekBarChangeListener(new BeautySmoothSeekBarListener(BeautyDialog.this));
        sbBigEye.setOnSeekBarChangeListener(new BeautyRuddySeekBarListener(BeautyDialog.this));
        sbFaceLifting.setOnSeekBarChangeListener(new BeautyContrastSeekBarListener(BeautyDialog.this));
    }
}
