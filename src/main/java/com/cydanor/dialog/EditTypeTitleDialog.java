/*
 * Dialog fragment with one text field. A non-empty entry is passed to the SaveListener and the
 * dialog closes, while a tap on the root layout closes it without saving. The base class inflates
 * the layout named by getLayoutId, onCreateView binds the views with Butter Knife, and
 * onDestroyView releases them.
 */
package com.cydanor.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.utils.ToastUtil;

/**
 * 编辑主播直播页面编辑直播间标题弹窗
 */
public class EditTypeTitleDialog extends BaseDialogFragment {
    @BindView(R.id.tv_save_edit_snapchat_dialog)
    TextView mSave;
    @BindView(R.id.edit_snapchat_dialog)
    EditText mSnapchatEditText;
    @BindView(R.id.rl_edit_live_title_dialog)
    RelativeLayout mEditTypeTitleDialog;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_edit_live_title;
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

        // Unbound after the base teardown; the generated binding throws if this runs twice for one
        // view.
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        // Closes without calling the listener, so any typed text is discarded.
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.tv_save_edit_snapchat_dialog)
    public void onSaveClicked() {
        String result = mSnapchatEditText.getText().toString();
        // Only a zero-length entry is rejected: "  " passes and is saved as two spaces.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showToastAlways(getContext(), "请输入内容再点击确认");
            return;
        }

        if (listener != null) {
            // With no listener set, the entry is discarded but the dialog still closes.
            listener.onSave(result);
        }

        dismiss();

    }


    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }


    //region 点击确定完成编辑
    private EditTypeTitleDialog.SaveListener listener;

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }

    public interface SaveListener {
        void onSave(String result);
    }

    //endregion

}
