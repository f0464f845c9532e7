/*
 * Dialog fragment that shows a download progress bar and progress text, and reports a tap on the
 * cancel icon to a CancelListener. The base class inflates the layout named by getLayoutId, then
 * onCreateView binds the views with Butter Knife, and onDestroyView releases that binding.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;

//下载合唱音乐
public class DownChorusMusicDialog extends BaseDialogFragment {

    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_progress)
    TextView mTvProgress;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_down_chorus_music;
    }


    @OnClick(R.id.iv_cancel)
    public void onClickCancel(){
        // With no listener registered, the cancel tap does nothing and the dialog stays open.
        if (cancelListener!=null){
            cancelListener.onCancel();
        }
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbind runs after the base teardown, and the generated binding throws if it is unbound
        // twice.
        unbinder.unbind();
    }

    private CancelListener cancelListener;

    public interface CancelListener{
        void onCancel();
    }

}
