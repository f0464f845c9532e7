package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.ui.mine.view.UploadCardView;

import java.util.List;

public class IdentityPresenter {
    final UploadCardView view;

    public IdentityPresenter(UploadCardView view) {
        this.view = view;
    }

    public void loadUserProfile(String userId, String token) {
        if (view == null) return;
        IdentityApi.uploadImage(userId, token, new CardFrontCallback(this));
    }

    public void submitMerchantInfo(String userId, String token, String name, String idCard, String frontImg,
                                   String backImg, String phone, List<String> licenseImgs, String category,
                                   String shopName, String province, String city, String address) {
        if (view == null) return;
        IdentityApi.publishTask(userId, token, name, idCard, frontImg, backImg, phone, licenseImgs,
                category, shopName, province, city, address, new UploadCallback(this));
    }

    public void fetchSettings(String userId, String token) {
        if (view == null) return;
        IdentityApi.uploadPhoto(userId, token, new CardBackCallback(this));
    }

    public void bindAccount(String userId, String token, String name, String idCard, String bankAccount) {
        if (view == null) return;
        IdentityApi.submitIdentity(userId, token, name, idCard, bankAccount, new AccountShopCallback(this));
    }
}
