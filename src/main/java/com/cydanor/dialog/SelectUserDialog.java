/*
 * Dialog that lists room users and hands back the one the user taps. Callers pass the list with
 * setUserList and the selection callback with setDismissListener. The list is drawn only when
 * onResume calls initRecyclerView, which builds a fresh adapter from the stored list each time.
 * Taps on items reach SelectUserItemClickListener, which is created once with this dialog, and a
 * tap on the outer layout dismisses the dialog. ButterKnife binds the views after the base class
 * inflates the layout and unbinds them in onDestroyView.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.LogUtils;
import com.cydanor.R;
import com.cydanor.adapter.SelectUserAdapter;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.RefreshToken;
import com.cydanor.entity.RoomUserBean;

import java.util.ArrayList;
import java.util.List;

public class SelectUserDialog extends BaseDialogFragment {

    @BindView(R.id.rl_select_job_dialog)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_select_job_dialog)
    RelativeLayout mSelectJobDialog;

    Unbinder unbinder;

    SelectUserAdapter adapter;

    SelectUserDialog.OnUserSelectListener listener;

    /**
     * Starts empty, so a resume before setUserList shows an empty list; setUserList swaps the
     * reference rather than copying it.
     */
    private List<RoomUserBean.DataBean> allUsers = new ArrayList<>();

    private final AdapterView.OnItemClickListener itemClickListener = new SelectUserItemClickListener(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Fields annotated with BindView stay null until this bind runs; the returned Unbinder is
        // released in onDestroyView.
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
        return R.layout.dialog_select_user;
    }


    @OnClick({R.id.ll_select_job_dialog})
    public void onHideClicked() {
        dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is redrawn on every resume, so a list set while the dialog was paused shows up
        // when it returns.
        initRecyclerView(allUsers);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void initRecyclerView(List<RoomUserBean.DataBean> userList) {
        LogUtils.a("FaHongbaoDialog  SelectUserDialog initRecyclerView   userList : " + userList);
        // The view is null before binding or after unbind; the call then does nothing, so calling
        // it early draws nothing.
        if (mRecyclerView != null) {
            mRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            mRecyclerView.setLayoutManager(layoutManager);
            adapter = new SelectUserAdapter(activity);
            adapter.replaceItems(userList);
            adapter.setOnItemClickListener(itemClickListener);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public void setUserList(List<RoomUserBean.DataBean> userList) {
        this.allUsers = userList;
        LogUtils.a("FaHongbaoDialog  SelectUserDialog setData   mAllUserList : " + allUsers);
    }

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    public interface OnUserSelectListener {
        void onUserSelected(RoomUserBean.DataBean data);
    }

    public void setDismissListener(SelectUserDialog.OnUserSelectListener dismissListener) {
        this.listener = dismissListener;
    }
}
