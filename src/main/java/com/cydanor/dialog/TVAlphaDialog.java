/*
 * Dialog with a seek bar for the player's transparency. The bar's value is kept in alpha across
 * pause and resume: onPause saves the progress, and onResume puts it back and attaches
 * TVAlphaSeekBarListener, built with this dialog. A tap on the empty view closes the dialog.
 * onStart sets the dialogAnim animation, bottom gravity and a size of screenWidth by screenHeight.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;

//播放器透明度设置dialog
public class TVAlphaDialog extends BaseDialogFragment {

    //seekBar
    @BindView(R.id.seek_select_alpha)
    SeekBar mSeekBarView;
    @BindView(R.id.v)
    View mEmptyView;

    Unbinder unbinder;

    /**
     * Starts at 0, so the first show places the bar at 0; the value is not kept beyond this dialog
     * instance.
     */
    private int alpha;

    OnAlphaChangeListener alphaListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_tv_alpha_control;
    }


    @OnClick({R.id.v})
    public void onEmptyClicked() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        getDefaultTag();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Read while the view is still bound, so the next onResume restores the same position.
        alpha = mSeekBarView.getProgress();
    }

    public void getDefaultTag() {
        mSeekBarView.setProgress(alpha);
        // A new listener is attached on every resume, replacing the previous one.
        mSeekBarView.setOnSeekBarChangeListener(new TVAlphaSeekBarListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        window.setWindowAnimations(R.style.dialogAnim);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(screenWidth, screenHeight);
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public interface OnAlphaChangeListener {
        void onAlphaChanged(int alpha);

    }
}
