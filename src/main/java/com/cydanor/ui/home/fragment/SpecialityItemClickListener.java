package com.cydanor.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;

/**
 * Single-selection chips. fragment.count holds the selected position.
 */
class SpecialityItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final HomeBodyFragment fragment;

    SpecialityItemClickListener(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        LalaSpecialityBean.DataBean entity = (LalaSpecialityBean.DataBean) adapter.getData().get(position);
        ImageView ivTitle = (ImageView) view.findViewById(R.id.iv_title);
        // Tapping the chip that is already selected does nothing.
        if (!ivTitle.isSelected()) {
            if (fragment.count != position) {
                // If the old row is not laid out, this returns null and its icon keeps its
                // selected state.
                BaseViewHolder holder = (BaseViewHolder) fragment.rvSpeciality.findViewHolderForAdapterPosition(fragment.count);
                if (holder != null) {
                    ImageView oldImg = holder.getView(R.id.iv_title);
                    oldImg.setSelected(false);
                }
            }
            ivTitle.setSelected(true);
            fragment.count = position;
            // The chosen id replaces userCity before nearby results are reloaded.
            fragment.userCity = entity.getId();
            fragment.loadNearby(fragment.provinceCode, fragment.districtCode, fragment.userCity);
        }
    }
}
