/*
 * Fragment dialog listing ShareGoodsInfoBean items in a vertical RecyclerView through
 * LaLaTaoChanAdapter, with a callback that receives an ArrayList of them. The caller sets the data
 * and the TaoChanSelectListener beforehand; onResume builds the adapter from shareGoodsList. The
 * confirm view gets a click listener twice, once in onViewCreated and again in each onResume, and
 * since a view keeps only its last OnClickListener, LaLaTaoChanConfirmListener is the one in
 * effect once the dialog has resumed.
 */
package com.cydanor.ui.entertainment.window;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.adapter.LaLaTaoChanAdapter;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.ShareGoodsInfoBean;

import java.util.ArrayList;
import java.util.List;

public class LaLaTaoChanDialog extends BaseFragmentDialog {

    @BindView(R.id.rl_shop_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.tv_sure)
    TextView mSureView;

    /**
     * Read on each onResume; set it before the dialog is shown.
     */
    private List<ShareGoodsInfoBean> shareGoodsList;

    LaLaTaoChanAdapter adapter;
    TaoChanSelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter = new LaLaTaoChanAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.replaceItems(shareGoodsList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LaLaTaoChanItemClickListener(this));
        // Replaces the LaLaTaoChanDialogCloseListener set in onViewCreated.
        mSureView.setOnClickListener(new LaLaTaoChanConfirmListener(this));
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView.setOnClickListener(new LaLaTaoChanDialogClickListener(this));
        mSureView.setOnClickListener(new LaLaTaoChanDialogCloseListener(this));
    }

    public void setShareGoodsList(List<ShareGoodsInfoBean> list) {
        this.shareGoodsList = list;
    }

    public void setSelectListener(TaoChanSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_la_la_tao_chan;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.DialogSlideFromBottomToMiddleAnimation;
    }

    /**
     * Unlike the shop dialogs' callbacks, this one takes a list, so several items can be passed
     * back at once.
     */
    public interface TaoChanSelectListener {
        void onSelected(ArrayList<ShareGoodsInfoBean> list);
    }
}
