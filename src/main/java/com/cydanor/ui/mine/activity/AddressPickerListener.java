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
    public void a(int i, int i2, int i3, View view) {
        this.activity.pageTag = ((CityData.DataBean.ChildBeanXX) this.activity.cityList.get(i)).getPickerViewText() + ((String) ((ArrayList) this.activity.districtNames.get(i)).get(i2)) + ((String) ((ArrayList) ((ArrayList) this.activity.streetNames.get(i)).get(i2)).get(i3));
        List<CityData.DataBean.ChildBeanXX> child = ((CityData.DataBean) this.activity.cityData.getData().get(0)).getChild();
        this.activity.provinceId = child.get(i).getId();
        this.activity.cityId = child.get(i).getChild().get(i2).getId();
        this.activity.districtId = child.get(i).getChild().get(i2).getChild().isEmpty() ? ""
                : child.get(i).getChild().get(i2).getChild().get(i3).getId();
        this.activity.provinceName = ((CityData.DataBean.ChildBeanXX) this.activity.cityList.get(i)).getPickerViewText();
        this.activity.cityName = (String) ((ArrayList) this.activity.districtNames.get(i)).get(i2);
        this.activity.districtName = (String) ((ArrayList) ((ArrayList) this.activity.streetNames.get(i)).get(i2)).get(i3);
        LogUtil.logError("provinceid=" + this.activity.provinceId + "cityid=" + this.activity.cityId + "areaid=" + this.activity.districtId + "proname=" + this.activity.provinceName + "cityname=" + this.activity.cityName + "areaname=" + this.activity.districtName);
        this.activity.etCity.setText(this.activity.pageTag);
    }
}
