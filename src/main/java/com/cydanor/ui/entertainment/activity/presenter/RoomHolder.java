/*
 * Holds a state listener given at construction; the class offers no methods that act on it.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.EntertainStateListener;

public class RoomHolder {
    private final EntertainStateListener roomView;

    public RoomHolder(EntertainStateListener roomView) {
        this.roomView = roomView;
    }
}
