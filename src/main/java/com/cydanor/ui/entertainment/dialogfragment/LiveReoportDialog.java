/*
 * Shows a bottom-sheet style dialog that lists report reasons for a live room. It binds its views
 * with ButterKnife when the view is created and unbinds them when the view is destroyed. It reads
 * the user id, room id and report type from its arguments, then fills a RecyclerView with the
 * reasons from PickerData. Item clicks go to a LiveReportItemClickListener. The dialog acts as the
 * ControlView of a ControlPresenter, and the presenter's reported results show a toast and close
 * the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Bundle;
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
import com.cydanor.ui.entertainment.dialogfragment.presenter.ControlPresenter;
import com.cydanor.ui.entertainment.dialogfragment.view.ControlView;
import com.cydanor.ui.wonderful.adapter.ReportAdapter;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;

public class LiveReoportDialog extends BaseDialogFragment implements ControlView {

    ReportAdapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    ControlPresenter presenter;
    Unbinder binding;
    String userId;
    String roomId;
    String reportType;
    String reportTarget;



    @Override
    protected int getLayoutId() {
        return R.layout.report_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        binding= ButterKnife.bind(this,view);
        return  view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released after the superclass has torn down the view; this drops the
        // recyclerView reference and the close listeners.
        binding.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
       window.setWindowAnimations(R.style.dialogAnim);
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The dialog passes itself as the ControlView, so the presenter reports back through
        // showInfo and showMessage.
        presenter=new ControlPresenter(this);
    }

    @Override
    protected void initData4() {
        super.initData4();
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter's rows come from the report reasons that PickerData provides for the host
        // activity.
        adapter = new ReportAdapter(PickerData.getReportReasons(activity));
        recyclerView.setAdapter(adapter);
        // Without arguments, userId, roomId and reportType remain null.
        if (getArguments() != null) {
            userId = getArguments().getString("userid");
            roomId = getArguments().getString("room_id");
            reportType = getArguments().getString("report_type");

        }
        // This must follow the adapter's creation above, because setAdapterListener dereferences
        // the adapter.
        setAdapterListener();
    }

    @Override
    public void showInfo(String result) {
        // Both result callbacks show a toast that ignores repeat suppression and then close the
        // dialog.
        ToastUtil.showToastAlways(activity, result);
        dismiss();
    }



    /**
     * 设置适配器监听
     */
    private void setAdapterListener() {
        adapter.setOnItemClickListener(new LiveReportItemClickListener(this));
    }


    @Override
    public void showMessage(int msgId) {
        ToastUtil.showToastAlways(activity,getString(msgId));
        dismiss();

    }

    @Override
    public void handleRefreshToken(RefreshToken token) {

    }


    /**
     * Tapping the close icon or the empty area outside the content both just dismiss the dialog.
     */
    @OnClick({R.id.iv_close, R.id.v_empty})
    public void onViewClicked(View view) {
        dismiss();
    }




}
