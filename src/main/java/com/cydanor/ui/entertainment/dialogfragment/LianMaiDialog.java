/*
 * Shows a bottom-anchored dialog holding a horizontal list of users that arrive through the
 * fragment arguments. ButterKnife binds the views in onCreateView and unbinds them in
 * onDestroyView. initView2 reads the "list" argument and attaches a LianMaiAdapter along with an
 * item click listener. A tap on tv_dissmiss or on the v view closes the dialog.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.MaiUserBean;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.entertainment.adapter.LianMaiAdapter;

import java.util.ArrayList;
import java.util.List;

public class LianMaiDialog extends BaseDialogFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * initView2 replaces this with the list taken from the arguments, so the empty list is only a
     * starting value.
     */
    List<MaiUserBean.DataBean> users = new ArrayList<>();

    /**
     * Set in onCreateView and released in onDestroyView, so onDestroyView depends on onCreateView
     * having run first.
     */
    Unbinder unbinder15;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar immersionBar = this.immersionBar;
        immersionBar.c(toolbar);
        immersionBar.a(R.color.transparent);
        immersionBar.g();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder15 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder15.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart, so the inherited window gets the dialogAnim style and bottom
        // gravity every time the dialog starts.
        window.setWindowAnimations(R.style.dialogAnim);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.lian_mai_dialog;
    }

    /**
     * Both ids dismiss the dialog, and any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.tv_dissmiss, R.id.v})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dissmiss:
            case R.id.v:
                dismiss();
                break;
        }
    }

    @Override
    protected void initView2() {
        super.initView2();
        // Expects a Serializable List stored under "list", and getArguments() must not be null
        // here; the cast is unchecked, so the element type is not verified.
        users = ((List<MaiUserBean.DataBean>) getArguments().getSerializable("list"));
        // HORIZONTAL with reverseLayout false lays the items out left to right.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        LianMaiAdapter adapter = new LianMaiAdapter(users);
        recyclerView.setAdapter(adapter);

        // The listener is given both the dialog and the adapter, so it can reach either one when
        // an item is tapped.
        adapter.setOnItemClickListener(new LianMaiItemClickListener(this, adapter));
    }

    @Override
    public void handleRefreshToken(RefreshToken token) {

    }
}
