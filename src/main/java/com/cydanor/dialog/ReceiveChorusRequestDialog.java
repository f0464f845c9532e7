/*
 * Prompts the user to accept or decline a request whose title comes from the music entity set
 * beforehand, and returns that same entity to an optional listener with the choice. setMusic must
 * be called before the dialog resumes for the title to appear. Both buttons notify first and then
 * close.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.ChorusMusicEntity;
import com.cydanor.entity.RefreshToken;

public class ReceiveChorusRequestDialog extends BaseDialogFragment {

    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rl_base_dialog)
    RelativeLayout mBaseRelativeLayout;
    Unbinder unbinder;
    private ChorusRequestListener listener;

    /**
     * May be null; the title then keeps its layout default and listeners receive null.
     */
    private ChorusMusicEntity music;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_receive_chorus_request;
    }

    public void setMusic(ChorusMusicEntity music) {
        this.music = music;
    }

    /**
     * Passes the stored entity back so the listener knows which request was accepted; it is null
     * if setMusic was never called.
     */
    @OnClick(R.id.fl_accept)
    public void onAcceptClicked(View view) {
        if (listener != null) {
            listener.onAccept(music);
        }
        super.dismiss();
    }

    @OnClick(R.id.fl_cancel)
    public void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel(music);
        }
        super.dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back key is enabled on each resume rather than at view creation.
        setBackPressEnabled(true);
        // Title is rewritten on every resume, e.g. user name A and song B give the text "A
        // 邀请连麦合唱《B》".
        if (mTitle != null && music != null) {
            mTitle.setText(music.getUser_name() + " 邀请连麦合唱《"+music.getSongName()+"》");
        }
    }

    @Override
    protected void initView2() {
        super.initView2();
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    public void setDismissListener(ChorusRequestListener listener) {
        this.listener = listener;
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public interface ChorusRequestListener {
        void onAccept(ChorusMusicEntity music);

        void onCancel(ChorusMusicEntity music);
    }
}
