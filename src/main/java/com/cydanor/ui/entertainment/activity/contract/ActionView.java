/*
 * Contract for reporting an action result as an event and message, or an integer code.
 */
package com.cydanor.ui.entertainment.activity.contract;

public interface ActionView {
    void showResult(String event, String message);

    void onCode3(int code);
}
