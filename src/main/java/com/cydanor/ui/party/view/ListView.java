/*
 * ListNetCallback sends the response message to showResult or showError.
 */
package com.cydanor.ui.party.view;

public interface ListView {

    void showError(String message);

    void showResult(String response);
}
