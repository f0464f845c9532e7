/*
 * Dialog fragment showing a toolbar and a comment list for a video, with an input field that opens
 * a separate comment dialog. initData4 creates the CommentVideoAdapter with null data and attaches
 * the item listeners, and initView2 then calls loadData. The close icon and the empty area dismiss
 * the dialog. A tap on the input field shows a CommetOneEditTextDialog, created the first time and
 * reused after that, under the child fragment manager. onDestroy cancels OkGo requests under the
 * "CommentXinDialog" tag.
 */
package com.cydanor.ui.wonderful.dialogfragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lzy.okgo.OkGo;
import com.cydanor.R;
import com.cydanor.base.BaseDialogFragment;
import com.cydanor.entity.CommentDissMessage;
import com.cydanor.entity.RefreshToken;
import com.cydanor.ui.wonderful.adapter.CommentVideoAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WondefulListFragment extends BaseDialogFragment {
    /**
     * Binding made in onCreateView and released in onDestroyView; these two calls must stay
     * paired.
     */
    Unbinder unbinder21;
    @BindView(R.id.line)
    LinearLayout line;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Created lazily on the first tap of the input field and kept afterwards, so every later tap
     * shows the same dialog instance.
     */
    CommetOneEditTextDialog inputDialog;
    private CommentVideoAdapter adapter;
    private final int type = 0;

    @Override
    public void handleRefreshToken(RefreshToken refreshToken) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.comment_xin_list_dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        this.window.setWindowAnimations(R.style.dialogAnim);
    }

    @Override
    public void initData4() {
        /**
         * 适配器
         */
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with null data and gets the activity as its context; no rows are
        // passed in here.
        adapter = new CommentVideoAdapter(null, activity);
        recyclerview.setAdapter(adapter);
        // Listeners are attached only after the adapter exists, because setAdapterListeners
        // dereferences it.
        setAdapterListeners();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.c(toolbar);
        immersionBar.a(true);
        immersionBar.g();
    }


    @Override
    protected void initView2() {
        super.initView2();
        // loadData runs after the base class's initView2 step.
        loadData();
    }

    private void loadData() {

    }

    private void setAdapterListeners() {
        adapter.setOnItemClickListener(new WondefulItemClickListener(this));
        adapter.setOnItemChildClickListener(new WondefulItemLongClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = super.onCreateView(layoutInflater, viewGroup, bundle);
        // Binding runs after super.onCreateView has inflated the layout, so every @BindView id
        // must exist in comment_xin_list_dialog.
        unbinder21 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException, so it must run once for each bind.
        unbinder21.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @OnClick({R.id.iv_close, R.id.et_input, R.id.v_empty})
    public void onViewClicked(View view) {
        // Views are told apart by id: iv_close and v_empty share the dismiss branch, and et_input
        // opens the input dialog.
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.v_empty:
                dismiss();
                break;
            case R.id.et_input:
                if (inputDialog == null) {
                    inputDialog = new CommetOneEditTextDialog();
                }
                // Using the child fragment manager ties the input dialog to this fragment, so it
                // is shown and removed with it.
                inputDialog.show(getChildFragmentManager(), "OneEditTextDialog");
                // Comment info is set right after show with the comment_tip string, two empty
                // strings and 1.
                inputDialog.setCommentInfo(getString(R.string.comment_tip), "", 1, "");
                break;

        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any OkGo requests tagged "CommentXinDialog" once the fragment is destroyed, so
        // their callbacks do not reach a dead fragment.
        OkGo.getInstance().cancelTag((Object) "CommentXinDialog");
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)   //在ui线程执行
    public void handleSomethingElse(CommentDissMessage event) {
        int code = event.getCode();


    }


    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        super.show(fragmentManager, tag);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
