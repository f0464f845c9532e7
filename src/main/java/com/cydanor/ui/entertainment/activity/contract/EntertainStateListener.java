/*
 * Empty interface that declares no methods, so implementing it adds no obligations.
 */
package com.cydanor.ui.entertainment.activity.contract;

public interface EntertainStateListener {
}
