/*
 * Toggles one hour in the time-setting grid. The row's iv_title selected state and the activity's
 * hourList are flipped together, so selecting adds the row's index to hourList and deselecting
 * removes it again.
 */
package com.cydanor.ui.lala.activity;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.ui.lala.entity.LalaSetTimeBean;

class SetTimeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LalaSetTimeAvtivity activity;

    SetTimeItemClickListener(LalaSetTimeAvtivity lalaSetTimeAvtivity) {

        this.activity = lalaSetTimeAvtivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row's bean supplies the hour through getIndex, so the adapter data and the grid must
        // share the same order.
        LalaSetTimeBean lalaSetTimeBean = (LalaSetTimeBean) adapter.getData().get(position);
        ImageView iv_title = view.findViewById(R.id.iv_title);
        int hour = lalaSetTimeBean.getIndex();
        if (iv_title.isSelected()) {
            iv_title.setSelected(false);
            // Boxing selects remove(Object), so hour 5 removes the value 5 rather than whatever
            // sits at index 5.
            activity.hourList.remove(Integer.valueOf(hour));
        } else {
            iv_title.setSelected(true);
            // hourList grows in tap order, not hour order.
            activity.hourList.add(hour);
        }
    }
}
