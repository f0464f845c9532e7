/*
 * View contract that receives a sample detail bean or an integer code.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.SampleDetailsBean;

public interface SampleDetailView {
    void showDetail(SampleDetailsBean.DataBean bean);

    void onCode(int code);
}
