/*
 * Presenter that keeps the EntertainmentMarker given at construction in a private final field.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.cydanor.ui.entertainment.activity.contract.EntertainmentMarker;

public class MarkerPresenter {
    private final EntertainmentMarker marker;

    public MarkerPresenter(EntertainmentMarker marker) {
        this.marker = marker;
    }
}
