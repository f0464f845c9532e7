/*
 * Takes the three indexes from the address picker and copies the chosen province, city and
 * district into AddAddressActivity. Display names come from the activity's cityList, districtNames
 * and streetNames lists, while ids come from the children of the first DataBean in cityData. Both
 * sources must share one index order, or names and ids will not match.
 */
package com.cydanor.ui.mine.activity;

import android.view.View;

import com.bigkoo.pickerview.d.a_2;
import com.cydanor.entity.CityData;
import com.cydanor.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

class AddressPickerListener implements a_2.b_2 {
    final AddAddressActivity activity;

    AddressPickerListener(AddAddressActivity addAddressActivity) {
        this.activity = addAddressActivity;
    }

    // Stores the picked province, city and district names and ids and shows the full address
    @Override
    public void a(int provinceIndex, int cityIndex, int districtIndex, View view) {
        // The display text joins the three names with no separator; for indexes (0, 1, 2) it is
        // province 0's name, then its second city, then that city's third district.
        this.activity.pageTag = ((CityData.DataBean.ChildBeanXX) this.activity.cityList.get(provinceIndex)).getPickerViewText() + ((String) ((ArrayList) this.activity.districtNames.get(provinceIndex)).get(cityIndex)) + ((String) ((ArrayList) ((ArrayList) this.activity.streetNames.get(provinceIndex)).get(cityIndex)).get(districtIndex));
        List<CityData.DataBean.ChildBeanXX> child = ((CityData.DataBean) this.activity.cityData.getData().get(0)).getChild();
        this.activity.provinceId = child.get(provinceIndex).getId();
        this.activity.cityId = child.get(provinceIndex).getChild().get(cityIndex).getId();
        // A city with no child areas gets an empty districtId instead of a lookup that would go
        // out of range, but the district name below is still read from streetNames at that index.
        this.activity.districtId = child.get(provinceIndex).getChild().get(cityIndex).getChild().isEmpty() ? ""
                : child.get(provinceIndex).getChild().get(cityIndex).getChild().get(districtIndex).getId();
        this.activity.provinceName = ((CityData.DataBean.ChildBeanXX) this.activity.cityList.get(provinceIndex)).getPickerViewText();
        this.activity.cityName = (String) ((ArrayList) this.activity.districtNames.get(provinceIndex)).get(cityIndex);
        this.activity.districtName = (String) ((ArrayList) ((ArrayList) this.activity.streetNames.get(provinceIndex)).get(cityIndex)).get(districtIndex);
        LogUtil.logError("provinceid=" + this.activity.provinceId + "cityid=" + this.activity.cityId + "areaid=" + this.activity.districtId + "proname=" + this.activity.provinceName + "cityname=" + this.activity.cityName + "areaname=" + this.activity.districtName);
        // The combined text reaches the city field only after every id and name field is set.
        this.activity.etCity.setText(this.activity.pageTag);
    }
}
