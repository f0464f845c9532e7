/*
 * Handles a three-column province, city and area pick by reading the chosen indexes back from the
 * edit-address activity's name lists and city data tree. It writes the joined label, the three ids
 * and the three names into that activity's fields, logs them, and shows the label in the city
 * input. The name lists and the data tree are read with the same indexes, so they must be built in
 * the same order.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.bigkoo.pickerview.d.a_2;
import com.cydanor.entity.CityData;
import com.cydanor.utils.LogUtil;

import java.util.List;

class CityPickListener implements a_2.b_2 {
  final EditAddressActivity activity;

  CityPickListener(EditAddressActivity activity) {
      this.activity=activity;
  }

  @Override
  public void a(int options1, int options2, int options3, View v) {
    activity.remark = activity.provinceList.get(options1).getPickerViewText() +
            activity.cityNames.get(options1).get(options2) +
            activity.areaNames.get(options1).get(options2).get(options3);
    // The province list is the child list of the first top-level data entry, so indexes count from
    // there.
    List<CityData.DataBean.ChildBeanXX> provinces = activity.cityData.getData().get(0).getChild();
    activity.provinceId = provinces.get(options1).getId();
    activity.cityId = provinces.get(options1).getChild().get(options2).getId();
    // A city with no child areas gives an empty area id; without this check, get(options3) on the
    // empty list would throw.
    activity.areaId = provinces.get(options1).getChild().get(options2).getChild().isEmpty() ? ""
            : provinces.get(options1).getChild().get(options2).getChild().get(options3).getId();

    activity.province = activity.provinceList.get(options1).getPickerViewText();
    activity.city = activity.cityNames.get(options1).get(options2);
    activity.area = activity.areaNames.get(options1).get(options2).get(options3);
    LogUtil.logError("provinceid=" + activity.provinceId + "cityid=" + activity.cityId + "areaid=" + activity.areaId + "proname=" + activity.province + "cityname=" + activity.city + "areaname=" + activity.area);
    activity.etCity.setText(activity.remark);
  }
}
