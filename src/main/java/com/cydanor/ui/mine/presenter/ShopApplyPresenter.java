/*
 * Checks the shop application form in a fixed order and stops at the first empty required field,
 * showing a message through onProgress. When all checks pass it shows progress and sends every
 * field to ShopApi.applyShop with a ShopApplyCallback.
 */
package com.cydanor.ui.mine.presenter;

import android.text.TextUtils;

import com.cydanor.R;
import com.cydanor.ui.mine.api.ShopApi;
import com.cydanor.ui.mine.view.StatusView;

public class ShopApplyPresenter {
    final StatusView view;

    public ShopApplyPresenter(StatusView view) {
        this.view = view;
    }

    public void applyShop(String userId, String token, String shopPrtone, String shopPrtwo, String shopPrthree, String shopName, String shopMan, String shopType, String introduce, String province, String city, String area, String latitude, String longitude) {
        if (view == null) return;
        // shopPrtone is checked last even though it is passed first, so its message appears only
        // after the other required fields are filled.
        if (TextUtils.isEmpty(shopType)) {
            view.onProgress(R.string.type_shop_type);
            return;
        }
        if (TextUtils.isEmpty(shopMan)) {
            view.onProgress(R.string.input_right_name);
            return;
        }
        if (TextUtils.isEmpty(shopPrtwo)) {
            view.onProgress(R.string.input_id_card_number);
            return;
        }
        if (TextUtils.isEmpty(shopPrthree)) {
            view.onProgress(R.string.upload_license);
            return;
        }
        if (TextUtils.isEmpty(shopName)) {
            view.onProgress(R.string.type_shop_name);
            return;
        }
        if (TextUtils.isEmpty(shopPrtone)) {
            view.onProgress(R.string.type_shop_tell);
            return;
        }else {
            // Latitude, longitude and area must all be set; province, city and introduce are sent
            // without any check, so they may be empty.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(area) || TextUtils.isEmpty(longitude)) {
                view.onProgress(R.string.select_address);
                return;
            }
        }
        // Progress is shown only after every check passes; ShopApplyCallback hides it.
        view.showProgress(R.string.commiting);
        ShopApi.applyShop(userId, token, shopPrtone, shopPrtwo, shopPrthree, shopName, shopMan, shopType, introduce, province, city, area, latitude, longitude,new ShopApplyCallback(this));
    }
}
