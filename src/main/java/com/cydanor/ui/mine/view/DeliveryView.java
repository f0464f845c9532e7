/*
 * Callbacks for delivery message text, a progress percentage with its hide, and a reset hook.
 */
package com.cydanor.ui.mine.view;

public interface DeliveryView {
    void showProgress(int percent);

    void hideProgress();

    void showDeliveryMessage(String msg);

    void resetDelivery();
}
