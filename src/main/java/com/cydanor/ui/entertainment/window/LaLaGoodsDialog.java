/*
 * Fragment dialog that lists goods in a vertical RecyclerView. setGoodsList must be called before
 * the dialog resumes, because onResume builds a new LaLaShopCarAdapter each time and loads it with
 * the stored list. Views are bound in onCreateView, so they are ready when onViewCreated attaches
 * the root-view click listener; item clicks go to LaLaGoodsItemClickListener. Layout and enter
 * animation are supplied to the base class through getLayoutId and getAnimationStyle.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydanor.R;
import com.cydanor.adapter.LaLaShopCarAdapter;
import com.cydanor.base.BaseFragmentDialog;
import com.cydanor.entity.GoodsInfoBean;

import java.util.List;

public class LaLaGoodsDialog extends BaseFragmentDialog {

    @BindView(R.id.rl_shop_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_root_view)
    RelativeLayout mRootView;
    /**
     * Set by setGoodsList and read only in onResume; a list passed later shows only after the next
     * resume.
     */
    private List<GoodsInfoBean.DataBean> goodsList;

    LaLaShopCarAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields; this has to run before onViewCreated touches mRootView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh adapter on every resume, so returning to the dialog redisplays goodsList as
        // currently stored.
        adapter = new LaLaShopCarAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter.replaceItems(goodsList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new LaLaGoodsItemClickListener(this));
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRootView.setOnClickListener(new LaLaGoodsClickListener(this));
    }

    public void setGoodsList(List<GoodsInfoBean.DataBean> list) {
        this.goodsList = list;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_la_la_goods_shop;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.DialogSlideFromBottomToMiddleAnimation;
    }
}
