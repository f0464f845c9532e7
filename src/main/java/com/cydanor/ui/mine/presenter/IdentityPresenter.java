/*
 * Starts the identity and task-publishing requests on IdentityApi, each with a callback built
 * around this presenter so the reply can reach the view. Every method first checks the view and
 * returns when it is null, so no request goes out and no callback is created.
 */
package com.cydanor.ui.mine.presenter;

import com.cydanor.ui.mine.api.IdentityApi;
import com.cydanor.ui.mine.view.UploadCardView;

import java.util.List;

public class IdentityPresenter {
    final UploadCardView view;

    public IdentityPresenter(UploadCardView view) {
        this.view = view;
    }

    public void uploadCardFront(String tag, String imagePath) {
        if (view == null) return;
        IdentityApi.uploadImage(tag, imagePath, new CardFrontCallback(this));
    }

    public void publishTask(String tag, String type, String taskCategoryId, String level, String content,
                            String money, String time, List<String> icons, String realName,
                            String identityCard, String frontImage, String backImage, String agreement) {
        if (view == null) return;
        IdentityApi.publishTask(tag, type, taskCategoryId, level, content, money, time, icons,
                realName, identityCard, frontImage, backImage, agreement, new UploadCallback(this));
    }

    public void uploadCardBack(String tag, String imagePath) {
        if (view == null) return;
        // The back image goes through IdentityApi.uploadPhoto while the front uses uploadImage,
        // and each side gets its own callback class.
        IdentityApi.uploadPhoto(tag, imagePath, new CardBackCallback(this));
    }

    public void submitIdentity(String tag, String realName, String cardId, String frontImage, String backImage) {
        if (view == null) return;
        IdentityApi.submitIdentity(tag, realName, cardId, frontImage, backImage, new AccountShopCallback(this));
    }
}
