/*
 * Handles a three-level address pick for GiftAddressActivity. It turns the chosen province, city
 * and area indexes into display names from the activity's name lists and into ids from its
 * cityData tree. The results are stored in activity fields and the joined names are shown in the
 * city field.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.bigkoo.pickerview.d.a_2;
import com.cydanor.entity.CityData;
import com.cydanor.utils.LogUtil;

import java.util.List;

/**
 * a_2.b_2 is the picker's selection callback interface; its method a receives the selected
 * indexes.
 */
class GiftAddressPickerListener implements a_2.b_2 {
    final GiftAddressActivity activity;

    GiftAddressPickerListener(GiftAddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The three indexes select province, city and area. The names are joined with no separator
     * into addressText.
     */
    @Override
    public void a(int options1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.addressText = activity.provinces.get(options1).getPickerViewText() +
                activity.cityNames.get(options1).get(option2) +
                activity.areaNames.get(options1).get(option2).get(options3);

        // Ids come from the first entry of cityData, so the indexes work only if provinces,
        // cityNames and areaNames hold the same order as that tree.
        List<CityData.DataBean.ChildBeanXX> childBeanXX = activity.cityData.getData().get(0).getChild();
        //省ID
        activity.provinceId = childBeanXX.get(options1).getId();
        //市ID
        activity.cityId = childBeanXX.get(options1).getChild().get(option2).getId();
        //区ID
        activity.areaId = childBeanXX.get(options1).getChild().get(option2).getChild().isEmpty() ? ""
                : childBeanXX.get(options1).getChild().get(option2).getChild().get(options3).getId();

        //省
        activity.province = activity.provinces.get(options1).getPickerViewText();
        //市
        activity.city = activity.cityNames.get(options1).get(option2);
        //区
        activity.area = activity.areaNames.get(options1).get(option2).get(options3);

        // Logs all six values in one line with no separators between the pairs.
        LogUtil.logError("provinceid="+activity.provinceId+
                "cityid="+activity.cityId+"areaid="+activity.areaId+"proname="+activity.province+"cityname="+activity.city+"areaname="+activity.area);

        // Shows the same joined names held in addressText.
        activity.etCity.setText(activity.addressText);

    }
}
