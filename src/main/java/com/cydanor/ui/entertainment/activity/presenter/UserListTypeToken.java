/*
 * Gson TypeToken subclass that captures List<IntroductionAudienceEntity.UsersBean>. Its getType()
 * keeps the full generic list type for parsing a JSON array of users.
 */
package com.cydanor.ui.entertainment.activity.presenter;

import com.google.gson.reflect.TypeToken;
import com.cydanor.entity.IntroductionAudienceEntity;

import java.util.List;

class UserListTypeToken extends TypeToken<List<IntroductionAudienceEntity.UsersBean>> {
    final ChatRoomPresenter chatManager;
    UserListTypeToken(ChatRoomPresenter chatManager) {
        this.chatManager = chatManager;
    }
}
