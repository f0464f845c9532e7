/*
 * Callbacks delivering loaded city data or an integer error code.
 */
package com.cydanor.ui.mine.view;

import com.cydanor.entity.CityData;

public interface CityView {
    void showError(int errorCode);

    void showCity(CityData cityData);
}
