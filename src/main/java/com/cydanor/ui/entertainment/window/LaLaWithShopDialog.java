/*
 * Fragment dialog showing LaLaShopBean entries in a vertical RecyclerView through
 * LaLaWithShopAdapter. The caller stores the list with setShopList and a WithShopSelectListener
 * with setSelectListener; onResume creates a fresh adapter from shopList each time and routes item
 * clicks to LaLaWithShopItemClickListener. onViewCreated gives the root layout a close listener
 * and the confirm text view a confirm listener; both rely on ButterKnife.bind in onCreateView
 * having filled the fields.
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
import com.cydanor.adapter.LaLaWithShopAdapter;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.LaLaShopBean;

import java.util.List;

public class LaLaWithShopDialog extends BaseFragmentDialog {

    @BindView(R.id.rl_shop_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    @BindView(R.id.tv_sure)
    TextView mSureView;

    /**
     * Only onResume reads this; set it before the dialog is shown.
     */
    private List<LaLaShopBean> shopList;

    LaLaWithShopAdapter adapter;
    /**
     * Null until setSelectListener is called; package-private, so the listener classes in this
     * package can reach it.
     */
    WithShopSelectListener selectListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter = new LaLaWithShopAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.replaceItems(shopList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LaLaWithShopItemClickListener(this));
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView.setOnClickListener(new LaLaWithShopCloseListener(this));
        mSureView.setOnClickListener(new LaLaWithShopConfirmListener(this));
    }

    public void setShopList(List<LaLaShopBean> list) {
        this.shopList = list;
    }

    public void setSelectListener(WithShopSelectListener listener) {
        this.selectListener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_la_la_with_shop;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.DialogSlideFromBottomToMiddleAnimation;
    }

    /**
     * Receives a single LaLaShopBean.
     */
    public interface WithShopSelectListener {
        void onShopSelected(LaLaShopBean bean);
    }
}
