/*
 * Dialog fragment holding a text input, a search image, a list and a title container. The base
 * class inflates the layout named by getLayoutId, and onCreateView binds it with ButterKnife.
 * Search clicks go to a SearchClickListener built around this dialog, and a tap on the title
 * container closes it. Bound fields are valid only between onCreateView and onDestroyView, and
 * callers register a WorkAddedListener through setListener.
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
import com.cydanor.ui.merchant.adapter.SearchKeFuAdapter;

public class AddWorkDialog extends BaseFragmentDialog {

    @BindView(R.id.rl_edit_live_title_dialog)
    RelativeLayout mEditTypeTitleDialog;
    @BindView(R.id.edt_input)
    EditText mInputView;
    @BindView(R.id.iv_search)
    ImageView mSearchView;
    @BindView(R.id.rl_bar_list)
    RecyclerView mBarListView;
    Unbinder unbinder;

    SearchKeFuAdapter searchAdapter;


    WorkAddedListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_add_work;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The base class inflates the layout here; binding needs that view, so it must come after.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound field and throws IllegalStateException if run twice for the
        // same binding, so nothing may touch the views afterwards.
        unbinder.unbind();
    }

    @OnClick(R.id.rl_edit_live_title_dialog)
    public void onHideClicked() {
        dismissSafely();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mSearchView is already bound at this point because onCreateView runs before
        // onViewCreated.
        mSearchView.setOnClickListener(new SearchClickListener(this));
    }

    public void setListener(WorkAddedListener listener) {
        this.listener = listener;
    }

    public interface WorkAddedListener {
        void onWorkSelected(String workName, String workCode, int workType);
    }
}
