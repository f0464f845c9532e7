/*
 * View contract with one hook, which receives an integer code.
 */
package com.cydanor.ui.entertainment.activity.contract;

public interface EntertainIndexView {

    void onCode(int code);

}
