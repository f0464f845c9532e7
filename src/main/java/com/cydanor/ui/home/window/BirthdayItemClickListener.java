/*
 * Handles taps in the birthday list of BirthdayWindow. It moves the highlight, clears the distance
 * highlight, and posts a PartyTypeMessage on the default EventBus. It then refills or empties the
 * distance list depending on which row was tapped.
 */
package com.cydanor.ui.home.window;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.entity.CityBean;
import com.cydanor.entity.PartyTypeMessage;
import com.cydanor.utils.PickerData;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

class BirthdayItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BirthdayWindow birthdayWindow;

    BirthdayItemClickListener(BirthdayWindow birthdayWindow) {
        this.birthdayWindow = birthdayWindow;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // selectedPosition drives the highlight, so each change needs a notifyDataSetChanged to
        // redraw the rows.
        birthdayWindow.birthdayAdapter.selectedPosition = position;
        birthdayWindow.birthdayAdapter.notifyDataSetChanged();
        // -1 clears the distance highlight, so a choice from the previous birthday row no longer
        // looks active.
        birthdayWindow.distanceAdapter.selectedPosition = -1;
        birthdayWindow.distanceAdapter.notifyDataSetChanged();
        // Kind 2 marks a birthday pick. The item is cast to CityBean.DataBean, so the birthday
        // adapter must hold those beans, which is what the window's constructor loads.
        EventBus.getDefault().post(new PartyTypeMessage(2, position,
                ((CityBean.DataBean)birthdayWindow.birthdayAdapter.getItem(position)).getId(),
                ((CityBean.DataBean)birthdayWindow.birthdayAdapter.getItem(position)).getName()
        ));
        // Only row 0 offers distance options. For example, tapping row 0 reloads
        // PickerData.getDistanceOptions(), while tapping row 3 sets the distance adapter's data to
        // null.
        if (position==0){
            birthdayWindow.distanceAdapter.setNewData(PickerData.getDistanceOptions());
        }else{
            birthdayWindow.distanceAdapter.setNewData((List) null);
        }

    }
}
