/*
 * Shows a dialog fragment with the dialog_add_lala layout, binding its views through ButterKnife
 * when the view is created and releasing them when it is destroyed. Tapping the search icon goes
 * to an AddLaLaSearchClickListener built with this dialog, and tapping the root layout dismisses
 * the dialog.
 */
package com.cydanor.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cydanor.R;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.ui.merchant.adapter.SearchLaLaAdapter;

/**
 * 此类用于：添加拉拉
 */
public class AddLaLaDialog extends BaseFragmentDialog {

    @BindView(R.id.edt_input)
    EditText mInputView;


    @BindView(R.id.iv_search)
    ImageView mSearchView;

    @BindView(R.id.rl_bar_list)
    RecyclerView mBarListView;

    @BindView(R.id.rl_edit_live_title_dialog)
    RelativeLayout mEditTypeTitleDialog;

    Unbinder unbinder;

    SearchLaLaAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_lala;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class inflates the layout, so the @BindView fields are
        // null until this line and again after onDestroyView unbinds them.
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
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set directly rather than through @OnClick, so the binding's unbind does not detach this
        // listener.
        mSearchView.setOnClickListener(new AddLaLaSearchClickListener(this));
    }


    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }


}
