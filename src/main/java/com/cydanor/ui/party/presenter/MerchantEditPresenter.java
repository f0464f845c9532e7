/*
 * Drives the merchant info screen: loading shop info, saving it, and uploading images before
 * saving. Each entry point shows loading. The upload callbacks call updateShop with the uploaded
 * URLs, which shows loading again and leaves the final hide to UpdateShopCallback.
 */
package com.cydanor.ui.party.presenter;

import java.util.ArrayList;
import java.util.List;

import com.cydanor.ui.network.ImageUploadRequests;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.ui.party.view.MerchantInfoView;

public class MerchantEditPresenter {
    final MerchantInfoView view;

    public MerchantEditPresenter(MerchantInfoView merchantInfoView) {
        view = merchantInfoView;
    }

    public void uploadImages(String key, String id, String name, String shopIcon, String shopBGImage) {
        if (view == null) return;
        view.showLoading();
        // The icon goes first and the background second, and UploadImagesCallback reads the
        // returned URLs in that same order.
        List<String> list = new ArrayList<>();
        list.add(shopIcon);
        list.add(shopBGImage);
        ImageUploadRequests.uploadImages(key, list, new UploadImagesCallback(this, key, id, name));
    }

    public void loadMerchantInfo(String key) {
        if (view == null) return;
        view.showLoading();
        ApiRequests.getMerchantInfo(key, new MerchantInfoCallback(this));
    }

    public void updateShop(String key, String id, String shopName, String shopIcon, String shopBGImage) {
        if (view == null) return;
        view.showLoading();
        ApiRequests.updateMerchantInfo(key, id, shopName, shopIcon, shopBGImage, new UpdateShopCallback(this));
    }

    public void uploadImage(String key, String id, String name, String icon, String bgImage, boolean uploadIcon) {
        if (view == null) return;
        view.showLoading();
        // Only one file is sent: the icon when uploadIcon is true, and otherwise bgImage. The
        // other path is kept in the callback and reused unchanged in updateShop.
        ImageUploadRequests.uploadImage(
                key, uploadIcon ? icon : bgImage,
                new UploadImageCallback(this, uploadIcon, key, id, name, bgImage, icon));
    }
}
