package com.cydanor.ui.home.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.AccountApi;
import com.cydanor.ui.lala.entity.LalaSpecialityBean;

import java.util.List;

/**
 * Fills the speciality chips and loads nearby results for the first one.
 */
class SpecialityResponseCallback implements AccountApi.AccountCallback {
    final HomeBodyFragment fragment;
    SpecialityResponseCallback(HomeBodyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onFailure(@Nullable String message) {
    }
    @Override
    public void onSuccess(@Nullable String t) {
        try {
            LalaSpecialityBean bean = new Gson().fromJson(t, LalaSpecialityBean.class);
            List<LalaSpecialityBean.DataBean> list = bean.getData();
            if (list == null || fragment.rvSpeciality == null || fragment.specialityAdapter == null) {
                return;
            }
            // The first entry becomes the default. An empty list throws here and is caught below,
            // so nothing changes.
            fragment.townCode = list.get(0).getId();
            LinearLayoutManager manager = new LinearLayoutManager(fragment.activity);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);//设置水平滚动
            // A new layout manager is set on every successful response.
            fragment.rvSpeciality.setLayoutManager(manager);
            fragment.rvSpeciality.setAdapter(fragment.specialityAdapter);
            fragment.loadNearby(fragment.provinceCode, fragment.districtCode, fragment.townCode);
            // Resetting to 0 keeps SpecialityItemClickListener's selection in step with the
            // default.
            fragment.count = 0;
            fragment.specialityAdapter.setNewData(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
