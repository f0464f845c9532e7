/*
 * Offers block/unblock and share actions to a BlockListener, plus cancel and a tap on the root
 * layout to close. The block button's text is chosen in onResume from blockState, so setBlockState
 * should be called before the dialog resumes. Every action closes the dialog, whether or not a
 * listener is set.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragmentDialog;

public class BlockDialog extends BaseFragmentDialog {

    @BindView(R.id.tv_black)
    TextView mBlockView;

    Unbinder unbinder;

    private BlockListener listener;

    /**
     * "0" selects the first label; any other value, including null, selects the second.
     */
    private String blockState = "0";

    public void setListener(BlockListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.tv_black)
    public void onBlockClicked() {
        // The listener decides what blocking means; the dialog only reports the click and then
        // closes.
        if (listener != null) {
            listener.onBlock();
        }
        dismissSafely();
    }

    @OnClick(R.id.tv_cancel)
    public void onCancelClicked() {
        dismissSafely();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.rl_root_view)
    public void onHideClicked() {
        dismissSafely();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The text is set on every resume, so a state change made while the dialog is paused shows
        // when it comes back.
        if ("0".equals(blockState)) {
            mBlockView.setText("拉黑");
        } else {
            mBlockView.setText("取消拉黑");
        }
    }

    @OnClick(R.id.tv_share)
    public void onShareClicked() {
        if (listener != null) {
            listener.onShare();
        }
        dismissSafely();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setBlockState(String blockState) {
        this.blockState = blockState;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_block;
    }

    public interface BlockListener {
        public void onBlock();
        public void onShare();
    }
}
