/*
 * Filters the fragment's loaded orders by the status spinner's position and shows the result in
 * its adapter. This listener never modifies displayedOrders, which holds the full list.
 * cachedOrders is the shared scratch list that each non-zero position refills with matching beans
 * before handing it to the adapter. When the chosen list is empty, the cover view with the no-data
 * text and image replaces the refresh layout. Otherwise the cover is hidden and the refresh layout
 * is shown.
 */
package com.cydanor.ui.merchant.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.R;
import com.cydanor.entity.GoodsOrderBean;

class OrderStatusSpinnerListener implements AdapterView.OnItemSelectedListener{
    final SalesOrderFragment fragment;

    OrderStatusSpinnerListener(SalesOrderFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // With no loaded orders the selection is ignored entirely: cachedOrders is not cleared,
        // and the adapter and cover keep their current state.
        if (fragment.displayedOrders ==null || fragment.displayedOrders.isEmpty())return;
        // Clearing first keeps matches from the previous selection out of the new result. For
        // position 0 it also leaves cachedOrders empty.
        fragment.cachedOrders.clear();
        // Positions 1 to 4 keep orders whose status string equals the position, position 5 keeps
        // status "6", and position 6 keeps the rest. A position outside 0 to 6 matches no case,
        // and only the clear above takes effect.
        switch (position){
            case 0:
                if (fragment.displayedOrders !=null &&
                        !fragment.displayedOrders.isEmpty()){
                    // Position 0 hands the full loaded list itself to the adapter, unfiltered.
                    fragment.adapter.setNewData(fragment.displayedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 1:
                // Each filter pass walks the full list in its stored order, so the filtered list
                // keeps the loaded order.
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    // Null beans are skipped in every filter. The status is compared with the
                    // literal on the left, so a null status never equals a literal.
                    if (dataBean == null)continue;
                    if ("1".equals(dataBean.getStatus())){
                        fragment.cachedOrders.add(dataBean);
                    }
                }
                // For example, statuses "1", "3", "1" yield two beans here and hide the cover,
                // while statuses "2" and "3" yield none, so the cover shows no_data.
                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    // The adapter receives cachedOrders itself, the same list object that the next
                    // selection clears and refills.
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    // Hides the list and shows the cover with no_data text and image. setNewData
                    // is not called, so the adapter keeps whatever data it held before.
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 2:
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    if (dataBean == null)continue;
                    if ("2".equals(dataBean.getStatus())){
                        fragment.cachedOrders.add(dataBean);
                    }
                }

                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 3:
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    if (dataBean == null)continue;
                    if ("3".equals(dataBean.getStatus())){
                        fragment.cachedOrders.add(dataBean);
                    }
                }

                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 4:
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    if (dataBean == null)continue;
                    if ("4".equals(dataBean.getStatus())){
                        fragment.cachedOrders.add(dataBean);
                    }
                }

                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 5:
                // this tab lists orders with status "6"
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    if (dataBean == null)continue;
                    if ("6".equals(dataBean.getStatus())){
                        fragment.cachedOrders.add(dataBean);
                    }
                }

                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
            case 6:
                // every status not covered by the other tabs
                for (GoodsOrderBean.DataBean dataBean : fragment.displayedOrders) {
                    if (dataBean == null)continue;
                    // Anything outside the five listed statuses lands here, including "5", any
                    // other string and a null status. For example, statuses "5", "1" and null keep
                    // two beans.
                    if ("1".equals(dataBean.getStatus()) || "2".equals(dataBean.getStatus())
                            || "3".equals(dataBean.getStatus()) || "4".equals(dataBean.getStatus())
                            || "6".equals(dataBean.getStatus())){
                        continue;
                    }
                    fragment.cachedOrders.add(dataBean);

                }
                if (fragment.cachedOrders !=null && !fragment.cachedOrders.isEmpty()){
                    fragment.adapter.setNewData(fragment.cachedOrders);
                    fragment.rlCover.setVisibility(View.GONE);
                    fragment.mRefreshLayout.setVisibility(View.VISIBLE);
                }else {
                    fragment.rlCover.setVisibility(View.VISIBLE);
                    fragment.mRefreshLayout.setVisibility(View.GONE);
                    fragment.tvTag.setText(fragment.getString(R.string.no_data));
                    fragment.ivTag.setImageResource(R.mipmap.no_data);
                }
                break;
        }
    }

    /**
     * No action is taken when the spinner loses its selection, so the adapter keeps the last
     * filtered list.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
