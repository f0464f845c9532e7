/*
 * Handles the goods-list response for a WondefulMineVideoFragment. An empty list shows a toast. A
 * non-empty list is loaded into a goods dialog that the fragment keeps and reuses.
 */
package com.cydanor.ui.wonderful.fragment;

import com.cydanor.entity.GoodsInfoBean;
import com.cydanor.ui.entertainment.window.LaLaGoodsDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class GoodsInfoCallback implements Callback<GoodsInfoBean> {
    final WondefulMineVideoFragment mineFragment;

    GoodsInfoCallback(WondefulMineVideoFragment mineVideoFragment) {
        this.mineFragment = mineVideoFragment;
    }

    @Override
    public void onResponse(Call<GoodsInfoBean> call, Response<GoodsInfoBean> response) {
        // A null response or body ends the callback silently.
        if (response == null) return;
        GoodsInfoBean bean = response.body();
        if (bean == null) return;
        List<GoodsInfoBean.DataBean> data = bean.getData();
        if (data == null || data.isEmpty()) {
            com.blankj.utilcode.util.ToastUtils.showShort("当前购物车暂无商品~");
            return;
        }
        // The dialog is created on first use and stored on the fragment, so later responses
        // refresh the same instance.
        if (mineFragment.goodsDialog == null) {
            mineFragment.goodsDialog = new LaLaGoodsDialog();
        }
        mineFragment.goodsDialog.setGoodsList(data);
        // It is shown through the child fragment manager, which ties it to this fragment.
        mineFragment.goodsDialog.showSafely(mineFragment.getChildFragmentManager());
    }

    /**
     * Network failures are ignored and nothing is shown.
     */
    @Override
    public void onFailure(Call<GoodsInfoBean> call, Throwable t) {

    }
}
