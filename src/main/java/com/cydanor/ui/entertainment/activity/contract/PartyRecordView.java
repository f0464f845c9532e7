/*
 * View contract that receives party record lists through two list methods, plus back-message,
 * success and code notices.
 */
package com.cydanor.ui.entertainment.activity.contract;

import com.cydanor.entity.PartyRecordBean;

import java.util.List;

public interface PartyRecordView {
    void showBackMessage(String message);

    void showDataList(List<PartyRecordBean> datalist);

    void showSuccess(String message);

    void onCode(int code);

    void showRecords(List<PartyRecordBean> data);
}
