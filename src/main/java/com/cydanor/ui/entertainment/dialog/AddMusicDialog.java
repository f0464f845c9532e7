/*
 * Bottom-anchored dialog that collects a music name and an author from two text fields and hands
 * them to an OnConfirmListener. The constructor sets the window gravity. onCreate removes the
 * title and then inflates and binds the layout, so the bound fields stay null until the dialog is
 * created. Sure reads both fields and calls onConfirm, and cancel only dismisses.
 */
package com.cydanor.ui.entertainment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cydanor.R;

public class AddMusicDialog extends Dialog {
    Context context;
    //内容视图对象
    private View contentView;

    @BindView(R.id.et_music_name)
    EditText mEtMusicName;
    @BindView(R.id.et_music_author)
    EditText mEtMusicAuthor;
    @BindView(R.id.btn_cancel)
    Button mBtnCancel;
    @BindView(R.id.btn_sure)
    Button mBtnSure;

    private OnConfirmListener confirmListener;
    private String musicName;
    private String musicAuthor;

    public AddMusicDialog(@NonNull final Context context) {
        super(context);
        this.context = context;
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
    }

    //初始化视图
    private void initView() {
        // Inflated against a throwaway FrameLayout with attachToRoot false, so the root's XML
        // layout params are resolved without attaching the view anywhere.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_music, new FrameLayout(context), false);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before initView, because a window feature cannot be requested after
        // setContentView has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    @OnClick({R.id.btn_cancel, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_sure:
                musicName=mEtMusicName.getText().toString();
                musicAuthor=mEtMusicAuthor.getText().toString();
                // Sure does not dismiss the dialog. The listener gets the raw, untrimmed text,
                // which may be empty.
                if(confirmListener!=null)
                confirmListener.onConfirm(musicName,musicAuthor);
                break;
        }
    }

    public interface OnConfirmListener {
        void onConfirm(String musicName,String musicAuthor);
    }
    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
