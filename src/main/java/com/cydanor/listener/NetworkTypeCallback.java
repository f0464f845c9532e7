/*
 * Callback that receives the new network type as an int.
 */
package com.cydanor.listener;

public interface NetworkTypeCallback {
    void onNetworkTypeChanged(int type);
}
