/*
 * Dialog that lists report reasons for a user and files a report as soon as one is tapped.
 * initData4 fills the list from PickerData, reads the target user id from the "userid" argument
 * and sets ReportItemClickListener on it. That listener sends the report through the
 * CommentPresenter that initView2 creates. The presenter answers through showComments or
 * showError; each shows a toast and closes the dialog. Views are bound in onCreateView and unbound
 * in onDestroyView.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.wonderful.adapter.ReportAdapter;
import com.cydanor.ui.wonderful.dialogfragment.presenter.CommentPresenter;
import com.cydanor.ui.wonderful.dialogfragment.view.CommentView;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;

public class ReportDialog extends BaseDialogFragment implements CommentView {
    /**
     * Holds the view binding from onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder20;
    ReportAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    CommentPresenter presenter;
    String userId;
    /**
     * Text of the most recently tapped reason; ReportItemClickListener writes it and sends it as
     * the report content.
     */
    String selectedReason;
    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.report_layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // window comes from the base class; the animation is set again each time the dialog
        // starts.
        this.window.setWindowAnimations(R.style.dialogAnim);
    }

    @Override
    protected void initData4() {
        super.initData4();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // ReportItemClickListener casts each item in the adapter data to String, so the reason
        // list must hold strings.
        adapter = new ReportAdapter(PickerData.getReportReasons(activity));
        recyclerView.setAdapter(adapter);
        // The caller must supply an arguments Bundle, or getArguments() returns null and this line
        // throws; a Bundle without the "userid" key leaves userId null.
        userId=getArguments().getString("userid");
        setItemClickListener();
    }

    @Override
    protected void initView2() {
        super.initView2();
        presenter = new CommentPresenter(this);
    }

    private void setItemClickListener(){
        adapter.setOnItemClickListener(new ReportItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding runs after super.onCreateView has inflated the view, so the @BindView and
        // @OnClick ids are found in that view.
        unbinder20 = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each unbind must match one bind; a second unbind of the same binding throws
        // IllegalStateException.
        unbinder20.unbind();
    }

    @OnClick({R.id.iv_close, R.id.v_empty})
    public void onViewClicked(View view) {
        // The close icon and the empty area outside the sheet both just dismiss the dialog.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.v_empty:
                dismiss();
                break;
        }
    }
    @Override
    public void showComments(String r) {
        ToastUtil.showToastAlways(activity, r);
        dismiss();
    }

    @Override
    public void showError(@StringRes int r) {
        ToastUtil.showToastAlways(activity, getString(r));
        dismiss();
    }
}
